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

/** Implements domains {@link sensei.middleware.gmns.MapStringSet} 
    and {@link sensei.middleware.gmns.MapStringSetBaseImpl}.
    It's constructed from a {@link sensei.middleware.domains.DomainGroupHandler}. 
    @see sensei.middleware.gmns.MapStringSet
    @see sensei.middleware.gmns.MapStringSetBaseImpl
    @see sensei.middleware.domains.DomainGroupHandler
    @see sensei.middleware.gmns.MapStringSetState
    @see sensei.middleware.gmns.MapStringSetPutMessage
    @see sensei.middleware.gmns.MapStringSetRemoveMessage
*/
class MapStringSetImpl extends MapStringSetBaseImpl {
	
	/** Keys in a <code>MapStringSetImpl</code> object are of type <code>String</code> */
	Map map;              
	/** This <code>MapStringSetImpl</code> object subgroupId. */
	int subgroupId;       
	/** The local-domain's memberId. */
	int memberId;        
	/** Used to work with the domain as a local group member. */
	DomainGroupHandler groupHandler;  
	/** Factory for <code>State</code> and <code>Message</code> objects. */
	GMNSFactory factory;          
    /* This object is to handle all observers of this class. */
	MapStringSetObserversHandler observersHandler;
	 
	/** Private auxiliar constructor. Creates an empty instance. 
	    @param groupHandler where to work with the domain in a group member
	*/
	private MapStringSetImpl ( DomainGroupHandler groupHandler ) throws Exception {
		// Only the map, factory and observers handler are set up here; the public constructors set
		// the subgroup id afterwards.
		Trace.code("MapStringSetImpl.java -> MapStringSetImpl ( DomainGroupHandler groupHandler )");
		this.groupHandler = groupHandler;
		map = new HashMap();
		factory = new GMNSFactory( groupHandler );
		// Observers receive thisMapStringSet as the source in every notification, not this
		// implementation object.
		observersHandler = new MapStringSetObserversHandler( thisMapStringSet );
	}
	
	public int getSubgroupId () {
		Trace.code("MapStringSetImpl.java -> int getSubgroupId ( )");
		return subgroupId;
	}
	
	private void setSubgroupId ( int subgroupId ) {
		Trace.code("MapStringSetImpl.java -> void setSubgroupId ( int subgroupId )");
		this.subgroupId = subgroupId;
		// The factory keeps its own subgroup id. Assigning the field alone would leave the factory
		// with the previous value.
		factory.setSubgroupId( subgroupId );
	}
	
	/** Constructor which sets-up the object attributes, empty object with id <code>subgroupId</code>.
	
	    @param subgroupId the new object unique subgroup-id to be created
	    @param groupHandler where to work with the domain in a group member
	*/
	public MapStringSetImpl ( int subgroupId, DomainGroupHandler groupHandler ) throws Exception {
		// Delegating first ensures the factory exists before setSubgroupId calls into it.
		this( groupHandler );
		Trace.code("MapStringSetImpl.java -> MapStringSetImpl ( int subgroupId , DomainGroupHandler groupHandler )");
		setSubgroupId( subgroupId );
	}
	
	/** Constructs a new <code>MapStringSet</code> object and creates the domain's 
	    subgroup with <code>dynamicInfo</code>. 
	    @param dynamicInfo dynamic information about the new subgroup
	    @param groupHandler where to work with the domain in a group member
	    @exception SubgroupsHandlerException if there was any error inherent to the underlaying subgroup services
	    @exception MemberStateException if the member has left the group
	    @exception Exception any unexpected exception
	*/
	public MapStringSetImpl ( DynamicSubgroupInfo dynamicInfo, DomainGroupHandler groupHandler ) throws SubgroupsHandlerException, MemberStateException, Exception {
		this( groupHandler );
		Trace.code("MapStringSetImpl.java -> MapStringSetImpl ( DynamicSubgroupInfo dynamicSubgroupInfo , DomainGroupHandler groupHandler )");
		// The id comes from the handler when the subgroup is created. setSubgroupId then passes
		// the same id on to the factory.
		subgroupId = groupHandler.createSubgroup( dynamicInfo, thisMapStringSet );
		setSubgroupId( subgroupId );
	}
	
