/*
 * Dispatches incoming CORBA requests for the map-of-string-sets interface to abstract operations
 * that a subclass implements. _invoke looks up the requested operation name by binary search in
 * the sorted _ob_names table. The index it finds selects a switch case, which calls one private
 * method for that operation. That method reads the arguments from the request stream in the order
 * the client wrote them, calls the operation on this, and builds either a normal reply or, for a
 * declared user exception, an exception reply. The order of _ob_names and the switch case numbers
 * must stay in step: a new operation goes in its sorted position, and the cases after it are
 * renumbered.
 */
package sensei.middleware.gmns;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

import sensei.middleware.domains.MemberStateException;
import sensei.middleware.domains.MemberStateExceptionHelper;
import sensei.middleware.domains.State;
import sensei.middleware.domains.StateHelper;
import sensei.middleware.gms.GroupHandler;
import sensei.middleware.gms.GroupHandlerHelper;
import sensei.middleware.gms.GroupMemberIdHelper;
import sensei.middleware.gms.Message;
import sensei.middleware.gms.MessageHelper;
import sensei.middleware.gms.View;
import sensei.middleware.gms.ViewHelper;

public abstract class MapStringSetPOA extends Servant
	implements InvokeHandler, MapStringSetOperations
{

  /**
   * Interface repository ids returned by _all_interfaces; the first names the interface this
   * servant implements, and the rest name the other interfaces it also answers to.
   */
  static final String [] _ob_ids_ = {
    "IDL:sensei/middleware/gmns/MapStringSet:1.0",
    "IDL:sensei/middleware/domains/ExtendedCheckpointable:1.0",
    "IDL:sensei/middleware/domains/Checkpointable:1.0",
    "IDL:sensei/middleware/gms/GroupMember:1.0",
    "IDL:sensei/middleware/gmns/MapStringSetObservable:1.0"};

  /**
   * Builds a typed reference by narrowing the generic object reference from the Servant base
   * class; it fails with the narrow's exception if the reference does not support this interface.
   */
  public MapStringSet _this() 
  {
    return MapStringSetHelper.narrow(
    super._this_object());
  }

  /**
   * Same as _this(), but the reference is obtained through the supplied ORB rather than the
   * servant's current one.
   */
  public MapStringSet _this(org.omg.CORBA.ORB orb) 
  {
    return MapStringSetHelper.narrow(
    super._this_object(orb));
  }

  /**
   * Ignores both the POA and the object id, so every object served by this servant reports the
   * same interface list.
   */
  public String[] _all_interfaces(POA poa, byte[] objectId)
  {
    return _ob_ids_;
  }

  /**
   * Called by the ORB once per request; returns the reply stream produced by the chosen helper, or
   * throws BAD_OPERATION when the name is not in the table.
   */
  public OutputStream _invoke(String method, InputStream _input,
                              ResponseHandler handler)
  {
    // quick lookup of operation
    int _ob_left = 0;
    // The search range is half-open, [left, right), so right starts at the table length and never
    // indexes the array directly.
    int _ob_right = _ob_names.length;
    // Stays -1 when no name matches, which sends the switch to its default case.
    int _ob_index = -1;

    while (_ob_left < _ob_right)
    {
      // Trace for "put" over the 15 names: left 0, right 15, mid 7 gives "installView", which
      // sorts before "put", so left becomes 8; next mid is (8+15)/2 = 11, which is "put", so the
      // index is 11.
      int _ob_mid = (_ob_left + _ob_right) / 2;
      // String.compareTo compares char values and is case-sensitive, so _ob_names must be sorted
      // in that order, not by any locale rule.
      int _ob_swap = _ob_names[_ob_mid].compareTo(method);
      if (_ob_swap == 0)
      {
        _ob_index = _ob_mid;
        break;
      }
      else if (_ob_swap > 0)
      {
        // The table entry sorts after the method name, so any match lies to the left of mid.
        _ob_right = _ob_mid;
      }
      else
      {
        _ob_left = _ob_mid + 1;
      }
    }

    // Case numbers are positions in _ob_names; a name missing from the table leaves the index at
    // -1 and reaches default.
    switch (_ob_index)
    {
    case 0:  // sensei/middleware/gmns/MapStringSet/addObserver
       {
         return _OB_op_addObserver (_input, handler);
       }

    case 1:  // sensei/middleware/gmns/MapStringSet/assumeState
       {
         return _OB_op_assumeState (_input, handler);
       }

    case 2:  // sensei/middleware/gmns/MapStringSet/changingView
       {
         return _OB_op_changingView (_input, handler);
       }

    case 3:  // sensei/middleware/gmns/MapStringSet/excludedFromGroup
       {
         return _OB_op_excludedFromGroup (_input, handler);
       }

    case 4:  // sensei/middleware/gmns/MapStringSet/get
       {
         return _OB_op_get (_input, handler);
       }

    case 5:  // sensei/middleware/gmns/MapStringSet/getKeys
       {
         return _OB_op_getKeys (_input, handler);
       }

    case 6:  // sensei/middleware/gmns/MapStringSet/getState
       {
         return _OB_op_getState (_input, handler);
       }

    case 7:  // sensei/middleware/gmns/MapStringSet/installView
       {
         return _OB_op_installView (_input, handler);
       }

    case 8:  // sensei/middleware/gmns/MapStringSet/memberAccepted
       {
         return _OB_op_memberAccepted (_input, handler);
       }

    case 9:  // sensei/middleware/gmns/MapStringSet/processCastMessage
       {
         return _OB_op_processCastMessage (_input, handler);
       }

    case 10:  // sensei/middleware/gmns/MapStringSet/processPTPMessage
       {
         return _OB_op_processPTPMessage (_input, handler);
       }

    case 11:  // sensei/middleware/gmns/MapStringSet/put
       {
         return _OB_op_put (_input, handler);
       }

    case 12:  // sensei/middleware/gmns/MapStringSet/remove
       {
         return _OB_op_remove (_input, handler);
       }

    case 13:  // sensei/middleware/gmns/MapStringSet/removeObserver
       {
         return _OB_op_removeObserver (_input, handler);
       }

    case 14:  // sensei/middleware/gmns/MapStringSet/setState
       {
         return _OB_op_setState (_input, handler);
       }

    default:
       // A CORBA system exception that the ORB reports back to the client as an unknown operation.
       throw new BAD_OPERATION();
    }

  }

  // helper methods
  private OutputStream _OB_op_addObserver (InputStream _input, ResponseHandler handler)
  {
    // The only argument is the observer reference, read with its helper before the operation is
    // called.
    MapStringSetObserver observer = null;
    OutputStream _output = null;
    observer = (MapStringSetObserver)MapStringSetObserverHelper.read (_input);
    this.addObserver(observer);
    // The reply is created only after addObserver returns; an unchecked exception thrown by the
    // operation leaves this method without a reply and reaches the ORB.
    _output = (OutputStream)handler.createReply();
    return _output;
  } // _OB_op_addObserver

  private OutputStream _OB_op_assumeState (InputStream _input, ResponseHandler handler)
  {
    OutputStream _output = null;
    // This operation takes no arguments, so nothing is read from _input; the same holds for
    // changingView, excludedFromGroup and getState.
    this.assumeState();
    _output = (OutputStream)handler.createReply();
    return _output;
  } // _OB_op_assumeState

  private OutputStream _OB_op_changingView (InputStream _input, ResponseHandler handler)
  {
    OutputStream _output = null;
    this.changingView();
    _output = (OutputStream)handler.createReply();
    return _output;
  } // _OB_op_changingView

  private OutputStream _OB_op_excludedFromGroup (InputStream _input, ResponseHandler handler)
  {
    OutputStream _output = null;
    this.excludedFromGroup();
    _output = (OutputStream)handler.createReply();
    return _output;
  } // _OB_op_excludedFromGroup

  private OutputStream _OB_op_get (InputStream _input, ResponseHandler handler)
  {
    String key = null;
    OutputStream _output = null;
    // The key is read outside the try, so a stream error happens before get is called and is not
    // turned into a MemberStateException reply.
    key = (String)_input.read_string();
    try
    {
      SetMemberInfo _ob_r = this.get(key);

      // Exactly one reply stream is created per call: a normal reply here if get returns, or an
      // exception reply in the catch if it throws.
      _output = (OutputStream)handler.createReply();
      SetMemberInfoHelper.write (_output, _ob_r);
    }
    catch(MemberStateException xcp)
    {
      // MemberStateException is the only user exception declared for get; its helper marshals it
      // so the client side can raise it again.
      _output = (OutputStream)handler.createExceptionReply();
      MemberStateExceptionHelper.write (_output, xcp);
    }
    return _output;
  } // _OB_op_get

  private OutputStream _OB_op_getKeys (InputStream _input, ResponseHandler handler)
  {
    OutputStream _output = null;
    try
    {
      String[] _ob_r = this.getKeys();

      _output = (OutputStream)handler.createReply();
      // The String array goes on the wire as a sequence via stringListHelper.
      stringListHelper.write (_output, _ob_r);
    }
    catch(MemberStateException xcp)
    {
      _output = (OutputStream)handler.createExceptionReply();
      MemberStateExceptionHelper.write (_output, xcp);
    }
    return _output;
  } // _OB_op_getKeys

  private OutputStream _OB_op_getState (InputStream _input, ResponseHandler handler)
  {
    OutputStream _output = null;
    // getState declares no user exception, so there is no exception-reply path; the State value is
    // written with StateHelper.
    State _ob_r = this.getState();

    _output = (OutputStream)handler.createReply();
    StateHelper.write (_output, _ob_r);
    return _output;
  } // _OB_op_getState

  private OutputStream _OB_op_installView (InputStream _input, ResponseHandler handler)
  {
    View view = null;
    OutputStream _output = null;
    view = (View)ViewHelper.read (_input);
    this.installView(view);
    _output = (OutputStream)handler.createReply();
    return _output;
  } // _OB_op_installView

  private OutputStream _OB_op_memberAccepted (InputStream _input, ResponseHandler handler)
  {
    int id = 0;
    GroupHandler handler2 = null;
    View view = null;
    OutputStream _output = null;

    // The three arguments must be read in the order the client wrote them: member id, group
    // handler, then view. The handler2 name avoids a clash with the ResponseHandler parameter.
    id = (int)GroupMemberIdHelper.read (_input);
    handler2 = (GroupHandler)GroupHandlerHelper.read (_input);
    view = (View)ViewHelper.read (_input);
    this.memberAccepted(id,handler2,view);
    _output = (OutputStream)handler.createReply();
    return _output;
  } // _OB_op_memberAccepted

  private OutputStream _OB_op_processCastMessage (InputStream _input, ResponseHandler handler)
  {
    int id = 0;
    Message msg = null;
    OutputStream _output = null;

    // Same id-then-message layout as processPTPMessage; the two differ only in which operation
    // receives the values.
    id = (int)GroupMemberIdHelper.read (_input);
    msg = (Message)MessageHelper.read (_input);
    this.processCastMessage(id,msg);
    _output = (OutputStream)handler.createReply();
    return _output;
  } // _OB_op_processCastMessage

  private OutputStream _OB_op_processPTPMessage (InputStream _input, ResponseHandler handler)
  {
    int id = 0;
    Message msg = null;
    OutputStream _output = null;

    id = (int)GroupMemberIdHelper.read (_input);
    msg = (Message)MessageHelper.read (_input);
    this.processPTPMessage(id,msg);
    _output = (OutputStream)handler.createReply();
    return _output;
  } // _OB_op_processPTPMessage

  private OutputStream _OB_op_put (InputStream _input, ResponseHandler handler)
  {
    String key = null;
    SetMemberInfo info = null;
    OutputStream _output = null;

    key = (String)_input.read_string();
    // Both arguments are read before the try; only exceptions thrown by put itself become
    // exception replies.
    info = (SetMemberInfo)SetMemberInfoHelper.read (_input);
    try
    {
      SetMemberInfo _ob_r = this.put(key,info);

      _output = (OutputStream)handler.createReply();
      SetMemberInfoHelper.write (_output, _ob_r);
    }
    catch(InvalidSetMemberInfo xcp)
    {
      // Each declared exception has its own helper, so the client can tell InvalidSetMemberInfo
      // apart from MemberStateException.
      _output = (OutputStream)handler.createExceptionReply();
      InvalidSetMemberInfoHelper.write (_output, xcp);
    }
    catch(MemberStateException xcp)
    {
      _output = (OutputStream)handler.createExceptionReply();
      MemberStateExceptionHelper.write (_output, xcp);
    }
    return _output;
  } // _OB_op_put

  private OutputStream _OB_op_remove (InputStream _input, ResponseHandler handler)
  {
    String key = null;
    OutputStream _output = null;
    key = (String)_input.read_string();
    try
    {
      // The previous SetMemberInfo returned by remove is marshalled back to the client.
      SetMemberInfo _ob_r = this.remove(key);

      _output = (OutputStream)handler.createReply();
      SetMemberInfoHelper.write (_output, _ob_r);
    }
    catch(MemberStateException xcp)
    {
      _output = (OutputStream)handler.createExceptionReply();
      MemberStateExceptionHelper.write (_output, xcp);
    }
    return _output;
  } // _OB_op_remove

  private OutputStream _OB_op_removeObserver (InputStream _input, ResponseHandler handler)
  {
    MapStringSetObserver observer = null;
    boolean _ob_r;
    OutputStream _output = null;
    observer = (MapStringSetObserver)MapStringSetObserverHelper.read (_input);
    _ob_r = this.removeObserver(observer);
    _output = (OutputStream)handler.createReply();
    // The boolean result is written as a single CDR boolean after the reply header.
    _output.write_boolean (_ob_r);
    return _output;
  } // _OB_op_removeObserver

  private OutputStream _OB_op_setState (InputStream _input, ResponseHandler handler)
  {
    State state = null;
    OutputStream _output = null;
    state = (State)StateHelper.read (_input);
    // The decoded State is handed to setState before the empty reply is created.
    this.setState(state);
    _output = (OutputStream)handler.createReply();
    return _output;
  } // _OB_op_setState

  // operation names, sorted for the binary search in _invoke
  private final static String _ob_names[] = {
                                        "addObserver",
                                        "assumeState",
                                        "changingView",
                                        "excludedFromGroup",
                                        "get",
                                        "getKeys",
                                        "getState",
                                        "installView",
                                        "memberAccepted",
                                        "processCastMessage",
                                        "processPTPMessage",
                                        "put",
                                        "remove",
                                        "removeObserver",
                                        "setState"};
}
