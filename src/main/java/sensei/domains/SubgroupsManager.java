package sensei.domains;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import sensei.middleware.domains.DynamicSubgroupInfo;
import sensei.middleware.domains.MAX_STATIC_SUBGROUP_ID;
import sensei.middleware.domains.SubgroupCoordination;
import sensei.middleware.domains.SubgroupProperties;
import sensei.middleware.domains.SubgroupsHandlerException;
import sensei.middleware.domains.SubgroupsHandlerExceptionReason;
import sensei.middleware.gms.GMSnarrower;
import sensei.middleware.gms.GroupHandler;
import sensei.middleware.gms.GroupMember;
import sensei.middleware.gms.Message;
import sensei.middleware.gms.View;
import sensei.middleware.util.ObjectsHandling;
import sensei.util.IntWrapper;

/**
 * <br>What: manages a domains layer set of subgroups at a process.
 *
 * <br>Each subgroup is a {@code STGroupMember} and is stored in a map indexed by
 * the subgroup id, together with a {@code SubgroupInfo} object. Subgroups are
 * sorted by id in the map, and any method which needs to perform some action on
 * all subgroups, acts according to the sorting order.
 * <br>Protocols: All but state sender side state transfer</br>
 **/
class SubgroupsManager extends SubgroupsTasks {

	  /*
	  ---------------
	  inner classes
	  ---------------
	  */

	  /** Encapsulates a state transfer enabled subgroup, and properties of its members. */
	  class SubgroupInfo {

	    /**
	     * Set to null by freeResourcesOnSubgroup, along with info.
	     */
	    public STGroupMember subgroup;
	    public DynamicSubgroupInfo info;

	    public SubgroupInfo(STGroupMember s, DynamicSubgroupInfo i) {
	      subgroup = s;
	      info     = i;
	    }
	  }

	  /*
	  ----------------------
	  data entries and types
	  ----------------------
	  */

	  /** All the subgroups represented by the domains protocol, indexed by their id. */
	  SortedMap subgroups;

	  /** A map of the overall subgroup members that existed at the process.*/
	  Map existingGroups;

	  /** A buffer containing the subgroup properties as defined by the
	      {@code getSubgroupProperties()} method. */ // (built when needed and removed when not)
	  SubgroupProperties[] subgroupProperties;

	  /** Used by the single id {@code stopTransfer} and {@code continueTransfer} methods.*/
	  int[] singleArray;
	  /**
	   * Reused as the lookup key by methods holding this object's lock, so lookups allocate
	   * nothing; it is never stored in a map, since its value changes on every use.
	   */
	  IntWrapper wrapper;

	  /*
	  ----------------------
	  constructors/finalizer
	  ----------------------
	  */
	  public SubgroupsManager() {

	    subgroups          = new TreeMap();
	    existingGroups     = new HashMap();
	    subgroupProperties = null;
	    // Overwritten by each single-id stopTransfer or continueTransfer call, under this object's
	    // lock.
	    singleArray        = new int[1];
	    wrapper            = new IntWrapper();
	  }

	  public synchronized void freeResources() {

	    // The null check makes a second call a no-op.
	    if (subgroups != null) {
	      clear();
	      super.freeResources();
	      subgroups      = null;
	      wrapper        = null;
	      existingGroups.clear();
	      existingGroups = null;
	    }
	  }

	  /** Clears all subgroups from this layer. */
	  public synchronized void clear() {

	    subgroupProperties = null; // (may not be null, but must be conservative)

	    // existingGroups is left as it is here; only freeResources empties it.
	    for (final Object o : subgroups.values()) {
	      freeResourcesOnSubgroup((SubgroupInfo) o);
	    }
	    subgroups.clear();
	  }

	  /*
	  -------------------------------------------
	  subgroups properties and accessor functions
	  -------------------------------------------
	  */

	  public synchronized boolean containsSubgroup(int subgroupId) {

	    wrapper.i = subgroupId;
	    return subgroups.containsKey(wrapper);
	  }

	  /** Returns {@code true} iff for each subgroup indicated in the argument
	      there is a subgroup with the same id and type registered at this
	      process. */
	  public synchronized boolean checkStaticSubgroups(SubgroupProperties[] statics) {

	    boolean flag = true;
	    // Checks from the last entry to the first and stops at the first mismatch; an empty array
	    // gives true.
	    for (int i = statics.length; flag && i-- > 0; ) {

	      SubgroupProperties subgroup = statics[i];

	      // Ids above 65535 are skipped and count as matching.
	      if (subgroup.id <= MAX_STATIC_SUBGROUP_ID.value) { // greater ids are not checked

	        wrapper.i = subgroup.id;
	        SubgroupInfo info = (SubgroupInfo) subgroups.get(wrapper);

	        flag = (info != null && info.subgroup.getStateTransferType() == subgroup.type);
	      }
	    }
	    return flag;
	  }

