/*
 * Runs as a separate process. It narrows the reference in args[0], sends each value of a fixed
 * table to it, messages through processCastMessage and states through setState, and prints
 * "narrowed ...", "sent" and the factory creator's class. ValueTypesTest calls values() too, to
 * build the expected copies, so the table must come out the same on each call.
 */
package sensei.middleware;

import java.io.Serializable;

import sensei.domains.DynamicSubgroupInfoAsStringImpl;
import sensei.domains.DynamicSubgroupInfoImpl;
import sensei.domains.PhaseCoordinationImpl;
import sensei.middleware.domains.*;
import sensei.middleware.gms.GroupMember;
import sensei.middleware.gms.GroupMemberHelper;
import sensei.middleware.gms.Message;
import sensei.middleware.gmns.*;
import sensei.middleware.util.ORBcentral;

/**
 * Process that sends a value of each kind to the Checkpointable whose reference is its argument:
 * messages through processCastMessage, states through setState. It prints what the narrowers
 * tell of that remote reference, then "sent"; last, the class of the factory creator that the
 * GroupMembershipBasicService of its second argument sends.
 */
public class ValueTypesSender {

	/**
	 * Fills the shared DomainMessage fields from the subgroup, so each message differs from the
	 * others. For example, subgroup 6 gives unqueuedOnST true, unTransactionable true and id 106,
	 * while subgroup 1 gives both flags false and id 101.
	 */
	static <T extends DomainMessage> T header(T message, int subgroup) {
		message.subgroup = subgroup;
		message.unqueuedOnST = subgroup % 2 == 0;
		message.unTransactionable = subgroup % 3 == 0;
		message.waitReception = true;
		message.id = 100 + subgroup;
		return message;
	}

	/**
	 * One property whose value is the name plus "-value"; for example, "p" gives p=p-value.
	 */
	static Property[] props(String name) {
		return new Property[] { new Property(name, name + "-value") };
	}

	static DynamicSubgroupInfoAsString info(String text) {
		return new DynamicSubgroupInfoAsStringImpl(text);
	}

	static MemberInfo memberInfo(String name) {
		MemberInfo info = new MemberInfo();
		info.name = name;
		return info;
	}

	/** The table of values: each one is sent, received by the other process and compared. */
	static Serializable[] values() {
		MessageP p = header(new MessagePImpl(), 1);
		p.viewId = 7;
		p.behaviour = BehaviourOnViewChanges.StatelessMembersBelongToGroup;
		p.coordinatorElectorRegistered = true;
		p.dynamicSubgroupsAllowed = true;
		p.nextDynamicSubgroupId = 0x10001;
		p.subgroupsInformation = new SubgroupProperties[] { new SubgroupProperties(3, info("group"), StateTransferType.STT_BasicStateHandler) };
		p.props = new MemberProperties[] { new MemberProperties(2, props("p")) };
		p.replicasInfo = new ReplicaInformation[] { new ReplicaInformation(2, new int[] { 4, 5 }) };
		MessageC c = header(new MessageCImpl(), 2);
		c.viewId = 8;
		c.coordinations = new SubgroupCoordination[] { new SubgroupCoordination(3, new PhaseCoordinationImpl(true)) };
		c.containOwnProperties = true;
		c.props = props("c");
		MessageS s = header(new MessageSImpl(), 3);
		s.viewId = 9;
		// This monitor state is sent twice: once inside s, and again on its own as a State near
		// the end of the table.
		MonitorState monitorState = new MonitorStateImpl();
		monitorState.locks = new int[] { 1, 2, 3 };
		s.states = new SubgroupState[] { new SubgroupState(4, new PhaseCoordinationImpl(false), monitorState) };
		MessageE e = header(new MessageEImpl(), 4);
		e.viewId = 10;
		e.member = 5;
		e.props = props("e");
		MonitorMessage monitor = header(new MonitorMessageImpl(), 5);
		monitor.lock = true;
		MessageCreateSubgroup create = header(new MessageCreateSubgroupImpl(), 6);
		create.info = new DynamicSubgroupInfoImpl();
		create.creatorId = 6;
		MessageRemoveSubgroup remove = header(new MessageRemoveSubgroupImpl(), 7);
		remove.subgroupToRemove = 0x10002;
		remove.info = info("removed");
		EndOfTransactionMessage end = header(new EndOfTransactionMessageImpl(), 8);
		// The transaction's action is itself a message, with subgroup 9, so a value type nested
		// inside another gets marshalled too.
		end.actions = new Message[] { header(new MonitorMessageImpl(), 9) };
		MessageMemberProperties properties = header(new MessageMemberPropertiesImpl(), 10);
		properties.props = props("m");
		MapStringSetPutMessage put = header(new MapStringSetPutMessageImpl(), 11);
		put.key = "put";
		put.value = 12;
		MapStringSetRemoveMessage removeKey = header(new MapStringSetRemoveMessageImpl(), 12);
		removeKey.key = "remove";
		SetMemberInfoChangedMessage changed = header(new SetMemberInfoChangedMessageImpl(), 13);
		changed.info = memberInfo("member");
		changed.add = true;
		MapStringSetState mapState = new MapStringSetStateImpl();
		mapState.groups = new MapStringSetEntry[] { new MapStringSetEntry("group", 14) };
		SetMemberInfoState setState = new SetMemberInfoStateImpl();
		setState.members = new MemberInfo[] { memberInfo("one"), memberInfo("two") };
		// The order matters: the receiver queues the values as they arrive, and the test compares
		// them to this array position by position.
		return new Serializable[] { p, c, s, e, monitor, create, remove, end, properties, put, removeKey, changed,
				monitorState, mapState, setState };
	}

	public static void main(String[] args) throws Exception {
		GroupMember member = GroupMemberHelper.narrow(ORBcentral.getORB().string_to_object(args[0]));
		Checkpointable checkpointable = DomainsNarrower.toCheckpointable(member);
		// The receiving test expects "narrowed true null null null": its servant is a
		// Checkpointable only.
		System.out.println("narrowed " + (checkpointable != null) + " " + DomainsNarrower.toStateHandler(member) + " "
				+ DomainsNarrower.toExtendedCheckpointable(checkpointable) + " " + GMNSnarrower.toSetMemberInfo(member));
		for (Serializable value : values()) {
			// Message values go out as casts from member 1; every other entry is a State and goes
			// through setState.
			if (value instanceof Message)
				member.processCastMessage(1, (Message) value);
			else
				checkpointable.setState((State) value);
		}
		System.out.println("sent");
		GroupMembershipBasicService service = GroupMembershipBasicServiceHelper.narrow(ORBcentral.getORB().string_to_object(args[1]));
		// Prints the runtime class of the factory creator after it crosses the ORB, which the test
		// compares with GroupHandlerFactoryCreatorImpl.
		System.out.println("creator " + service.getFactoryCreator().getClass().getName());
		// Starts the ORB's shutdown without waiting for calls in progress, so the process can end
		// after main returns.
		ORBcentral.getORB().shutdown(false);
	}
}
