/*
 * Client-side proxy for the BasicStateHandler interface that forwards each call to its target
 * object, either by marshalling a request over the ORB or by calling a servant in the same process
 * directly. Every operation follows one pattern: an endless loop checks _is_local(), takes the
 * remote or the local path, and returns only when one path finishes. The loop restarts when the
 * ORB signals a remarshal or when no local servant can be obtained. The local path still writes
 * value arguments to an ORB stream and reads them back, so the servant receives fresh objects
 * rather than the caller's instances.
 */
package sensei.middleware.domains;

import sensei.middleware.gms.GroupHandler;
import sensei.middleware.gms.Message;
import sensei.middleware.gms.View;
import sensei.middleware.gms.ViewHelper;

/**
 * Inherits request creation, invocation, reply release and local-servant lookup from ObjectImpl,
 * and implements BasicStateHandler by delegating each method to those inherited calls.
 */
public class _BasicStateHandlerStub extends org.omg.CORBA.portable.ObjectImpl implements BasicStateHandler
{

  /**
   * Repository IDs this proxy claims, with the most derived interface first, followed by the
   * GroupMember interface it also answers to.
   */
  private static final String[] _ob_ids_ = {
                                             "IDL:sensei/middleware/domains/BasicStateHandler:1.0",
                                             "IDL:sensei/middleware/gms/GroupMember:1.0" };

  /**
   * Returns the shared static array of repository IDs, which the ORB uses to answer type queries
   * on this reference.
   */
  public String[] _ids()
  {
    return _ob_ids_;
  }

  /**
   * Passed to _servant_preinvoke so a co-located servant is only handed out when it implements the
   * operations interface that the casts below rely on.
   */
  public final static Class _ob_opsClass = BasicStateHandlerOperations.class;

