package sensei.domains;

import java.util.HashMap;
import java.util.Map;

import sensei.middleware.domains.DynamicSubgroupInfo;
import sensei.middleware.domains.MAX_STATIC_SUBGROUP_ID;
import sensei.middleware.domains.MemberStateException;
import sensei.middleware.domains.MemberStateExceptionReason;
import sensei.middleware.domains.MessageCreateSubgroup;
import sensei.middleware.domains.MessageRemoveSubgroup;
import sensei.middleware.domains.StateTransferType;
import sensei.middleware.domains.SubgroupProperties;
import sensei.middleware.domains.SubgroupsHandlerException;
import sensei.middleware.domains.SubgroupsHandlerExceptionReason;
import sensei.middleware.gms.GroupMember;
import sensei.util.Error;
import sensei.util.IntWrapper;

/** Class that implements the dynamic subgroups behaviour of a domain group member. Class not
  * supposed to be used directly by application programmers.
  * @see DomainGroupHandler
  */
class DynamicSubgroupsHandler {
    /** Messenger for domains.
      */
    DomainsFactory messenger;
    
    /** Object holding user application callbacks.
      */
    DomainsUser user;
    
    /** Next id of a dynamic subgroup.
      */
    int nextSubgroupId;
    
    /** Subgroups beign created at this moment, but not yet completely installed.
      */
    Map subgroupsBeingCreated;
    
    /** Object managing subgroups of this domain.
      */
    SubgroupsManager subgroupsManager;
    
    /** Temporal integer wrapper.
      */
    IntWrapper wrapper;
    
    /** Member id of this process.
      */
    int thisMemberId;
    
    /** Id for internal use.
      */
    int creatorId;
    
    /** Builds a new DynamicSubgroupsHandler.
      * @param thisMemberId Member id of this process.
      * @param user User application callbacks.
      * @param subgroupsManager Object managing subgroups of this domain group.
      * @param messenger Messenger for domains.
      */
    public DynamicSubgroupsHandler(int thisMemberId, DomainsUser user, SubgroupsManager subgroupsManager, DomainsFactory messenger) {
        // Dynamic subgroup ids start at 0x10000 (65536). Ids up to 0xffff are treated as static:
        // createDynamicSubgroups skips them and removeSubgroup rejects them.
        nextSubgroupId = MAX_STATIC_SUBGROUP_ID.value + 1;
        // Counts down (-1, -2, ...) so each local createSubgroup call gets its own negative key.
        // castSubgroupCreation sends 0 and never waits.
        creatorId = 0;
        this.messenger = messenger;
        this.thisMemberId = thisMemberId;
        this.user = user;
        this.subgroupsManager = subgroupsManager;
        subgroupsBeingCreated = new HashMap();
        wrapper = new IntWrapper();
    }
    
    /** Frees resources associated with this message handler.
      */
    public void freeResources() {
		// Only the first call does the cleanup. Clearing the map under the lock and notifying
		// wakes any createSubgroup waiter, which then sees an empty map and throws MemberExcluded.
		if (messenger != null) {
		    messenger = null;
			wrapper = null;
			user = null;
			synchronized(this) {
			    subgroupsBeingCreated.clear();
			    notifyAll();
			}
			subgroupsManager = null;
		}
    }
    
    /** Retrieves the next dynamic subgroup id.
      * @return Next dynamic subgroup id.
      */
    public int getNextDynamicSubgroupId() { assert(user != null); return user.supportsDynamicBehaviour() ? nextSubgroupId : 0; }
    