	  /**
	   * Returns, by subgroup id ascending order, the currently registered subgroups.
	   *
	   * <br>Allocates a new array if needed.
	   *
	   * <br>Should never return {@code null}.
	   */
	  public synchronized SubgroupProperties[] getSubgroupProperties() {

	    // The cached array is shared by every caller until register, unregister or clear resets
	    // it; an empty manager gives a zero-length array.
	    if (subgroupProperties == null) {

	      int subgroupsN = subgroups.size();
	      int i = 0;
	      subgroupProperties = new SubgroupProperties[subgroupsN];

	      if (subgroupsN > 0) {

	        // TreeMap iteration gives ascending subgroup id order.
	        for (final Object o : subgroups.entrySet()) {
	          Map.Entry entry = (Map.Entry) o;
                
	          IntWrapper    subgroupId = (IntWrapper) entry.getKey();
	          SubgroupInfo subgroupEntry   = (SubgroupInfo) entry.getValue();

	          subgroupProperties[i++] =
	              new SubgroupProperties(
	                  subgroupId.i, subgroupEntry.info, subgroupEntry.subgroup.getStateTransferType());
	        }
	        assert i == subgroupsN;
	      }
	    }
	    return subgroupProperties;
	  }

	  /**
	   * Returns, by subgroup id, the currently registered subgroups at this
	   * process.
	   *
	   * <br>Allocates a new array.
	   */
	  public synchronized int[] getSubgroups() {

	    int[] subgroupIds = new int[subgroups.size()];
	    int   i           = 0;

	    for (Iterator it = subgroups.keySet().iterator(); it.hasNext();) {
	      subgroupIds[i++] = ((IntWrapper) it.next()).i;
	    }
	    assert i == subgroupIds.length;
	    return subgroupIds;
	  }

	  /** Retrieves the group member of the registered {@code STGroupMember} for the given subgroup. */
	  GroupMember getSubgroup(int subgroupId) {

	    wrapper.i = subgroupId;
	    SubgroupInfo info = (SubgroupInfo) subgroups.get(wrapper);

	    // Gives null for an id that is not registered.
	    return (info == null ? null : info.subgroup.getGroupMember());
	  }

	  public synchronized int getSubgroupId(GroupMember subgroup) {

	    // Looks up first by equals and hashCode, then by equivalence.
	    Object id = existingGroups.get(subgroup);

	    // not registered as is, look for an equivalent member:
	    if (id == null) {
	      return searchSubgroupId(subgroup);
	    }
	    return ((IntWrapper) id).i;
	  }

	  int searchSubgroupId(GroupMember subgroup) {

	    // Linear scan; with several equivalent members, the first one in HashMap order wins.
	    for (Iterator it = existingGroups.entrySet().iterator(); it.hasNext();) {
	      Map.Entry entry = (Map.Entry) it.next();

	      GroupMember member = GMSnarrower.toGroupMember(entry.getKey());

	      // equivalent member:
	      if (ObjectsHandling.areEquivalent(subgroup, member)) {
	        return ((IntWrapper) entry.getValue()).i;
	      }
	    }
	    // 0 is also what a subgroup registered with id 0 would give, so callers cannot tell the
	    // two apart.
	    return 0;
	  }

	  /**
	   * Registers a given subgroup, while looking for invalid id over-write.
	   *
	   * <br>Also calls registered subgroup member acceptance tasks, if any.
	   *
	   * @throws SubgroupsHandlerException if given id was already registered to a subgroup.
	   * @see #memberAccepted(int,GroupHandler,View)
	   */
	  public void registerSubgroup(int subgroupId, STGroupMember subgroup, DynamicSubgroupInfo info)
	      throws SubgroupsHandlerException, SubgroupException {

	    // A new wrapper per call, because the key is stored in both maps and must not change
	    // afterwards.
	    registerSubgroup(new IntWrapper(subgroupId), subgroup, info);
	  }

