/*
 * Keeps a replicated set of MemberInfo entries for one subgroup, using the same cast-then-apply
 * pattern as the string map. add and remove cast the member with an add or remove flag through the
 * factory, update the local set, then call syncMessageCompleted, while processCastMessage applies
 * the changes that members cast. Adding relies on the HashSet's equality, but removal matches on
 * equivalent handler fields. State transfer ships the whole member array and rebuilds it through
 * addMemberInfo, which notifies observers for each member.
 */
package sensei.gmns;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import sensei.middleware.domains.DomainGroupHandler;
import sensei.middleware.domains.DynamicSubgroupInfo;
import sensei.middleware.domains.MemberStateException;
import sensei.middleware.domains.State;
import sensei.middleware.domains.SubgroupsHandlerException;
import sensei.middleware.gmns.MemberInfo;
import sensei.middleware.gmns.SetMemberInfoBaseImpl;
import sensei.middleware.gmns.SetMemberInfoChangedMessage;
import sensei.middleware.gmns.SetMemberInfoObserver;
import sensei.middleware.gmns.SetMemberInfoState;
import sensei.middleware.gms.GroupHandler;
import sensei.middleware.gms.Message;
import sensei.middleware.gms.View;
import sensei.middleware.util.ObjectsHandling;
import sensei.util.Error;

class SetMemberInfoImpl extends SetMemberInfoBaseImpl {
    Set set;
    int subgroupId;
    int memberId;
    DomainGroupHandler groupHandler;
    GMNSFactory factory;
    SetMemberInfoObserversHandler observersHandler;

    private SetMemberInfoImpl(DomainGroupHandler groupHandler) throws Exception {
        this.groupHandler = groupHandler;
        set = new HashSet();
        factory = new GMNSFactory(groupHandler);
        observersHandler = new SetMemberInfoObserversHandler(thisSetMemberInfo);
    }

    public int getSubgroupId() {
        return subgroupId;
    }

    private void setSubgroupId(int subgroupId) {
        this.subgroupId = subgroupId;
        factory.setSubgroupId(subgroupId);
    }

    public SetMemberInfoImpl(int subgroupId, DomainGroupHandler groupHandler) throws Exception {
        this(groupHandler);

        // joins an existing subgroup
        setSubgroupId(subgroupId);
    }

    public SetMemberInfoImpl(DynamicSubgroupInfo subgroupInfo, DomainGroupHandler groupHandler) throws SubgroupsHandlerException, MemberStateException, Exception {
        this(groupHandler);

        // creates a new  subgroup with the specified information
        subgroupId = groupHandler.createSubgroup(subgroupInfo, thisSetMemberInfo);

        // The created subgroup is expected to have a nonzero id, the same value the map code
        // treats as no subgroup.
        assert (subgroupId != 0);
        setSubgroupId(subgroupId);
    }

    public void register() throws MemberStateException, SubgroupsHandlerException, Exception {
        groupHandler.registerSubgroup(subgroupId, thisSetMemberInfo);
    }

    public static void register(DynamicSubgroupInfo subgroupInfo, DomainGroupHandler groupHandler) throws MemberStateException, SubgroupsHandlerException, Exception {
        groupHandler.castSubgroupCreation(subgroupInfo);
    }

    /**
     * Setting set to null makes a second call a no-op, because the check below then fails.
     */
    void freeResources() {
        if (set != null) {
            try {
                deactivate();
            } catch (Exception e) {}
            set.clear();
            set = null;
            groupHandler = null;
            factory = null;
        }
    }


    // SetMemberInfoBase methods

    public boolean add(MemberInfo member) throws MemberStateException {
        boolean added = false;

        try {
            // true marks an addition; remove casts the same call with false.
            factory.castSetMessage(member, true);
            added = addMemberInfo(member);
            factory.syncMessageCompleted();
        } catch (MemberStateException e) {
            throw e;
        } catch (Exception e) {
            Error.unhandledException("GMNS", e);
        }

        return added;
    }

