/*
 * Holds members waiting to join the group and makes each joiner wait until the group admits it. A
 * thread calling addMember puts its member in the shared set and blocks. Another thread reads the
 * pending members with getMembers and releases them with removeMembers. freeResources ends all
 * waits at once by dropping the set.
 */
package sensei.gms;

import java.util.Arrays;
import java.util.HashSet;

import sensei.middleware.gms.SenseiGMSMember;

class JoiningMembersHandler {

    /** Members waiting to join the group. */
    HashSet newMembers;

    /** This is the constructor. */
    public JoiningMembersHandler() {
        newMembers = new HashSet();
    }

    public synchronized void freeResources() {
        if (newMembers != null) {
            newMembers.clear();
            newMembers = null;
            notifyAll();
        }
    }

    public synchronized boolean addMember(SenseiGMSMember newMember) {
        assert newMembers != null;
        boolean success = newMembers != null;

        if (success) {
            newMembers.add(newMember);
            // Waits until removeMembers takes this member out; a second join of an equal member
            // shares one set entry, so one removal releases both callers.
            while (newMembers.contains(newMember)) {
                try {
                    wait();
                    // freeResources nulled the set and woke the waiters, so the join is reported
                    // as failed.
                    if (newMembers == null) {
                        return false;
                    }
                } catch (Exception exception) {
                    return false;
                }
            }
        }

        return success;
    }

    public synchronized void removeMembers(SenseiGMSMember[] removedMembers) {
        assert newMembers != null;
        newMembers.removeAll(Arrays.asList(removedMembers));
        notifyAll();
    }

    public synchronized SenseiGMSMember[] getMembers() {
        assert newMembers != null;
        SenseiGMSMember[] result = null;
        // An empty set yields null, not a zero-length array.
        if (!newMembers.isEmpty()) {
            result = new SenseiGMSMember[newMembers.size()];
            newMembers.toArray(result);
        }

        return result;
    }
}