	  /** Registers one subgroup, with a predefined wrapper object. */
	  public synchronized void registerSubgroup(
	      IntWrapper subgroupId, STGroupMember subgroup, DynamicSubgroupInfo info)
	      throws SubgroupsHandlerException, SubgroupException {

	    // A duplicate id is rejected before either map changes.
	    if (subgroups.containsKey(subgroupId)) {
	      throw new SubgroupsHandlerException(SubgroupsHandlerExceptionReason.SubgroupIdAlreadyInUse);
	    }

	    subgroups.put(subgroupId, new SubgroupInfo(subgroup, info));
	    existingGroups.put(subgroup.getGroupMember(), subgroupId);
	    subgroupProperties = null; // (may not be null, but must be conservative)

	    // The acceptance task exists only after memberAccepted, so subgroups registered earlier
	    // are handled there instead.
	    if (postMemberAcceptanceTask != null) {
	      try {
	        postMemberAcceptanceTask.call(subgroup);
	      } catch (Exception e) {
	        // The subgroup stays registered when its acceptance task fails.
	        throw new SubgroupException(subgroupId.i, e);
	      }
	    }
	  }

	  /**
	   * Unregisters one subgroup, calling the member expulsion task on it.
	   *
	   * <br>Also releases its data structures.
	   */
	  public synchronized void unregisterSubgroup(int subgroupId) throws SubgroupException {

	    wrapper.i = subgroupId;
	    // An unknown id changes nothing.
	    Object entry = subgroups.remove(wrapper); // (removed or not)

	    if (entry != null) {
	      existingGroups.remove(((SubgroupInfo) entry).subgroup.getGroupMember());

	      try {
	        // The entry is already out of both maps here; a failure is rethrown after the steps
	        // in the finally block run.
	        postMemberExpulsionTask.call(((SubgroupInfo) entry).subgroup);
	      } catch (Exception e) {
	        throw new SubgroupException(subgroupId, e);
	      } finally {
	        freeResourcesOnSubgroup((SubgroupInfo) entry);
	        subgroupProperties = null; // (may not be null, but must be conservative)
	      }
	    }
	  }

	  /**
	   * Frees resources on a given subgroup.
	   *
	   * <br>This method is called when either the subgroup manager is being cleared, or
	   * the subgroup is unregistered.
	   *
	   * @param entry the entry holding subgroup information.
	   */
	  void freeResourcesOnSubgroup(SubgroupInfo entry) {

	    if (entry != null) {
	      entry.info = null;
	      entry.subgroup.freeResources();
	      entry.subgroup = null;
	    }
	  }

	  /*
	  ----------------------------
	  handling of state transfers
	  ----------------------------
	  */

	  /**
	   * Initializes coordinations for a new state transfer operation, with an
	   * empty phase for each subgroup needing transfer.
	   */
	  public synchronized CoordinationsMap initCoordinations() throws SubgroupException {

	    // Each subgroup needing transfer starts with a null phase.
	    Map map = new HashMap(subgroups.size());

	    for (final Object o : subgroups.entrySet()) {
	      Map.Entry entry = (Map.Entry) o;

	      IntWrapper    subgroupId = (IntWrapper) entry.getKey();
	      SubgroupInfo subgroupEntry   = (SubgroupInfo) entry.getValue();

	      if (needsTransfer(subgroupId.i, subgroupEntry)) {
	        map.put(subgroupId, new SubgroupCoordination(subgroupId.i, null));

	      }
	    }
	    return new CoordinationsMap(map, false);
	  }

	  /** Returns {@code true} iff the given subgroup needs a state transfer. */

	  boolean needsTransfer(int subgroupId, SubgroupInfo subgroupEntry)
	     throws SubgroupException {

	    try {
	      return subgroupEntry.subgroup.needsTransfer();

	    } catch (Exception re) {
	      // Any failure is rethrown tagged with the subgroup id, and the caller's loop stops
	      // there.
	      SubgroupException se = new SubgroupException(subgroupId, re);
	      se.fillInStackTrace();
	      throw se;
	    }
	  }

	  /**
	   * Builds the coordinations for the subgroups needing transfer, keeping
	   * the phases found in the given coordinations.
	   */
	  public synchronized CoordinationsMap checkDynamicCoordinations(CoordinationsMap map)
	      throws SubgroupException {

	    SubgroupCoordination newCoordination;
	    Map                  result = new HashMap(subgroups.size());

	    for (final Object o : subgroups.entrySet()) {
	      Map.Entry entry = (Map.Entry) o;

	      IntWrapper    subgroupId = (IntWrapper) entry.getKey();
	      SubgroupInfo subgroupEntry   = (SubgroupInfo) entry.getValue();

	      if (needsTransfer(subgroupId.i, subgroupEntry)) {
	        // Subgroups that still need transfer keep their phase from map; those that no longer
	        // need it are dropped.
	        newCoordination = new SubgroupCoordination(subgroupId.i, map.getPhase(subgroupId));
                    
	        result.put(subgroupId, newCoordination);
	      }
	    }
	    return new CoordinationsMap(result, false);
	  }

