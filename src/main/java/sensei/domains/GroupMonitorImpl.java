package sensei.domains;

import sensei.middleware.domains.DomainGroupHandler;
import sensei.middleware.domains.DynamicSubgroupInfo;
import sensei.middleware.domains.GroupMonitorBaseImpl;
import sensei.middleware.domains.MemberStateException;
import sensei.middleware.domains.MemberStateExceptionReason;
import sensei.middleware.domains.MonitorException;
import sensei.middleware.domains.State;
import sensei.middleware.domains.SubgroupsHandlerException;
import sensei.middleware.gms.GroupHandler;
import sensei.middleware.gms.Message;
import sensei.middleware.gms.View;
import sensei.middleware.util.ObjectsHandling;

/** Example class that implements monitors with GroupMonitorBaseImpl.
  * @see sensei.middleware.domains.GroupMonitorBaseImpl
  */
public class GroupMonitorImpl extends GroupMonitorBaseImpl {

    /** Monitor for this group monitor.
      */
	MonitorImpl monitor;
	
	/** Domain group handler associated with this group monitor.
      */
	protected DomainGroupHandler groupHandler;
	
	/** Id of the subgroup associated with this group monitor.
      */
	protected int subgroupId;

	/** Builds a new GroupMonitorImpl.
      * @param subgroupId Id of the subgroup associated with this monitor.
      * @param groupHandler Domain group handler associated with this monitor.
      */
	public GroupMonitorImpl(int subgroupId, DomainGroupHandler groupHandler) throws Exception {
		super();
		this.subgroupId = subgroupId;
		this.groupHandler = groupHandler;
		// Static subgroups know their id up front.
		monitor = new MonitorImpl(subgroupId, groupHandler);
	}
	
	/** Builds a new GroupMonitorImpl for dynamic subgroups.
      * @param info Info of the new subgroup.
      * @param groupHandler Domain group handler associated with this monitor.
      */
	public GroupMonitorImpl(DynamicSubgroupInfo info, DomainGroupHandler groupHandler) throws SubgroupsHandlerException, MemberStateException, Exception {
		super();
		this.groupHandler = groupHandler;
		// A dynamic subgroup's id is unknown until createSubgroup returns, so the monitor starts
		// with 0 and gets the real id afterwards.
		monitor = new MonitorImpl(0, groupHandler);
		// Blocks until this member's creation message is delivered. Throws MemberStateException if
		// the member is excluded meanwhile.
		subgroupId = groupHandler.createSubgroup(info, thisGroupMonitor);
		monitor.setSubgroupId(subgroupId);
		// No state is transferred into a freshly created subgroup, so it starts from the default
		// state.
		monitor.assumeState();
	}

	/** Registers this GroupMonitorImpl into its domain group handler. Can only be invoked one time.
      * @throws MemberStateException If the group member has been excluded.
      * @throws Exception If an exception occured registering this group monitor.
      * @see GroupHandler#registerSubgroup
      */
	public void register() throws MemberStateException, SubgroupsHandlerException, Exception {
		// monitor is null once freeResources has run, which follows exclusion from the group.
		if (monitor == null) throw new MemberStateException(MemberStateExceptionReason.MemberExcluded);
		// The subgroup id must already be set. For dynamic subgroups the constructor sets it.
		groupHandler.registerSubgroup(subgroupId, thisGroupMonitor);
	}
	
    /** Registers a GroupMonitorImpl with dynamic subgroups into its domain group handler. Can only be invoked one time.
      * @param info Info of the new subgroup.
      * @param groupHandler Domain group handler associated with the new monitor.
      * @throws Exception If an exception occured registering this group monitor.
      * @see GroupHandler#registerSubgroup
      */
    public static void register(DynamicSubgroupInfo info, DomainGroupHandler groupHandler) throws MemberStateException, SubgroupsHandlerException, Exception { groupHandler.castSubgroupCreation(info); }

	/** Returns the monitor of this group monitor.
      * @throws MemberStateException If freeResources has run, which follows exclusion from the group.
      */
	MonitorImpl checkedMonitor() throws MemberStateException {
		MonitorImpl monitor = this.monitor;
		if (monitor == null) throw new MemberStateException(MemberStateExceptionReason.MemberExcluded);
		return monitor;
	}

	/** Frees resources associated with this group monitor.
      */
	void freeResources() {
		// Only the first call frees anything, so later calls, such as after excludedFromGroup, do
		// nothing.
		if (monitor != null) {
			// Failures to deactivate are ignored so the remaining cleanup still runs.
			try { this.deactivate(); } catch (Exception e) { }
			groupHandler = null;
			// groupHandler is cleared before the monitor is released, so later calls on this
			// object cannot reach the handler.
			monitor.freeResources();
			monitor = null;
		}
	}
	
	// Phases 1 redefinitions.
	
	/** Tries to lock the access to the group monitor.
      * @see Monitor#lock
      */
	public void lock() throws MemberStateException { checkedMonitor().lock(); }

	/** Tries to unlock the acess to the group monitor.
      * @see Monitor#unlock
      */
	public void unlock() throws MonitorException, MemberStateException { checkedMonitor().unlock(); }

	/** Retrieves the state associated with this group monitor.
      * @see Monitor#getState
      */
	public State getState() { return monitor.getState(); }

	/** Installs a state into this group monitor.
      * @see Monitor#setState
      */
	public void setState(State state) { monitor.setState(state); }

	/** Assumes the default state for this group monitor.
      * @see Monitor#assumeState
      */
	public void assumeState() { monitor.assumeState(); }

	// Phases 2 redefinitions.
    public void changingView() { }
	
    // Phases 3 and 4 redefinitions.
    public void processPTPMessage(int sender, Message message) { }

    // Phases 3 and 4 redefinitions.
    public void memberAccepted(int memberId, GroupHandler handler, View view) { assert(ObjectsHandling.areEquivalent(groupHandler, handler)); MonitorImpl monitor = this.monitor; assert(monitor != null); if (monitor != null) monitor.memberAccepted(memberId); }

	// Phases 5 redefinitions.
	public void excludedFromGroup() { monitor.excludedFromGroup(); freeResources(); }

    // Phases 5 redefinitions.
    public void installView(View view) { monitor.installView(view); }

	// Phases 5 redefinitions.
    public void processCastMessage(int sender, Message message) { monitor.processCastMessage(sender, message); }
}
