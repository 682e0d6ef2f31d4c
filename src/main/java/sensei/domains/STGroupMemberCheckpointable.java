/*
 * Adapts a Checkpointable member, whose state moves in one getState/setState exchange, to the
 * phase-based STGroupMember transfer contract. Phases are not produced by the member. The adapter
 * hands out one of two shared static objects: startPhase for every start, sync, interrupt or
 * continue, and endedPhase once getState has returned the state. The constructor narrows the
 * member to ExtendedCheckpointable once. That result decides the reported transfer type and
 * whether assumeState reaches the member. Group events are forwarded unchanged, and stopTransfer
 * does nothing.
 */
package sensei.domains;

import sensei.middleware.domains.Checkpointable;
import sensei.middleware.domains.DomainsNarrower;
import sensei.middleware.domains.ExtendedCheckpointable;
import sensei.middleware.domains.PhaseCoordination;
import sensei.middleware.domains.PhaseCoordinationHolder;
import sensei.middleware.domains.State;
import sensei.middleware.domains.StateTransferType;
import sensei.middleware.gms.GroupHandler;
import sensei.middleware.gms.GroupMember;
import sensei.middleware.gms.Message;
import sensei.middleware.gms.View;

/**
 * Holds the member both as a plain Checkpointable and, when narrowing succeeds, as an
 * ExtendedCheckpointable.
 */
class STGroupMemberCheckpointable extends STGroupMember {
	Checkpointable 		  groupMember;
	/**
	 * Null when the member is only a plain Checkpointable. assumeState checks this before
	 * forwarding.
	 */
	ExtendedCheckpointable extendedGroupMember;
	/**
	 * Fixed at construction, so it never changes for the life of the adapter.
	 */
	StateTransferType     stateTransferType;
	/**
	 * Built with true. getState hands it out so that a single getState call closes the transfer.
	 * Shared by all instances and never reassigned here.
	 */
	static PhaseCoordination endedPhase = new PhaseCoordinationImpl(true);
	/**
	 * Built with false. Every step that begins or restarts a transfer hands it out, so the caller
	 * always starts from the beginning.
	 */
	static PhaseCoordination startPhase = new PhaseCoordinationImpl(false);
	
	public STGroupMemberCheckpointable (Checkpointable pGroupMember) {
		Trace.code("STGroupMemberCheckpointable.java -> STGroupMemberCheckpointable ( Checkpointable groupMember )");
		groupMember = pGroupMember;
		// The code treats a null result as a plain Checkpointable. Example: a member that is not
		// extended gives null, and the type becomes STT_Checkpointable.
		extendedGroupMember = DomainsNarrower.toExtendedCheckpointable(groupMember);
		if (extendedGroupMember == null)
			stateTransferType = StateTransferType.STT_Checkpointable;
		else
			stateTransferType = StateTransferType.STT_ExtendedCheckpointable;
	}

	public GroupMember getGroupMember () {
		return groupMember;
	}
	/**
	 * Always true, even for the plain variant.
	 */
	public boolean needsTransfer () {
		return true;
	}
	public StateTransferType getStateTransferType () {
		return stateTransferType;
	}
	/**
	 * Only the plain reference is set to null, so later forwarding through groupMember throws
	 * NullPointerException.
	 */
	public void freeResources () {
		groupMember = null;
	}
	// GROUP INTERFACE:
	public void processPTPMessage (int sender, Message msg) throws Exception {
		Trace.code("STGroupMemberCheckpointable.java -> void processPTPMessage ( int sender , Message msg )");
		groupMember.processPTPMessage(sender, msg);
	}
	public void processCastMessage (int sender, Message msg) throws Exception {
		Trace.code("STGroupMemberCheckpointable.java -> void processCastMessage ( int sender , Message msg )");
		groupMember.processCastMessage(sender, msg);
	}
	public void memberAccepted (int identity, GroupHandler gh, View theView) throws Exception {
		Trace.code("STGroupMemberCheckpointable.java -> void memberAccepted ( int identity , GroupHandler handler , View theView )");
		groupMember.memberAccepted(identity, gh, theView);
	}
	public void changingView () throws Exception {
		Trace.code("STGroupMemberCheckpointable.java -> void changingView ( )");
		groupMember.changingView();
	}
	public void installView (View theView) throws Exception {
		Trace.code("STGroupMemberCheckpointable.java -> void installView ( View theView )");
		groupMember.installView(theView);
	}
	public void excludedFromGroup () throws Exception {
		Trace.code("STGroupMemberCheckpointable.java -> void excludedFromGroup ( )");
		groupMember.excludedFromGroup();
	}
	// STATE TRANSFER INTERFACE:
	public void assumeState () throws Exception {
		Trace.code("STGroupMemberCheckpointable.java -> void assumeState ( )");
		// A plain Checkpointable has no assumeState, so the call is dropped for it.
		if (extendedGroupMember != null)
			extendedGroupMember.assumeState();
	}
	public void startTransfer (int [] joiningMembers, PhaseCoordinationHolder phase) throws Exception {
		Trace.code("STGroupMemberCheckpointable.java -> void startTransfer ( int [ ] joiningMembers , PhaseCoordinationHolder phase )");
		// The member is not told a transfer is starting. It is only asked for its state later, in
		// getState.
		phase.value = startPhase;
	}
	public State getState (PhaseCoordinationHolder phase) throws Exception {
		Trace.code("STGroupMemberCheckpointable.java -> State getState ( PhaseCoordinationHolder phase )");
		// The phase is set before the member is asked, and the member's getState takes no phase.
		// The whole state leaves in this one call.
		phase.value = endedPhase;
		return groupMember.getState();
	}
	public void setState (State s, PhaseCoordination phase) throws Exception {
		Trace.code("STGroupMemberCheckpointable.java -> void setState ( State s , PhaseCoordination phase )");
		// The check runs only when assertions are enabled. Otherwise setState is forwarded
		// whatever the phase says.
		assert phase.transferFinished ;
		// The phase is dropped here, because the member's setState takes only the state.
		groupMember.setState(s);
	}
	public void stopTransfer (int [] joiningMembers, boolean transferFinished)
		throws Exception {
		Trace.code("STGroupMemberCheckpointable.java -> void stopTransfer ( int [ ] joiningMembers , boolean transferFinished )");
		// nothing
	}
	public void syncTransfer (int memberID, PhaseCoordinationHolder phase) throws Exception {
		Trace.code("STGroupMemberCheckpointable.java -> void syncTransfer ( int coordinator , PhaseCoordinationHolder phase )");
		// Sync always answers with the start phase, without asking the member.
		phase.value = startPhase;
	}
	
	public void interruptTransfer (PhaseCoordinationHolder phase) throws Exception {
		Trace.code("STGroupMemberCheckpointable.java -> void interruptTransfer ( PhaseCoordinationHolder phase )");
		
		// An interrupted transfer is reported as back at its start, so the next attempt transfers
		// the full state again.
		phase.value = startPhase;
	}

	public void continueTransfer (int [] joiningMembers, PhaseCoordinationHolder coordinator_phase, PhaseCoordination joining_phase)
		throws Exception {
		Trace.code("STGroupMemberCheckpointable.java -> void continueTransfer ( int [ ] joiningMembers , PhaseCoordinationHolder coordinator , PhaseCoordination joining )");

		// The joining members and joining_phase are ignored. Continuing a transfer means starting
		// over with a fresh getState.
		coordinator_phase.value = startPhase;
	}
}
