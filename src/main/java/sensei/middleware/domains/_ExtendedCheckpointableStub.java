/*
 * Forwards each ExtendedCheckpointable operation, covering state transfer and group-membership
 * callbacks, to the object behind a CORBA reference. Every method runs the same loop. When the
 * reference is not collocated, it marshals the arguments into a request, invokes it and unmarshals
 * any result. When it is collocated, it fetches the local servant, casts it to
 * ExtendedCheckpointableOperations and calls it between preinvoke and postinvoke. A user exception
 * in a remote reply becomes org.omg.CORBA.UNKNOWN, and every call shares the static repository ID
 * list and the cached operations class.
 */
package sensei.middleware.domains;

import sensei.middleware.gms.GroupHandler;
import sensei.middleware.gms.Message;
import sensei.middleware.gms.View;

/**
 * Client stub for the IDL interface "ExtendedCheckpointable".
 */
public class _ExtendedCheckpointableStub extends org.omg.CORBA.portable.ObjectImpl implements ExtendedCheckpointable
{
  /**
   * Returns the shared static array itself rather than a copy, so callers must not modify it.
   */
  @Override
  public String[] _ids()
  {
    return __ids;
  }

  /**
   * @override ExtendedCheckpointableOperations.assumeState
   */
  public void
  assumeState()
  {
    // The try spans the whole retry loop only so that rethrow can pass any Throwable on unchanged;
    // it neither wraps nor swallows anything.
    try
    {
      // retried after a remarshal or when no local servant is available
      while (true)
      {
        // Checked on every pass, so a reference whose locality changes between retries takes the
        // matching branch next time round.
        if (!this._is_local())
        {
          // Starts as null so the finally block can release it even when _request or _invoke
          // throws before any reply exists.
          org.omg.CORBA.portable.InputStream _input = null;
          org.omg.CORBA.portable.OutputStream _output = null;
          try
          {
            // The second argument asks for a reply, so _invoke blocks until the call completes
            // even though assumeState returns nothing.
            _output = this._request( "assumeState", true);
            // There is no result to read; returning here still runs the finally block, which
            // releases the reply stream.
            _input = this._invoke(_output);
            return;
          }
          catch (org.omg.CORBA.portable.RemarshalException _exception)
          {
            // A remarshal request discards this attempt; the loop builds the request again and may
            // take the local branch this time.
            continue;
          }
          catch (org.omg.CORBA.portable.ApplicationException _exception)
          {
            // The id is kept only for the error text, and the reply stream is stored in _input so
            // the finally block releases it before UNKNOWN escapes.
            final String _exception_id = _exception.getId();
            _input = _exception.getInputStream();
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
          }
          finally
          {
            ((org.omg.CORBA.portable.ObjectImpl) this)._releaseReply(_input);
          }
        }
        else {
          // Passing the operations class tells the ORB which type the collocated servant must have
          // for the cast below.
          final org.omg.CORBA.portable.ServantObject _servant = this._servant_preinvoke("assumeState", _ob_opsClass);
          if (_servant == null)
          {
            // A null servant means the call cannot be made locally right now, so the loop starts
            // over and re-evaluates _is_local.
            continue;
          }
          // _self is used only inside the preinvoke and postinvoke bracket that follows.
          final ExtendedCheckpointableOperations _self = (ExtendedCheckpointableOperations) _servant.servant;
          try
          {
            // No arguments and no result, so nothing has to go through a stream on the local path.
            _self.assumeState();
          }
          finally
          {
            // Runs even when the servant throws, so each non-null preinvoke is matched by exactly
            // one postinvoke.
            this._servant_postinvoke(_servant);
          }
          return;
        }
      }
    }
    catch (Throwable t) {
         // Hands the caught Throwable back to the caller as is; rethrow never returns normally,
         // and the throw keyword only makes the end of the method unreachable for Java's flow
         // analysis.
         throw rethrow(t);
    }
        
  }