    /** Creates dynamic subgroup trees after a state transfer.
      * @param nextSubgroupId Next dynamic subgroup id.
      * @param subgroups List of subgroup ids, their properties and their info.
      * @return True if the creation of dynamic subgroups was successfull. False otherwise.
      * @see dynamicsubgroups.SubgroupsHandler
      */
	public boolean createDynamicSubgroups(int nextSubgroupId, SubgroupProperties subgroups[]) throws SubgroupException {
	    assert(user != null);
        assert(user.supportsDynamicBehaviour());
	    boolean correct = true;
	    // Take the larger value so a state transfer never moves the counter backwards. For
	    // example, a local 65540 and a received 65538 keep 65540.
	    this.nextSubgroupId = Math.max(this.nextSubgroupId, nextSubgroupId);
	    // Walks from last to first and stops at the first failure. Static ids and subgroups
	    // already registered here are skipped.
	    for(int i = subgroups.length; correct && i-- > 0; )
	        if (subgroups[i].id > MAX_STATIC_SUBGROUP_ID.value)
		        if (! subgroupsManager.containsSubgroup(subgroups[i].id))
		            correct = createDynamicSubgroup(subgroups[i].id, subgroups[i].info, subgroups[i].type);
	    return correct;
	}
	
	/** Creates a dynamic subgroup after a state transfer.
      * @param subgroupId Id of the subgroup to create.
      * @param info Info of the subgroup to create.
      * @param type State transfer type to create the subgroup.
      * @return True if the creation of the dynamic subgroup was successfull. False otherwise.
      * @see dynamicsubgroups.SubgroupsHandler
      */
	boolean createDynamicSubgroup(int subgroupId, DynamicSubgroupInfo info, StateTransferType type) throws SubgroupException {
	    boolean correct = true;
        STGroupMember member = STGroupMember.createSTGroupMember(user.acceptSubgroup(subgroupId, info));
		// The subgroup is only registered when the application's member uses the same state
		// transfer type as the transferred subgroup. A mismatch returns false and stops
		// createDynamicSubgroups.
		correct = member.getStateTransferType() == type;
		if (correct)
		    try { subgroupsManager.registerSubgroup(subgroupId, member, info); } catch (SubgroupsHandlerException e) { Error.unhandledException("DOMAINS", e); }
		return correct;
	}
	
	/** Try to create a dynamic subgroup.
      * @param info Info of the subgroup to create.
      * @see dynamicsubgroups.SubgroupsHandler
      */
	public void castSubgroupCreation(DynamicSubgroupInfo info) throws SubgroupsHandlerException {
	    assert(user != null);
        if (! user.supportsDynamicBehaviour())
            throw new SubgroupsHandlerException(SubgroupsHandlerExceptionReason.DynamicBehaviourNotRegistered);

        // waitReception is false, so every member, the sender included, gets the subgroupCreated
        // upcall when the message is delivered.
        try { messenger.castMessageCreateSubgroup(info, 0, false); } catch (Exception e) { Error.unhandledException("DOMAINS", e); }
	}
	
	/** Creates a dynamic subgroup.
      * @param info Info of the subgroup to create.
      * @param member Group member notifier.
      * @return Id of the newly created dynamic subgroup.
      * @throws SubgroupsHandlerException If the user application does not implement the DynamicSubgroupsUser interface.
      * @throws MemberStateException If this group member has been excluded while the subgroup was being created.
      * @see dynamicsubgroups.SubgroupsHandler
      */
	public int createSubgroup(DynamicSubgroupInfo info, GroupMember member) throws SubgroupsHandlerException, MemberStateException {
	    assert(user != null);
        if (! user.supportsDynamicBehaviour())
            throw new SubgroupsHandlerException(SubgroupsHandlerExceptionReason.DynamicBehaviourNotRegistered);

        int subgroupId = 0;
		try {
		    // Used as the map key. processMessageCreateSubgroup looks the entry up with a
		    // different IntWrapper holding the same value, so keys must match by value.
		    IntWrapper creationBlocker = new IntWrapper(subgroupId);
		    STGroupMember stMember = STGroupMember.createSTGroupMember(member);
		    synchronized(this) {
		        // Taken under the lock so concurrent creators never share a key.
		        creationBlocker.i = --creatorId;
		        subgroupsBeingCreated.put(creationBlocker, stMember);
		    }
		    // waitReception true makes this member's own delivery replace the map entry instead of
		    // calling subgroupCreated.
		    messenger.castMessageCreateSubgroup(info, creationBlocker.i, true);
		    // While the entry still holds stMember, the message is not yet processed. Once it
		    // holds the assigned IntWrapper id, read the id and drop the entry. An empty map means
		    // freeResources ran. Interrupts are ignored and the loop checks again.
		    while (true) synchronized(this) {
		        if (subgroupsBeingCreated.isEmpty()) throw new MemberStateException(MemberStateExceptionReason.MemberExcluded);
		        Object o = subgroupsBeingCreated.get(creationBlocker);
				if (o == stMember) try { wait(); } catch (InterruptedException e) { }
				else { subgroupId = ((IntWrapper) o).i; subgroupsBeingCreated.remove(creationBlocker); break; }
		    }
        } catch (MemberStateException e) { throw e; }
		  catch (Exception e) { Error.unhandledException("DOMAINS", e); }
        // Stays 0 if any exception other than MemberStateException occurred.
        return subgroupId;
	}

