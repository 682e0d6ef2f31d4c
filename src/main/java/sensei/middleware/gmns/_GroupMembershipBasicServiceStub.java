/*
 * Client stub for GroupMembershipBasicService with three operations: getFactoryCreator,
 * createGroup and joinGroup. Each loops until it returns or throws. For a remote target, arguments
 * are written in parameter order to a request stream and the reply is unmarshaled, with declared
 * user exceptions rebuilt by repository id. For a servant in the same process, the call goes
 * straight to the GroupMembershipBasicServiceOperations implementation between _servant_preinvoke
 * and _servant_postinvoke. Remarshal requests and unavailable local servants restart the loop.
 */
package sensei.middleware.gmns;

public class _GroupMembershipBasicServiceStub extends org.omg.CORBA.portable.ObjectImpl implements sensei.middleware.gmns.GroupMembershipBasicService
{

    private static final String[] _ob_ids_ =
    {
        "IDL:sensei/middleware/gmns/GroupMembershipBasicService:1.0"
    };

    public String[] _ids()
    {
        return _ob_ids_;
    }

    /**
     * Resolved once during class initialization and shared by all three local paths as the type
     * _servant_preinvoke checks the servant against.
     */
    public final static Class _ob_opsClass = _GroupMembershipBasicServiceStub.cachedOpsClass == null ? ( _GroupMembershipBasicServiceStub.cachedOpsClass = classForName ( "sensei.middleware.gmns.GroupMembershipBasicServiceOperations" ) ) : _GroupMembershipBasicServiceStub.cachedOpsClass ;

    static Class cachedOpsClass;

    /**
     * A missing class surfaces as NoClassDefFoundError, which fails initialization of the stub
     * class rather than a single call.
     */
    static Class classForName ( String name )
    {
        try
        {
            return Class.forName ( name );
        }
        catch ( ClassNotFoundException ex )
        {
            throw new NoClassDefFoundError ( ex.getMessage ( ) );
        }
    }

    public sensei.middleware.gmns.GroupHandlerFactoryCreator
    getFactoryCreator()

