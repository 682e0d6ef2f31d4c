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

/** Implements domains {@link sensei.middleware.gmns.SetMemberInfo} 
    and {@link sensei.middleware.gmns.SetMemberInfoBaseImpl}.
    It's constructed from a {@link sensei.middleware.domains.DomainGroupHandler}. 
    <p>It contains an <code>HashSet</code> of {@link sensei.middleware.gmns.MemberInfo}
    objects.</p>
    @see sensei.middleware.gmns.SetMemberInfo
    @see sensei.middleware.gmns.SetMemberInfoBaseImpl
    @see sensei.middleware.domains.DomainGroupHandler
    @see sensei.middleware.gmns.SetMemberInfoState
    @see sensei.middleware.gmns.SetMemberInfoChangedMessage
*/
class SetMemberInfoImpl extends SetMemberInfoBaseImpl {
	
	/** The set of <code>MemberInfo</code> objects. */
	Set set;              
	/** This <code>SetMemberInfoImpl</code> object subgroupId. */
	int subgroupId;       
	/** The local-domain's memberId. */
	int memberId;        
	/** Used to work with the domain as a local group member. */
	DomainGroupHandler groupHandler; 
	/** Factory for <code>State</code> and <code>Message</code> objects. */
	GMNSFactory factory;          
    /* This object is to handle all observers of this class. */
	SetMemberInfoObserversHandler observersHandler;
	 
	/** Private auxiliar constructor. Creates an empty instance. 
	    @param groupHandler where to work with the domain in a group member
	*/
	private SetMemberInfoImpl ( DomainGroupHandler groupHandler ) throws Exception {
		Trace.code("SetMemberInfoImpl.java -> SetMemberInfoImpl ( DomainGroupHandler groupHandler )");
		this.groupHandler = groupHandler;
		set = new HashSet();
		factory = new GMNSFactory( groupHandler );
		// Observers receive thisSetMemberInfo as the source of every notification.
		observersHandler = new SetMemberInfoObserversHandler( thisSetMemberInfo );
	}
	
	public int getSubgroupId () {
		Trace.code("SetMemberInfoImpl.java -> int getSubgroupId ( )");
		return subgroupId;
	}
	
	private void setSubgroupId ( int subgroupId ) {
		Trace.code("SetMemberInfoImpl.java -> void setSubgroupId ( int subgroupId )");
		this.subgroupId = subgroupId;
		// Keeps the factory's subgroup id in step with this field.
		factory.setSubgroupId( subgroupId );
	}
	
	/** Constructor which sets-up the object attributes, empty object with id <code>subgroupId</code>.
	
	    @param subgroupId the new object unique subgroup-id to be created
	    @param groupHandler where to work with the domain in a group member
	*/
	public SetMemberInfoImpl ( int subgroupId, DomainGroupHandler groupHandler ) throws Exception {
		// Delegating first ensures the factory exists before setSubgroupId uses it.
		this( groupHandler );
		Trace.code("SetMemberInfoImpl.java -> SetMemberInfoImpl ( int subgroupId , DomainGroupHandler groupHandler )");
		setSubgroupId( subgroupId );
	}
	
	/** Constructs a new <code>SetMemberInfo</code> object and creates the domain's 
	    subgroup with <code>dynamicInfo</code>. 
	    @param dynamicInfo dynamic information about the new subgroup
	    @param groupHandler where to work with the domain in a group member
	    @exception SubgroupsHandlerException if there was any error inherent to the 
	    underlaying subgroup services
	    @exception MemberStateException if the member has left the group
	    @exception Exception any unexpected exception
	*/
	public SetMemberInfoImpl ( DynamicSubgroupInfo dynamicInfo, DomainGroupHandler groupHandler ) throws SubgroupsHandlerException, MemberStateException, Exception {
		this( groupHandler );
		Trace.code("SetMemberInfoImpl.java -> SetMemberInfoImpl ( DynamicSubgroupInfo dynamicSubgroupInfo , DomainGroupHandler groupHandler )");
		subgroupId = groupHandler.createSubgroup( dynamicInfo, thisSetMemberInfo );
		// 0 is not a valid subgroup id; MapStringSetImpl.put rejects sets whose id is 0.
		assert subgroupId != 0;
		setSubgroupId( subgroupId );
	}
	