	/** Registers this <code>MapStringSetImpl</code> under its subgroupId, calling 
	    <code>registerSubgroup</code> on <code>groupHandler</code>.
	    @exception MemberStateException if the member has left the group
	    @exception SubgroupsHandlerException if there was any error inherent to the 
	    underlaying subgroup services
	    @exception Exception any unexpected exception
	*/
	public void register () throws MemberStateException, SubgroupsHandlerException, Exception {
		Trace.code("MapStringSetImpl.java -> void register ( )");
		groupHandler.registerSubgroup( subgroupId, thisMapStringSet );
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
		Trace.code("MapStringSetImpl.java -> void register ( DynamicSubgroupInfo dynamicSubgroupInfo , DomainGroupHandler groupHandler )");
		// Static: it only asks the group handler to cast the creation, and no local instance is
		// built here.
		groupHandler.castSubgroupCreation( dynamicSubgroupInfo );
	}	
	
	/** Frees all object's resources by completing deactivation and emptying the map. 
	*/
	void freeResources () {
		Trace.code("MapStringSetImpl.java -> void freeResources ( )");
		if ( map != null ) {
			// Deactivation errors are ignored so that the map is still emptied and the references
			// are still dropped.
			try { deactivate(); } catch ( Exception ignore ) { }
 			map.clear();
			// From here on, any call that reaches groupHandler or factory on this instance throws
			// NullPointerException.
			groupHandler = null;
			factory = null;
		}
	}
	
	/** Puts the specified set with the specified name in the map. 
	    Gets the set's subgroupId from <code>groupHandler</code>; if it is 0, 
	    throws an <code>InvalidSetMemberInfo</code> exception. Calls
	    {@link GMNSFactory#castMapPutMessage(String,int) castMapPutMessage} and does
	    the {@link #doPut(String,SetMemberInfo) doPut} operation, which notifies the observers.
	    @param name the object associated name
	    @param set the object associated source
	    @return the previous value associated for the key, or null if there was no mapping to <code>key</code>
	    @exception InvalidSetMemberInfo if the set has no valid subgroupId
	    @exception MemberStateException if the member has left the group
	*/
	public SetMemberInfo put ( String name, SetMemberInfo set ) throws InvalidSetMemberInfo, MemberStateException {
		Trace.code("MapStringSetImpl.java -> SetMemberInfo put ( String group , SetMemberInfo set )");
		SetMemberInfo previous = null;
		try {
// See if the set has a valid subgroupId
			int subgroupId = groupHandler.getSubgroupId( set );
			// A subgroup id of 0 is treated as invalid. Checking it before the cast means nothing
			// is sent and nothing is put for such a set.
			if ( subgroupId == 0 ) {
				throw new InvalidSetMemberInfo();
			}
// Casts a MapPutMessage - others do receive the message
			factory.castMapPutMessage( name, subgroupId );
// This does the putting and sends the observers messages
			previous = doPut( name, set );
			// Called only after the local map and the observers have been updated.
			factory.syncMessageCompleted();
		} catch ( InvalidSetMemberInfo invalid ) {
			throw invalid;
		} catch ( MemberStateException state ) {
			throw state;
		} catch ( Exception unexpected ) {
			sensei.util.Error.unhandledException( "GMNS", unexpected );
		}
		// Null both when the name had no previous entry and when an exception was reported above.
		return previous;
	}
	
	/** Removes the map's entry associated to the specified name. Calls
	    {@link GMNSFactory#castMapRemoveMessage(String) castMapRemoveMessage} and does the 
	    {@link #doRemove doRemove} operation, which notifies the observers.
	    @param name the object associated name
	    @return the previous value associated for the key, or null if there was no mapping to <code>key</code>
	    @exception MemberStateException if the member has left the group
	*/
	public SetMemberInfo remove ( String name ) throws MemberStateException {
		Trace.code("MapStringSetImpl.java -> SetMemberInfo remove ( String group )");
		SetMemberInfo set = null;
		try {
// Others do receive this message
			factory.castMapRemoveMessage( name );
// This does the removing and sends the observers messages
			set = doRemove( name );
			factory.syncMessageCompleted();
		} catch ( MemberStateException state ) {
			throw state;
		} catch ( Exception unexpected ) {
			sensei.util.Error.unhandledException( "GMNS", unexpected );
		}
		return set;
	}
	
	/** Returns the set associated to the specified name.
	    @param name the object associated name
	    @return the associated set, or null if there is none
	*/
	public SetMemberInfo get ( String name ) {
		Trace.code("MapStringSetImpl.java -> SetMemberInfo get ( String group )");
		SetMemberInfo set = null;
		try {
			// Read under the same lock used by doPut and doRemove.
			synchronized ( this ) {
				set = (SetMemberInfo) map.get( name );
			}
		} catch ( Exception unexpected ) {
			sensei.util.Error.unhandledException( "GMNS", unexpected );
		}
		return set;
	}
	