  /**
   * @override ExtendedCheckpointableOperations.getState
   */
  public State
  getState()
  {
    try
    {
      // retried after a remarshal or when no local servant is available
      while (true)
      {
        if (!this._is_local())
        {
          org.omg.CORBA.portable.InputStream _input = null;
          org.omg.CORBA.portable.OutputStream _output = null;
          try
          {
            _output = this._request( "getState", true);
            _input = this._invoke(_output);
            // The result is read from the reply before returning; the finally block releases
            // _input after this value has been computed.
            final State _result = (sensei.middleware.domains.StateHelper.read(_input));
            return _result;
          }
          catch (org.omg.CORBA.portable.RemarshalException _exception)
          {
            continue;
          }
          catch (org.omg.CORBA.portable.ApplicationException _exception)
          {
            final String _exception_id = _exception.getId();
            _input = _exception.getInputStream();
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
          }
          finally
          {
            ((org.omg.CORBA.portable.ObjectImpl) this)._releaseReply(_input);
          }
        }
        else {
          final org.omg.CORBA.portable.ServantObject _servant = this._servant_preinvoke("getState", _ob_opsClass);
          if (_servant == null)
          {
            continue;
          }
          ExtendedCheckpointableOperations _self = (ExtendedCheckpointableOperations) _servant.servant;
          try
          {
            State _local_result = _self.getState();
            // The servant's State is written to a fresh ORB stream and read back. The caller
            // therefore gets what StateHelper.read builds from the stream, as a remote caller
            // would, and not the reference the servant returned.
            org.omg.CORBA.portable.OutputStream _output = this._orb().create_output_stream();
            sensei.middleware.domains.StateHelper.write(_output, _local_result);
            // Cleared before the read so the returned value can only come from the stream.
            _local_result = null;
            org.omg.CORBA.portable.InputStream _input = _output.create_input_stream();
            _local_result = sensei.middleware.domains.StateHelper.read(_input);
            final State _result = _local_result;
            return _result;
          }
          finally
          {
            // Released in finally, so a servant exception or a failure while copying the State
            // through the stream still ends the local call.
            this._servant_postinvoke(_servant);
          }
        }
      }
    }
    catch (Throwable t) {
         throw rethrow(t);
    }
        
  }

  /**
   * @override ExtendedCheckpointableOperations.setState
   */
  public void
  setState(final State arg)
  {
    try
    {
      // retried after a remarshal or when no local servant is available
      while (true)
      {
        if (!this._is_local())
        {
          org.omg.CORBA.portable.InputStream _input = null;
          org.omg.CORBA.portable.OutputStream _output = null;
          try
          {
            _output = this._request( "setState", true);
            // The request body is whatever is written between _request and _invoke, so the
            // argument has to be written at this point.
            sensei.middleware.domains.StateHelper.write(_output, arg);
            _input = this._invoke(_output);
            return;
          }
          catch (org.omg.CORBA.portable.RemarshalException _exception)
          {
            continue;
          }
          catch (org.omg.CORBA.portable.ApplicationException _exception)
          {
            final String _exception_id = _exception.getId();
            _input = _exception.getInputStream();
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
          }
          finally
          {
            ((org.omg.CORBA.portable.ObjectImpl) this)._releaseReply(_input);
          }
        }
        else {
          final org.omg.CORBA.portable.ServantObject _servant = this._servant_preinvoke("setState", _ob_opsClass);
          if (_servant == null)
          {
            continue;
          }
          ExtendedCheckpointableOperations _self = (ExtendedCheckpointableOperations) _servant.servant;
          try
          {
            // The local path applies the same stream round trip to the argument: the servant
            // receives the State read back from the stream, not arg itself.
            State _local_arg = null;
            org.omg.CORBA.portable.OutputStream _output = this._orb().create_output_stream();
            sensei.middleware.domains.StateHelper.write(_output, arg);
            org.omg.CORBA.portable.InputStream _input = _output.create_input_stream();
            _local_arg = sensei.middleware.domains.StateHelper.read(_input);
            _self.setState(_local_arg);
          }
          finally
          {
            this._servant_postinvoke(_servant);
          }
          return;
        }
      }
    }
    catch (Throwable t) {
         throw rethrow(t);
    }
        
  }