	/** Registers this <code>SetMemberInfoImpl</code> under its subgroupId, calling 
	    <code>registerSubgroup</code> on <code>groupHandler</code>.
	    @exception MemberStateException if the member has left the group
	    @exception SubgroupsHandlerException if there was any error inherent to the 
	    underlaying subgroup services
	    @exception Exception any unexpected exception
	*/
	public void register () throws MemberStateException, SubgroupsHandlerException, Exception {
		Trace.code("SetMemberInfoImpl.java -> void register ( )");
		groupHandler.registerSubgroup( subgroupId, thisSetMemberInfo );
	}
	
	/** Casts the creation of the domain's subgroup with dynamic information <code>dynamicSubgroupInfo</code>, 
	    calling <code>castSubgroupCreation</code> on <code>groupHandler</code>.
	    @param dynamicSubgroupInfo dynamic information about the new subgroup
	    @param groupHandler where to work with the domain in a group member
	    @exception MemberStateException if the member has left the group
	    @exception SubgroupsHandlerException if there was any error inherent to the 
	    underlaying subgroup services
	    @exception Exception any unexpected exception
	*/
	public static void register ( DynamicSubgroupInfo dynamicSubgroupInfo, DomainGroupHandler groupHandler ) throws MemberStateException, SubgroupsHandlerException, Exception {
		Trace.code("SetMemberInfoImpl.java -> void register ( DynamicSubgroupInfo dynamicSubgroupInfo , DomainGroupHandler groupHandler )");
		// Static: it only casts the creation through the handler, and no local instance is built.
		groupHandler.castSubgroupCreation( dynamicSubgroupInfo );
	}
		
	
	/** Frees all object's resources by completing deactivation and emptying the set. 
	*/
	void freeResources () {
		Trace.code("SetMemberInfoImpl.java -> void freeResources ( )");
		if ( set != null ) {
			// Deactivation errors are ignored so that the references are still dropped.
			try { deactivate(); } catch ( Exception ignore ) { }
			set.clear();
			// With set null, a second call skips everything because of the check above. Other
			// calls that touch set then throw NullPointerException.
			set = null;
			groupHandler = null;
			factory = null;
		}
	}
	

	/** Adds the member-info to the set. Calls
	    {@link GMNSFactory#castSetMessage(MemberInfo,boolean) castSetMessage} 
	    and notifies all {@link sensei.middleware.gmns.SetMemberInfoObserver observers} 
	    the object was inserted. If <code>memberInfo</code>'s
	    already in the set the object is not inserted.
	    @param memberInfo the object associated source
	    @return true if <code>memberInfo</code>'s not already in the set
	*/
	public boolean add ( MemberInfo memberInfo ) throws MemberStateException {
		Trace.code("SetMemberInfoImpl.java -> boolean add ( MemberInfo info )");
		boolean result = false;
		try {
// Others do receive this message
			factory.castSetMessage( memberInfo, true );
// This does the inserting
			result = addMemberInfo( memberInfo );
			factory.syncMessageCompleted();
		} catch ( MemberStateException memberState ) {
			throw memberState;
		} catch ( Exception unexpected ) {
			sensei.util.Error.unhandledException( "GMNS", unexpected );
		}
		return result;
	}
	
	/** Gets an object inside this single-valued set.
	    @return the object inside this single-valued set or <code>null</code> if the set's empty.
	    @exception MemberStateException if the member has left the group
	*/
	public synchronized MemberInfo get () throws MemberStateException {
		Trace.code("SetMemberInfoImpl.java -> synchronized MemberInfo get ( )");
		// Returns the first element in HashSet iteration order. With more than one member, which
		// one is returned is not defined.
		for ( Iterator setIterator = set.iterator(); setIterator.hasNext(); ) {
			return (MemberInfo) setIterator.next(); 
		} 
		return null;
	}
	
