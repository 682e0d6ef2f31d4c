/*
 * Server-side skeleton that turns an incoming CORBA request into a call on the abstract operations
 * a subclass implements. _invoke looks the operation name up by binary search in a sorted name
 * table, and a switch sends the matching index to a private handler. Each handler unmarshals its
 * arguments, calls the operation and builds the reply; only getState writes a result. Unknown
 * names raise BAD_OPERATION.
 */
package sensei.middleware.domains;

public abstract class ExtendedCheckpointablePOA
        extends org.omg.PortableServer.Servant
        implements org.omg.CORBA.portable.InvokeHandler, sensei.middleware.domains.ExtendedCheckpointableOperations
{

    /**
     * Repository IDs this servant claims, most derived first; _all_interfaces returns this same
     * array whatever POA or object ID it is given.
     */
    static final String _ob_ids_[] = {
        "IDL:sensei/middleware/domains/ExtendedCheckpointable:1.0",
        "IDL:sensei/middleware/domains/Checkpointable:1.0",
        "IDL:sensei/middleware/gms/GroupMember:1.0"
    };

    /**
     * Narrows the servant's object reference to the typed interface; the overload below does the
     * same through a given ORB.
     */
    public ExtendedCheckpointable _this()
    {
        return ExtendedCheckpointableHelper.narrow(_this_object());
    }

    public ExtendedCheckpointable _this(org.omg.CORBA.ORB orb)
    {
        return ExtendedCheckpointableHelper.narrow(_this_object(orb));
    }

    public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
    {
        return _ob_ids_;
    }

    public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.ResponseHandler handler)
    {
        // Must stay in ascending String.compareTo order, since the binary search depends on it,
        // and each index must match its case in the switch, so adding an operation means
        // renumbering both.
        String _ob_opList[] = {
            "assumeState",
            "changingView",
            "excludedFromGroup",
            "getState",
            "installView",
            "memberAccepted",
            "processCastMessage",
            "processPTPMessage",
            "setState"
        };
        // found stays -1 if the name is absent; _l and _u bound the half-open search range [_l,
        // _u).
        int found = -1,_l=0,_u=_ob_opList.length,_i=0;
        while (_l < _u) {
            _i = (_l + _u) / 2;
            // Example: for "getState", _i=4 gives "installView", res>0, so _u=4; then _i=2 gives
            // "excludedFromGroup", res<0, so _l=3; then _i=3 matches and found=3.
            int res = _ob_opList[_i].compareTo(opName);
            if (res == 0) {
                found=_i;
                break;
            }
            else if (res > 0) {
                _u=_i;
            }
            else {
                _l=_i + 1;
            }
        }
        // A found of -1 matches no case and falls through to the BAD_OPERATION throw.
        switch(found) {
            case 0:
                return _OB_op_assumeState(_in, handler);
            case 1:
                return _OB_op_changingView(_in, handler);
            case 2:
                return _OB_op_excludedFromGroup(_in, handler);
            case 3:
                return _OB_op_getState(_in, handler);
            case 4:
                return _OB_op_installView(_in, handler);
            case 5:
                return _OB_op_memberAccepted(_in, handler);
            case 6:
                return _OB_op_processCastMessage(_in, handler);
            case 7:
                return _OB_op_processPTPMessage(_in, handler);
            case 8:
                return _OB_op_setState(_in, handler);
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    }

    /**
     * Every handler reads its arguments, calls the operation, and only then creates the reply, so
     * createReply is never reached if the operation throws.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_assumeState(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream _os = null;
        assumeState();
        _os = handler.createReply();
        return _os;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_changingView(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream _os = null;
        changingView();
        _os = handler.createReply();
        return _os;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_excludedFromGroup(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream _os = null;
        excludedFromGroup();
        _os = handler.createReply();
        return _os;
    }

    /**
     * The only handler with a result: the State is marshalled into the reply stream after
     * createReply.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_getState(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream _os = null;
        sensei.middleware.domains.State _arg_ret = getState();
        _os = handler.createReply();
        sensei.middleware.domains.StateHelper.write(_os,_arg_ret);
        return _os;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_installView(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream _os = null;
        sensei.middleware.gms.View _arg_v = sensei.middleware.gms.ViewHelper.read(_is);
        installView(_arg_v);
        _os = handler.createReply();
        return _os;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_memberAccepted(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream _os = null;
        // Arguments are read in the wire order id, group handler, view; reordering these reads
        // would misparse the request.
        int _arg_id = sensei.middleware.gms.GroupMemberIdHelper.read(_is);
        sensei.middleware.gms.GroupHandler _arg_GH = sensei.middleware.gms.GroupHandlerHelper.read(_is);
        sensei.middleware.gms.View _arg_v = sensei.middleware.gms.ViewHelper.read(_is);
        memberAccepted(_arg_id, _arg_GH, _arg_v);
        _os = handler.createReply();
        return _os;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_processCastMessage(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream _os = null;
        int _arg_from = sensei.middleware.gms.GroupMemberIdHelper.read(_is);
        sensei.middleware.gms.Message _arg_message = sensei.middleware.gms.MessageHelper.read(_is);
        processCastMessage(_arg_from, _arg_message);
        _os = handler.createReply();
        return _os;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_processPTPMessage(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream _os = null;
        int _arg_from = sensei.middleware.gms.GroupMemberIdHelper.read(_is);
        sensei.middleware.gms.Message _arg_message = sensei.middleware.gms.MessageHelper.read(_is);
        processPTPMessage(_arg_from, _arg_message);
        _os = handler.createReply();
        return _os;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_setState(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler handler)
    {
        org.omg.CORBA.portable.OutputStream _os = null;
        sensei.middleware.domains.State _arg_state = sensei.middleware.domains.StateHelper.read(_is);
        setState(_arg_state);
        _os = handler.createReply();
        return _os;
    }

}