    // returns any member of the set, or null if it is empty
    public synchronized MemberInfo get() throws MemberStateException {
        for (Iterator it = set.iterator(); it.hasNext(); ) {
            return (MemberInfo)it.next();
        }

        return null;
    }


    public boolean remove(MemberInfo member) throws MemberStateException {
        boolean removed = false;

        try {
            factory.castSetMessage(member, false);
            // Returns false when no element has an equivalent handler, even though the removal was
            // already cast.
            removed = removeMemberInfo(member);
            factory.syncMessageCompleted();
        } catch (MemberStateException e) {
            throw e;
        } catch (Exception e) {
            Error.unhandledException("GMNS", e);
        }

        return removed;
    }


    public synchronized MemberInfo[] toArray() {
        MemberInfo[] members = new MemberInfo[set.size()];
        set.toArray(members);

        return members;
    }


    /**
     * Holding the lock means no add or remove can slip in between taking the member snapshot and
     * registering the observer, which first receives an addDone for each current member.
     */
    public synchronized void addObserver(SetMemberInfoObserver observer) {
        observersHandler.addObserver(observer, getMembers());
    }


    public boolean removeObserver(SetMemberInfoObserver observer) {
        return observersHandler.removeObserver(observer);
    }

    // State interface methods

    public synchronized State getState() {
        return GMNSFactory.createSetState(getMembers());
    }

    /**
     * Not synchronized itself; both callers, addObserver and getState, already hold this object's
     * lock.
     */
    MemberInfo[] getMembers() {
        int count = set.size();
        MemberInfo[] members = new MemberInfo[count];

        if (count > 0) {
            int i = 0;

            for (Iterator it = set.iterator(); it.hasNext(); ) {
                assert (i < count);
                members[i++] = (MemberInfo)it.next();
            }
        }

        return members;
    }


    /**
     * Observers get an add for each restored member but no notice for the members cleared first.
     */
    public synchronized void setState(State state) {
        assert (state instanceof SetMemberInfoState);
        set.clear();

        MemberInfo[] members = ((SetMemberInfoState)state).members;

        for (int i = 0, len = members.length; i < len; i++) {
            addMemberInfo(members[i]);
        }
    }

    public synchronized void assumeState() {
        // Empties the set without telling observers.
        set.clear();
    }

    // GroupMember interface methods

    public void processPTPMessage(int sourceId, Message msg) {
    }

    public void changingView() {
    }

    public void installView(View view) {
    }

    public void memberAccepted(int id, GroupHandler groupHandler,   View view) {
        memberId  = id;
    }

    public void excludedFromGroup() {
        freeResources();        
    }

    /**
     * Holds the lock so that a cast change cannot interleave with local add or remove calls; other
     * message types are ignored.
     */
    public void processCastMessage(int sourceId, Message msg) {
        if (msg instanceof SetMemberInfoChangedMessage) {
            synchronized(this)        {
                SetMemberInfoChangedMessage changedMsg = (SetMemberInfoChangedMessage)msg;

                if (changedMsg.add) {
                    addMemberInfo(changedMsg.info);
                } else {
                    removeMemberInfo(changedMsg.info);
                }
            }
        }
    }


    // namespace methods :-)

    synchronized boolean addMemberInfo(MemberInfo member) {
        boolean added = false;

        // set.add returns false for a member equal to one already present, and then no observer is
        // told.
        if ((added = set.add(member))) {
            observersHandler.informPut(member);
        }

        return added;
    }


    synchronized boolean removeMemberInfo(MemberInfo member) {
        for (Iterator it = set.iterator(); it.hasNext(); ) {
            MemberInfo info = (MemberInfo)it.next();

            // Matches on equivalent handlers rather than equals; the remove notice carries the
            // argument, not the stored element that was removed.
            if (ObjectsHandling.areEquivalent(member.handler, info.handler)) {
                it.remove();
                observersHandler.informRemove(member);
                return true;
            }
        }

        return false;
    }
}