  /**
   * No arguments and no results, so neither path marshals anything; only completion or a system
   * exception reaches the caller.
   */
  public void assumeState()
  {
    // Declared outside the loop so the finally clause can release whichever reply stream was last
    // received, whether a normal reply or an exception reply.
    org.omg.CORBA.portable.InputStream _ob_in = null;
    try
    {
      // Exits only through a return or a thrown exception; a caught RemarshalException or a null
      // servant lookup falls through to another pass.
      while (true)
      {
        // Chooses between a network request and a direct servant call on each pass, so a reference
        // can switch paths between retries.
        if (!this._is_local())
        {
          org.omg.CORBA.portable.OutputStream _ob_out = null;
          try
          {
            // The true flag asks for a reply, making this a two-way call that blocks until the
            // target answers.
            _ob_out = _request("assumeState", true);
            // A RemarshalException thrown here is caught below with an empty handler, which sends
            // control back to the top of the loop to build a new request.
            _ob_in = _invoke(_ob_out);
            return;
          }
          catch (org.omg.CORBA.portable.RemarshalException _ob_ex)
          {
          }
          catch (org.omg.CORBA.portable.ApplicationException _ob_aex)
          {
            // None of these operations declares a user exception, so any application exception is
            // turned into CORBA UNKNOWN carrying the received repository ID, and its reply stream
            // is kept so the finally clause releases it.
            String _ob_id = _ob_aex.getId();
            _ob_in = _ob_aex.getInputStream();
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ob_id);
          }
          finally
          {
            // Runs on success, retry and failure alike, giving the reply stream back to the ORB.
            _releaseReply(_ob_in);
          }
        }
        else
        {
          // Returns null when the local servant cannot be used for this call; the continue below
          // then retries, possibly by the remote path.
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("assumeState", _ob_opsClass);
          if (_so == null)
            continue;
          BasicStateHandlerOperations _localServant = (BasicStateHandlerOperations) _so.servant;
          try
          {
            // Calls the servant directly, and _servant_postinvoke in the finally clause always
            // pairs with the successful preinvoke, even if the servant throws.
            _localServant.assumeState();
            return;
          }
          finally
          {
            _servant_postinvoke(_so);
          }
        }
      }
    }
    finally
    {
    }
  }

  /**
   * Sends the list of locations to transfer to along with an in-out phase coordination value,
   * which the target may replace before the call returns.
   */
  public void startTransfer(int[] _to, PhaseCoordinationHolder _coor)
  {
    org.omg.CORBA.portable.InputStream _ob_in = null;
    try
    {
      while (true)
      {
        if (!this._is_local())
        {
          org.omg.CORBA.portable.OutputStream _ob_out = null;
          try
          {
            // Arguments must be written in declaration order, locations first and then the
            // coordination value, and the reply holds only the updated coordination value, which
            // is read back into the holder.
            _ob_out = _request("startTransfer", true);
            LocationsHelper.write(_ob_out, _to);
            PhaseCoordinationHelper.write(_ob_out, _coor.value);
            _ob_in = _invoke(_ob_out);
            _coor.value = PhaseCoordinationHelper.read(_ob_in);
            return;
          }
          catch (org.omg.CORBA.portable.RemarshalException _ob_ex)
          {
          }
          catch (org.omg.CORBA.portable.ApplicationException _ob_aex)
          {
            String _ob_id = _ob_aex.getId();
            _ob_in = _ob_aex.getInputStream();
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ob_id);
          }
          finally
          {
            _releaseReply(_ob_in);
          }
        }
        else
        {
          // Local path for startTransfer; the locations array is handed to the servant as it is,
          // and only the coordination value goes through a stream.
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("startTransfer", _ob_opsClass);
          if (_so == null)
            continue;
          BasicStateHandlerOperations _localServant = (BasicStateHandlerOperations) _so.servant;
          try
          {
            // Writing the coordination value to a stream and reading it back gives the servant a
            // separate object, so changes it makes to that object do not reach the caller's
            // original.
            org.omg.CORBA.portable.OutputStream _local_out = _orb().create_output_stream();
            PhaseCoordinationHelper.write(_local_out, _coor.value);
            org.omg.CORBA.portable.InputStream _local_in = _local_out.create_input_stream();
            _coor.value = PhaseCoordinationHelper.read(_local_in);
            // The servant receives the holder itself and may set a new value in it.
            _localServant.startTransfer(_to, _coor);
            // The value the servant left in the holder is round-tripped once more, so the caller
            // ends up with a fresh object rather than one the servant still holds.
            _local_out = _orb().create_output_stream();
            PhaseCoordinationHelper.write(_local_out, _coor.value);
            _local_in = _local_out.create_input_stream();
            _coor.value = PhaseCoordinationHelper.read(_local_in);
            return;
          }
          finally
          {
            _servant_postinvoke(_so);
          }
        }
      }
    }
    finally
    {
    }
  }

  /**
   * Returns a State and also updates the in-out coordination value held by the caller.
   */
  public State getState(PhaseCoordinationHolder _coor)
  {
    org.omg.CORBA.portable.InputStream _ob_in = null;
    try
    {
      while (true)
      {
        if (!this._is_local())
        {
          org.omg.CORBA.portable.OutputStream _ob_out = null;
          try
          {
            // Only the coordination value is sent; the reply is read in order, first the returned
            // State and then the updated coordination value.
            _ob_out = _request("getState", true);
            PhaseCoordinationHelper.write(_ob_out, _coor.value);
            _ob_in = _invoke(_ob_out);
            State _ob_ret = StateHelper.read(_ob_in);
            _coor.value = PhaseCoordinationHelper.read(_ob_in);
            return _ob_ret;
          }
          catch (org.omg.CORBA.portable.RemarshalException _ob_ex)
          {
          }
          catch (org.omg.CORBA.portable.ApplicationException _ob_aex)
          {
            String _ob_id = _ob_aex.getId();
            _ob_in = _ob_aex.getInputStream();
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ob_id);
          }
          finally
          {
            _releaseReply(_ob_in);
          }
        }
        else
        {
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getState", _ob_opsClass);
          if (_so == null)
            continue;
          BasicStateHandlerOperations _localServant = (BasicStateHandlerOperations) _so.servant;
          try
          {
            // Same in-copy of the coordination value as in startTransfer before the servant is
            // called.
            org.omg.CORBA.portable.OutputStream _local_out = _orb().create_output_stream();
            PhaseCoordinationHelper.write(_local_out, _coor.value);
            org.omg.CORBA.portable.InputStream _local_in = _local_out.create_input_stream();
            _coor.value = PhaseCoordinationHelper.read(_local_in);
            // The result and the updated coordination value are written to a single stream in
            // reply order and read back, so the returned State and the holder contents are
            // separate from the servant's objects.
            State _ob_ret = _localServant.getState(_coor);
            _local_out = _orb().create_output_stream();
            StateHelper.write(_local_out, _ob_ret);
            PhaseCoordinationHelper.write(_local_out, _coor.value);
            _local_in = _local_out.create_input_stream();
            State _ob_ret2 = StateHelper.read(_local_in);
            _coor.value = PhaseCoordinationHelper.read(_local_in);
            return _ob_ret2;
          }
          finally
          {
            _servant_postinvoke(_so);
          }
        }
      }
    }
    finally
    {
    }
  }

  /**
   * Delivers a State together with an in-only coordination value; nothing comes back apart from
   * completion.
   */
  public void setState(State _state, PhaseCoordination _coor)
  {
    org.omg.CORBA.portable.InputStream _ob_in = null;
    try
    {
      while (true)
      {
        if (!this._is_local())
        {
          org.omg.CORBA.portable.OutputStream _ob_out = null;
          try
          {
            // State comes before the coordination value, matching the parameter order the
            // receiving side reads.
            _ob_out = _request("setState", true);
            StateHelper.write(_ob_out, _state);
            PhaseCoordinationHelper.write(_ob_out, _coor);
            _ob_in = _invoke(_ob_out);
            return;
          }
          catch (org.omg.CORBA.portable.RemarshalException _ob_ex)
          {
          }
          catch (org.omg.CORBA.portable.ApplicationException _ob_aex)
          {
            String _ob_id = _ob_aex.getId();
            _ob_in = _ob_aex.getInputStream();
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ob_id);
          }
          finally
          {
            _releaseReply(_ob_in);
          }
        }
        else
        {
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setState", _ob_opsClass);
          if (_so == null)
            continue;
          BasicStateHandlerOperations _localServant = (BasicStateHandlerOperations) _so.servant;
          try
          {
            // Both arguments are written to one stream and read back, so the servant works on its
            // own copies and the caller's State and coordination objects are left untouched.
            org.omg.CORBA.portable.OutputStream _local_out = _orb().create_output_stream();
            StateHelper.write(_local_out, _state);
            PhaseCoordinationHelper.write(_local_out, _coor);
            org.omg.CORBA.portable.InputStream _local_in = _local_out.create_input_stream();
            State _state2 = StateHelper.read(_local_in);
            PhaseCoordination _coor2 = PhaseCoordinationHelper.read(_local_in);
            _localServant.setState(_state2, _coor2);
            return;
          }
          finally
          {
            _servant_postinvoke(_so);
          }
        }
      }
    }
    finally
    {
    }
  }

  /**
   * Passes the same kind of locations list as startTransfer plus a flag for whether the transfer
   * was received; both are plain values, so the local path needs no stream round trip.
   */
  public void stopTransfer(int[] _to, boolean _received)
  {
    org.omg.CORBA.portable.InputStream _ob_in = null;
    try
    {
      while (true)
      {
        if (!this._is_local())
        {
          org.omg.CORBA.portable.OutputStream _ob_out = null;
          try
          {
            // The boolean is written directly after the locations, matching the parameter order.
            _ob_out = _request("stopTransfer", true);
            LocationsHelper.write(_ob_out, _to);
            _ob_out.write_boolean(_received);
            _ob_in = _invoke(_ob_out);
            return;
          }
          catch (org.omg.CORBA.portable.RemarshalException _ob_ex)
          {
          }
          catch (org.omg.CORBA.portable.ApplicationException _ob_aex)
          {
            String _ob_id = _ob_aex.getId();
            _ob_in = _ob_aex.getInputStream();
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ob_id);
          }
          finally
          {
            _releaseReply(_ob_in);
          }
        }
        else
        {
          // Local path for stopTransfer, calling the servant with the caller's array and flag
          // unchanged.
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("stopTransfer", _ob_opsClass);
          if (_so == null)
            continue;
          BasicStateHandlerOperations _localServant = (BasicStateHandlerOperations) _so.servant;
          try
          {
            _localServant.stopTransfer(_to, _received);
            return;
          }
          finally
          {
            _servant_postinvoke(_so);
          }
        }
      }
    }
    finally
    {
    }
  }

  /**
   * Delivers a point-to-point message along with the sender's group member id.
   */
  public void processPTPMessage(int _from, Message _message)
  {
    org.omg.CORBA.portable.InputStream _ob_in = null;
    try
    {
      while (true)
      {
        if (!this._is_local())
        {
          org.omg.CORBA.portable.OutputStream _ob_out = null;
          try
          {
            // The sender id is written with the GroupMemberId helper before the message, matching
            // the parameter order.
            _ob_out = _request("processPTPMessage", true);
            sensei.middleware.gms.GroupMemberIdHelper.write(_ob_out, _from);
            sensei.middleware.gms.MessageHelper.write(_ob_out, _message);
            _ob_in = _invoke(_ob_out);
            return;
          }
          catch (org.omg.CORBA.portable.RemarshalException _ob_ex)
          {
          }
          catch (org.omg.CORBA.portable.ApplicationException _ob_aex)
          {
            String _ob_id = _ob_aex.getId();
            _ob_in = _ob_aex.getInputStream();
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ob_id);
          }
          finally
          {
            _releaseReply(_ob_in);
          }
        }
        else
        {
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("processPTPMessage", _ob_opsClass);
          if (_so == null)
            continue;
          BasicStateHandlerOperations _localServant = (BasicStateHandlerOperations) _so.servant;
          try
          {
            // Only the message goes through a stream round trip; the sender id is an int and is
            // passed directly.
            org.omg.CORBA.portable.OutputStream _local_out = _orb().create_output_stream();
            sensei.middleware.gms.MessageHelper.write(_local_out, _message);
            org.omg.CORBA.portable.InputStream _local_in = _local_out.create_input_stream();
            Message _message2 = sensei.middleware.gms.MessageHelper.read(_local_in);
            _localServant.processPTPMessage(_from, _message2);
            return;
          }
          finally
          {
            _servant_postinvoke(_so);
          }
        }
      }
    }
    finally
    {
    }
  }

  /**
   * Delivers a message that was cast to the group, following the same argument layout and copying
   * rules as processPTPMessage.
   */
  public void processCastMessage(int _from, Message _message)
  {
    org.omg.CORBA.portable.InputStream _ob_in = null;
    try
    {
      while (true)
      {
        if (!this._is_local())
        {
          org.omg.CORBA.portable.OutputStream _ob_out = null;
          try
          {
            // Marshals the sender id and then the message, in the same order as the point-to-point
            // variant.
            _ob_out = _request("processCastMessage", true);
            sensei.middleware.gms.GroupMemberIdHelper.write(_ob_out, _from);
            sensei.middleware.gms.MessageHelper.write(_ob_out, _message);
            _ob_in = _invoke(_ob_out);
            return;
          }
          catch (org.omg.CORBA.portable.RemarshalException _ob_ex)
          {
          }
          catch (org.omg.CORBA.portable.ApplicationException _ob_aex)
          {
            String _ob_id = _ob_aex.getId();
            _ob_in = _ob_aex.getInputStream();
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ob_id);
          }
          finally
          {
            _releaseReply(_ob_in);
          }
        }
        else
        {
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("processCastMessage", _ob_opsClass);
          if (_so == null)
            continue;
          BasicStateHandlerOperations _localServant = (BasicStateHandlerOperations) _so.servant;
          try
          {
            // Copies the message through a stream so the servant cannot change the caller's
            // Message object.
            org.omg.CORBA.portable.OutputStream _local_out = _orb().create_output_stream();
            sensei.middleware.gms.MessageHelper.write(_local_out, _message);
            org.omg.CORBA.portable.InputStream _local_in = _local_out.create_input_stream();
            Message _message2 = sensei.middleware.gms.MessageHelper.read(_local_in);
            _localServant.processCastMessage(_from, _message2);
            return;
          }
          finally
          {
            _servant_postinvoke(_so);
          }
        }
      }
    }
    finally
    {
    }
  }

  /**
   * Informs the member that it has been accepted, passing its assigned member id, a group handler
   * reference and the current view.
   */
  public void memberAccepted(int _memberId, GroupHandler _handler, View _view)
  {
    org.omg.CORBA.portable.InputStream _ob_in = null;
    try
    {
      while (true)
      {
        if (!this._is_local())
        {
          org.omg.CORBA.portable.OutputStream _ob_out = null;
          try
          {
            // Writes the id, the handler reference and then the view, in the order the receiving
            // side expects.
            _ob_out = _request("memberAccepted", true);
            sensei.middleware.gms.GroupMemberIdHelper.write(_ob_out, _memberId);
            sensei.middleware.gms.GroupHandlerHelper.write(_ob_out, _handler);
            ViewHelper.write(_ob_out, _view);
            _ob_in = _invoke(_ob_out);
            return;
          }
          catch (org.omg.CORBA.portable.RemarshalException _ob_ex)
          {
          }
          catch (org.omg.CORBA.portable.ApplicationException _ob_aex)
          {
            String _ob_id = _ob_aex.getId();
            _ob_in = _ob_aex.getInputStream();
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ob_id);
          }
          finally
          {
            _releaseReply(_ob_in);
          }
        }
        else
        {
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("memberAccepted", _ob_opsClass);
          if (_so == null)
            continue;
          BasicStateHandlerOperations _localServant = (BasicStateHandlerOperations) _so.servant;
          try
          {
            // Unlike the other message-carrying methods, the local path passes the handler and
            // view without a stream round trip, so the servant receives the caller's View
            // instance.
            _localServant.memberAccepted(_memberId, _handler, _view);
            return;
          }
          finally
          {
            _servant_postinvoke(_so);
          }
        }
      }
    }
    finally
    {
    }
  }

  /**
   * Carries no data; it only signals the target before a view change.
   */
  public void changingView()
  {
    org.omg.CORBA.portable.InputStream _ob_in = null;
    try
    {
      while (true)
      {
        if (!this._is_local())
        {
          org.omg.CORBA.portable.OutputStream _ob_out = null;
          try
          {
            // An empty request; the reply is awaited only to confirm completion.
            _ob_out = _request("changingView", true);
            _ob_in = _invoke(_ob_out);
            return;
          }
          catch (org.omg.CORBA.portable.RemarshalException _ob_ex)
          {
          }
          catch (org.omg.CORBA.portable.ApplicationException _ob_aex)
          {
            String _ob_id = _ob_aex.getId();
            _ob_in = _ob_aex.getInputStream();
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ob_id);
          }
          finally
          {
            _releaseReply(_ob_in);
          }
        }
        else
        {
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("changingView", _ob_opsClass);
          if (_so == null)
            continue;
          BasicStateHandlerOperations _localServant = (BasicStateHandlerOperations) _so.servant;
          try
          {
            _localServant.changingView();
            return;
          }
          finally
          {
            _servant_postinvoke(_so);
          }
        }
      }
    }
    finally
    {
    }
  }

  /**
   * Sends a new view for the target to install.
   */
  public void installView(View _view)
  {
    org.omg.CORBA.portable.InputStream _ob_in = null;
    try
    {
      while (true)
      {
        if (!this._is_local())
        {
          org.omg.CORBA.portable.OutputStream _ob_out = null;
          try
          {
            // The view is the only argument in the request.
            _ob_out = _request("installView", true);
            ViewHelper.write(_ob_out, _view);
            _ob_in = _invoke(_ob_out);
            return;
          }
          catch (org.omg.CORBA.portable.RemarshalException _ob_ex)
          {
          }
          catch (org.omg.CORBA.portable.ApplicationException _ob_aex)
          {
            String _ob_id = _ob_aex.getId();
            _ob_in = _ob_aex.getInputStream();
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ob_id);
          }
          finally
          {
            _releaseReply(_ob_in);
          }
        }
        else
        {
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("installView", _ob_opsClass);
          if (_so == null)
            continue;
          BasicStateHandlerOperations _localServant = (BasicStateHandlerOperations) _so.servant;
          try
          {
            // The local servant gets the caller's View object directly, with no stream copy.
            _localServant.installView(_view);
            return;
          }
          finally
          {
            _servant_postinvoke(_so);
          }
        }
      }
    }
    finally
    {
    }
  }

  /**
   * Carries no data; it signals the target that it is no longer part of the group.
   */
  public void excludedFromGroup()
  {
    org.omg.CORBA.portable.InputStream _ob_in = null;
    try
    {
      while (true)
      {
        if (!this._is_local())
        {
          org.omg.CORBA.portable.OutputStream _ob_out = null;
          try
          {
            // An empty two-way request, like changingView.
            _ob_out = _request("excludedFromGroup", true);
            _ob_in = _invoke(_ob_out);
            return;
          }
          catch (org.omg.CORBA.portable.RemarshalException _ob_ex)
          {
          }
          catch (org.omg.CORBA.portable.ApplicationException _ob_aex)
          {
            String _ob_id = _ob_aex.getId();
            _ob_in = _ob_aex.getInputStream();
            throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _ob_id);
          }
          finally
          {
            _releaseReply(_ob_in);
          }
        }
        else
        {
          org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("excludedFromGroup", _ob_opsClass);
          if (_so == null)
            continue;
          BasicStateHandlerOperations _localServant = (BasicStateHandlerOperations) _so.servant;
          try
          {
            // Direct call on the co-located servant; any exception it throws reaches the caller
            // after postinvoke runs.
            _localServant.excludedFromGroup();
            return;
          }
          finally
          {
            _servant_postinvoke(_so);
          }
        }
      }
    }
    finally
    {
    }
  }
}
