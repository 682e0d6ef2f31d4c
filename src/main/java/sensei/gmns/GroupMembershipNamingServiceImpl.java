package sensei.gmns;

import java.io.IOException;

import org.omg.CORBA.SystemException;

import sensei.domains.DynamicSubgroupInfoAsStringImpl;
import sensei.middleware.domains.DomainExpulsionReason;
import sensei.middleware.domains.DomainGroupHandler;
import sensei.middleware.domains.DomainGroupUserBaseImpl;
import sensei.middleware.domains.DynamicSubgroupInfo;
import sensei.middleware.domains.DynamicSubgroupsUserBaseImpl;
import sensei.middleware.domains.MemberStateException;
import sensei.middleware.domains.MemberStateExceptionReason;
import sensei.middleware.gmns.GroupHandlerFactory;
import sensei.middleware.gmns.GroupHandlerFactoryCreator;
import sensei.middleware.gmns.GroupHandlerFactoryCreatorImpl;
import sensei.middleware.gmns.GroupHandlerFactoryException;
import sensei.middleware.gmns.GroupHandlerFactoryImpl;
import sensei.middleware.gmns.GroupMembershipBasicService;
import sensei.middleware.gmns.GroupMembershipNamingService;
import sensei.middleware.gmns.GroupMembershipNamingServiceBaseImpl;
import sensei.middleware.gmns.GroupMembershipNamingServiceHelper;
import sensei.middleware.gmns.InvalidGroupHandlerException;
import sensei.middleware.gmns.InvalidGroupHandlerFactoryException;
import sensei.middleware.gmns.MemberInfo;
import sensei.middleware.gmns.ReplicatedServer;
import sensei.middleware.gmns.SetMemberInfo;
import sensei.middleware.gms.GroupHandler;
import sensei.middleware.gms.GroupMember;
import sensei.middleware.gms.GroupMemberImpl;
import sensei.middleware.gms.Message;
import sensei.middleware.gms.View;
import sensei.middleware.util.ObjectsHandling;

/** Servant of the group membership naming service. The groups are held in a 
    {@link MapStringSetImpl} from their names to the sets of their members 
    ({@link SetMemberInfoImpl}, a dynamic subgroup each), both replicated in the domain of the
    replicas of the naming service. The replicas themselves are the members of the group 
    {@link #GMNS_GROUP}.
    <p>A client gets a factory from {@link #getFactoryCreator getFactoryCreator} and calls 
    {@link #findAndJoinGroup findAndJoinGroup}: the service creates or joins the group with the
    {@link sensei.middleware.gmns.GroupMembershipBasicService GroupMembershipBasicService} and
    records the new member.</p>
    @see sensei.middleware.gmns.GroupMembershipNamingService
*/
public class GroupMembershipNamingServiceImpl extends GroupMembershipNamingServiceBaseImpl {

	/** Name of the group of the replicas of the naming service. */
	static final String GMNS_GROUP = "GMNS";
	/** Subgroup id of the map. */
	static final int MAP_SUBGROUP = 1;
	/** Subgroup id of the member that follows the views of the replicas. */
	static final int VIEWS_SUBGROUP = 2;

	/** Used to work with the domain as a local group member. */
	DomainGroupHandler groupHandler;
	/** Creates and joins the groups. */
	GroupMembershipBasicService basicService;
	/** The groups, by name. */
	MapStringSetImpl map;
	/** Told of the life of this replica. */
	GMNSAutoObserver observer;
	/** The state backup. */
	PersistenceHandler backup;
	/** Creates the sets of the groups as subgroups. */
	SubgroupsUser subgroupsUser;
	/** Told of the events of the domain. */
	DomainUser domainUser;
	/** Told of the views of the replicas. */
	ViewsListener viewsListener;
	/** True once this replica has the state. */
	boolean stateful;
	/** The file with the reference of a replica, set once this replica has written its own. */
	String referenceFile;

