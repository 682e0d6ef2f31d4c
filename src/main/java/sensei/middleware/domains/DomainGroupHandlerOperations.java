/*
 * Declares what a domain group handler can do: it joins the inherited group handler, group member,
 * properties, subgroups and transactions operations and adds six methods of its own, for
 * configuring behaviour, elector and user, querying stateful members and sync-casting domain
 * messages, each of which may throw MemberStateException.
 */
package sensei.middleware.domains;

import sensei.middleware.gms.GroupHandlerOperations;
import sensei.middleware.gms.GroupMemberOperations;

/**
 * IDL interface definition for : DomainGroupHandler
 */
public interface DomainGroupHandlerOperations
        extends GroupHandlerOperations, GroupMemberOperations, PropertiesHandlerOperations, SubgroupsHandlerOperations, TransactionsHandlerOperations {

    void setBehaviourMode(BehaviourOnViewChanges mode) throws MemberStateException;
    void setCoordinatorElector(CoordinatorElector elector) throws MemberStateException;
    void setDomainGroupUser(DomainGroupUser user) throws MemberStateException;
    int[] getStatefulMembers() throws MemberStateException;
    boolean syncCastDomainMessage(DomainMessage msg, boolean stateful) throws MemberStateException;
    void syncCastDomainMessageProcessed() throws MemberStateException, SyncCastDomainMessageProcessedException;

} // End of DomainGroupHandlerOperations
