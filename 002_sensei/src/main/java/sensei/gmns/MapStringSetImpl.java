/*
 * Keeps a replicated map from string keys to SetMemberInfo subgroups, kept in step across members
 * by casting each local change before applying it. put and remove cast a message through the
 * GMNSFactory, apply the change locally with doPut or doRemove, then call syncMessageCompleted.
 * Other members apply the same change when processCastMessage receives it. Only subgroup ids
 * travel between members: getState turns each value into its id, and setState and
 * processCastMessage resolve ids back to subgroups through the DomainGroupHandler. Each local
 * change is reported to the MapStringSetObserversHandler, and a replaced value is reported as a
 * remove before the put.
 */
package sensei.gmns;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import sensei.middleware.domains.DomainGroupHandler;
import sensei.middleware.domains.DynamicSubgroupInfo;
import sensei.middleware.domains.MemberStateException;
import sensei.middleware.domains.State;
import sensei.middleware.domains.SubgroupsHandlerException;
import sensei.middleware.gmns.GMNSnarrower;
import sensei.middleware.gmns.InvalidSetMemberInfo;
import sensei.middleware.gmns.MapStringSetBaseImpl;
import sensei.middleware.gmns.MapStringSetEntry;
import sensei.middleware.gmns.MapStringSetObserver;
import sensei.middleware.gmns.MapStringSetPutMessage;
import sensei.middleware.gmns.MapStringSetRemoveMessage;
import sensei.middleware.gmns.MapStringSetState;
import sensei.middleware.gmns.SetMemberInfo;
import sensei.middleware.gms.GroupHandler;
import sensei.middleware.gms.GroupMember;
import sensei.middleware.gms.Message;
import sensei.middleware.gms.View;
import sensei.util.Error;

class MapStringSetImpl extends MapStringSetBaseImpl {
    /**
     * Maps String keys to SetMemberInfo values; doPut, doRemove, get and getKeys touch it while
     * holding this object's lock.
     */
    Map map;
    int subgroupId;
    int memberId;
    DomainGroupHandler groupHandler;
    GMNSFactory factory;
    MapStringSetObserversHandler observersHandler;

    /**
     * Shared setup for both public constructors; the subgroup id is set afterwards and must reach
     * the factory through setSubgroupId before anything is cast.
     */
    private MapStringSetImpl(DomainGroupHandler groupHandler) throws Exception {
        this.groupHandler = groupHandler;
        map = new HashMap();
        factory = new GMNSFactory(groupHandler);
        observersHandler = new MapStringSetObserversHandler(thisMapStringSet);
    }

    public int getSubgroupId() {
        return subgroupId;
    }

    /**
     * Keeps the factory's subgroup id equal to this object's, so cast messages go to the same
     * subgroup this map belongs to.
     */
    private void setSubgroupId(int subgroupId) {
        this.subgroupId = subgroupId;
        factory.setSubgroupId(subgroupId);
    }

    public MapStringSetImpl(int subgroupId, DomainGroupHandler groupHandler) throws Exception {
        this(groupHandler);

        // joins an existing subgroup
        setSubgroupId(subgroupId);
    }

    /**
     * Asks the handler to create the subgroup with this map as its member, then adopts the id it
     * returns.
     */
    public MapStringSetImpl(DynamicSubgroupInfo subgroupInfo, DomainGroupHandler groupHandler) throws SubgroupsHandlerException, MemberStateException, Exception {
        this(groupHandler);

        // creates a new subgroup with the specified information
        subgroupId = groupHandler.createSubgroup(subgroupInfo, thisMapStringSet);
        setSubgroupId(subgroupId);
    }

    public void register() throws MemberStateException, SubgroupsHandlerException, Exception {
        groupHandler.registerSubgroup(subgroupId, thisMapStringSet);
    }

    /**
     * Only casts the creation request; it builds no local instance and registers nothing here.
     */
    public static void register(DynamicSubgroupInfo subgroupInfo, DomainGroupHandler groupHandler) throws MemberStateException, SubgroupsHandlerException, Exception {
        groupHandler.castSubgroupCreation(subgroupInfo);
    }

