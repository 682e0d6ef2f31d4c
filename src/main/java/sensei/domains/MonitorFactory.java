package sensei.domains;

import sensei.middleware.domains.DomainGroupHandler;
import sensei.middleware.domains.MemberStateException;
import sensei.middleware.domains.MemberStateExceptionReason;
import sensei.middleware.domains.MonitorMessage;
import sensei.middleware.domains.MonitorMessageImpl;
import sensei.middleware.domains.MonitorState;
import sensei.middleware.domains.MonitorStateImpl;
import sensei.middleware.domains.State;
import sensei.middleware.gms.INVALID_GROUP_MEMBER_ID;

/**
 * Builds and casts the messages and states of a replicated monitor ({@link MonitorImpl}). Lock
 * and unlock requests are cast to the monitor's subgroup; the member's own delivery updates the
 * lock queue. They bypass both the queue of a state transfer (the monitor buffers them until it
 * has state) and any open transaction.
 */
public class MonitorFactory {

	/** Subgroup of the monitor. */
	int subgroupId;

	/** Handler used to cast the requests. */
	DomainGroupHandler groupHandler;

	/** Builds the factory of a monitor.
	  * @param subgroupId Subgroup of the monitor.
	  * @param groupHandler Domain group handler used to cast the requests.
	  */
	public MonitorFactory(int subgroupId, DomainGroupHandler groupHandler) {
		Trace.code("MonitorFactory.java -> MonitorFactory ( int subgroupId , DomainGroupHandler groupHandler )");
		this.subgroupId = subgroupId;
		this.groupHandler = groupHandler;
	}

	/** Sets the subgroup of the monitor, once a dynamic subgroup gets its id. */
	public void setSubgroup(int subgroupId) {
		Trace.code("MonitorFactory.java -> void setSubgroup ( int subgroupId )");
		this.subgroupId = subgroupId;
	}

	/** Builds the state of a monitor: its queue of lock requesters, holder first. */
	public static State createState(int[] locks) {
		Trace.code("MonitorFactory.java -> State createState ( int [ ] locks )");
		MonitorState state = new MonitorStateImpl();
		state.locks = locks;
		return state;
	}

	/** Releases the handler; later requests fail. */
	public void freeResources() {
		Trace.code("MonitorFactory.java -> void freeResources ( )");
		groupHandler = null;
	}

	/** Casts a lock request and returns once this member's own copy has been delivered. */
	public void castLock() throws MemberStateException {
		Trace.code("MonitorFactory.java -> void castLock ( )");
		cast(true);
	}

	/** Casts an unlock request. */
	public void castUnlock() throws MemberStateException {
		Trace.code("MonitorFactory.java -> void castUnlock ( )");
		cast(false);
	}

	/** Casts a monitor message; a refused cast means the member is not in the group. */
	void cast(boolean lock) throws MemberStateException {
		Trace.code("MonitorFactory.java -> void cast ( boolean lock )");
		MonitorMessage message = new MonitorMessageImpl();
		message.subgroup = subgroupId;
		message.unqueuedOnST = true;
		message.unTransactionable = true;
		message.lock = lock;
		if (!(lock ? groupHandler.syncCastDomainMessage(message, false) : groupHandler.castMessage(message)))
			throw new MemberStateException(groupHandler.getGroupMemberId() == INVALID_GROUP_MEMBER_ID.value
			    ? MemberStateExceptionReason.MemberNotJoined : MemberStateExceptionReason.MemberExcluded);
	}
}
