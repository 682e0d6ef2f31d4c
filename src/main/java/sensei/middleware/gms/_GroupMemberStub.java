/*
 * Forwards GroupMember calls from a client reference either across the ORB or straight to a
 * servant in the same process. Each operation loops: when the reference is not local it writes its
 * arguments into a request, invokes it and releases the reply; when local it fetches the servant
 * with _servant_preinvoke, calls it and always pairs that with _servant_postinvoke. A
 * RemarshalException or a null servant object sends the loop round again, and a user exception
 * from the remote side becomes UNKNOWN. The operations class loaded once at class initialisation
 * is the type each local call asks the servant to match.
 */
package sensei.middleware.gms;

import org.omg.CORBA.UNKNOWN;

public class _GroupMemberStub
    extends org.omg.CORBA.portable.ObjectImpl
    implements sensei.middleware.gms.GroupMember
{
  /**
   * Repository id reported by _ids; the ORB compares against it when checking or narrowing a
   * reference to this interface.
   */
  private static final String _type_ids[] = {
      "IDL:sensei/middleware/gms/GroupMember:1.0"
    };
  /**
   * Static initialisers run in textual order, so groupMemberOperationsClass is still null here and
   * loadClass runs exactly once during class setup, caching the result in both fields.
   */
  public static final Class _ob_opsClass = _GroupMemberStub.groupMemberOperationsClass != null ? _GroupMemberStub.groupMemberOperationsClass : (_GroupMemberStub.groupMemberOperationsClass = loadClass("sensei.middleware.gms.GroupMemberOperations"));
  static Class groupMemberOperationsClass;

  public _GroupMemberStub()
  {
  }

  /**
   * Returns the shared array itself, so callers must not modify it.
   */
  public String[] _ids()
  {
    return _type_ids;
  }

  public void processPTPMessage(int fromMember, sensei.middleware.gms.Message msg)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      // The loop exits only through a return or a throw; an empty RemarshalException catch or a
      // null servant object falls through to repeat the whole attempt, re-checking _is_local each
      // pass.
      do
        if(!_is_local())
          try
          {
            // The true flag asks for a reply, so _invoke below blocks until the call completes
            // even though the operation returns nothing.
            org.omg.CORBA.portable.OutputStream _output = _request("processPTPMessage", true);
            // Arguments are written in the order the operation's signature declares; the receiver
            // reads them back in that order, so fromMember must precede msg.
            sensei.middleware.gms.GroupMemberIdHelper.write(_output, fromMember);
            sensei.middleware.gms.MessageHelper.write(_output, msg);
            // Returning inside the try still runs the finally block, so the reply stream is
            // released on success as well as on failure.
            _input = _invoke(_output);
            return;
          }
          catch(org.omg.CORBA.portable.RemarshalException _exception) { }
          catch(org.omg.CORBA.portable.ApplicationException _exception)
          {
            String _exception_id = _exception.getId();
            _input = _exception.getInputStream();
            // None of these operations declares a user exception, so any ApplicationException is
            // reported as UNKNOWN carrying its repository id; _input is set first so the finally
            // block releases that stream too.
            throw new UNKNOWN((new StringBuffer()).append("Unexpected User Exception: ").append(_exception_id).toString());
          }
          finally
          {
            _releaseReply(_input);
          }
        else
        {
          // Passing _ob_opsClass lets the ORB refuse a colocated servant that does not implement
          // GroupMemberOperations, which yields null and forces a retry.
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("processPTPMessage", _ob_opsClass);
          if(_so == null)
            continue;
          sensei.middleware.gms.GroupMemberOperations _self = (sensei.middleware.gms.GroupMemberOperations)_so.servant;
          try
          {
            // msg is written to an ORB stream and read back, so the servant receives the value
            // read from the stream rather than the caller's object, matching what a remote call
            // would deliver.
            org.omg.CORBA.portable.OutputStream _m$ = _orb().create_output_stream();
            sensei.middleware.gms.MessageHelper.write(_m$, msg);
            _self.processPTPMessage(fromMember, sensei.middleware.gms.MessageHelper.read(_m$.create_input_stream()));
          }
          finally
          {
            // Runs even when the servant throws, keeping every successful _servant_preinvoke
            // matched by one postinvoke.
            _servant_postinvoke(_so);
          }
          return;
        }
      while(true);
    }
    catch(Throwable throwable)
    {
      // rethrow never returns, so this throw is never reached; it only tells the compiler the
      // method ends here, while UNKNOWN and any servant exception leave unchanged.
      throw rethrow(throwable);
    }
  }

  public void processCastMessage(int fromMember, sensei.middleware.gms.Message msg)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      do
        if(!_is_local())
          try
          {
            org.omg.CORBA.portable.OutputStream _output = _request("processCastMessage", true);
            sensei.middleware.gms.GroupMemberIdHelper.write(_output, fromMember);
            sensei.middleware.gms.MessageHelper.write(_output, msg);
            _input = _invoke(_output);
            return;
          }
          catch(org.omg.CORBA.portable.RemarshalException _exception) { }
          catch(org.omg.CORBA.portable.ApplicationException _exception)
          {
            String _exception_id = _exception.getId();
            _input = _exception.getInputStream();
            throw new UNKNOWN((new StringBuffer()).append("Unexpected User Exception: ").append(_exception_id).toString());
          }
          finally
          {
            _releaseReply(_input);
          }
        else
        {
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("processCastMessage", _ob_opsClass);
          if(_so == null)
            continue;
          sensei.middleware.gms.GroupMemberOperations _self = (sensei.middleware.gms.GroupMemberOperations)_so.servant;
          try
          {
            // Same stream round-trip as processPTPMessage, applied only to the Message argument;
            // the int sender id is passed directly.
            org.omg.CORBA.portable.OutputStream _m$ = _orb().create_output_stream();
            sensei.middleware.gms.MessageHelper.write(_m$, msg);
            _self.processCastMessage(fromMember, sensei.middleware.gms.MessageHelper.read(_m$.create_input_stream()));
          }
          finally
          {
            _servant_postinvoke(_so);
          }
          return;
        }
      while(true);
    }
    catch(Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }

  public void memberAccepted(int gmid, sensei.middleware.gms.GroupHandler myHandler, sensei.middleware.gms.View group_view)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      do
        if(!_is_local())
          try
          {
            org.omg.CORBA.portable.OutputStream _output = _request("memberAccepted", true);
            // Three arguments are marshalled in declaration order: member id, handler reference,
            // then the view.
            sensei.middleware.gms.GroupMemberIdHelper.write(_output, gmid);
            sensei.middleware.gms.GroupHandlerHelper.write(_output, myHandler);
            sensei.middleware.gms.ViewHelper.write(_output, group_view);
            _input = _invoke(_output);
            return;
          }
          catch(org.omg.CORBA.portable.RemarshalException _exception) { }
          catch(org.omg.CORBA.portable.ApplicationException _exception)
          {
            String _exception_id = _exception.getId();
            _input = _exception.getInputStream();
            throw new UNKNOWN((new StringBuffer()).append("Unexpected User Exception: ").append(_exception_id).toString());
          }
          finally
          {
            _releaseReply(_input);
          }
        else
        {
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("memberAccepted", _ob_opsClass);
          if(_so == null)
            continue;
          sensei.middleware.gms.GroupMemberOperations _self = (sensei.middleware.gms.GroupMemberOperations)_so.servant;
          try
          {
            // Unlike the two message operations, the local path hands myHandler and group_view to
            // the servant directly without passing them through a stream.
            _self.memberAccepted(gmid, myHandler, group_view);
          }
          finally
          {
            _servant_postinvoke(_so);
          }
          return;
        }
      while(true);
    }
    catch(Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }

  public void changingView()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      do
        if(!_is_local())
          try
          {
            // With no parameters, the request carries only the operation name.
            org.omg.CORBA.portable.OutputStream _output = _request("changingView", true);
            _input = _invoke(_output);
            return;
          }
          catch(org.omg.CORBA.portable.RemarshalException _exception) { }
          catch(org.omg.CORBA.portable.ApplicationException _exception)
          {
            String _exception_id = _exception.getId();
            _input = _exception.getInputStream();
            throw new UNKNOWN((new StringBuffer()).append("Unexpected User Exception: ").append(_exception_id).toString());
          }
          finally
          {
            _releaseReply(_input);
          }
        else
        {
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("changingView", _ob_opsClass);
          if(_so == null)
            continue;
          sensei.middleware.gms.GroupMemberOperations _self = (sensei.middleware.gms.GroupMemberOperations)_so.servant;
          try
          {
            _self.changingView();
          }
          finally
          {
            _servant_postinvoke(_so);
          }
          return;
        }
      while(true);
    }
    catch(Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }

  public void installView(sensei.middleware.gms.View installedView)
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      do
        if(!_is_local())
          try
          {
            org.omg.CORBA.portable.OutputStream _output = _request("installView", true);
            // The view is marshalled for remote calls but given to a local servant unchanged
            // below.
            sensei.middleware.gms.ViewHelper.write(_output, installedView);
            _input = _invoke(_output);
            return;
          }
          catch(org.omg.CORBA.portable.RemarshalException _exception) { }
          catch(org.omg.CORBA.portable.ApplicationException _exception)
          {
            String _exception_id = _exception.getId();
            _input = _exception.getInputStream();
            throw new UNKNOWN((new StringBuffer()).append("Unexpected User Exception: ").append(_exception_id).toString());
          }
          finally
          {
            _releaseReply(_input);
          }
        else
        {
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("installView", _ob_opsClass);
          if(_so == null)
            continue;
          sensei.middleware.gms.GroupMemberOperations _self = (sensei.middleware.gms.GroupMemberOperations)_so.servant;
          try
          {
            // No stream round-trip here, so a colocated servant receives the caller's View object
            // itself.
            _self.installView(installedView);
          }
          finally
          {
            _servant_postinvoke(_so);
          }
          return;
        }
      while(true);
    }
    catch(Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }

  public void excludedFromGroup()
  {
    org.omg.CORBA.portable.InputStream _input = null;
    try
    {
      do
        if(!_is_local())
          try
          {
            // Like changingView, this request has no arguments and only waits for the reply.
            org.omg.CORBA.portable.OutputStream _output = _request("excludedFromGroup", true);
            _input = _invoke(_output);
            return;
          }
          catch(org.omg.CORBA.portable.RemarshalException _exception) { }
          catch(org.omg.CORBA.portable.ApplicationException _exception)
          {
            String _exception_id = _exception.getId();
            _input = _exception.getInputStream();
            throw new UNKNOWN((new StringBuffer()).append("Unexpected User Exception: ").append(_exception_id).toString());
          }
          finally
          {
            _releaseReply(_input);
          }
        else
        {
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("excludedFromGroup", _ob_opsClass);
          if(_so == null)
            continue;
          sensei.middleware.gms.GroupMemberOperations _self = (sensei.middleware.gms.GroupMemberOperations)_so.servant;
          try
          {
            _self.excludedFromGroup();
          }
          finally
          {
            _servant_postinvoke(_so);
          }
          return;
        }
      while(true);
    }
    catch(Throwable throwable)
    {
      throw rethrow(throwable);
    }
  }

  /**
   * Resolves the operations class by name with Class.forName; it is called only from the static
   * initialiser of _ob_opsClass.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch(ClassNotFoundException e)
    {
      // Converting to NoClassDefFoundError makes a missing interface class fail class
      // initialisation instead of leaving _ob_opsClass null.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  // Rethrows any throwable unchanged without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable t)
      throws T
  {
      // The cast to the type parameter is unchecked, so no cast happens at run time and checked
      // throwables escape methods that do not declare them.
      throw (T) t;
  }
}