    /**
     * Deactivation failures are swallowed so that clearing and dropping the handler and factory
     * still happen; after this no further put, remove or state transfer can be served.
     */
    void freeResources() {
        if (map != null) {
            try {
                deactivate();
            } catch (Exception e) {}
            map.clear();
            groupHandler = null;
            factory = null;
        }
    }


    // MapStringSetBase methods

    public SetMemberInfo put(String key, SetMemberInfo setMemberInfo) throws InvalidSetMemberInfo, MemberStateException {
        SetMemberInfo previous = null;

        try {
            // A result of 0 is treated as a value that is not a known subgroup, and put rejects it
            // before anything is cast.
            int subgroupId = groupHandler.getSubgroupId(setMemberInfo);

            if (subgroupId == 0) {
                throw new InvalidSetMemberInfo();
            }

            // Only the key and the subgroup id are cast; receivers rebuild the SetMemberInfo from
            // the id in processCastMessage.
            factory.castMapPutMessage(key, subgroupId);

            // Applied locally after the cast and before syncMessageCompleted; the returned value
            // is what this member held under the key.
            previous = doPut(key, setMemberInfo);

            factory.syncMessageCompleted();
        } catch (InvalidSetMemberInfo e) {
            throw e;
        } catch (MemberStateException e) {
            throw e;
        } catch (Exception e) {
            // Any other failure is reported, and put then returns whatever previous holds, which
            // is null if the failure came before doPut.
            Error.unhandledException("GMNS", e);
        }

        return previous;
    }

    public SetMemberInfo remove(String key) throws MemberStateException {
        SetMemberInfo removed = null;

        try {
            // Same cast, apply and sync order as put; doRemove yields null when the key is absent.
            factory.castMapRemoveMessage(key);

            removed = doRemove(key);

            factory.syncMessageCompleted();

        } catch (MemberStateException e) {
            throw e;
        } catch (Exception e) {
            Error.unhandledException("GMNS", e);
        }

        return removed;
    }


    public SetMemberInfo get(String key) {
        SetMemberInfo setMemberInfo = null;

        try {
            // Read under the same lock used by doPut and doRemove.
            synchronized(this) {
                setMemberInfo = (SetMemberInfo)map.get(key);
            }
        } catch (Exception e) {
            Error.unhandledException("GMNS", e);
        }

        return setMemberInfo;
    }

    public synchronized String[] getKeys() {
        String[] keys = null;

        try {
            // synchronized, because we don't want our map to change between
            // the next two statements
            int count = map.size();
            keys = new String[count];

            for (Iterator it = map.keySet().iterator(); it.hasNext(); ) {
                assert (count > 0);

                // Keys fill the array from the end: with three keys, count starts at 3 and slots
                // 2, 1, 0 are written, giving reverse iteration order.
                keys[--count] = (String)it.next();
            }
            
        } catch (Exception e) {
            Error.unhandledException("GMNS", e);
        }

        return keys;
    }


     public void addObserver(MapStringSetObserver observer) {
         observersHandler.addObserver(observer);
     }


     public boolean removeObserver(MapStringSetObserver observer) {
         return observersHandler.removeObserver(observer);
     }

    // State interface methods

    public State getState() {
        // Builds a state of (key, subgroup id) pairs, so a map holding "a" mapped to subgroup S
        // yields one entry ("a", id of S).
        MapStringSetEntry[] groups;

        int count = map.size();
        groups = new MapStringSetEntry[count];

        if (count > 0) {
            int i = 0;

            for (Iterator it = map.entrySet().iterator(); it.hasNext(); ) {
                assert (i < count);

                Map.Entry entry = (Map.Entry)it.next();

                try {
                    SetMemberInfo setMemberInfo = (SetMemberInfo)entry.getValue();

                    // if someone puts a non-GMNS SetMemberInfo to the map group, this might fail
                    int subgroupId = groupHandler.getSubgroupId(setMemberInfo);
                    assert (subgroupId != 0);

                    groups[i++] = new MapStringSetEntry((String)entry.getKey(), subgroupId);

                } catch (Exception e) {
                    // A failed entry is reported and skipped without advancing i, so later entries
                    // move up and a null slot is left at the end of the array.
                    Error.unhandledException("GMNS", e);
                }
            }
        }
        
        return GMNSFactory.createMapState(groups);
    }