	/** Returns an array with all the names in the map. 
		@return a name array
	*/
	public synchronized String [] getKeys () {
		Trace.code("MapStringSetImpl.java -> synchronized String [ ] getKeys ( )");
		String keysCopy[] = null;
		try {
			// The array is sized before iterating. The lock on this keeps doPut, doRemove and
			// doClear from changing the size in between.
			int keys = map.size();
			keysCopy = new String[ keys ];
			for ( Iterator mapIterator = map.keySet().iterator(); mapIterator.hasNext(); ) {
				assert keys > 0;
				// Fills from the end, so names come out in reverse iteration order. With 3 keys
				// the slots are filled as 2, 1, 0.
				keysCopy[ --keys ] = (String) mapIterator.next();
			}		
		} catch ( Exception unexpected ) {
			sensei.util.Error.unhandledException( "GMNS", unexpected );
		}
		return keysCopy;
	}
	
	/** Adds an observer of this kind MapStringSet domain
        @param observer the observer to be added
    */
	public void addObserver ( MapStringSetObserver observer ) {
		Trace.code("MapStringSetImpl.java -> void addObserver ( MapStringSetObserver observer )");
		observersHandler.addObserver( observer );
	}
	
	/** Removes an observer of this kind MapStringSet domain
        @param observer the observer to remove
    */
	public boolean removeObserver ( MapStringSetObserver observer ) {
		Trace.code("MapStringSetImpl.java -> boolean removeObserver ( MapStringSetObserver observer )");
		return observersHandler.removeObserver( observer );
	}
	
	/** Gets this object's state.
	    @return the state corresponding to this object
	*/
    public State getState () {
		Trace.code("MapStringSetImpl.java -> State getState ( )");
    	// Each entry is recorded as its name and the set's subgroup id, not the set itself.
    	// setState rebuilds the set from that id.
    	int keys = map.size();
		MapStringSetEntry memento[] = new MapStringSetEntry[ keys ];
		if ( keys > 0 ) {
			int i = 0;
			for ( Iterator iter = map.entrySet().iterator(); iter.hasNext(); ) {
				assert i < keys;
				Map.Entry object = (Map.Entry)iter.next();
				try {
					int subgroupId = groupHandler.getSubgroupId( (SetMemberInfo) object.getValue() );
					// Same rule as in put: a stored set must resolve to a non-zero subgroup id.
					assert subgroupId != 0;
					memento[ i++ ] = new MapStringSetEntry( (String)object.getKey(), subgroupId );
				} catch ( Exception unexpected ) {
					sensei.util.Error.unhandledException( "GMNS", unexpected );
				}
			}
		}
		// An empty map gives a state wrapping a zero-length array.
		return GMNSFactory.createMapState( memento );
    }    
    
    /** Sets this object's <code>state</code>. For each of <code>state</code>'s wrapped 
    	entries, puts the corresponding <code>SetMemberInfo</code> object with its name
    	in the internal map, using method <code>doPut</code>. Traps
    	any exception raised with a call to {@link sensei.util.Error#unhandledException Error.unhandledException}.
    	@param state the state this object must have
    */
    public void setState ( State state ) {
    	Trace.code("MapStringSetImpl.java -> void setState ( State state )");
    	assert state instanceof MapStringSetState;
		// Emptied first, without notifying observers, so the received state replaces local entries
		// instead of merging with them.
		map.clear();
		MapStringSetEntry memento[] = ( (MapStringSetState) state ).groups;
		int keys = memento.length;
		for ( int i = 0; i < keys; i++ ) {
			try {
				// value is a subgroup id. An id that does not resolve to a subgroup here is
				// skipped, and that name is left out of the map.
				GroupMember base = groupHandler.getSubgroup( memento[i].value );
				if ( base != null ) {
					SetMemberInfo set = GMNSnarrower.toSetMemberInfo( base );
					assert set != null;
					// Going through doPut gives observers a putDone for every restored entry. No
					// removeDone is sent, since the map was just emptied.
					doPut( memento[i].key, set );
				}
			} catch ( Exception unexpected ) {
				sensei.util.Error.unhandledException( "GMNS", unexpected );
			}
		}
	}	
		
	/** Assumes this object's <code>state</code>. Empties supporting map <code>map</code>. */
	public void assumeState () {
		Trace.code("MapStringSetImpl.java -> void assumeState ( )");
		// Unlike doClear, this empties the map without informing observers.
		map.clear();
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
    	Trace.code("MapStringSetImpl.java -> void memberAccepted ( int id , GroupHandler parm2 , View parm3 )");
    	this.memberId = memberId;
    }
    