  /**
   * @override ExtendedCheckpointableOperations.processPTPMessage
   */
  public void
  processPTPMessage(final int who, final Message what)
  {
    try
    {
      // retried after a remarshal or when no local servant is available
      while (true)
      {
        if (!this._is_local())
        {
          org.omg.CORBA.portable.InputStream _input = null;
          org.omg.CORBA.portable.OutputStream _output = null;
          try
          {
            _output = this._request( "processPTPMessage", true);
            // Parameters are written in declaration order, with the int who going through
            // GroupMemberIdHelper and the message after it.
            sensei.middleware.gms.GroupMemberIdHelper.write(_output, who);
            sensei.middleware.gms.MessageHelper.write(_output, what);
            _input = this._invoke(_output);
            return;
          }
          catch (org.omg.CORBA.portable.RemarshalException _exception)
          {
            continue;
          }
          catch (org.omg.CORBA.portable.ApplicationException _exception)
          {
            final String _exception_id = _exception.getId();
            _input = _exception.getInputStream();
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
          }
          finally
          {
            ((org.omg.CORBA.portable.ObjectImpl) this)._releaseReply(_input);
          }
        }
        else {
          final org.omg.CORBA.portable.ServantObject _servant = this._servant_preinvoke("processPTPMessage", _ob_opsClass);
          if (_servant == null)
          {
            continue;
          }
          ExtendedCheckpointableOperations _self = (ExtendedCheckpointableOperations) _servant.servant;
          try
          {
            // Only the Message is copied through a stream; who is a plain int and is passed
            // straight through.
            Message _local_what = null;
            org.omg.CORBA.portable.OutputStream _output = this._orb().create_output_stream();
            sensei.middleware.gms.MessageHelper.write(_output, what);
            org.omg.CORBA.portable.InputStream _input = _output.create_input_stream();
            _local_what = sensei.middleware.gms.MessageHelper.read(_input);
            _self.processPTPMessage(who, _local_what);
          }
          finally
          {
            this._servant_postinvoke(_servant);
          }
          // Reached only after the servant returns normally; an exception from it leaves the loop
          // and goes through rethrow.
          return;
        }
      }
    }
    catch (Throwable t) {
         throw rethrow(t);
    }
        
  }

  /**
   * @override ExtendedCheckpointableOperations.processCastMessage
   */
  public void
  processCastMessage(final int who, final Message what)
  {
    try
    {
      // retried after a remarshal or when no local servant is available
      while (true)
      {
        if (!this._is_local())
        {
          org.omg.CORBA.portable.InputStream _input = null;
          org.omg.CORBA.portable.OutputStream _output = null;
          try
          {
            _output = this._request( "processCastMessage", true);
            // Same body layout as processPTPMessage: the sender id first, followed by the message.
            sensei.middleware.gms.GroupMemberIdHelper.write(_output, who);
            sensei.middleware.gms.MessageHelper.write(_output, what);
            _input = this._invoke(_output);
            return;
          }
          catch (org.omg.CORBA.portable.RemarshalException _exception)
          {
            continue;
          }
          catch (org.omg.CORBA.portable.ApplicationException _exception)
          {
            final String _exception_id = _exception.getId();
            _input = _exception.getInputStream();
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
          }
          finally
          {
            ((org.omg.CORBA.portable.ObjectImpl) this)._releaseReply(_input);
          }
        }
        else {
          final org.omg.CORBA.portable.ServantObject _servant = this._servant_preinvoke("processCastMessage", _ob_opsClass);
          if (_servant == null)
          {
            continue;
          }
          ExtendedCheckpointableOperations _self = (ExtendedCheckpointableOperations) _servant.servant;
          try
          {
            // Mirrors the local path of processPTPMessage: the message is written and read back
            // with MessageHelper before it reaches the servant.
            Message _local_what = null;
            org.omg.CORBA.portable.OutputStream _output = this._orb().create_output_stream();
            sensei.middleware.gms.MessageHelper.write(_output, what);
            org.omg.CORBA.portable.InputStream _input = _output.create_input_stream();
            _local_what = sensei.middleware.gms.MessageHelper.read(_input);
            _self.processCastMessage(who, _local_what);
          }
          finally
          {
            this._servant_postinvoke(_servant);
          }
          return;
        }
      }
    }
    catch (Throwable t) {
         throw rethrow(t);
    }
        
  }

