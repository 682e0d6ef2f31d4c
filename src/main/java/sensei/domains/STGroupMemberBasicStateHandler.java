/*
 * Adapts a BasicStateHandler member to the STGroupMember contract by passing group events and most
 * state-transfer calls straight to the wrapped member. Three transfer steps are reshaped on the
 * way. syncTransfer only clears the phase. continueTransfer restarts the transfer through the
 * member's startTransfer. interruptTransfer only raises the sendStop flag. The next installView
 * then turns that flag into a stopTransfer call, delivered just before the new view, unless a
 * direct stopTransfer has already cleared it.
 */
package sensei.domains;

import sensei.middleware.domains.BasicStateHandler;
import sensei.middleware.domains.PhaseCoordination;
import sensei.middleware.domains.PhaseCoordinationHolder;
import sensei.middleware.domains.State;
import sensei.middleware.domains.StateTransferType;
import sensei.middleware.gms.GroupHandler;
import sensei.middleware.gms.GroupMember;
import sensei.middleware.gms.Message;
import sensei.middleware.gms.View;

/**
 * Each instance owns one wrapped member and one pending-stop flag, so a single instance tracks a
 * single transfer at a time.
 */
class STGroupMemberBasicStateHandler extends STGroupMember {
	/**
	 * Set by the constructor and set to null by freeResources, so any forwarding call made after
	 * freeResources throws NullPointerException.
	 */
	BasicStateHandler groupMember;
	/**
	 * True only between an interruptTransfer and the next stopTransfer or installView. It starts
	 * false, as Java booleans do.
	 */
	boolean sendStop;

	/**
	 * Passed as the joining list of the deferred stop, because interruptTransfer receives no
	 * joining members to remember. Being empty, the shared array is never changed.
	 */
	static int[] noJoiningMembers = { };

	public STGroupMemberBasicStateHandler(BasicStateHandler pGroupMember) {
		Trace.code("STGroupMemberBasicStateHandler.java -> STGroupMemberBasicStateHandler ( BasicStateHandler groupMember )");
		groupMember = pGroupMember;
	}

	public GroupMember getGroupMember () {
		return groupMember;
	}
	/**
	 * Always true, so the caller runs state transfer for this kind of member.
	 */
	public boolean needsTransfer () {
		return true;
	}
	public StateTransferType getStateTransferType () {
		return StateTransferType.STT_BasicStateHandler;
	}
	/**
	 * Only the member reference is dropped. The pending-stop flag keeps its value.
	 */
	public void freeResources () {
		groupMember = null;
	}
	// GROUP INTERFACE:
	public void processPTPMessage (int sender, Message msg) throws Exception {
		Trace.code("STGroupMemberBasicStateHandler.java -> void processPTPMessage ( int sender , Message msg )");
		groupMember.processPTPMessage(sender, msg);
	}
	public void processCastMessage (int sender, Message msg) throws Exception {
		Trace.code("STGroupMemberBasicStateHandler.java -> void processCastMessage ( int sender , Message msg )");
		groupMember.processCastMessage(sender, msg);
	}
	public void memberAccepted (int identity, GroupHandler gh, View theView) throws Exception {
		Trace.code("STGroupMemberBasicStateHandler.java -> void memberAccepted ( int identity , GroupHandler handler , View theView )");
		groupMember.memberAccepted(identity, gh, theView);
	}
	public void changingView () throws Exception {
		Trace.code("STGroupMemberBasicStateHandler.java -> void changingView ( )");
		groupMember.changingView();
	}
	public void installView (View theView) throws Exception {
		Trace.code("STGroupMemberBasicStateHandler.java -> void installView ( View theView )");
		// The deferred stop reaches the member before the view does. If stopTransfer throws, the
		// flag stays true and the member's installView is skipped. Example: interruptTransfer,
		// then installView, gives one stopTransfer with an empty list and false, then installView.
		if (sendStop) {
			// deliver the stop deferred by interruptTransfer
			groupMember.stopTransfer(noJoiningMembers, false);
			sendStop = false;
		}
		groupMember.installView(theView);
	}
	public void excludedFromGroup () throws Exception {
		Trace.code("STGroupMemberBasicStateHandler.java -> void excludedFromGroup ( )");
		groupMember.excludedFromGroup();
	}

	// STATE TRANSFER INTERFACE:
	public void assumeState () throws Exception {
		Trace.code("STGroupMemberBasicStateHandler.java -> void assumeState ( )");
		groupMember.assumeState();
	}
	public void startTransfer (int [] joiningMembers, PhaseCoordinationHolder phase) throws Exception {
		Trace.code("STGroupMemberBasicStateHandler.java -> void startTransfer ( int [ ] joiningMembers , PhaseCoordinationHolder phase )");
		groupMember.startTransfer(joiningMembers, phase);
	}
	public State getState (PhaseCoordinationHolder phase) throws Exception {
		Trace.code("STGroupMemberBasicStateHandler.java -> State getState ( PhaseCoordinationHolder phase )");
		return groupMember.getState(phase);
	}
	public void setState (State s, PhaseCoordination phase) throws Exception {
		Trace.code("STGroupMemberBasicStateHandler.java -> void setState ( State s , PhaseCoordination phase )");
		groupMember.setState(s,phase);
	}
	public void stopTransfer (int [] joiningMembers, boolean transferFinished)
		throws Exception {
		Trace.code("STGroupMemberBasicStateHandler.java -> void stopTransfer ( int [ ] joiningMembers , boolean transferFinished )");
		// Example: interruptTransfer, stopTransfer, installView gives a single stop. The flag was
		// already cleared here, so installView only forwards the view.
		sendStop = false; // don't repeat it in installView
		groupMember.stopTransfer(joiningMembers, transferFinished);
	}
	/**
	 * The wrapped member is not consulted, and memberID is unused.
	 */
	public void syncTransfer (int memberID, PhaseCoordinationHolder phase) throws Exception {
		Trace.code("STGroupMemberBasicStateHandler.java -> void syncTransfer ( int coordinator , PhaseCoordinationHolder phase )");
		// Reports no coordination phase back to the caller.
		phase.value = null;
	}

	/**
	 * The member is not called here, and the phase holder is left untouched.
	 */
	public void interruptTransfer (PhaseCoordinationHolder phase) throws Exception {
		Trace.code("STGroupMemberBasicStateHandler.java -> void interruptTransfer ( PhaseCoordinationHolder phase )");
		sendStop = true; // wait until installView invocation to group member.
	}

	/**
	 * The joining_phase argument is ignored. The member sees a plain startTransfer, not a
	 * continuation.
	 */
	public void continueTransfer (int [] joiningMembers, PhaseCoordinationHolder coordinator_phase, PhaseCoordination joining_phase)
		throws Exception {
		Trace.code("STGroupMemberBasicStateHandler.java -> void continueTransfer ( int [ ] joiningMembers , PhaseCoordinationHolder coordinator , PhaseCoordination joining )");
		// Cleared before the call, so the holder is null unless the member's startTransfer fills
		// it in.
		coordinator_phase.value = null;
		groupMember.startTransfer(joiningMembers, coordinator_phase);
	}

}
