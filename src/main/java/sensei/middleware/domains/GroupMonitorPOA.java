/*
 * Serves incoming GroupMonitor requests on the server side. The ORB hands _invoke an operation
 * name and an argument stream. The name is found by binary search in a sorted table, and its
 * position selects a private dispatcher. Each dispatcher unmarshals the arguments in wire order,
 * calls the abstract operation that a subclass or tie supplies, then builds the reply and writes
 * any return value or declared user exception into it. The _this methods narrow the servant's
 * object reference, and _all_interfaces reports the repository ids the servant answers to.
 */
package sensei.middleware.domains;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;

public abstract class GroupMonitorPOA 
	extends org.omg.PortableServer.Servant
	implements InvokeHandler, GroupMonitorOperations
{

	/**
	 * Gets the reference through the ORB the servant is already associated with, and narrows it to
	 * the typed GroupMonitor reference.
	 */
	public GroupMonitor _this()
	{
		return GroupMonitorHelper.narrow(_this_object());
	}

	/**
	 * Same as _this(), but uses the given ORB to obtain the reference.
	 */
	public GroupMonitor _this(org.omg.CORBA.ORB orb)
	{
		return GroupMonitorHelper.narrow(_this_object(orb));
	}

	/**
	 * Repository ids of the supported interfaces, with the most derived id first and the inherited
	 * interfaces after it.
	 */
	static final String _ob_ids_[] = {
		"IDL:sensei/middleware/domains/GroupMonitor:1.0",

		"IDL:sensei/middleware/domains/Monitor:1.0",
		"IDL:sensei/middleware/domains/ExtendedCheckpointable:1.0",
		"IDL:sensei/middleware/domains/Checkpointable:1.0",

		"IDL:sensei/middleware/gms/GroupMember:1.0",
	};

	/**
	 * Returns the shared id array whatever the POA and object id, so every object served by this
	 * servant reports the same interfaces.
	 */
	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		return _ob_ids_;
	}

	public OutputStream _invoke(String opName, InputStream _in,
				ResponseHandler handler)
	{
		// Must stay sorted in String.compareTo order, because the binary search below depends on
		// it. Each case number in the switch is a position in this array, so adding an operation
		// means inserting it alphabetically and renumbering the cases after it.
		final String opsList[] = {
			"assumeState",  "changingView",
			"excludedFromGroup",  "getState",
			"installView",  "lock",  "memberAccepted",
			"processCastMessage",  "processPTPMessage",
			"setState",  "unlock",
		};

		int _ob_left = 0;
		int _ob_right = opsList.length;
		int _ob_index = -1;
		// Binary search over the half-open range [left, right). For example, with "getState": m=5
		// ("lock") is greater, so right=5; m=2 ("excludedFromGroup") is smaller, so left=3; m=4
		// ("installView") is greater, so right=4; m=3 matches and the index is 3.
		while (_ob_left < _ob_right) {
			int _ob_m = (_ob_left + _ob_right) / 2;
			int _ob_res = opsList[_ob_m].compareTo(opName);
			if (_ob_res == 0) {
			    _ob_index = _ob_m;
			    break;
			}
			if (_ob_res > 0)
			    _ob_right = _ob_m;
			else
			    _ob_left = _ob_m + 1;
		}
		
		// An unknown name leaves the index at -1 and reaches the default branch, which raises
		// BAD_OPERATION.
		switch (_ob_index) {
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
			return _OB_op_lock(_in, handler);
		case 6:
			return _OB_op_memberAccepted(_in, handler);
		case 7:
			return _OB_op_processCastMessage(_in, handler);
		case 8:
			return _OB_op_processPTPMessage(_in, handler);
		case 9:
			return _OB_op_setState(_in, handler);
		case 10:
			return _OB_op_unlock(_in, handler);
		default:
			throw new BAD_OPERATION();
		}
	}

	private OutputStream _OB_op_assumeState(InputStream _in, 
						ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _out = null;
		assumeState(
		);
		// The reply is created only after the operation returns, so an unchecked exception from
		// the implementation reaches the ORB and no normal reply is built.
		_out = handler.createReply();
		return _out;
	}

	private OutputStream _OB_op_changingView(InputStream _in, 
						ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _out = null;
		changingView(
		);
		_out = handler.createReply();
		return _out;
	}

	private OutputStream _OB_op_excludedFromGroup(InputStream _in, 
						ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _out = null;
		excludedFromGroup(
		);
		_out = handler.createReply();
		return _out;
	}

	private OutputStream _OB_op_getState(InputStream _in, 
						ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _out = null;
		// The return value is written after createReply, because the reply stream does not exist
		// until then.
		State _ob_r = getState(
		);
		_out = handler.createReply();
		StateHelper.write(_out, _ob_r);
		return _out;
	}

	private OutputStream _OB_op_installView(InputStream _in, 
						ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _out = null;
	// The single View argument is unmarshalled before the call, so a malformed stream fails before
	// the implementation runs.
	sensei.middleware.gms.View v=sensei.middleware.gms.ViewHelper.read(_in);
		installView(v
		);
		_out = handler.createReply();
		return _out;
	}

	private OutputStream _OB_op_lock(InputStream _in, 
						ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _out = null;
		// A declared MemberStateException becomes an exception reply with the exception marshalled
		// into it. Other exceptions are not caught here.
		try {
			lock(
			);
			_out = handler.createReply();
		} catch(MemberStateException _ob_ex) {
			_out = handler.createExceptionReply();
			MemberStateExceptionHelper.write(_out, _ob_ex);
		}
		return _out;
	}

	private OutputStream _OB_op_memberAccepted(InputStream _in, 
						ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _out = null;
	// Arguments are read in the order the client wrote them: member id, group handler, then view.
	// Changing the order would misread the stream.
	int member=sensei.middleware.gms.GroupMemberIdHelper.read(_in);
	sensei.middleware.gms.GroupHandler mh=sensei.middleware.gms.GroupHandlerHelper.read(_in);
	sensei.middleware.gms.View v=sensei.middleware.gms.ViewHelper.read(_in);
		memberAccepted(member,mh,v
		);
		_out = handler.createReply();
		return _out;
	}

	private OutputStream _OB_op_processCastMessage(InputStream _in, 
						ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _out = null;
	// Reads the member id first and then the message. The same order is used for point-to-point
	// messages below.
	int member=sensei.middleware.gms.GroupMemberIdHelper.read(_in);
	sensei.middleware.gms.Message m=sensei.middleware.gms.MessageHelper.read(_in);
		processCastMessage(member,m
		);
		_out = handler.createReply();
		return _out;
	}

	private OutputStream _OB_op_processPTPMessage(InputStream _in, 
						ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _out = null;
	int member=sensei.middleware.gms.GroupMemberIdHelper.read(_in);
	sensei.middleware.gms.Message m=sensei.middleware.gms.MessageHelper.read(_in);
		processPTPMessage(member,m
		);
		_out = handler.createReply();
		return _out;
	}

	private OutputStream _OB_op_setState(InputStream _in, 
						ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _out = null;
	// Unmarshals the State to install, then calls setState with it.
	State s=StateHelper.read(_in);
		setState(s
		);
		_out = handler.createReply();
		return _out;
	}

	private OutputStream _OB_op_unlock(InputStream _in, 
						ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _out = null;
		// The two declared exceptions are caught separately, and each is written with its own
		// helper, so the client can tell them apart.
		try {
			unlock(
			);
			_out = handler.createReply();
		} catch(MonitorException _ob_ex) {
			_out = handler.createExceptionReply();
			MonitorExceptionHelper.write(_out, _ob_ex);
		} catch(MemberStateException _ob_ex2) {
			_out = handler.createExceptionReply();
			MemberStateExceptionHelper.write(_out, _ob_ex2);
		}
		return _out;
	}

}
