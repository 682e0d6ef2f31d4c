/*
 * Dispatches incoming StateHandler requests to abstract operations that a subclass implements.
 * _invoke finds the operation name by binary search over a sorted table, and a switch passes the
 * matching index to a private method. That method reads the arguments in wire order, calls the
 * operation, creates the reply and writes back any inout or return values. The table holds the
 * transfer-phase operations together with those of the other two interfaces listed in _ob_ids_.
 */
package sensei.middleware.domains;

import sensei.middleware.gms.GroupHandler;
import sensei.middleware.gms.Message;
import sensei.middleware.gms.View;
import sensei.middleware.gms.ViewHelper;

/** Skeleton for the <tt>StateHandler</tt> interface: dispatches incoming 
 * requests to the operations implemented by subclasses.
 */
abstract public class StateHandlerPOA
	extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, StateHandlerOperations
{
	/**
	 * Narrows the reference from _this_object, so callers get a StateHandler rather than a bare
	 * CORBA object.
	 */
	public StateHandler _this ()
	{
		return StateHandlerHelper.narrow(super._this_object());
	} // _this

	/**
	 * Same as _this(), but the ORB is given explicitly.
	 */
	public StateHandler _this (org.omg.CORBA.ORB orb)
	{
		return StateHandlerHelper.narrow(super._this_object(orb));
	} // _this

	/**
	 * Repository ids this servant reports as supported, most derived first: StateHandler and the
	 * two interfaces it extends.
	 */
	final static String[] _ob_ids_ = { "IDL:sensei/middleware/domains/StateHandler:1.0"
									 , "IDL:sensei/middleware/domains/BasicStateHandler:1.0"
									 , "IDL:sensei/middleware/gms/GroupMember:1.0"};

	/**
	 * Returns the same table whatever POA and object id are passed.
	 */
	public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
	{
		return _ob_ids_;
	} // _all_interfaces

	public org.omg.CORBA.portable.OutputStream _invoke (String opName
													  , org.omg.CORBA.portable.InputStream in
													  , org.omg.CORBA.portable.ResponseHandler rh)
	{
		// sorted operation names, searched with a binary search
		final String[] opInfos = { "assumeState"
								 , "changingView"
								 , "continueTransfer"
								 , "excludedFromGroup"
								 , "getState"
								 , "installView"
								 , "interruptTransfer"
								 , "memberAccepted"
								 , "processCastMessage"
								 , "processPTPMessage"
								 , "setState"
								 , "startTransfer"
								 , "stopTransfer"
								 , "syncTransfer"
		};
		// i and j bound the half-open range [i, j), and r stays -1 unless a name matches. The
		// table must stay in String.compareTo order, and each name's position must match its case
		// below, or requests reach the wrong operation. Example for "getState": at m=7,
		// "memberAccepted" is greater, so j=7; at m=3, "excludedFromGroup" is smaller, so i=4; at
		// m=5, "installView" is greater, so j=5; at m=4 the name matches and r=4.
		int i = 0, j = opInfos.length, r = -1;
		while (i < j)
		{
			int m = (i + j) / 2;
			int d = opInfos[m].compareTo(opName);
			if (d == 0)
			{
				r = m;
				break;
			}
			if (d > 0)
			{
				j = m;
			}
			else
			{
				i = m + 1;
			}
		}
		switch (r)
		{
			case 0:
				return _OB_op_assumeState(in, rh);
			case 1:
				return _OB_op_changingView(in, rh);
			case 2:
				return _OB_op_continueTransfer(in, rh);
			case 3:
				return _OB_op_excludedFromGroup(in, rh);
			case 4:
				return _OB_op_getState(in, rh);
			case 5:
				return _OB_op_installView(in, rh);
			case 6:
				return _OB_op_interruptTransfer(in, rh);
			case 7:
				return _OB_op_memberAccepted(in, rh);
			case 8:
				return _OB_op_processCastMessage(in, rh);
			case 9:
				return _OB_op_processPTPMessage(in, rh);
			case 10:
				return _OB_op_setState(in, rh);
			case 11:
				return _OB_op_startTransfer(in, rh);
			case 12:
				return _OB_op_stopTransfer(in, rh);
			case 13:
				return _OB_op_syncTransfer(in, rh);
		}
		// An unknown name leaves r at -1, matches no case and is refused with BAD_OPERATION.
		throw new org.omg.CORBA.BAD_OPERATION();
	} // _invoke

	// helper methods
	private org.omg.CORBA.portable.OutputStream _OB_op_assumeState (org.omg.CORBA.portable.InputStream in
															, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		assumeState();
		// No arguments are read and nothing is written into the reply; the empty reply only
		// reports completion.
		out = rh.createReply();
		return out;
	} // _OB_op_assumeState

	private org.omg.CORBA.portable.OutputStream _OB_op_changingView (org.omg.CORBA.portable.InputStream in
															, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		changingView();
		out = rh.createReply();
		return out;
	} // _OB_op_changingView

	private org.omg.CORBA.portable.OutputStream _OB_op_continueTransfer (org.omg.CORBA.portable.InputStream in
															, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		// Arguments are read in the order the caller wrote them: the location ids, then the inout
		// phase coordination, then the in-only continuation information.
		int[] ids = LocationsHelper.read(in);
		PhaseCoordinationHolder phaseCoordinationHolder = new PhaseCoordinationHolder();
		phaseCoordinationHolder.value = PhaseCoordinationHelper.read(in);
		PhaseCoordination continuationInformation = PhaseCoordinationHelper.read(in);
		continueTransfer(ids, phaseCoordinationHolder, continuationInformation);
		out = rh.createReply();
		// Only the holder's value goes back, as the inout result, and continueTransfer may have
		// replaced it. continuationInformation is in-only and is not echoed.
		PhaseCoordinationHelper.write(out, phaseCoordinationHolder.value);
		return out;
	} // _OB_op_continueTransfer

	private org.omg.CORBA.portable.OutputStream _OB_op_excludedFromGroup (org.omg.CORBA.portable.InputStream in
															, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		excludedFromGroup();
		out = rh.createReply();
		return out;
	} // _OB_op_excludedFromGroup

	private org.omg.CORBA.portable.OutputStream _OB_op_getState (org.omg.CORBA.portable.InputStream in
															, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		PhaseCoordinationHolder phaseCoordinationHolder = new PhaseCoordinationHolder();
		phaseCoordinationHolder.value = PhaseCoordinationHelper.read(in);
		// The holder lets getState return a State and also update the phase coordination.
		State state = getState(phaseCoordinationHolder);
		out = rh.createReply();
		// The reply carries the returned State first and the inout phase coordination after it,
		// and the caller must read them in that order.
		StateHelper.write(out, state);
		PhaseCoordinationHelper.write(out, phaseCoordinationHolder.value);
		return out;
	} // _OB_op_getState

	private org.omg.CORBA.portable.OutputStream _OB_op_installView (org.omg.CORBA.portable.InputStream in
															, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		View view = ViewHelper.read(in);
		installView(view);
		out = rh.createReply();
		return out;
	} // _OB_op_installView

	private org.omg.CORBA.portable.OutputStream _OB_op_interruptTransfer (org.omg.CORBA.portable.InputStream in
															, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		PhaseCoordinationHolder phaseCoordinationHolder = new PhaseCoordinationHolder();
		phaseCoordinationHolder.value = PhaseCoordinationHelper.read(in);
		interruptTransfer(phaseCoordinationHolder);
		out = rh.createReply();
		PhaseCoordinationHelper.write(out, phaseCoordinationHolder.value);
		return out;
	} // _OB_op_interruptTransfer

	private org.omg.CORBA.portable.OutputStream _OB_op_memberAccepted (org.omg.CORBA.portable.InputStream in
															, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		// The member id, its group handler reference and the current view must be read in this
		// order to match the request.
		int memberID = sensei.middleware.gms.GroupMemberIdHelper.read(in);
		GroupHandler handler = sensei.middleware.gms.GroupHandlerHelper.read(in);
		View view = ViewHelper.read(in);
		memberAccepted(memberID, handler, view);
		out = rh.createReply();
		return out;
	} // _OB_op_memberAccepted

	private org.omg.CORBA.portable.OutputStream _OB_op_processCastMessage (org.omg.CORBA.portable.InputStream in
															, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		// Cast and point-to-point messages are decoded the same way, sender id and then message;
		// they differ only in which operation receives them.
		int senderID = sensei.middleware.gms.GroupMemberIdHelper.read(in);
		Message message = sensei.middleware.gms.MessageHelper.read(in);
		processCastMessage(senderID, message);
		out = rh.createReply();
		return out;
	} // _OB_op_processCastMessage

	private org.omg.CORBA.portable.OutputStream _OB_op_processPTPMessage (org.omg.CORBA.portable.InputStream in
															, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		int senderID = sensei.middleware.gms.GroupMemberIdHelper.read(in);
		Message message = sensei.middleware.gms.MessageHelper.read(in);
		processPTPMessage(senderID, message);
		out = rh.createReply();
		return out;
	} // _OB_op_processPTPMessage

	private org.omg.CORBA.portable.OutputStream _OB_op_setState (org.omg.CORBA.portable.InputStream in
															, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		State state = sensei.middleware.domains.StateHelper.read(in);
		// Here the phase coordination is an in parameter, so nothing is written back into the
		// reply.
		PhaseCoordination phaseCoordination = PhaseCoordinationHelper.read(in);
		setState(state, phaseCoordination);
		out = rh.createReply();
		return out;
	} // _OB_op_setState

	private org.omg.CORBA.portable.OutputStream _OB_op_startTransfer (org.omg.CORBA.portable.InputStream in
															, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		// startTransfer receives a sequence of ids through LocationsHelper, while syncTransfer
		// reads a single id through LocationHelper.
		int[] toParts = LocationsHelper.read(in);
		PhaseCoordinationHolder phaseCoordinationHolder = new PhaseCoordinationHolder();
		phaseCoordinationHolder.value = PhaseCoordinationHelper.read(in);
		startTransfer(toParts, phaseCoordinationHolder);
		out = rh.createReply();
		PhaseCoordinationHelper.write(out, phaseCoordinationHolder.value);
		return out;
	} // _OB_op_startTransfer

	private org.omg.CORBA.portable.OutputStream _OB_op_stopTransfer (org.omg.CORBA.portable.InputStream in
															, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		int[] to = LocationsHelper.read(in);
		// The flag follows the ids in the request and is passed on to stopTransfer unchanged.
		boolean success = in.read_boolean();
		stopTransfer(to, success);
		out = rh.createReply();
		return out;
	} // _OB_op_stopTransfer

	private org.omg.CORBA.portable.OutputStream _OB_op_syncTransfer (org.omg.CORBA.portable.InputStream in
															, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		int to = LocationHelper.read(in);
		PhaseCoordinationHolder phaseCoordinationHolder = new PhaseCoordinationHolder();
		phaseCoordinationHolder.value = PhaseCoordinationHelper.read(in);
		syncTransfer(to, phaseCoordinationHolder);
		out = rh.createReply();
		// As in the other transfer phases, the reply holds only the phase coordination, which
		// syncTransfer may have updated.
		PhaseCoordinationHelper.write(out, phaseCoordinationHolder.value);
		return out;
	} // _OB_op_syncTransfer

} // class StateHandlerPOA