    {
        // Retries after remarshal or an unavailable local servant; all other paths leave through
        // return or throw.
        while ( true )
        {
            if ( !_is_local () )
            {
                org.omg.CORBA.portable.InputStream is = null ;

                try
                {
                    org.omg.CORBA.portable.OutputStream os = null ;

                    try
                    {
                        os = _request ( "getFactoryCreator" , true ) ;
                        is = _invoke ( os ) ;
                        return GroupHandlerFactoryCreatorHelper.read ( is ) ;
                    }
                    catch ( org.omg.CORBA.portable.RemarshalException ex )
                    {
                        // A remarshal, for example after a location forward, means the request
                        // must be rebuilt, so the loop starts again from the top.
                        continue ;
                    }
                    catch ( org.omg.CORBA.portable.ApplicationException ex )
                    {
                        String id = ex.getId ();
                        is = ex.getInputStream () ;
                        // getFactoryCreator declares no user exceptions, so any application
                        // exception reply is reported as UNKNOWN carrying its repository id.
                        throw new org.omg.CORBA.UNKNOWN ( "Unexpected User Exception: " + id ) ;
                    }
                }
                finally
                {
                    // Releases the reply stream on every exit; null is passed when no reply was
                    // obtained.
                    _releaseReply ( is ) ;
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ( "getFactoryCreator" , _ob_opsClass ) ;
                if ( _so == null )
                {
                    continue ;
                }
                GroupMembershipBasicServiceOperations _self = ( GroupMembershipBasicServiceOperations ) _so.servant ;
                try
                {
                    // Unlike createGroup and joinGroup, the local result is written to a fresh ORB
                    // stream and read back, so the caller receives whatever
                    // GroupHandlerFactoryCreatorHelper.read builds from the marshaled reference
                    // instead of the object the servant returned.
                    GroupHandlerFactoryCreator _arg_ob__result = _self.getFactoryCreator () ;
                    org.omg.CORBA.portable.OutputStream ostream = _orb ().create_output_stream () ;
                    GroupHandlerFactoryCreatorHelper.write ( ostream , _arg_ob__result ) ;
                    return GroupHandlerFactoryCreatorHelper.read ( ostream.create_input_stream () ) ;
                }
                finally
                {
                    // Must follow every successful preinvoke, including when the servant call or
                    // the round-trip marshaling throws.
                    _servant_postinvoke ( _so ) ;
                }
            }
        }
    }

    public sensei.middleware.gms.GroupHandler
    createGroup(sensei.middleware.gmns.GroupHandlerFactory factory)
	throws		InvalidGroupHandlerFactoryException,
			GroupHandlerFactoryException

    {
        while ( true )
        {
            if ( !_is_local () )
            {
                org.omg.CORBA.portable.InputStream is = null ;

                try
                {
                    org.omg.CORBA.portable.OutputStream os = null ;

                    try
                    {
                        // true requests a reply, so _invoke blocks until the result or an
                        // exception arrives.
                        os = _request ( "createGroup" , true ) ;
                        // factory is the only in-argument and is marshaled right after the request
                        // header.
                        GroupHandlerFactoryHelper.write ( os , factory ) ;
                        is = _invoke ( os ) ;
                        return GroupHandlerHelper.read ( is ) ;
                    }
                    catch ( org.omg.CORBA.portable.RemarshalException ex )
                    {
                        continue ;
                    }
                    catch ( org.omg.CORBA.portable.ApplicationException ex )
                    {
                        String id = ex.getId ();
                        is = ex.getInputStream () ;
                        // Ids are compared in declared order; a match unmarshals that exception
                        // from the reply stream and throws it, and an unlisted id becomes UNKNOWN.
                        if ( id.equals ( InvalidGroupHandlerFactoryExceptionHelper.id ( ) ) )
                        {
                            throw InvalidGroupHandlerFactoryExceptionHelper.read ( is ) ;
                        }
                        if ( id.equals ( GroupHandlerFactoryExceptionHelper.id ( ) ) )
                        {
                            throw GroupHandlerFactoryExceptionHelper.read ( is ) ;
                        }
                        throw new org.omg.CORBA.UNKNOWN ( "Unexpected User Exception: " + id ) ;
                    }
                }
                finally
                {
                    _releaseReply ( is ) ;
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ( "createGroup" , _ob_opsClass ) ;
                // No local servant available at this moment: retry, possibly through the remote
                // branch.
                if ( _so == null )
                {
                    continue ;
                }
                GroupMembershipBasicServiceOperations _self = ( GroupMembershipBasicServiceOperations ) _so.servant ;
                try
                {
                    // factory is handed to the local servant as is, with no marshaling step.
                    return _self.createGroup ( factory ) ;
                }
                finally
                {
                    _servant_postinvoke ( _so ) ;
                }
            }
        }
    }

    public sensei.middleware.gms.GroupHandler
    joinGroup(sensei.middleware.gms.GroupHandler gh, sensei.middleware.gmns.GroupHandlerFactory factory)
	throws		InvalidGroupHandlerException,
			InvalidGroupHandlerFactoryException,
			GroupHandlerFactoryException

    {
        while ( true )
        {
            if ( !_is_local () )
            {
                org.omg.CORBA.portable.InputStream is = null ;

                try
                {
                    org.omg.CORBA.portable.OutputStream os = null ;

                    try
                    {
                        os = _request ( "joinGroup" , true ) ;
                        // gh is written before factory, matching the parameter order the server
                        // reads them in.
                        GroupHandlerHelper.write ( os , gh ) ;
                        GroupHandlerFactoryHelper.write ( os , factory ) ;
                        is = _invoke ( os ) ;
                        return GroupHandlerHelper.read ( is ) ;
                    }
                    catch ( org.omg.CORBA.portable.RemarshalException ex )
                    {
                        continue ;
                    }
                    catch ( org.omg.CORBA.portable.ApplicationException ex )
                    {
                        String id = ex.getId ();
                        is = ex.getInputStream () ;
                        // Three declared exceptions are matched by repository id before falling
                        // back to UNKNOWN.
                        if ( id.equals ( InvalidGroupHandlerExceptionHelper.id ( ) ) )
                        {
                            throw InvalidGroupHandlerExceptionHelper.read ( is ) ;
                        }
                        if ( id.equals ( InvalidGroupHandlerFactoryExceptionHelper.id ( ) ) )
                        {
                            throw InvalidGroupHandlerFactoryExceptionHelper.read ( is ) ;
                        }
                        if ( id.equals ( GroupHandlerFactoryExceptionHelper.id ( ) ) )
                        {
                            throw GroupHandlerFactoryExceptionHelper.read ( is ) ;
                        }
                        throw new org.omg.CORBA.UNKNOWN ( "Unexpected User Exception: " + id ) ;
                    }
                }
                finally
                {
                    _releaseReply ( is ) ;
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ( "joinGroup" , _ob_opsClass ) ;
                if ( _so == null )
                {
                    continue ;
                }
                GroupMembershipBasicServiceOperations _self = ( GroupMembershipBasicServiceOperations ) _so.servant ;
                try
                {
                    // Exceptions thrown by the local servant pass straight to the caller after
                    // _servant_postinvoke runs.
                    return _self.joinGroup ( gh , factory ) ;
                }
                finally
                {
                    _servant_postinvoke ( _so ) ;
                }
            }
        }
    }

}
