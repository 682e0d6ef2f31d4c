/*
 * Server-side skeleton for the Checkpointable interface. A servant subclass implements the
 * operations, and the ORB calls _invoke with an operation name and a request stream. _invoke finds
 * the name by binary search in a sorted table, and the index it finds picks a private helper. That
 * helper reads the arguments from the stream in declaration order, calls the abstract operation
 * and builds the reply through the response handler. Only getState writes a result into the reply;
 * the other operations send a reply with no body, and an unknown name raises BAD_OPERATION.
 */
package sensei.middleware.domains;

public abstract class CheckpointablePOA extends org.omg.PortableServer.Servant
 implements org.omg.CORBA.portable.InvokeHandler, CheckpointableOperations
{
  /**
   * Returns a typed reference to this servant by narrowing the object that _this_object yields
   * through CheckpointableHelper.
   */
  public Checkpointable _this() 
  {
    return CheckpointableHelper.narrow(_this_object());
  }

  /**
   * Same as the no-argument form, but the reference is obtained through the ORB passed in.
   */
  public Checkpointable _this(org.omg.CORBA.ORB orb) 
  {
    return CheckpointableHelper.narrow(_this_object(orb));
  }

  /**
   * Repository ids returned unchanged by _all_interfaces; because both ids are listed, the object
   * reports support for GroupMember as well as Checkpointable.
   */
  static final String[] _ob_ids_ = {
    "IDL:sensei/middleware/domains/Checkpointable:1.0",
    "IDL:sensei/middleware/gms/GroupMember:1.0"};

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return _ob_ids_;
  }

  public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    // Operation names, sorted for the binary search below
    String m[] = { 
	"changingView", 
	"excludedFromGroup", 
	"getState", 
	"installView", 
	"memberAccepted", 
	"processCastMessage", 
	"processPTPMessage", 
	"setState"
    };

    // Binary search over the half-open range from _left up to but not including _right; _index
    // stays -1 when the name is absent. Example: for "getState", probe 4 is "memberAccepted",
    // which sorts after it, so _right becomes 4; probe 2 then matches and _index becomes 2.
    int _numOps = m.length, _left = 0, _right = _numOps, _index = -1;    

    while(_left < _right) {
        int _probe = (_left + _right)/2;
        // compareTo is case-sensitive lexicographic order, so m must stay sorted in exactly that
        // order or valid names would be missed.
        int _result = m[_probe].compareTo(opName);

        if(_result == 0) {
            _index = _probe;
            break;
        } 

        if(_result > 0) 
            _right = _probe;
        else 
            _left = _probe + 1;
    }

    // Case numbers are positions in m, so inserting a name into the table means renumbering the
    // cases after it.
    switch(_index){
        case 0: // changingView
            _out = _OB_op_changingView(_is, handler);
            break;
        case 1: // excludedFromGroup
            _out = _OB_op_excludedFromGroup(_is, handler);
            break;
        case 2: // getState
            _out = _OB_op_getState(_is, handler);
            break;
        case 3: // installView
            _out = _OB_op_installView(_is, handler);
            break;
        case 4: // memberAccepted
            _out = _OB_op_memberAccepted(_is, handler);
            break;
        case 5: // processCastMessage
            _out = _OB_op_processCastMessage(_is, handler);
            break;
        case 6: // processPTPMessage
            _out = _OB_op_processPTPMessage(_is, handler);
            break;
        case 7: // setState
            _out = _OB_op_setState(_is, handler);
            break;
        default:
         // Reached when the search leaves _index at -1, so any name outside the table is rejected
         // here.
         throw new org.omg.CORBA.BAD_OPERATION();
    }
    return _out;
  }

  // helper methods
private org.omg.CORBA.portable.OutputStream _OB_op_changingView(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
  {
        org.omg.CORBA.portable.OutputStream _out = null;
        // No arguments are read from _is, and the reply created afterwards carries no body.
        changingView ();
        _out = _rh.createReply();
        return _out;
  }
private org.omg.CORBA.portable.OutputStream _OB_op_excludedFromGroup(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
  {
        org.omg.CORBA.portable.OutputStream _out = null;
        excludedFromGroup ();
        _out = _rh.createReply();
        return _out;
  }
private org.omg.CORBA.portable.OutputStream _OB_op_getState(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
  {
        org.omg.CORBA.portable.OutputStream _out = null;
        // The operation runs before createReply, so an exception from getState propagates before
        // any reply stream exists.
        sensei.middleware.domains.State rv =         getState ();
        _out = _rh.createReply();
        // The returned State is marshalled after the reply header, and it is the only payload any
        // of these helpers sends back.
        StateHelper.write(_out, rv);
        return _out;
  }
private org.omg.CORBA.portable.OutputStream _OB_op_installView(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
  {
        org.omg.CORBA.portable.OutputStream _out = null;
        // The view is the single argument, decoded before installView is called.
        sensei.middleware.gms.View nView =  sensei.middleware.gms.ViewHelper.read(_is);
        installView (nView);
        _out = _rh.createReply();
        return _out;
  }
private org.omg.CORBA.portable.OutputStream _OB_op_memberAccepted(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
  {
        org.omg.CORBA.portable.OutputStream _out = null;
        // The three arguments must be read in this order (member id, group handler, view) to match
        // how the caller wrote them; any other order would misparse the stream.
        int addr =  sensei.middleware.gms.GroupMemberIdHelper.read(_is);
        sensei.middleware.gms.GroupHandler gh =  sensei.middleware.gms.GroupHandlerHelper.read(_is);
        sensei.middleware.gms.View curView =  sensei.middleware.gms.ViewHelper.read(_is);
        memberAccepted (addr, gh, curView);
        _out = _rh.createReply();
        return _out;
  }
private org.omg.CORBA.portable.OutputStream _OB_op_processCastMessage(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
  {
        org.omg.CORBA.portable.OutputStream _out = null;
        // The sender id is read before the message; processPTPMessage below reads the same two
        // values in the same order.
        int idMember =  sensei.middleware.gms.GroupMemberIdHelper.read(_is);
        sensei.middleware.gms.Message msg =  sensei.middleware.gms.MessageHelper.read(_is);
        processCastMessage (idMember, msg);
        _out = _rh.createReply();
        return _out;
  }
private org.omg.CORBA.portable.OutputStream _OB_op_processPTPMessage(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
  {
        org.omg.CORBA.portable.OutputStream _out = null;
        int idMember =  sensei.middleware.gms.GroupMemberIdHelper.read(_is);
        sensei.middleware.gms.Message msg =  sensei.middleware.gms.MessageHelper.read(_is);
        processPTPMessage (idMember, msg);
        _out = _rh.createReply();
        return _out;
  }
private org.omg.CORBA.portable.OutputStream _OB_op_setState(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
  {
        org.omg.CORBA.portable.OutputStream _out = null;
        // The incoming State is decoded fully before setState runs, and the reply carries nothing
        // back.
        sensei.middleware.domains.State lastState = sensei.middleware.domains.StateHelper.read(_is);
        setState (lastState);
        _out = _rh.createReply();
        return _out;
  }


}