	/** Creates the servant and the map, and registers them in the domain, which this member has
	    not joined yet.
	    @param groupHandler where to work with the domain in a group member
	    @param basicService creates and joins the groups
	    @param observer told of the life of this replica
	    @param backup the state backup
	*/
	public GroupMembershipNamingServiceImpl ( DomainGroupHandler groupHandler, GroupMembershipBasicService basicService, GMNSAutoObserver observer, PersistenceHandler backup ) throws Exception {
		Trace.code("GroupMembershipNamingServiceImpl.java -> GroupMembershipNamingServiceImpl ( DomainGroupHandler groupHandler , GroupMembershipBasicService basicService , GMNSAutoObserver observer , PersistenceHandler backup )");
		this.groupHandler = groupHandler;
		this.basicService = basicService;
		this.observer = observer;
		this.backup = backup;
		map = new MapStringSetImpl( MAP_SUBGROUP, groupHandler );
		map.register();
		viewsListener = new ViewsListener();
		groupHandler.registerSubgroup( VIEWS_SUBGROUP, viewsListener.theGroupMember() );
		subgroupsUser = new SubgroupsUser();
		groupHandler.setDynamicSubgroupsUser( subgroupsUser.theDynamicSubgroupsUser() );
		domainUser = new DomainUser();
		groupHandler.setDomainGroupUser( domainUser.theDomainGroupUser() );
		backup.setMap( map.theMapStringSet() );
	}

	/** Joins the replicas of the naming service: through the replica whose reference is in
	    <code>referenceFile</code>, if it answers, or else creating their group and reading the
	    state from the backup, if there is one. Once this replica has the state, writes its own
	    reference in the file.
	    @param referenceFile the file with the reference of a replica
	    @param replicaName the name of this replica in the group of the replicas
	*/
	void start ( String referenceFile, String replicaName ) throws Exception {
		Trace.code("GroupMembershipNamingServiceImpl.java -> void start ( String referenceFile , String replicaName )");
		GroupHandlerFactory factory = new GroupHandlerFactoryImpl( groupHandler ).theGroupHandlerFactory();
		boolean joined = false;
		try {
			GroupMembershipNamingService replica = GroupMembershipNamingServiceHelper.narrow( ObjectsHandling.readObject( referenceFile ) );
			replica.findAndJoinGroup( GMNS_GROUP, factory, replicaName, null );
			joined = true;
		} catch ( IOException noReplica ) {
			Trace.handledException( noReplica );
		} catch ( SystemException noReplica ) {
			Trace.handledException( noReplica );
		}
		if ( joined ) {
			observer.receivingState();
			waitState();
			observer.stateReceived( backup );
		} else {
			GroupHandler handler = basicService.createGroup( factory );
			waitState();
			if ( backup.exists() ) {
				observer.readingStateFromBackup();
				backup.restore( this );
				observer.stateReceived( backup );
			}
			addMember( GMNS_GROUP, new MemberInfo( handler, replicaName, null ) );
		}
		this.referenceFile = referenceFile;
		writeReference();
	}

	/** Writes the reference of this replica in the reference file. */
	void writeReference () {
		Trace.code("GroupMembershipNamingServiceImpl.java -> void writeReference ( )");
		try {
			ObjectsHandling.writeObject( theGroupMembershipNamingService(), referenceFile );
		} catch ( IOException ex ) {
			sensei.util.Error.unhandledException( "GMNS", ex );
		}
	}

	/** Waits until this replica has the state. */
	synchronized void waitState () throws InterruptedException {
		while ( !stateful ) {
			wait();
		}
	}

	/** Records that this replica has the state. */
	synchronized void setStateful () {
		stateful = true;
		notifyAll();
	}

	/** Adds a member to a group, creating the group if it is not in the map. The set of a new
	    group is put in the map once it holds the member, so a group is never seen empty.
	    @param groupName the name of the group
	    @param info the member
	    @exception MemberStateException if this replica has left the domain
	    @exception Exception any unexpected exception
	*/
	synchronized void addMember ( String groupName, MemberInfo info ) throws MemberStateException, Exception {
		Trace.code("GroupMembershipNamingServiceImpl.java -> void addMember ( String groupName , MemberInfo info )");
		SetMemberInfo set = map.get( groupName );
		if ( set != null ) {
			set.add( info );
		} else {
			set = new SetMemberInfoImpl( new DynamicSubgroupInfoAsStringImpl( groupName ), groupHandler ).theSetMemberInfo();
			set.add( info );
			map.put( groupName, set );
		}
	}