  /**
   * @override ExtendedCheckpointableOperations.memberAccepted
   */
  public void
  memberAccepted(final int who, final GroupHandler gh, final View nview)
  {
    try
    {
      // retried after a remarshal or when no local servant is available
      while (true)
      {
        if (!this._is_local())
        {
          org.omg.CORBA.portable.InputStream _input = null;
          org.omg.CORBA.portable.OutputStream _output = null;
          try
          {
            _output = this._request( "memberAccepted", true);
            // Three parameters in declaration order, with the group handler reference written
            // through GroupHandlerHelper between the id and the view.
            sensei.middleware.gms.GroupMemberIdHelper.write(_output, who);
            sensei.middleware.gms.GroupHandlerHelper.write(_output, gh);
            sensei.middleware.gms.ViewHelper.write(_output, nview);
            _input = this._invoke(_output);
            return;
          }
          catch (org.omg.CORBA.portable.RemarshalException _exception)
          {
            continue;
          }
          catch (org.omg.CORBA.portable.ApplicationException _exception)
          {
            final String _exception_id = _exception.getId();
            _input = _exception.getInputStream();
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
          }
          finally
          {
            ((org.omg.CORBA.portable.ObjectImpl) this)._releaseReply(_input);
          }
        }
        else {
          final org.omg.CORBA.portable.ServantObject _servant = this._servant_preinvoke("memberAccepted", _ob_opsClass);
          if (_servant == null)
          {
            continue;
          }
          ExtendedCheckpointableOperations _self = (ExtendedCheckpointableOperations) _servant.servant;
          try
          {
            // Unlike setState and the message calls, this local path passes gh and nview straight
            // to the servant without a stream round trip, so the servant sees the caller's own
            // View object.
            _self.memberAccepted(who, gh, nview);
          }
          finally
          {
            this._servant_postinvoke(_servant);
          }
          return;
        }
      }
    }
    catch (Throwable t) {
         throw rethrow(t);
    }
        
  }

  /**
   * @override ExtendedCheckpointableOperations.changingView
   */
  public void
  changingView()
  {
    try
    {
      // retried after a remarshal or when no local servant is available
      while (true)
      {
        if (!this._is_local())
        {
          org.omg.CORBA.portable.InputStream _input = null;
          org.omg.CORBA.portable.OutputStream _output = null;
          try
          {
            _output = this._request( "changingView", true);
            // Nothing is written between _request and _invoke because the operation takes no
            // arguments.
            _input = this._invoke(_output);
            return;
          }
          catch (org.omg.CORBA.portable.RemarshalException _exception)
          {
            continue;
          }
          catch (org.omg.CORBA.portable.ApplicationException _exception)
          {
            final String _exception_id = _exception.getId();
            _input = _exception.getInputStream();
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
          }
          finally
          {
            ((org.omg.CORBA.portable.ObjectImpl) this)._releaseReply(_input);
          }
        }
        else {
          final org.omg.CORBA.portable.ServantObject _servant = this._servant_preinvoke("changingView", _ob_opsClass);
          if (_servant == null)
          {
            continue;
          }
          ExtendedCheckpointableOperations _self = (ExtendedCheckpointableOperations) _servant.servant;
          try
          {
            // A direct call with no argument or result to copy.
            _self.changingView();
          }
          finally
          {
            this._servant_postinvoke(_servant);
          }
          return;
        }
      }
    }
    catch (Throwable t) {
         throw rethrow(t);
    }
        
  }

