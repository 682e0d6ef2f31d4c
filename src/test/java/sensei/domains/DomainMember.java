package sensei.domains;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.omg.PortableServer.Servant;

import sensei.gmns.GroupMembershipBasicServiceImpl;

import sensei.middleware.domains.BasicStateHandlerPOATie;
import sensei.middleware.domains.CheckpointablePOATie;
import sensei.middleware.domains.DomainExpulsionReason;
import sensei.middleware.domains.DomainGroupUserBaseImpl;
import sensei.middleware.domains.DynamicSubgroupInfo;
import sensei.middleware.domains.DynamicSubgroupInfoAsString;
import sensei.middleware.domains.DynamicSubgroupsUserBaseImpl;
import sensei.middleware.domains.ExtendedCheckpointableOperations;
import sensei.middleware.domains.ExtendedCheckpointablePOATie;
import sensei.middleware.domains.PhaseCoordination;
import sensei.middleware.domains.PhaseCoordinationHolder;
import sensei.middleware.domains.PropertiesListenerBaseImpl;
import sensei.middleware.domains.State;
import sensei.middleware.domains.StateHandlerOperations;
import sensei.middleware.domains.StateHandlerPOATie;
import sensei.middleware.gmns.MapStringSetEntry;
import sensei.middleware.gmns.MapStringSetPutMessage;
import sensei.middleware.gmns.MapStringSetPutMessageImpl;
import sensei.middleware.gmns.MapStringSetState;
import sensei.middleware.gmns.MapStringSetStateImpl;
import sensei.middleware.gms.GroupHandler;
import sensei.middleware.gms.GroupMember;
import sensei.middleware.gms.GroupMemberHelper;
import sensei.middleware.gms.GroupMemberPOATie;
import sensei.middleware.gms.Message;
import sensei.middleware.gms.View;
import sensei.middleware.util.ORBcentral;

/**
 * A program on a domain group, as the tests use it: a DomainGroupHandlerImpl with a
 * DomainGroupUser and replicas registered as subgroups. Each replica keeps the keys of the
 * messages delivered to it as its state. Every event is a line in {@link #events} (and on the
 * standard output when the member runs in its own process, see {@link DomainMemberProcess}).
 */
public class DomainMember {

	public final LinkedBlockingQueue<String> events = new LinkedBlockingQueue<String>();
	public final DomainGroupHandlerImpl handler;
	final boolean print;

	public DomainMember(boolean print) throws Exception {
		this.print = print;
		handler = new DomainGroupHandlerImpl();
		handler.setDomainGroupUser(new User().theDomainGroupUser());
	}

	void event(String event) {
		events.add(event);
		if (print) System.out.println(event);
	}

	/** Returns the next event that starts with the text, or null after the timeout (ms). */
	public String waitFor(String text, long timeout) throws InterruptedException {
		long end = System.currentTimeMillis() + timeout;
		for (long left = timeout; left > 0; left = end - System.currentTimeMillis()) {
			String event = events.poll(left, TimeUnit.MILLISECONDS);
			if (event != null && event.startsWith(text)) return event;
		}
		return null;
	}

	/** Waits up to the timeout (ms) until the member knows the given number of members with state;
	  * returns the number it knows.
	  */
	public int waitStateful(int members, long timeout) throws Exception {
		long end = System.currentTimeMillis() + timeout;
		while (handler.getStatefulMembers().length != members && System.currentTimeMillis() < end)
			Thread.sleep(20);
		return handler.getStatefulMembers().length;
	}

	/** Registers a replica of the given kind (stateless, checkpointable, extended, basic,
	  * statehandler) as a static subgroup.
	  */
	public Replica register(int subgroup, String kind) throws Exception {
		Replica replica = new Replica(subgroup, kind);
		handler.registerSubgroup(subgroup, replica.reference);
		return replica;
	}

	/** Creates a group through the basic group membership service, with this member as its first
	  * member; returns the member's handler of the group membership service.
	  */
	public GroupHandler create() throws Exception {
		GroupMembershipBasicServiceImpl service = new GroupMembershipBasicServiceImpl();
		return service.createGroup(service.getFactoryCreator().create(handler.theDomainGroupHandler()));
	}

	/** Joins the group of the given member through the basic group membership service. */
	public GroupHandler join(GroupHandler group) throws Exception {
		GroupMembershipBasicServiceImpl service = new GroupMembershipBasicServiceImpl();
		return service.joinGroup(group, service.getFactoryCreator().create(handler.theDomainGroupHandler()));
	}

	/** Registers a monitor as a static subgroup. */
	public GroupMonitorImpl registerMonitor(int subgroup) throws Exception {
		GroupMonitorImpl monitor = new GroupMonitorImpl(subgroup, handler.theDomainGroupHandler());
		monitor.register();
		return monitor;
	}

	/** Lets this member take part in dynamic subgroups: replicas, or monitors for the subgroups
	  * whose info is a string.
	  */
	public void allowDynamicSubgroups() throws Exception {
		handler.setDynamicSubgroupsUser(new DynamicUser().theDynamicSubgroupsUser());
	}

	/** Kind of the replicas this member gives to the dynamic subgroups. */
	public String dynamicKind = "checkpointable";