	public GroupHandlerFactoryCreator getFactoryCreator () {
		Trace.code("GroupMembershipNamingServiceImpl.java -> GroupHandlerFactoryCreator getFactoryCreator ( )");
		return new GroupHandlerFactoryCreatorImpl();
	}

	/** Joins the group through one of its valid members or, if the group has none, creates it;
	    then adds the new member to the group.
	    @param groupName the name of the group
	    @param factory creates the handler of the new member
	    @param memberId the name of the new member
	    @param server the public reference of the new member, or null
	    @return the handler of the new member
	    @exception MemberStateException if this replica has left the domain
	    @exception InvalidGroupHandlerFactoryException if the factory is null or not usable
	    @exception GroupHandlerFactoryException if the factory fails to create the handler
	*/
	public synchronized GroupHandler findAndJoinGroup ( String groupName, GroupHandlerFactory factory, String memberId, ReplicatedServer server ) throws MemberStateException, InvalidGroupHandlerFactoryException, GroupHandlerFactoryException {
		Trace.code("GroupMembershipNamingServiceImpl.java -> GroupHandler findAndJoinGroup ( String groupName , GroupHandlerFactory factory , String memberId , ReplicatedServer server )");
		observer.message( "findAndJoinGroup " + groupName + " " + memberId );
		GroupHandler handler = null;
		SetMemberInfo set = map.get( groupName );
		if ( set != null ) {
			MemberInfo [] members = set.toArray();
			for ( int i = 0; handler == null && i < members.length; i++ ) {
				try {
					handler = basicService.joinGroup( members[i].handler, factory );
				} catch ( InvalidGroupHandlerException invalid ) {
					Trace.handledException( invalid );
				}
			}
		}
		if ( handler == null ) {
			handler = basicService.createGroup( factory );
		}
		try {
			addMember( groupName, new MemberInfo( handler, memberId, server ) );
		} catch ( MemberStateException notInDomain ) {
			throw notInDomain;
		} catch ( Exception unexpected ) {
			sensei.util.Error.unhandledException( "GMNS", unexpected );
			throw new MemberStateException( unexpected.toString(), MemberStateExceptionReason.MemberWithoutState );
		}
		return handler;
	}

	/** Removes from the group the member with the given handler.
	    @param groupName the name of the group
	    @param handler the handler of the member
	*/
	public void leaveGroup ( String groupName, GroupHandler handler ) {
		Trace.code("GroupMembershipNamingServiceImpl.java -> void leaveGroup ( String groupName , GroupHandler handler )");
		observer.message( "leaveGroup " + groupName );
		try {
			SetMemberInfo set = map.get( groupName );
			if ( set != null ) {
				MemberInfo [] members = set.toArray();
				for ( int i = 0; i < members.length; i++ ) {
					// The member info held is removed, so that its name is reported.
					if ( ObjectsHandling.areEquivalent( handler, members[i].handler ) ) {
						set.remove( members[i] );
						break;
					}
				}
			}
		} catch ( Exception unexpected ) {
			sensei.util.Error.unhandledException( "GMNS", unexpected );
		}
	}

	/** Returns the public references of the members of the group that gave one.
	    @param groupName the name of the group
	    @return the public references, an empty array if the group is not known
	    @exception MemberStateException if this replica has left the domain
	*/
	public ReplicatedServer [] getGroup ( String groupName ) throws MemberStateException {
		Trace.code("GroupMembershipNamingServiceImpl.java -> ReplicatedServer [ ] getGroup ( String groupName )");
		java.util.List servers = new java.util.ArrayList();
		SetMemberInfo set = map.get( groupName );
		if ( set != null ) {
			MemberInfo [] members = set.toArray();
			for ( int i = 0; i < members.length; i++ ) {
				if ( members[i].publicReference != null ) {
					servers.add( members[i].publicReference );
				}
			}
		}
		return (ReplicatedServer []) servers.toArray( new ReplicatedServer[ servers.size() ] );
	}

	/** Returns the public reference of the member of the group with the given name.
	    @param groupName the name of the group
	    @param memberId the name of the member
	    @return the public reference, or null if there is no such member
	    @exception MemberStateException if this replica has left the domain
	*/
	public ReplicatedServer getGroupServer ( String groupName, String memberId ) throws MemberStateException {
		Trace.code("GroupMembershipNamingServiceImpl.java -> ReplicatedServer getGroupServer ( String groupName , String memberId )");
		SetMemberInfo set = map.get( groupName );
		if ( set != null ) {
			MemberInfo [] members = set.toArray();
			for ( int i = 0; i < members.length; i++ ) {
				if ( members[i].name.equals( memberId ) ) {
					return members[i].publicReference;
				}
			}
		}
		return null;
	}

