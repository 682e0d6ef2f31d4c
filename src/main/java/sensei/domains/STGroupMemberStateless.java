/*
 * Adapts a GroupMember that holds no state, so it reports needsTransfer as false and the
 * STT_StatelessTransfer type. Only group events are forwarded to the member. No state-transfer
 * step is expected to reach it. Each such step asserts false, and with assertions disabled each
 * returns without effect, getState returning null. assumeState alone is an accepted no-op.
 */
package sensei.domains;

import sensei.middleware.domains.PhaseCoordination;
import sensei.middleware.domains.PhaseCoordinationHolder;
import sensei.middleware.domains.State;
import sensei.middleware.domains.StateTransferType;
import sensei.middleware.gms.GroupHandler;
import sensei.middleware.gms.GroupMember;
import sensei.middleware.gms.Message;
import sensei.middleware.gms.View;

/**
 * Works with any GroupMember, since it never calls a state method on the member.
 */
class STGroupMemberStateless extends STGroupMember {
	/**
	 * Set by the constructor and set to null by freeResources. Forwarding a group event after that
	 * throws NullPointerException.
	 */
	GroupMember groupMember;
	
	public STGroupMemberStateless (GroupMember noStateMember) {
		Trace.code("STGroupMemberStateless.java -> STGroupMemberStateless ( GroupMember member )");
		groupMember = noStateMember;
	}

	public GroupMember getGroupMember () {
		return groupMember;
	}
	/**
	 * False tells the caller to skip transfer for this member, which is why the transfer steps
	 * below are not expected to run.
	 */
	public boolean needsTransfer () {
		return false;
	}
	/**
	 * The type is fixed, so it does not depend on what the wrapped member implements.
	 */
	public StateTransferType getStateTransferType () {
		return StateTransferType.STT_StatelessTransfer;
	}
	public void freeResources () {
		groupMember = null;
	}
	// GROUP INTERFACE:
	public void processPTPMessage (int sender, Message msg) throws Exception {
		Trace.code("STGroupMemberStateless.java -> void processPTPMessage ( int sender , Message msg )");
		groupMember.processPTPMessage(sender, msg);
	}
	public void processCastMessage (int sender, Message msg) throws Exception {
		Trace.code("STGroupMemberStateless.java -> void processCastMessage ( int sender , Message msg )");
		groupMember.processCastMessage(sender, msg);
	}
	public void memberAccepted (int identity, GroupHandler gh, View theView) throws Exception {
		Trace.code("STGroupMemberStateless.java -> void memberAccepted ( int identity , GroupHandler handler , View theView )");
		groupMember.memberAccepted(identity, gh, theView);
	}
	public void changingView () throws Exception {
		Trace.code("STGroupMemberStateless.java -> void changingView ( )");
		groupMember.changingView();
	}
	public void installView (View theView) throws Exception {
		Trace.code("STGroupMemberStateless.java -> void installView ( View theView )");
		groupMember.installView(theView);
	}
	public void excludedFromGroup () throws Exception {
		Trace.code("STGroupMemberStateless.java -> void excludedFromGroup ( )");
		groupMember.excludedFromGroup();
	}
	// STATE TRANSFER INTERFACE:
	public void assumeState () throws Exception {
		Trace.code("STGroupMemberStateless.java -> void assumeState ( )");
		// nothing
	}
	/**
	 * Unlike the other transfer steps, the holder is left unset when assertions are off.
	 */
	public void startTransfer (int [] joiningMembers, PhaseCoordinationHolder phase) throws Exception {
		Trace.code("STGroupMemberStateless.java -> void startTransfer ( int [ ] joiningMembers , PhaseCoordinationHolder phase )");
		// this should never execute
		assert false;
	}
	/**
	 * The assertion fails only when assertions are enabled. Otherwise the caller gets null as the
	 * state.
	 */
	public State getState (PhaseCoordinationHolder phase) throws Exception {
		Trace.code("STGroupMemberStateless.java -> State getState ( PhaseCoordinationHolder phase )");
		// this should never execute
		assert false;
		// Reached only with assertions disabled.
		return null;
	}
	/**
	 * With assertions off, the given state is discarded.
	 */
	public void setState (State s, PhaseCoordination phase) throws Exception {
		Trace.code("STGroupMemberStateless.java -> void setState ( State s , PhaseCoordination phase )");
		// this should never execute
		assert false;
	}
	/**
	 * Stop carries nothing to release, since no transfer was started here.
	 */
	public void stopTransfer (int [] joiningMembers, boolean transferFinished)
		throws Exception {
		Trace.code("STGroupMemberStateless.java -> void stopTransfer ( int [ ] joiningMembers , boolean transferFinished )");
		// this should never execute
		assert false;
	}
	/**
	 * The phase holder and memberID are both left untouched.
	 */
	public void syncTransfer (int memberID, PhaseCoordinationHolder phase) throws Exception {
		Trace.code("STGroupMemberStateless.java -> void syncTransfer ( int coordinator , PhaseCoordinationHolder phase )");
		// this should never execute
		assert false;
	}

	/**
	 * With assertions off, an interrupt changes nothing, because there is no pending stop to
	 * record.
	 */
	public void interruptTransfer (PhaseCoordinationHolder phase) throws Exception {
		Trace.code("STGroupMemberStateless.java -> void interruptTransfer ( PhaseCoordinationHolder phase )");
		// this should never execute
		assert false;
	}

	/**
	 * Neither phase argument is read, and the joining members are ignored.
	 */
	public void continueTransfer (int [] joiningMembers, PhaseCoordinationHolder coordinator, PhaseCoordination joining)
		throws Exception {
		Trace.code("STGroupMemberStateless.java -> void continueTransfer ( int [ ] joiningMembers , PhaseCoordinationHolder coordinator , PhaseCoordination joining )");
		// this should never execute
		assert false;
	}

}