	class DynamicUser extends DynamicSubgroupsUserBaseImpl {
		DynamicUser() throws Exception {
		}
		GroupMember member(int id, DynamicSubgroupInfo info) {
			try {
				if (info instanceof DynamicSubgroupInfoAsString)
					return new GroupMonitorImpl(id, handler.theDomainGroupHandler()).theGroupMonitor();
				return new Replica(id, dynamicKind).reference;
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		public GroupMember acceptSubgroup(int id, DynamicSubgroupInfo info) { event("ACCEPTSUBGROUP " + id); return member(id, info); }
		public GroupMember subgroupCreated(int creator, int id, DynamicSubgroupInfo info) { event("CREATED " + id + " " + creator); return member(id, info); }
		public void subgroupRemoved(int remover, int id, DynamicSubgroupInfo info) { event("REMOVED " + id + " " + remover); }
	}

	/** A message for the replicas of a subgroup. */
	public static Message message(int subgroup, String key) {
		MapStringSetPutMessage message = new MapStringSetPutMessageImpl();
		message.subgroup = subgroup;
		message.key = key;
		return message;
	}

	/** The events of the properties listener. */
	public void listenProperties() throws Exception {
		handler.setPropertiesListener(new PropertiesListenerBaseImpl() {
			public void propertiesUpdated(int member) { event("PROPERTIES " + member); }
		}.thePropertiesListener());
	}

	class User extends DomainGroupUserBaseImpl {
		User() throws Exception {
		}
		public void domainAccepted(int domainId) { event("ACCEPTED " + domainId); }
		public void domainExpulsed(DomainExpulsionReason reason) { event("EXPULSED " + reason.value()); }
		public void stateObtained(boolean result) { event("STATEOBTAINED " + result); }
		public void offendingSubgroup(int subgroupId, String member) { event("OFFENDING " + subgroupId); }
	}

	/** A replica; the kind of servant decides the state transfer interface it offers. */
	public class Replica implements StateHandlerOperations, ExtendedCheckpointableOperations {
		final int subgroup;
		public final GroupMember reference;
		public final List<String> entries = new ArrayList<String>();
		/** Milliseconds each getState takes. */
		public long getStateTime;

		Replica(int subgroup, String kind) throws Exception {
			this.subgroup = subgroup;
			Servant servant =
			    kind.equals("stateless") ? new GroupMemberPOATie(this)
			    : kind.equals("checkpointable") ? new CheckpointablePOATie(this)
			    : kind.equals("extended") ? new ExtendedCheckpointablePOATie(this)
			    : kind.equals("basic") ? new BasicStateHandlerPOATie(this)
			    : (Servant) new StateHandlerPOATie(this);
			reference = GroupMemberHelper.narrow(ORBcentral.getPOA().servant_to_reference(servant));
		}

		public synchronized String toString() {
			return String.join(",", entries);
		}

		public void processCastMessage(int sender, Message msg) {
			String key = ((MapStringSetPutMessage) msg).key;
			synchronized (this) {
				entries.add(key);
			}
			event("DELIVER " + subgroup + " " + sender + " " + key);
		}

		public void processPTPMessage(int sender, Message msg) {
			if (((MapStringSetPutMessage) msg).key.equals("boom")) throw new RuntimeException("boom");
			event("PTP " + subgroup + " " + sender + " " + ((MapStringSetPutMessage) msg).key);
		}

		public void memberAccepted(int memberId, GroupHandler handler, View view) { event("SUBACCEPTED " + subgroup + " " + memberId); }
		public void changingView() { }
		public void installView(View view) { event("VIEW " + subgroup + " " + Arrays.toString(view.members)); }
		public void excludedFromGroup() { event("SUBEXCLUDED " + subgroup); }
		public void assumeState() { event("ASSUMED " + subgroup); }

		public synchronized State getState() {
			try {
				Thread.sleep(getStateTime);
			} catch (InterruptedException e) {
			}
			MapStringSetState state = new MapStringSetStateImpl();
			state.groups = new MapStringSetEntry[entries.size()];
			for (int i = 0; i < entries.size(); i++)
				state.groups[i] = new MapStringSetEntry(entries.get(i), 0);
			return state;
		}

		public void setState(State state) {
			synchronized (this) {
				entries.clear();
				for (MapStringSetEntry entry : ((MapStringSetState) state).groups)
					entries.add(entry.key);
			}
			event("SETSTATE " + subgroup + " " + this);
		}

		public void startTransfer(int[] dest, PhaseCoordinationHolder who) { who.value = new PhaseCoordinationImpl(false); }
		public State getState(PhaseCoordinationHolder who) { who.value = new PhaseCoordinationImpl(true); return getState(); }
		public void setState(State state, PhaseCoordination who) { setState(state); }
		public void stopTransfer(int[] source, boolean substitute) { event("STOPTRANSFER " + subgroup + " " + substitute); }
		public void syncTransfer(int location, PhaseCoordinationHolder phase) { }
		public void interruptTransfer(PhaseCoordinationHolder phase) { }
		public void continueTransfer(int[] locations, PhaseCoordinationHolder phase, PhaseCoordination info) { phase.value = new PhaseCoordinationImpl(false); }
	}
}