    /**
     * Rebuilds the map through doPut, so observers get a put for each restored entry but no clear
     * notice; entries whose id the handler cannot resolve are dropped.
     */
    public void setState(State state) {
        assert (state instanceof MapStringSetState);
        map.clear();

        MapStringSetEntry[] entries = ((MapStringSetState)state).groups;

        for (int i = 0, len = entries.length; i < len; i++) {
            try {
                GroupMember sg; 

                if ((sg = groupHandler.getSubgroup(entries[i].value)) != null) {
                    SetMemberInfo setMemberInfo = GMNSnarrower.toSetMemberInfo(sg);

                    // non GMNS SubgroupIds should be filtered out by put()/get() ...
                    assert (setMemberInfo != null);

                    doPut(entries[i].key, setMemberInfo);
                }
            } catch (Exception e) {
                Error.unhandledException("GMNS", e);
            }
        }
    }

    public void assumeState() {
        // Empties the map without telling observers.
        map.clear();
    }

    // GroupMember interface methods

    public void processPTPMessage(int sourceId, Message msg) {
    }

    public void changingView() {
    }

    public void installView(View view) {
    }

    public void memberAccepted(int id, GroupHandler groupHandler,   View view) {
        // Records the id given by the group; nothing else happens on acceptance.
        memberId = id;
    }

    public void excludedFromGroup() {
        // Exclusion releases the map's contents and its references to the handler and factory.
        freeResources();
    }

    /**
     * Applies changes cast by members; a put whose id resolves to no subgroup, or to one that does
     * not narrow to SetMemberInfo, is ignored, and other message types are ignored as well.
     */
    public void processCastMessage(int sourceId, Message msg) {
        try {
            if (msg instanceof MapStringSetPutMessage) {
                MapStringSetPutMessage putMsg = (MapStringSetPutMessage)msg;
                GroupMember sg; 

                if ((sg = groupHandler.getSubgroup(putMsg.value)) != null) {
                    SetMemberInfo setMemberInfo = GMNSnarrower.toSetMemberInfo(sg);

                    if (setMemberInfo != null) {
                        doPut(putMsg.key, setMemberInfo);
                    }
                }
            } else if (msg instanceof MapStringSetRemoveMessage) {
                doRemove(((MapStringSetRemoveMessage)msg).key);
            }
        } catch (Exception e) {
            Error.unhandledException("GMNS", e);
        }    
    }


    // namespace methods :-)

    SetMemberInfo doPut(String key, SetMemberInfo setMemberInfo) {
        // Only the map update holds the lock; observers are told afterwards, outside it, with a
        // replaced value reported as a remove before the new put.
        SetMemberInfo previousSetMemberInfo = null;
        Object previous = null;

        synchronized(this) {
            previous = map.put(key, setMemberInfo);
        }

        if (previous != null) {
            previousSetMemberInfo = GMNSnarrower.toSetMemberInfo(previous);

            observersHandler.informRemove(key, previousSetMemberInfo);
        }

        observersHandler.informPut(key, setMemberInfo);

        return previousSetMemberInfo;
    }

    SetMemberInfo doRemove(String key) {
        SetMemberInfo removedSetMemberInfo = null;
        Object previous = null;

        synchronized(this) {
            previous = map.remove(key);
        }

        // An absent key returns null and informs no observer.
        if (previous != null) {
            removedSetMemberInfo = GMNSnarrower.toSetMemberInfo(previous);
            observersHandler.informRemove(key, removedSetMemberInfo);
        }

        return removedSetMemberInfo;
    }

    synchronized void doClear() {
        map.clear();

        // Unlike doPut and doRemove, observers here are told while this object's lock is still
        // held.
        observersHandler.informClear();       
    }
}