  /**
   * @override ExtendedCheckpointableOperations.installView
   */
  public void
  installView(final View nview)
  {
    try
    {
      // retried after a remarshal or when no local servant is available
      while (true)
      {
        if (!this._is_local())
        {
          org.omg.CORBA.portable.InputStream _input = null;
          org.omg.CORBA.portable.OutputStream _output = null;
          try
          {
            _output = this._request( "installView", true);
            // nview is the only argument, so ViewHelper writes the entire request body.
            sensei.middleware.gms.ViewHelper.write(_output, nview);
            _input = this._invoke(_output);
            return;
          }
          catch (org.omg.CORBA.portable.RemarshalException _exception)
          {
            continue;
          }
          catch (org.omg.CORBA.portable.ApplicationException _exception)
          {
            final String _exception_id = _exception.getId();
            _input = _exception.getInputStream();
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
          }
          finally
          {
            ((org.omg.CORBA.portable.ObjectImpl) this)._releaseReply(_input);
          }
        }
        else {
          final org.omg.CORBA.portable.ServantObject _servant = this._servant_preinvoke("installView", _ob_opsClass);
          if (_servant == null)
          {
            continue;
          }
          ExtendedCheckpointableOperations _self = (ExtendedCheckpointableOperations) _servant.servant;
          try
          {
            // The View is handed over directly, as in memberAccepted, without a stream round trip.
            _self.installView(nview);
          }
          finally
          {
            this._servant_postinvoke(_servant);
          }
          return;
        }
      }
    }
    catch (Throwable t) {
         throw rethrow(t);
    }
        
  }

  /**
   * @override ExtendedCheckpointableOperations.excludedFromGroup
   */
  public void
  excludedFromGroup()
  {
    try
    {
      // retried after a remarshal or when no local servant is available
      while (true)
      {
        if (!this._is_local())
        {
          org.omg.CORBA.portable.InputStream _input = null;
          org.omg.CORBA.portable.OutputStream _output = null;
          try
          {
            _output = this._request( "excludedFromGroup", true);
            // Like assumeState and changingView, this waits for a reply even though there is no
            // result to read.
            _input = this._invoke(_output);
            return;
          }
          catch (org.omg.CORBA.portable.RemarshalException _exception)
          {
            continue;
          }
          catch (org.omg.CORBA.portable.ApplicationException _exception)
          {
            final String _exception_id = _exception.getId();
            _input = _exception.getInputStream();
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _exception_id);
          }
          finally
          {
            ((org.omg.CORBA.portable.ObjectImpl) this)._releaseReply(_input);
          }
        }
        else {
          final org.omg.CORBA.portable.ServantObject _servant = this._servant_preinvoke("excludedFromGroup", _ob_opsClass);
          if (_servant == null)
          {
            continue;
          }
          ExtendedCheckpointableOperations _self = (ExtendedCheckpointableOperations) _servant.servant;
          try
          {
            // The servant is called directly; any exception it throws still passes through the
            // finally block and then rethrow.
            _self.excludedFromGroup();
          }
          finally
          {
            this._servant_postinvoke(_servant);
          }
          return;
        }
      }
    }
    catch (Throwable t) {
         throw rethrow(t);
    }
        
  }

  /**
   * Repository IDs returned by _ids. The first names this interface, and the other two name
   * Checkpointable and GroupMember.
   */
  private static final String __ids[] = {
    "IDL:sensei/middleware/domains/ExtendedCheckpointable:1.0",
    "IDL:sensei/middleware/domains/Checkpointable:1.0",
    "IDL:sensei/middleware/gms/GroupMember:1.0"
  };
  /**
   * Evaluated once during class initialization. opsClassCache has no initializer and is declared
   * later, so it is still null here. The ternary therefore always loads the class by name and
   * stores it in the cache as a side effect.
   */
  public static final Class _ob_opsClass = (_ExtendedCheckpointableStub.opsClassCache == null) ? opsClassCache = classForName("sensei.middleware.domains.ExtendedCheckpointableOperations") : _ExtendedCheckpointableStub.opsClassCache;
  /**
   * Package-private and mutable, but _ob_opsClass reads it only during its own initialization, so
   * later writes do not change _ob_opsClass.
   */
  static Class opsClassCache;

  /**
   * Used only while _ob_opsClass is being initialized.
   */
  static Class classForName(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException ex)
    {
      // ClassNotFoundException is checked and cannot leave a static initializer, so it becomes an
      // Error. Java propagates that Error from class initialization without wrapping it in
      // ExceptionInInitializerError.
      throw new NoClassDefFoundError(ex.getMessage());
    } 
  }
        
  /**
   * Throws t itself. The cast to T is unchecked and erased at run time, so checked exceptions pass
   * through without being declared or wrapped. The RuntimeException return type only lets callers
   * write throw rethrow(t); no value is ever returned.
   */
  private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
    throw (T) t;
  }
        
}