	  /*
	  --------------------------------
	  group protocol notification calls
	  --------------------------------
	  */

	  public synchronized void memberExpulsed() throws SubgroupException {
	    callSubgroups(new PostMemberExpulsionTask());
	  }

	  public synchronized void memberAccepted(int memberId, GroupHandler gms, View initialView)
	      throws SubgroupException {

	    // Must run once only; the task kept here is reused by registerSubgroup and installView.
	    assert postMemberAcceptanceTask == null;

	    postMemberAcceptanceTask = new PostMemberAcceptanceTask(memberId, gms, initialView);
	    callSubgroups(postMemberAcceptanceTask);
	  }

	  public synchronized void changingView() throws SubgroupException {
	    callSubgroups(changeViewTask);
	  }

	  public synchronized void installView(View view) throws SubgroupException {

	    installViewTask.set(view);
	    // Requires memberAccepted to have run first; keeps the view held by the reused acceptance
	    // task current.
	    postMemberAcceptanceTask.set(view);

	    callSubgroups(installViewTask);
	  }

	  /*
	  --------------------------------
	  subgroups task calls
	  --------------------------------
	  */

	  /** Sends a message to the given member on all subgroups. */
	  public synchronized void sendMessage(int member, Message message) throws SubgroupException {

	    // The task objects are shared, so each set-then-call pair runs under this object's lock to
	    // keep callers' arguments apart.
	    sendMessageTask.set(member, message);
	    callSubgroups(sendMessageTask);
	  }

	  public synchronized void sendMessage(
	      int subgroupId, int member, Message message) throws SubgroupException {

	    sendMessageTask.set(member, message);
	    // An unregistered subgroupId is ignored without error.
	    callSubgroup(subgroupId, sendMessageTask);
	  }

	  /** Casts a message on all subgroups. */
	  public synchronized void castMessage(int member, Message message) throws SubgroupException {

	    castMessageTask.set(member, message);
	    callSubgroups(castMessageTask);
	  }

	  public synchronized void castMessage(
	      int subgroupId, int member, Message message) throws SubgroupException {

	    castMessageTask.set(member, message);
	    callSubgroup(subgroupId, castMessageTask);
	  }

	  /** Starts the state transfer to the given member on the coordinated subgroups. */
	  public synchronized void startTransfer(int member, CoordinationsMap coordinations)
	      throws SubgroupException {

	    startTransferTask.set(member);
	    callSubgroups(startTransferTask, coordinations, true);
	  }

	  /** Tells all subgroups to assume their state. */
	  public synchronized void assumeState() throws SubgroupException {
	    callSubgroups(new AssumeStateTask());
	  }

	  /** Stops the state transfer to a single member. */
	  public synchronized void stopTransfer(
	      int receiverId, CoordinationsMap coordinations, boolean allDomainMessagesSent)
	      throws SubgroupException {

	    singleArray[0] = receiverId;
	    stopTransfer(singleArray, coordinations, allDomainMessagesSent);
	  }

	  /** Stops the state transfer to the given members on the coordinated subgroups. */
	  public synchronized void stopTransfer(
	      int[] ids, CoordinationsMap coordinations, boolean allDomainMessagesSent)
	      throws SubgroupException {

	    assert coordinations != null;
	    stopTransferTask.set(ids, allDomainMessagesSent);
	    callSubgroups(stopTransferTask, coordinations, true);
	  }

	  /** Synchronizes the state transfer to the given member on the coordinated subgroups. */
	  public synchronized void syncTransfer(int member, CoordinationsMap coordinations)
	      throws SubgroupException {

	    syncTransferTask.set(member);
	    callSubgroups(syncTransferTask, coordinations, true);
	  }

	  /** Interrupts a state transfer on the subgroups with valid coordinations. */
	  public synchronized void interruptTransfer(CoordinationsMap coordinations) throws SubgroupException {
	    callSubgroups(interruptTransferTask, coordinations, false);
	  }

