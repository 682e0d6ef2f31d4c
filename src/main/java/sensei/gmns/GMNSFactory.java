package sensei.gmns;

import sensei.middleware.domains.DomainGroupHandler;
import sensei.middleware.domains.DomainMessage;
import sensei.middleware.domains.MemberStateException;
import sensei.middleware.domains.MemberStateExceptionReason;
import sensei.middleware.domains.State;
import sensei.middleware.domains.SyncCastDomainMessageProcessedException;
import sensei.middleware.gmns.MapStringSetEntry;
import sensei.middleware.gmns.MapStringSetPutMessage;
import sensei.middleware.gmns.MapStringSetPutMessageImpl;
import sensei.middleware.gmns.MapStringSetRemoveMessage;
import sensei.middleware.gmns.MapStringSetRemoveMessageImpl;
import sensei.middleware.gmns.MapStringSetState;
import sensei.middleware.gmns.MapStringSetStateImpl;
import sensei.middleware.gmns.MemberInfo;
import sensei.middleware.gmns.SetMemberInfoChangedMessage;
import sensei.middleware.gmns.SetMemberInfoChangedMessageImpl;
import sensei.middleware.gmns.SetMemberInfoState;
import sensei.middleware.gmns.SetMemberInfoStateImpl;

/** Builds the messages and states of a {@link MapStringSetImpl} or a {@link SetMemberInfoImpl}
    and casts the messages to the domain.
    <p>Each message is cast with 
    {@link sensei.middleware.domains.DomainGroupHandlerOperations#syncCastDomainMessage syncCastDomainMessage}, 
    which returns once the message is delivered to this member, without passing this member's own
    copy to the subgroup: the caller applies the change itself and then calls 
    {@link #syncMessageCompleted syncMessageCompleted}, which lets the domain go on with the
    messages that follow.</p>
    @see sensei.middleware.gmns.MapStringSetPutMessage
    @see sensei.middleware.gmns.MapStringSetRemoveMessage
    @see sensei.middleware.gmns.SetMemberInfoChangedMessage
*/
class GMNSFactory {
	
	/** Used to cast the messages to the domain. */
	DomainGroupHandler groupHandler;
	/** The subgroup that receives the messages. */
	int subgroupId;
	
	/** Creates a factory whose messages are cast through <code>groupHandler</code>.
	    @param groupHandler where to work with the domain in a group member
	*/
	public GMNSFactory ( DomainGroupHandler groupHandler ) {
		Trace.code("GMNSFactory.java -> GMNSFactory ( DomainGroupHandler groupHandler )");
		this.groupHandler = groupHandler;
	}
	
	/** Sets the subgroup that the messages are addressed to.
	    @param subgroupId the subgroup id
	*/
	public void setSubgroupId ( int subgroupId ) {
		Trace.code("GMNSFactory.java -> void setSubgroupId ( int subgroupId )");
		this.subgroupId = subgroupId;
	}
	
	/** Casts a <code>MapStringSetPutMessage</code>. 
	    @param key the name put in the map
	    @param subgroupId the subgroup id of the set put under the name
	    @exception MemberStateException if the member has left the group
	*/
	public void castMapPutMessage ( String key, int subgroupId ) throws MemberStateException {
		Trace.code("GMNSFactory.java -> void castMapPutMessage ( String key , int subgroupId )");
		MapStringSetPutMessage message = new MapStringSetPutMessageImpl();
		message.key = key;
		message.value = subgroupId;
		cast( message );
	}
	
	/** Casts a <code>MapStringSetRemoveMessage</code>. 
	    @param key the name removed from the map
	    @exception MemberStateException if the member has left the group
	*/
	public void castMapRemoveMessage ( String key ) throws MemberStateException {
		Trace.code("GMNSFactory.java -> void castMapRemoveMessage ( String key )");
		MapStringSetRemoveMessage message = new MapStringSetRemoveMessageImpl();
		message.key = key;
		cast( message );
	}
	
	/** Casts a <code>SetMemberInfoChangedMessage</code>. 
	    @param info the member info added or removed
	    @param add true if the member info is added, false if it is removed
	    @exception MemberStateException if the member has left the group
	*/
	public void castSetMessage ( MemberInfo info, boolean add ) throws MemberStateException {
		Trace.code("GMNSFactory.java -> void castSetMessage ( MemberInfo info , boolean add )");
		SetMemberInfoChangedMessage message = new SetMemberInfoChangedMessageImpl();
		message.info = info;
		message.add = add;
		cast( message );
	}
	
	/** Tells the domain that the change of the last message cast is applied.
	    @exception MemberStateException if the member has left the group
	    @exception SyncCastDomainMessageProcessedException if there is no message cast pending
	*/
	public void syncMessageCompleted () throws MemberStateException, SyncCastDomainMessageProcessedException {
		Trace.code("GMNSFactory.java -> void syncMessageCompleted ( )");
		groupHandler.syncCastDomainMessageProcessed();
	}
	
	/** Creates the state of a <code>MapStringSetImpl</code>.
	    @param groups the entries of the map
	    @return the state
	*/
	public static State createMapState ( MapStringSetEntry [] groups ) {
		Trace.code("GMNSFactory.java -> State createMapState ( MapStringSetEntry [ ] groups )");
		MapStringSetState state = new MapStringSetStateImpl();
		state.groups = groups;
		return state;
	}
	
	/** Creates the state of a <code>SetMemberInfoImpl</code>.
	    @param members the member infos of the set
	    @return the state
	*/
	public static State createSetState ( MemberInfo [] members ) {
		Trace.code("GMNSFactory.java -> State createSetState ( MemberInfo [ ] members )");
		SetMemberInfoState state = new SetMemberInfoStateImpl();
		state.members = members;
		return state;
	}
	
	/** Addresses the message to the subgroup and casts it, returning once it is delivered to
	    this member. The message waits for its reception: this member's own copy is not passed
	    to the subgroup.
	    @param message the message to cast
	    @exception MemberStateException if the member has left the group or the cast failed
	*/
	void cast ( DomainMessage message ) throws MemberStateException {
		message.subgroup = subgroupId;
		message.waitReception = true;
		if ( !groupHandler.syncCastDomainMessage( message, true ) ) {
			throw new MemberStateException( MemberStateExceptionReason.MemberExcluded );
		}
	}
}
