/*
 * Adapts a StateHandler member to the STGroupMember contract by passing every group event and
 * every state-transfer step, with its arguments and phase holders, directly to the member. Any
 * phase values come from the wrapped member, and its exceptions propagate unchanged. There is no
 * state of its own besides the member reference. This contrasts with the basic variant:
 * interruptTransfer, syncTransfer and continueTransfer are all delivered immediately.
 */
package sensei.domains;

import sensei.middleware.domains.PhaseCoordination;
import sensei.middleware.domains.PhaseCoordinationHolder;
import sensei.middleware.domains.State;
import sensei.middleware.domains.StateHandler;
import sensei.middleware.domains.StateTransferType;
import sensei.middleware.gms.GroupHandler;
import sensei.middleware.gms.GroupMember;
import sensei.middleware.gms.Message;
import sensei.middleware.gms.View;

/**
 * Adds nothing to the wrapped member's behaviour beyond a trace line per call.
 */
class STGroupMemberStateHandler extends STGroupMember {
	/**
	 * Set once by the constructor and set to null by freeResources. A call made after that throws
	 * NullPointerException.
	 */
	StateHandler groupMember;

	public STGroupMemberStateHandler(StateHandler pGroupMember) {
		Trace.code("STGroupMemberStateHandler.java -> STGroupMemberStateHandler ( StateHandler groupMember )");
		groupMember = pGroupMember;
	}

	public GroupMember getGroupMember () {
		return groupMember;
	}
	/**
	 * Always true, so the caller drives the full phased transfer through this adapter.
	 */
	public boolean needsTransfer () {
		return true;
	}
	public StateTransferType getStateTransferType () {
		return StateTransferType.STT_StateHandler;
	}
	public void freeResources () {
		groupMember = null;
	}
	// GROUP INTERFACE:
	public void processPTPMessage (int sender, Message msg) throws Exception {
		Trace.code("STGroupMemberStateHandler.java -> void processPTPMessage ( int sender , Message msg )");
		groupMember.processPTPMessage(sender, msg);
	}
	public void processCastMessage (int sender, Message msg) throws Exception {
		Trace.code("STGroupMemberStateHandler.java -> void processCastMessage ( int sender , Message msg )");
		groupMember.processCastMessage(sender, msg);
	}
	public void memberAccepted (int identity, GroupHandler gh, View theView) throws Exception {
		Trace.code("STGroupMemberStateHandler.java -> void memberAccepted ( int identity , GroupHandler handler , View theView )");
		groupMember.memberAccepted(identity, gh, theView);
	}
	public void changingView () throws Exception {
		Trace.code("STGroupMemberStateHandler.java -> void changingView ( )");
		groupMember.changingView();
	}
	public void installView (View theView) throws Exception {
		Trace.code("STGroupMemberStateHandler.java -> void installView ( View theView )");
		groupMember.installView(theView);
	}
	public void excludedFromGroup () throws Exception {
		Trace.code("STGroupMemberStateHandler.java -> void excludedFromGroup ( )");
		groupMember.excludedFromGroup();
	}
	// STATE TRANSFER INTERFACE:
	public void assumeState () throws Exception {
		Trace.code("STGroupMemberStateHandler.java -> void assumeState ( )");
		groupMember.assumeState();
	}
	/**
	 * The holder is passed through as is, so whatever phase the member stores in it is what the
	 * caller sees.
	 */
	public void startTransfer (int [] joiningMembers, PhaseCoordinationHolder phase) throws Exception {
		Trace.code("STGroupMemberStateHandler.java -> void startTransfer ( int [ ] joiningMembers , PhaseCoordinationHolder phase )");
		groupMember.startTransfer(joiningMembers, phase);
	}
	public State getState (PhaseCoordinationHolder phase) throws Exception {
		Trace.code("STGroupMemberStateHandler.java -> State getState ( PhaseCoordinationHolder phase )");
		// The member decides both the state chunk and the phase it reports, which lets the
		// transfer take several getState rounds.
		return groupMember.getState(phase);
	}
	public void setState (State s, PhaseCoordination phase) throws Exception {
		Trace.code("STGroupMemberStateHandler.java -> void setState ( State s , PhaseCoordination phase )");
		groupMember.setState(s,phase);
	}
	public void stopTransfer (int [] joiningMembers, boolean transferFinished)
		throws Exception {
		Trace.code("STGroupMemberStateHandler.java -> void stopTransfer ( int [ ] joiningMembers , boolean transferFinished )");
		groupMember.stopTransfer(joiningMembers, transferFinished);
	}
	/**
	 * memberID is forwarded unchanged to the member's syncTransfer.
	 */
	public void syncTransfer (int memberID, PhaseCoordinationHolder phase) throws Exception {
		Trace.code("STGroupMemberStateHandler.java -> void syncTransfer ( int coordinator , PhaseCoordinationHolder phase )");
		groupMember.syncTransfer(memberID, phase);
	}

	/**
	 * Forwarded at once, without waiting for a view change.
	 */
	public void interruptTransfer (PhaseCoordinationHolder phase) throws Exception {
		Trace.code("STGroupMemberStateHandler.java -> void interruptTransfer ( PhaseCoordinationHolder phase )");
		groupMember.interruptTransfer(phase);
	}

	/**
	 * Both the coordinator holder and the joining phase reach the member, so it can resume from
	 * the joining side's progress.
	 */
	public void continueTransfer (int [] joiningMembers, PhaseCoordinationHolder coordinator, PhaseCoordination joining)
		throws Exception {
		Trace.code("STGroupMemberStateHandler.java -> void continueTransfer ( int [ ] joiningMembers , PhaseCoordinationHolder coordinator , PhaseCoordination joining )");
		groupMember.continueTransfer(joiningMembers, coordinator, joining);
	}

}