	/** Process a MessageCreateSubgroup message.
      * @param senderId Member id of the sender of the message.
      * @param msg MessageCreateSubgroup to process.
	  * @return Always true: the message is always consumed.
      */
	public boolean processMessageCreateSubgroup(int senderId, MessageCreateSubgroup msg) throws SubgroupException {
	    assert(user != null);
        if (user.supportsDynamicBehaviour()) {
            // Every member advances the counter once per delivered creation message. Members
            // assign equal ids only if they all see these messages in the same order.
            IntWrapper subgroupId = new IntWrapper(nextSubgroupId++);
            STGroupMember member = null;
            boolean createdLocally = false;
            if (senderId == thisMemberId && msg.waitReception)
            { synchronized(this) { wrapper.i = msg.creatorId; member = (STGroupMember) subgroupsBeingCreated.put(wrapper, subgroupId); } assert(member != null); createdLocally = true; }
            else member = STGroupMember.createSTGroupMember(user.subgroupCreated(senderId, subgroupId.i, msg.info));
            try {
                subgroupsManager.registerSubgroup(subgroupId, member, msg.info);
                // The waiting creator is woken only after the subgroup has been registered.
                if (createdLocally) synchronized(this) { notifyAll(); }
            } catch (SubgroupException e) { throw e; }
			  catch (Exception e) { Error.unhandledException("DOMAINS", e); }
        }
		// Also true when dynamic behaviour is not supported: the message is consumed and ignored.
		return true;
	}

	/** Removes a dynamic subgroup.
      * @param subgroupId Id of the subgroup to remove.
      * @return True if a message to remove the subgroup was succesfully sent. False if the subgroup does not exists.
      * @throws SubgroupsHandlerException If the user application does not implement the DynamicSubgroupsUser interface,
      * or if the id is not a dynamic subgroup id.
      * @see dynamicsubgroups.SubgroupsHandler
      */
	public boolean removeSubgroup(int subgroupId, DynamicSubgroupInfo info) throws SubgroupsHandlerException {
	    assert(user != null);
        if (! user.supportsDynamicBehaviour())
            throw new SubgroupsHandlerException(SubgroupsHandlerExceptionReason.DynamicBehaviourNotRegistered);
        if (subgroupId <= MAX_STATIC_SUBGROUP_ID.value)
            throw new SubgroupsHandlerException(SubgroupsHandlerExceptionReason.InvalidDynamicSubgroupId);
	    // Existence is checked only locally. The removal itself is cast, so every member
	    // unregisters when the message is delivered.
	    boolean contains = subgroupsManager.containsSubgroup(subgroupId);
	    if (contains)
		    try { messenger.castMessageRemoveSubgroup(subgroupId, info); } catch (Exception e) { Error.unhandledException("DOMAINS", e); }
		return contains;
	}

	/** Processes a MessageRemoveSubgroup message.
      * @param senderId Member id of the sender of the message.
      * @param msg Message to process.
      */
	public void processMessageRemoveSubgroup(int senderId, MessageRemoveSubgroup msg) throws SubgroupException {
	    assert(user != null);
        if (user.supportsDynamicBehaviour()) {
            // The application is told before the subgroup is unregistered.
            user.subgroupRemoved(senderId, msg.subgroupToRemove, msg.info);
            subgroupsManager.unregisterSubgroup(msg.subgroupToRemove);
        }
	}
}