	/** Removes the set's entry associated to the specified <code>memberInfo</code>. Calls
	    {@link GMNSFactory#castSetMessage(MemberInfo,boolean) castSetMessage} and 
	    notifies all {@link sensei.middleware.gmns.SetMemberInfoObserver observers} the 
	    object was removed. If the set does not contain an entry for
	    the specified <code>memberInfo</code>, then no changes are performed and <code>FALSE</code>
	    is returned.
	    @param memberInfo the object to be removed from the set
	    @return true if the set was changed, that is, <code>memberInfo</code> was found
	*/
	public boolean remove ( MemberInfo memberInfo ) throws MemberStateException {
		Trace.code("SetMemberInfoImpl.java -> boolean remove ( MemberInfo info )");
		boolean result = false;
		try {
// Others do receive this message
			factory.castSetMessage( memberInfo, false );
// This does the removing
			result = removeMemberInfo( memberInfo );
			factory.syncMessageCompleted();
		} catch ( MemberStateException memberState ) {
			throw memberState;
		} catch ( Exception unexpected ) {
			sensei.util.Error.unhandledException( "GMNS", unexpected );
		}
		return result;
	}
	
	/** Returns the inner <code>set</code>'s content as an array.
	    @return the array with <code>MemberInfo</code> elements
	*/
	public synchronized MemberInfo [] toArray () {
		Trace.code("SetMemberInfoImpl.java -> synchronized MemberInfo [ ] toArray ( )");
		// The array is sized under the lock, so its length matches the contents copied into it.
		MemberInfo [] array = new MemberInfo[ set.size() ];
		set.toArray( array );
		return array;
	}

	
	/** Adds an observer of the <code>SetMemberInfo</code> domain.
        @param observer the observer to be added
    */
    public synchronized void addObserver ( SetMemberInfoObserver observer ) {
    	Trace.code("SetMemberInfoImpl.java -> synchronized void addObserver ( SetMemberInfoObserver observer )");
    	// The snapshot and the registration both happen under this object's lock. addMemberInfo
    	// cannot run in between, so the new observer sees each member exactly once.
    	observersHandler.addObserver( observer, getMembers() );
    }
    
    /** Removes an observer of this <code>SetMemberInfo</code> domain.
        @param observer the observer to be removed
    */
    public boolean removeObserver ( SetMemberInfoObserver observer ) {
    	Trace.code("SetMemberInfoImpl.java -> boolean removeObserver ( SetMemberInfoObserver observer )");
    	return observersHandler.removeObserver( observer );
    }    
    
    /** Gets this object's state.
	    @return the state corresponding to this object
	*/
    public synchronized State getState () {
    	Trace.code("SetMemberInfoImpl.java -> synchronized State getState ( )");
		// This state carries the MemberInfo objects themselves, whereas the map state carries
		// subgroup ids.
		return GMNSFactory.createSetState( getMembers() );
    }  
    
    /** @return a <code>MemberInfo</code> array, correspondent to members in this set. */
	MemberInfo [] getMembers () {
		Trace.code("SetMemberInfoImpl.java -> MemberInfo [ ] getMembers ( )");
		// An empty set yields a zero-length array, never null.
		int count = set.size();
		MemberInfo memento[] = new MemberInfo[ count ];
		if ( count > 0 ) {
			int i = 0;
			for ( Iterator iter = set.iterator(); iter.hasNext(); ) {
				assert i < count;
				memento[ i++ ] = (MemberInfo) iter.next();
			}
		}
		return memento;
	}
    
    /** Sets this object's <code>state</code>. Puts each of <code>state</code>'s <code>members</code>
    	in the internal <code>set</code>, using method <code>addMemberInfo</code>. 
    	@param state the state this object must have
    */
    public synchronized void setState ( State state ) {
    	Trace.code("SetMemberInfoImpl.java -> synchronized void setState ( State state )");
		assert state instanceof SetMemberInfoState;
		// Cleared without notifying. Each restored member then produces an addDone through
		// addMemberInfo, and a duplicate in the state is added and reported once.
		set.clear();
		MemberInfo memento[] = ( (SetMemberInfoState) state ).members;
		for ( int i = 0; i < memento.length; i++ ) {
			addMemberInfo( memento[i] );
		}
	}	
    
    /** Assumes this object's <code>state</code>. Empties supporting set <code>set</code>. */
	public synchronized void assumeState () {
		Trace.code("SetMemberInfoImpl.java -> synchronized void assumeState ( )");
		// Empties the set without informing observers.
		set.clear();
	}
	
	/*
		Point-to-point messages are not used
	*/
	