	  /**
	   * Continues a state transfer after it was previously interrupted.
	   */
	  public synchronized void continueTransfer(int receiverId, CoordinationsMap coordinations,
	      Map newCoordinations) throws SubgroupException {

	    singleArray[0] = receiverId;
	    continueTransfer(singleArray, coordinations, newCoordinations);
	  }

	  /**
	   * Continues a state transfer after it was previously interrupted.
	   */
	  public synchronized void continueTransfer(
	      int[] receiverIds, CoordinationsMap coordinations, Map newCoordinations)
	      throws SubgroupException {

	    continueTransferTask.set(receiverIds, newCoordinations);
	    callSubgroups(continueTransferTask, coordinations, true);
	  }

	  /**
	   * Retrieves the state of the subgroups with valid coordinations.
	   */
	  public synchronized Map getState(CoordinationsMap coordinations) throws SubgroupException {

	    // Reset first, so states gathered by an earlier call are not returned again.
	    getStateTask.reset();
	    callSubgroups(getStateTask, coordinations, false);
	    return getStateTask.getState();
	  }

	  /**
	   * Hands the given per-subgroup state to the coordinated subgroups.
	   */
	  public synchronized void sendState(
	      Map subgroupsState, CoordinationsMap coordinations) throws SubgroupException {

	    sendStateTask.setState(subgroupsState);
	    callSubgroups(sendStateTask, coordinations, true);
	  }

	  /*
	  -----------------
	  protected methods
	  -----------------
	  */

	  /** Single subgroup call. */
	  void callSubgroup(int subgroupId, Task method) throws SubgroupException {

	    // Uses the shared wrapper, so callers must hold this object's lock.
	    wrapper.i = subgroupId;
	    Object entry = subgroups.get(wrapper);

	    if (entry != null) {
	      try {
	        method.call(((SubgroupInfo) entry).subgroup);
	      } catch (Exception e) {
	        SubgroupException se = new SubgroupException(subgroupId, e);
	        se.fillInStackTrace();
	        throw se;
	      }
	    }
	  }

	  /** Ordered subgroups call, on all registered subgroups. */
	  void callSubgroups(Task method) throws SubgroupException {

	    // Calls run in ascending id order; on the first failure, earlier subgroups have already
	    // been called and later ones are not.
	    for (final Object o : subgroups.entrySet()) {
	      Map.Entry entry = (Map.Entry) o;

	      try {
	        method.call(((SubgroupInfo) entry.getValue()).subgroup);
	      } catch (Exception e) {

	        IntWrapper subgroupId = (IntWrapper) entry.getKey();
	        SubgroupException se = new SubgroupException(subgroupId.i, e);
	        se.fillInStackTrace();
	        throw se;
	      }
	    }
	  }

	  /**
	   * Subgroups call on the coordinated subgroups. Unless {@code allCoordinations}
	   * is set, only subgroups with valid coordinations are called.
	   */
	  void callSubgroups(StateTransferTask method, CoordinationsMap coordinations, boolean allCoordinations)
	      throws SubgroupException {

	    // With no valid coordination and only valid ones requested, no subgroup is called and
	    // validity is left unchanged.
	    if (!allCoordinations && ! coordinations.anyValidCoordination) { // coordinations invalid
	      assert ! coordinations.getMapState();
	      return;
	    }

	    // Validity is recomputed from the phases returned in this pass.
	    coordinations.resetValidity();

	    // Follows the coordinations' HashMap order, not ascending id order.
	    for (final Object o : coordinations.coordinationsMap.entrySet()) {
	      Map.Entry entry = (Map.Entry) o;
	      IntWrapper      subgroupId = (IntWrapper) entry.getKey();
	      SubgroupInfo subgroupEntry   = (SubgroupInfo) subgroups.get(subgroupId);

	      // subgroup may not be currently registered:
	      if (subgroupEntry != null) {
	        SubgroupCoordination coordination = (SubgroupCoordination) entry.getValue();
	        assert subgroupId.i == coordination.id;

	        // skip invalid coordinations:
	        if (!allCoordinations) {
	          if (!coordinations.isValidSubgroupCoordination(coordination.phase)) {
	            continue;
	          }
	        }
	        try {
	          // call object to set its next acceptable phase:
	          coordination.phase = method.call(subgroupId, subgroupEntry.subgroup, coordination.phase);
	        } catch (Exception e) {
	          SubgroupException se = new SubgroupException(subgroupId.i, e);
	          se.fillInStackTrace();
	          throw se;
	        }
	        coordinations.updateValidity(coordination.phase);
	      }
	    }
	  }
	}
