/*
 * Server-side dispatch for a group member object. The ORB hands each incoming request to _invoke
 * with the operation name. That name is found by binary search in a sorted table and routed to one
 * private handler per operation. Each handler unmarshals the arguments from the request stream in
 * their declared order, calls the matching abstract operation that a subclass or tie supplies,
 * then gets a reply stream from the response handler and marshals the single result into it. The
 * class keeps no per-request fields; its only state is the static list of repository IDs.
 */
package sensei.middleware.gms;

/**
 * The Totally Ordered Multicast Service. It includes the basic GMS
 * capabilities plus communication sets functionality provided by the
 * PTP service. When a member requests the GMS to multicast and deliver
 * messages, the message is ordered and delivered to the application
 * according to the Token Ring protocol.
 */
public abstract class SenseiGMSMemberPOA extends org.omg.PortableServer.Servant
 implements SenseiGMSMemberOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Repository IDs this servant answers to: the most specific interface first, then the inherited
   * group-handler interface. _all_interfaces hands them to the POA for type queries on references
   * to this servant.
   */
  static final String[] _ob_ids_ = {
    "IDL:sensei/middleware/gms/SenseiGMSMember:1.0",
    "IDL:sensei/middleware/gms/GroupHandler:1.0",
  };

  /**
   * Builds a typed reference for this servant. The inherited _this_object supplies a generic
   * reference tied to the servant's POA, and narrow converts it to the member interface.
   */
  public SenseiGMSMember _this() 
  {
    return SenseiGMSMemberHelper.narrow(
      super._this_object());
  }

  /**
   * Same as _this(), but the ORB is passed in explicitly. This is useful when the caller is
   * outside a request and the ORB cannot be taken from the current invocation.
   */
  public SenseiGMSMember _this(org.omg.CORBA.ORB orb) 
  {
    return SenseiGMSMemberHelper.narrow(
      super._this_object(orb));
  }

  /**
   * Both arguments are ignored, so every object served by this servant reports the same interface
   * list.
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return SenseiGMSMemberPOA._ob_ids_;
  }

  /**
   * Called by the ORB once per request on this servant. It returns the reply stream built by the
   * chosen handler, or throws BAD_OPERATION for a name that is not in the table.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(String method, 
      org.omg.CORBA.portable.InputStream _input, 
      org.omg.CORBA.portable.ResponseHandler handler) 
  {
    // operation names, sorted for the binary search below
    final String[] _ob_names = new String[] {
        "addGroupMember",
        "allowTokenRecovery",
        "castMessage",
        "confirmMessages",
        "createGroup",
        "getGroupMemberId",
        "isValidGroup",
        "joinGroup",
        "leaveGroup",
        "receiveMessages",
        "receivePTPMessages",
        "receiveToken",
        "receiveView",
        "recoverToken",
        "sendMessage" };
    // These are exclusive bounds: left starts one before index 0 and right one past the last
    // entry, so the open interval between them holds every candidate, and the loop stops once it
    // is empty. The table must stay sorted by String.compareTo, which is case-sensitive, or
    // lookups will miss entries that exist.
    int _ob_left = -1;
    int _ob_right = _ob_names.length;
    int _ob_index = -1;
    while (_ob_left < _ob_right - 1)
    {
      // For "castMessage": m=7 gives "joinGroup", which sorts after it, so right=7. Then m=3 gives
      // "confirmMessages", also after, so right=3. Then m=1 gives "allowTokenRecovery", which
      // sorts before, so left=1. Finally m=2 matches, and the index is 2.
      int _ob_m = (_ob_left + _ob_right) / 2;
      // A positive result means the table entry sorts after the requested name, so the search
      // continues in the lower half.
      int _ob_res = _ob_names[_ob_m].compareTo(method);
      if (_ob_res == 0)
      {
        _ob_index = _ob_m;
        break;
      }
      else if (_ob_res > 0)
      {
        _ob_right = _ob_m;
      }
      else
      {
        _ob_left = _ob_m;
      }
    }
    // Case numbers are positions in _ob_names. Adding an operation means inserting its name at its
    // sorted place and shifting every case number after it to match.
    switch (_ob_index)
    {
      case 0:
      {
        return _OB_op_addGroupMember(_input, handler);
      }
      case 1:
      {
        return _OB_op_allowTokenRecovery(_input, handler);
      }
      case 2:
      {
        return _OB_op_castMessage(_input, handler);
      }
      case 3:
      {
        return _OB_op_confirmMessages(_input, handler);
      }
      case 4:
      {
        return _OB_op_createGroup(_input, handler);
      }
      case 5:
      {
        return _OB_op_getGroupMemberId(_input, handler);
      }
      case 6:
      {
        return _OB_op_isValidGroup(_input, handler);
      }
      case 7:
      {
        return _OB_op_joinGroup(_input, handler);
      }
      case 8:
      {
        return _OB_op_leaveGroup(_input, handler);
      }
      case 9:
      {
        return _OB_op_receiveMessages(_input, handler);
      }
      case 10:
      {
        return _OB_op_receivePTPMessages(_input, handler);
      }
      case 11:
      {
        return _OB_op_receiveToken(_input, handler);
      }
      case 12:
      {
        return _OB_op_receiveView(_input, handler);
      }
      case 13:
      {
        return _OB_op_recoverToken(_input, handler);
      }
      case 14:
      {
        return _OB_op_sendMessage(_input, handler);
      }
      // Reached when the search ended with _ob_index still at -1, meaning the name matched no
      // table entry.
      default:
      {
        throw new org.omg.CORBA.BAD_OPERATION();
      }
    }
  }

  /**
   * Every handler follows the same pattern: unmarshal the arguments, call the operation, and only
   * then create the reply. If the operation throws, the exception leaves _invoke before any reply
   * stream has been created.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_addGroupMember(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    // read parameters
    sensei.middleware.gms.SenseiGMSMember member = sensei.middleware.gms.SenseiGMSMemberHelper.read(_input);
    // The stream has no field tags, so the argument must be read exactly as the caller wrote it.
    // The boolean result is the whole reply body.
    boolean _ob_result = addGroupMember(member);
    _out = handler.createReply();
    _out.write_boolean(_ob_result);
    return _out;
  }
  private org.omg.CORBA.portable.OutputStream _OB_op_allowTokenRecovery(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    // read parameters
    int gmid = sensei.middleware.gms.GroupMemberIdHelper.read(_input);
    // The view id follows the group member id on the wire, matching the parameter order of
    // allowTokenRecovery.
    sensei.middleware.gms.InternalViewId viewId = sensei.middleware.gms.InternalViewIdHelper.read(_input);
    sensei.middleware.gms.AllowTokenRecoveryAnswer _ob_result = allowTokenRecovery(gmid,
      viewId
    );
    _out = handler.createReply();
    // The answer is a structured value, so it is marshalled through its helper rather than with a
    // primitive write.
    sensei.middleware.gms.AllowTokenRecoveryAnswerHelper.write(_out,_ob_result);
    return _out;
  }
  private org.omg.CORBA.portable.OutputStream _OB_op_castMessage(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    // read parameters
    sensei.middleware.gms.Message msg = sensei.middleware.gms.MessageHelper.read(_input);
    boolean _ob_result = castMessage(msg);
    _out = handler.createReply();
    _out.write_boolean(_ob_result);
    return _out;
  }
  private org.omg.CORBA.portable.OutputStream _OB_op_confirmMessages(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    // read parameters
    int gmid = sensei.middleware.gms.GroupMemberIdHelper.read(_input);
    // The member id comes first, then the last message id; reading them in another order would
    // misparse the request.
    sensei.middleware.gms.MessageId lastMsgId = sensei.middleware.gms.MessageIdHelper.read(_input);
    boolean _ob_result = confirmMessages(gmid,
      lastMsgId
    );
    _out = handler.createReply();
    _out.write_boolean(_ob_result);
    return _out;
  }
  private org.omg.CORBA.portable.OutputStream _OB_op_createGroup(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    // createGroup takes no arguments, so the input stream is never read.
    boolean _ob_result = createGroup();
    _out = handler.createReply();
    _out.write_boolean(_ob_result);
    return _out;
  }
  private org.omg.CORBA.portable.OutputStream _OB_op_getGroupMemberId(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    // The int result goes through the group member id helper, so the reply is encoded as that type
    // and not as a bare long.
    int _ob_result = getGroupMemberId();
    _out = handler.createReply();
    sensei.middleware.gms.GroupMemberIdHelper.write(_out,_ob_result);
    return _out;
  }
  private org.omg.CORBA.portable.OutputStream _OB_op_isValidGroup(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    boolean _ob_result = isValidGroup();
    _out = handler.createReply();
    _out.write_boolean(_ob_result);
    return _out;
  }
  private org.omg.CORBA.portable.OutputStream _OB_op_joinGroup(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    // read parameters
    sensei.middleware.gms.SenseiGMSMember contact = sensei.middleware.gms.SenseiGMSMemberHelper.read(_input);
    boolean _ob_result = joinGroup(contact);
    _out = handler.createReply();
    _out.write_boolean(_ob_result);
    return _out;
  }
  private org.omg.CORBA.portable.OutputStream _OB_op_leaveGroup(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    boolean _ob_result = leaveGroup();
    _out = handler.createReply();
    _out.write_boolean(_ob_result);
    return _out;
  }
  private org.omg.CORBA.portable.OutputStream _OB_op_receiveMessages(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    // read parameters
    int sequencer = sensei.middleware.gms.GroupMemberIdHelper.read(_input);
    // The message list is read as one whole sequence between the sequencer id and the minimum
    // unstable id. All three arguments must be consumed before the call is made.
    sensei.middleware.gms.Message msgs[] = sensei.middleware.gms.MessageListHelper.read(_input);
    sensei.middleware.gms.MessageId minUnstableMsgId = sensei.middleware.gms.MessageIdHelper.read(_input);
    boolean _ob_result = receiveMessages(sequencer,
      msgs,
      minUnstableMsgId
    );
    _out = handler.createReply();
    _out.write_boolean(_ob_result);
    return _out;
  }
  private org.omg.CORBA.portable.OutputStream _OB_op_receivePTPMessages(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    // read parameters
    int sequencer = sensei.middleware.gms.GroupMemberIdHelper.read(_input);
    // Same wire layout as receiveMessages: sequencer id, then message list, then minimum unstable
    // message id.
    sensei.middleware.gms.Message msgs[] = sensei.middleware.gms.MessageListHelper.read(_input);
    sensei.middleware.gms.MessageId minUnstableMsgId = sensei.middleware.gms.MessageIdHelper.read(_input);
    boolean _ob_result = receivePTPMessages(sequencer,
      msgs,
      minUnstableMsgId
    );
    _out = handler.createReply();
    _out.write_boolean(_ob_result);
    return _out;
  }
  private org.omg.CORBA.portable.OutputStream _OB_op_receiveToken(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    // read parameters
    int sender = sensei.middleware.gms.GroupMemberIdHelper.read(_input);
    // The token is unmarshalled by its helper as creator, then id, after the sender's member id.
    sensei.middleware.gms.Token token = sensei.middleware.gms.TokenHelper.read(_input);
    boolean _ob_result = receiveToken(sender,
      token
    );
    _out = handler.createReply();
    _out.write_boolean(_ob_result);
    return _out;
  }
  private org.omg.CORBA.portable.OutputStream _OB_op_receiveView(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    // read parameters
    int sequencer = sensei.middleware.gms.GroupMemberIdHelper.read(_input);
    // The view is read before the token, and both come after the sequencer id, matching the
    // parameter order of receiveView.
    sensei.middleware.gms.InternalView view = sensei.middleware.gms.InternalViewHelper.read(_input);
    sensei.middleware.gms.Token token = sensei.middleware.gms.TokenHelper.read(_input);
    boolean _ob_result = receiveView(sequencer,
      view,
      token
    );
    _out = handler.createReply();
    _out.write_boolean(_ob_result);
    return _out;
  }
  private org.omg.CORBA.portable.OutputStream _OB_op_recoverToken(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    // read parameters
    int gmid = sensei.middleware.gms.GroupMemberIdHelper.read(_input);
    // Only the member id is read; the result is a single boolean.
    boolean _ob_result = recoverToken(gmid);
    _out = handler.createReply();
    _out.write_boolean(_ob_result);
    return _out;
  }
  private org.omg.CORBA.portable.OutputStream _OB_op_sendMessage(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    // read parameters
    int receiver = sensei.middleware.gms.GroupMemberIdHelper.read(_input);
    // The receiver id comes before the message on the wire.
    sensei.middleware.gms.Message msg = sensei.middleware.gms.MessageHelper.read(_input);
    boolean _ob_result = sendMessage(receiver,
      msg
    );
    _out = handler.createReply();
    _out.write_boolean(_ob_result);
    return _out;
  }

}