    /** This member has been excluded from the group.
    Frees resources.
    */
    public void excludedFromGroup () {
    	Trace.code("MapStringSetImpl.java -> void excludedFromGroup ( )");
    	// See freeResources: the instance is deactivated, emptied and loses its handler and
    	// factory.
    	freeResources();
    }    
    
    /* **********************
    // Handling Cast Messages
    */
    
    /** Processes a <code>Message</code> sent by <code>sourceId</code> cast-member. 
		Only processes <code>MapStringSetPutMessage</code> and <code>MapStringSetRemoveMessage</code> messages.
    */
	public void processCastMessage ( int sourceId, Message message ) {		
    	Trace.code("MapStringSetImpl.java -> void processCastMessage ( int sender , Message message )");
		try {
			// Put messages carry the name and the set's subgroup id, and the local set is looked
			// up by that id.
			if ( message instanceof MapStringSetPutMessage ) {
				MapStringSetPutMessage putMessage = (MapStringSetPutMessage) message;
				GroupMember base = groupHandler.getSubgroup( putMessage.value );
				// If the id does not resolve here, or narrowing yields null, the message is
				// dropped and this member's map gets no entry. Message types other than put and
				// remove are ignored.
				if ( base != null ) {
					SetMemberInfo set = GMNSnarrower.toSetMemberInfo( base );
					if ( set != null ) {
						doPut( putMessage.key, set );
					}
				}
			} else if ( message instanceof MapStringSetRemoveMessage ) {
				// A remove for a name not in the map changes nothing and notifies no one; see
				// doRemove.
				doRemove( ((MapStringSetRemoveMessage) message).key );
			}
		} catch ( Exception unexpected ) {
			sensei.util.Error.unhandledException( "GMNS", unexpected );
		}
    }
	
	/* **********************
	// Private auxiliar methods
	*/
	
	/** Consolidates operation {@link #put put}. 
			<ul>
				<li>Put the specified set with the specified name in the map
				<li>Notify all observers: a replaced set was removed, and <code>set</code> associated to <code>name</code> was inserted.
			</ul>
	    @param name the object associated name
	    @param set the object associated source
	    @return previous set associated to the name, else null
	*/
	SetMemberInfo doPut ( String name, SetMemberInfo set ) {
		Trace.code("MapStringSetImpl.java -> SetMemberInfo doPut ( String group , SetMemberInfo set )");
		SetMemberInfo previous = null;
		Object replaced = null;
		// Only the map update is done under the lock. Observers are notified after it is released.
		synchronized ( this ) {
			replaced = map.put( name, set );
		}
		// Replacing an existing name is reported as two events. Putting "a" twice gives removeDone
		// with the old set, then putDone with the new one.
		if ( replaced != null ) {
			previous = GMNSnarrower.toSetMemberInfo( replaced );
			observersHandler.informRemove( name, previous );
		}
		// putDone is sent even when the same set is put again under the same name.
		observersHandler.informPut( name, set );
		return previous;
	}
	
	/** Consolidates operation {@link #remove remove}.
			<ul>
				<li>Remove the map's entry associated to the specified name
				<li>Notify all observers: the set associated to <code>name</code> was removed
			</ul>
	    @param name the object associated name
	    @return removed set associated to the name, else null
	*/
	SetMemberInfo doRemove ( String name ) {
		Trace.code("MapStringSetImpl.java -> SetMemberInfo doRemove ( String group )");
		SetMemberInfo removed = null;
		Object object = null;
		synchronized ( this ) {
			// Same lock as doPut and getKeys, so getKeys never sees the size change mid-copy.
			object = map.remove( name );
		}
		// A missing name returns null and sends no notification.
		if ( object != null ) {
			removed = GMNSnarrower.toSetMemberInfo( object );
			observersHandler.informRemove( name, removed );
		}
		return removed;
	}
	
	/** Empties the map and calls
	    {@link MapStringSetObserver#clearDone} on all 
	    {@link sensei.middleware.gmns.MapStringSetObserver observers}. 
	*/
	synchronized void doClear () {
		Trace.code("MapStringSetImpl.java -> synchronized void doClear ( )");
		// Unlike doPut and doRemove, clearDone is delivered while the lock on this is still held.
		map.clear();
		observersHandler.informClear();
	}
	
	static Class mapStringSetImplClass;
	/**
	 * Turns a missing class into NoClassDefFoundError, an Error, so callers need no
	 * checked-exception handling.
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
