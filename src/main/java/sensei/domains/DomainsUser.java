package sensei.domains;

import sensei.middleware.domains.CoordinatorElector;
import sensei.middleware.domains.CoordinatorInformation;
import sensei.middleware.domains.DomainExpulsionReason;
import sensei.middleware.domains.DomainGroupUser;
import sensei.middleware.domains.DynamicSubgroupInfo;
import sensei.middleware.domains.DynamicSubgroupsUser;
import sensei.middleware.domains.PropertiesListener;
import sensei.middleware.gms.GroupMember;
import sensei.util.Error;

/** Class that groups together all the user application listener interfaces. Class not supposed to
  * be used biy application programmers.
  */
class DomainsUser {
    /**
     * Each listener is optional, and null means the application did not register one. Upcalls for
     * the domain group user and the properties listener are skipped when theirs is null. The
     * coordinator and subgroup upcalls assume theirs is set.
     */
    DomainGroupUser dgUser;
    DynamicSubgroupsUser subgroupsUser;
    CoordinatorElector coordinatorElector;
    PropertiesListener propertiesListener;

    /** Builds a new instance of this object.
      */
    public DomainsUser() {
        // Every listener starts unregistered until the matching setter is called.
        this.clear();
    }

    /** Resets all processing classes.
      */
    public void clear() {
        dgUser = null;
        subgroupsUser = null;
        coordinatorElector = null;
        propertiesListener = null;
    }
    
    /** Sets user application object for domain membership.
      * @param dgUser User application object.
      * @see sensei.middleware.gms.GroupUser#GroupUser
      */
    public void setDomainGroupUser(DomainGroupUser dgUser) { this.dgUser = dgUser; }

    /** Sets user application object for dynamic sbgroup membership.
      * @param subgroupsUser User application object.
      * @see sensei.middleware.gms.GroupUser#GroupUser
      */
    public void setDynamicSubgroupsUser(DynamicSubgroupsUser subgroupsUser) { this.subgroupsUser = subgroupsUser; }

    /** Sets user application object that handles coordinator election.
      * @param coordinatorElector User application object.
      */
    public void setCoordinatorElector(CoordinatorElector coordinatorElector) { this.coordinatorElector = coordinatorElector; }

    /** Sets user application object that handles properties management.
      * @param propertiesListener User application object.
      */
    public void setPropertiesListener(PropertiesListener propertiesListener) { this.propertiesListener = propertiesListener; }
    
    /** Passes the acceptance notification to the user application.
      * @see DomainGroupUser
      */
    public void domainAccepted(int memberDomainId) {
        // Read the field once into a local so the null check and the call use the same object,
        // even if clear() or a setter runs meanwhile.
        DomainGroupUser dgUser = this.dgUser;
        // Exceptions thrown by the application are reported and swallowed, so they never reach the
        // domain processing that made the upcall.
        if (dgUser != null)
            try { dgUser.domainAccepted(memberDomainId); } catch (Exception e) { Error.unhandledException("DOMAINS", e); }
    }
    
    /** Passes the expulsion notification to the user application.
      * @see DomainGroupUser
      */
    public void domainExpulsed(DomainExpulsionReason reason) {
        DomainGroupUser dgUser = this.dgUser;
        if (dgUser != null)
            try { dgUser.domainExpulsed(reason); } catch (Exception e) { Error.unhandledException("DOMAINS", e); }
    }

    /** Passes the state obtained notification to the user application.
      * @see DomainGroupUser
      */
    public void stateObtained(boolean asSender) {
        DomainGroupUser dgUser = this.dgUser;
        if (dgUser != null)
            try { dgUser.stateObtained(asSender); } catch (Exception e) { Error.unhandledException("DOMAINS", e); }
    }
    
    /** Passes the offending subgroup notification to the user application.
      * @see DomainGroupUser
      */
    public void offendingSubgroup(int subgroupId, String description) {
        DomainGroupUser dgUser = this.dgUser;
        if (dgUser != null)
            try { dgUser.offendingSubgroup(subgroupId, description); } catch (Exception e) { Error.unhandledException("DOMAINS", e); }
    }
    
    /** Checks whether user application handles coordinator election.
      * @return True if user application handles coordinator election. False otherwise.
      */
    public boolean supportsCoordinatorElection() { return coordinatorElector != null; }
    
    /** Passes the coordinator election upcall to th user application.
      */
    public int getCoordinator(int memberId, CoordinatorInformation information[]) {
        // Callers must check supportsCoordinatorElection() first. The assert only catches a
        // missing elector when assertions are enabled.
        CoordinatorElector coordinatorElector = this.coordinatorElector;
        assert coordinatorElector != null;
        // If the elector throws, 0 is returned as the coordinator.
        int coordinator = 0;
        try { coordinator = coordinatorElector.getCoordinator(memberId, information); } catch (Exception e) { Error.unhandledException("DOMAINS", e); }
        return coordinator;
    }
    
    /** Passes the properties update (another member set one) notification.
      */
    public void propertiesUpdated(int memberId) {
        // Same single read as the other upcalls. The notification is dropped if no listener is
        // registered.
        PropertiesListener propertiesListener = this.propertiesListener;
        if (propertiesListener != null)
            try { propertiesListener.propertiesUpdated(memberId); } catch (Exception e) { Error.unhandledException("DOMAINS", e); }
    }

    /** Checks wether user application supports dynamic subgroups behaviour.
      * @return True if user application supports dynamic subgroups. False otherwise.
      */
    public boolean supportsDynamicBehaviour() { return subgroupsUser != null; }

    /** Passes the subgroup acceptance upcall to the user application and returns user application response.
      * @see DynamicSubgroupsUser#acceptSubgroup One-to-one relationships between upcalls.
      */
    public GroupMember acceptSubgroup(int subgroupId, DynamicSubgroupInfo info) {
        // Callers must check supportsDynamicBehaviour() first.
        DynamicSubgroupsUser subgroupsUser = this.subgroupsUser;
        assert subgroupsUser != null;
        // Stays null if the application throws, so callers may receive a null member.
        GroupMember member = null;
        try { member = subgroupsUser.acceptSubgroup(subgroupId, info); } catch (Exception e) { Error.unhandledException("DOMAINS", e); }
        return member;
    }
    
    /** Passes the subgroup creation upcall to the user application and returns user application response.
      * @see DynamicSubgroupsUser#subgroupCreated One-to-one relationships between upcalls.
      */
    public GroupMember subgroupCreated(int creatorId, int subgroupId, DynamicSubgroupInfo info) {
        DynamicSubgroupsUser subgroupsUser = this.subgroupsUser;
        assert subgroupsUser != null;
        // Stays null if the application throws.
        GroupMember member = null;
        try { member = subgroupsUser.subgroupCreated(creatorId, subgroupId, info); } catch (Exception e) { Error.unhandledException("DOMAINS", e); }
        return member;
    }

    /** Passes the subgroup removal upcall to the user application.
      * @see DynamicSubgroupsUser#subgroupRemoved One-to-one relationships between upcalls.
      */
    public void subgroupRemoved(int removerId, int subgroupId, DynamicSubgroupInfo info) {
        // Callers must check supportsDynamicBehaviour() first. An exception from the application
        // is reported, not propagated, so the caller goes on to unregister the subgroup.
        DynamicSubgroupsUser subgroupsUser = this.subgroupsUser;
        assert subgroupsUser != null;
        try { subgroupsUser.subgroupRemoved(removerId, subgroupId, info); } catch (Exception e) { Error.unhandledException("DOMAINS", e); }
    }
}
