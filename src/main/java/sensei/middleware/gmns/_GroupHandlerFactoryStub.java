/*
 * Client stub for GroupHandlerFactory. create() either sends a remote "create" request and
 * unmarshals the returned GroupHandler, or, when the servant lives in the same process, calls it
 * directly through GroupHandlerFactoryOperations. The operations class used for that local call is
 * resolved once into a static field.
 */
package sensei.middleware.gmns;

public class _GroupHandlerFactoryStub extends org.omg.CORBA.portable.ObjectImpl implements sensei.middleware.gmns.GroupHandlerFactory
{

    private static final String[] _ob_ids_ =
    {
        "IDL:sensei/middleware/gmns/GroupHandlerFactory:1.0"
    };

    public String[] _ids()
    {
        return _ob_ids_;
    }

    /**
     * Resolved during class initialization; if GroupHandlerFactoryOperations cannot be found,
     * classForName turns the failure into NoClassDefFoundError and the stub class fails to
     * initialize.
     */
    public final static Class _ob_opsClass = _GroupHandlerFactoryStub.cachedOpsClass == null ? ( _GroupHandlerFactoryStub.cachedOpsClass = classForName ( "sensei.middleware.gmns.GroupHandlerFactoryOperations" ) ) : _GroupHandlerFactoryStub.cachedOpsClass ;

    static Class cachedOpsClass;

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

    public sensei.middleware.gms.GroupHandler
    create()
	throws		GroupHandlerFactoryException

    {
        // The loop restarts the whole call after a remarshal request or when no local servant is
        // available; every other path returns or throws.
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
                        // true asks for a reply, which _invoke waits for and returns as the input
                        // stream.
                        os = _request ( "create" , true ) ;
                        is = _invoke ( os ) ;
                        return GroupHandlerHelper.read ( is ) ;
                    }
                    catch ( org.omg.CORBA.portable.RemarshalException ex )
                    {
                        // RemarshalException means the request must be rebuilt, for example after
                        // a location forward, so the loop starts over.
                        continue ;
                    }
                    catch ( org.omg.CORBA.portable.ApplicationException ex )
                    {
                        String id = ex.getId ();
                        is = ex.getInputStream () ;
                        // The reply's repository id selects the user exception to rebuild;
                        // GroupHandlerFactoryException is the only declared one, and any other id
                        // becomes UNKNOWN.
                        if ( id.equals ( GroupHandlerFactoryExceptionHelper.id ( ) ) )
                        {
                            throw GroupHandlerFactoryExceptionHelper.read ( is ) ;
                        }
                        throw new org.omg.CORBA.UNKNOWN ( "Unexpected User Exception: " + id ) ;
                    }
                }
                finally
                {
                    // Runs on every exit; is is still null if _invoke never produced a reply.
                    _releaseReply ( is ) ;
                }
            }
            else
            {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ( "create" , _ob_opsClass ) ;
                // A null ServantObject means the local call cannot proceed now, so the loop
                // retries and may take the remote branch.
                if ( _so == null )
                {
                    continue ;
                }
                GroupHandlerFactoryOperations _self = ( GroupHandlerFactoryOperations ) _so.servant ;
                try
                {
                    return _self.create () ;
                }
                finally
                {
                    // Pairs with _servant_preinvoke even when create throws.
                    _servant_postinvoke ( _so ) ;
                }
            }
        }
    }

}