	public void processPTPMessage ( int sourceId, Message message ) { }
	
	/* **********************
	// Handling GMS Messages
	*/
    
    /** Nothing to do.
    */
    public void changingView () {
    }
    
    /** Nothing to do.
    	@param view the view that was installed
    */
    public void installView ( View view ) {
    }
    
    /** This member was accepted in the group. Records the member identifier.
    	@param memberId the member associated identifier
    	@param groupHandler identifies the group in the GMS
    	@param view the new group's view
    */
    public void memberAccepted ( int memberId, GroupHandler groupHandler, View view ) {
    	Trace.code("SetMemberInfoImpl.java -> void memberAccepted ( int id , GroupHandler parm2 , View parm3 )");
    	this.memberId = memberId;
    }
    
    /** This member has been excluded from the group.
    Frees resources.
    */
    public void excludedFromGroup () {
    	Trace.code("SetMemberInfoImpl.java -> void excludedFromGroup ( )");
    	freeResources();
    }    
    
    /* **********************
    // Handling Cast Messages
    */
    
    /** Processes a <code>Message</code> sent by <code>sourceId</code> cast-member. 
		Only processes <code>SetMemberInfoChangedMessage</code> messages.
    */
	public void processCastMessage ( int sourceId, Message message ) {
		Trace.code("SetMemberInfoImpl.java -> void processCastMessage ( int sender , Message message )");
		if ( message instanceof SetMemberInfoChangedMessage ) {
			SetMemberInfoChangedMessage changedMessage = (SetMemberInfoChangedMessage) message;
			// addMemberInfo and removeMemberInfo also lock this. Java monitors are reentrant, so
			// the thread does not block itself.
			synchronized ( this ) {
				if ( changedMessage.add ) {
// Does the inserting
					addMemberInfo( changedMessage.info );
				} else {
// Removes a member which had entered the set
					removeMemberInfo( changedMessage.info );
				}
			}
		}
	}
	
	/* **********************
	// Private auxiliar methods
	*/
	
	/** Add a member-info to the set. 
			<ul>
				<li>Adds the object to the internal set <code>set</code>
				<li>Notify all observers: <code>info</code> was inserted
			</ul>
	    @param info the member-info to be added
	    @return true if <code>info</code>'s not already in the set
		*/
	synchronized boolean addMemberInfo ( MemberInfo info ) {
		Trace.code("SetMemberInfoImpl.java -> synchronized boolean addMemberInfo ( MemberInfo memberInfo )");
		// Duplicates are judged by MemberInfo equals and hashCode. An element already present is
		// not added, and no addDone is sent.
		boolean result = set.add( info );
		if ( result ) {
			observersHandler.informPut( info );
		}
		return result;
	}
	
	/** Removes a member-info from the set: the first entry whose handler is equivalent
	    to <code>info</code>'s handler. Notifies all {@link sensei.middleware.gmns.SetMemberInfoObserver observers}
	    the removal.
	    @param info the object to be removed from the set
	    @return true if the set was changed, that is, <code>info</code> was found
	*/
	synchronized boolean removeMemberInfo ( MemberInfo info ) {
		Trace.code("SetMemberInfoImpl.java -> synchronized boolean removeMemberInfo ( MemberInfo memberInfo )");
		// Removal matches on handler with areEquivalent, not on equals. The first entry whose
		// handler is equivalent is removed, even if its other fields differ.
		for ( Iterator setIterator = set.iterator(); setIterator.hasNext(); ) {
			MemberInfo memberInfo = (MemberInfo) setIterator.next();
// Compares handlers
			if ( ObjectsHandling.areEquivalent( info.handler, memberInfo.handler ) ) {
				setIterator.remove();
				// Observers receive the info argument, not the stored entry that was taken out.
				observersHandler.informRemove( info );
				return true;
			}
		}
		return false;
	}
	
	static Class setMemberInfoImplClass;
	/**
	 * Turns a missing class into NoClassDefFoundError, so callers need no checked-exception
	 * handling.
	 */
	static Class loadClass(String className) {
		try {
			Class c = Class.forName(className);
			return c;
		}
		catch (ClassNotFoundException x) {
			throw new NoClassDefFoundError(x.getMessage());
		}
	}
	
}