	/** Returns the public reference of the first member of the group whose handler is valid.
	    @param groupName the name of the group
	    @return the public reference, or null if the group has no valid member
	    @exception MemberStateException if this replica has left the domain
	*/
	public ReplicatedServer getValidGroupServer ( String groupName ) throws MemberStateException {
		Trace.code("GroupMembershipNamingServiceImpl.java -> ReplicatedServer getValidGroupServer ( String groupName )");
		SetMemberInfo set = map.get( groupName );
		if ( set != null ) {
			MemberInfo [] members = set.toArray();
			for ( int i = 0; i < members.length; i++ ) {
				try {
					if ( members[i].handler.isValidGroup() ) {
						return members[i].publicReference;
					}
				} catch ( Exception invalid ) {
					Trace.handledException( invalid );
				}
			}
		}
		return null;
	}

	/** Creates the set of a group, as the subgroup <code>id</code>.
	    @return the set, or null if it could not be created
	*/
	GroupMember createSet ( int id ) {
		Trace.code("GroupMembershipNamingServiceImpl.java -> GroupMember createSet ( int id )");
		try {
			return new SetMemberInfoImpl( id, groupHandler ).theSetMemberInfo();
		} catch ( Exception unexpected ) {
			sensei.util.Error.unhandledException( "GMNS", unexpected );
			return null;
		}
	}

	/** Creates the sets of the groups that other replicas create, and those that this replica
	    receives with the state. */
	class SubgroupsUser extends DynamicSubgroupsUserBaseImpl {
		SubgroupsUser () throws Exception {
		}
		public GroupMember acceptSubgroup ( int id, DynamicSubgroupInfo info ) {
			return createSet( id );
		}
		public GroupMember subgroupCreated ( int gmId, int id, DynamicSubgroupInfo info ) {
			return createSet( id );
		}
		/** The sets are not removed as subgroups. */
		public void subgroupRemoved ( int gmId, int id, DynamicSubgroupInfo info ) {
		}
	}

	/** Tells the observer of the events of the domain. */
	class DomainUser extends DomainGroupUserBaseImpl {
		DomainUser () throws Exception {
		}
		public void domainAccepted ( int domainId ) {
		}
		public void domainExpulsed ( DomainExpulsionReason reason ) {
			observer.excluded();
		}
		public void stateObtained ( boolean result ) {
			setStateful();
		}
		public void offendingSubgroup ( int subgroupId, String member ) {
			observer.message( "offending subgroup " + subgroupId + ": " + member );
		}
	}

	/** Tells the observer the number of this replica, its place in the view of the replicas from
	    1, when it joins and when it changes. When a replica leaves, the file may name it: the
	    first replica of the view writes its own reference there. */
	class ViewsListener extends GroupMemberImpl {
		/** The member id of this replica. */
		int id;
		/** The number of this replica in the last view. */
		int number;
		/** The number of replicas in the last view. */
		int replicas;
		ViewsListener () throws Exception {
		}
		public void installView ( View view ) {
			if ( view.members.length < replicas && view.members[0] == id && referenceFile != null ) {
				writeReference();
			}
			replicas = view.members.length;
			int last = number;
			number = numberIn( view );
			if ( number != last ) {
				observer.changedReplicaNumber( number );
			}
		}
		public void memberAccepted ( int memberId, GroupHandler handler, View view ) {
			id = memberId;
			replicas = view.members.length;
			number = numberIn( view );
			observer.joined( number );
		}
		/** Returns the place of this replica in the view, from 1. */
		int numberIn ( View view ) {
			int i = 0;
			while ( i < view.members.length && view.members[i] != id ) {
				i++;
			}
			return i + 1;
		}
		public void changingView () {
		}
		public void processCastMessage ( int memberId, Message message ) {
		}
		public void processPTPMessage ( int memberId, Message message ) {
		}
		public void excludedFromGroup () {
		}
	}
}
