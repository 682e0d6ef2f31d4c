package sensei.domains;

import sensei.middleware.domains.BehaviourOnViewChanges;
import sensei.middleware.domains.DomainMessage;
import sensei.middleware.domains.DynamicSubgroupInfo;
import sensei.middleware.domains.EndOfTransactionMessage;
import sensei.middleware.domains.EndOfTransactionMessageImpl;
import sensei.middleware.domains.MemberProperties;
import sensei.middleware.domains.MessageC;
import sensei.middleware.domains.MessageCImpl;
import sensei.middleware.domains.MessageCreateSubgroup;
import sensei.middleware.domains.MessageCreateSubgroupImpl;
import sensei.middleware.domains.MessageE;
import sensei.middleware.domains.MessageEImpl;
import sensei.middleware.domains.MessageMemberProperties;
import sensei.middleware.domains.MessageMemberPropertiesImpl;
import sensei.middleware.domains.MessageP;
import sensei.middleware.domains.MessagePImpl;
import sensei.middleware.domains.MessageRemoveSubgroup;
import sensei.middleware.domains.MessageRemoveSubgroupImpl;
import sensei.middleware.domains.MessageS;
import sensei.middleware.domains.MessageSImpl;
import sensei.middleware.domains.Property;
import sensei.middleware.domains.ReplicaInformation;
import sensei.middleware.domains.SubgroupCoordination;
import sensei.middleware.domains.SubgroupProperties;
import sensei.middleware.domains.SubgroupState;
import sensei.middleware.gms.GroupHandler;
import sensei.middleware.gms.Message;

/**
 * <br>What: the messenger of the domains layer. Builds the domain messages (P, C, S, E, subgroups
 * creation and removal, end of transaction, member properties) and sends them through the group
 * membership service, bypassing the transactions manager.</br>
 * <br>Protocols: All domains protocols</br>
 **/
class DomainsFactory {

	/** The handler of the group membership service. */
	GroupHandler gms;

	/** Builds the messenger.
	  * @param gms The handler given by the group membership service on acceptance.
	  */
	public DomainsFactory(GroupHandler gms) {
		this.gms = gms;
	}

	/** Sets the header of a domain message; subgroup 0 is the domains layer itself. */
	static void setHeader(DomainMessage message, boolean unqueuedOnST) {
		message.subgroup = 0;
		message.unqueuedOnST = unqueuedOnST;
		message.unTransactionable = true;
		message.waitReception = false;
		message.id = 0;
	}

	/** Casts a message; false if the group membership service refused or failed. */
	boolean cast(Message message) {
		try {
			return gms.castMessage(message);
		} catch (Exception e) {
			Trace.handledException(e);
			return false;
		}
	}

	/** Sends a message to one member; false if the group membership service refused or failed. */
	boolean send(int target, Message message) {
		try {
			return gms.sendMessage(target, message);
		} catch (Exception e) {
			Trace.handledException(e);
			return false;
		}
	}

	/** Sends the message P (group features and coordinators) to a member without state. */
	public boolean sendMessageP(int target, int viewId, BehaviourOnViewChanges behaviour,
	    boolean coordinatorElectorRegistered, boolean dynamicSubgroupsAllowed, int nextDynamicSubgroupId,
	    SubgroupProperties[] subgroupsInformation, MemberProperties[] props, ReplicaInformation[] replicasInfo) {
		Trace.sendMessageP(target);
		MessageP message = new MessagePImpl();
		setHeader(message, true);
		message.viewId = viewId;
		message.behaviour = behaviour;
		message.coordinatorElectorRegistered = coordinatorElectorRegistered;
		message.dynamicSubgroupsAllowed = dynamicSubgroupsAllowed;
		message.nextDynamicSubgroupId = nextDynamicSubgroupId;
		message.subgroupsInformation = subgroupsInformation;
		message.props = props;
		message.replicasInfo = replicasInfo;
		return send(target, message);
	}

	/** Sends the message C (coordinations and own properties) to the coordinator. */
	public boolean sendMessageC(int coordinator, int viewId, SubgroupCoordination[] coordinations,
	    PropertiesAndChange props) {
		Trace.sendMessageC(coordinator);
		MessageC message = new MessageCImpl();
		setHeader(message, true);
		message.viewId = viewId;
		message.coordinations = coordinations;
		message.containOwnProperties = props.changed;
		message.props = props.properties;
		return send(coordinator, message);
	}

	/** Sends the message S (subgroup states) to the member receiving the state. */
	public boolean sendMessageS(int target, int viewId, SubgroupState[] states) {
		Trace.sendMessageS(target);
		MessageS message = new MessageSImpl();
		setHeader(message, true);
		message.viewId = viewId;
		message.states = states;
		return send(target, message);
	}

	/** Casts the message E: the target member has received the whole state. */
	public boolean castMessageE(int viewId, int target, Property[] targetProperties) {
		Trace.castMessageE(target);
		MessageE message = new MessageEImpl();
		setHeader(message, true);
		message.viewId = viewId;
		message.member = target;
		message.props = targetProperties == null ? new Property[0] : targetProperties;
		return cast(message);
	}

	/** Casts the actions queued during a transaction. */
	public boolean castEndOfTransaction(Message[] actions) {
		EndOfTransactionMessage message = new EndOfTransactionMessageImpl();
		setHeader(message, true);
		message.actions = actions;
		return cast(message);
	}

	/** Casts the creation of a dynamic subgroup. */
	public boolean castMessageCreateSubgroup(DynamicSubgroupInfo info, int creatorId, boolean waitReception) {
		MessageCreateSubgroup message = new MessageCreateSubgroupImpl();
		setHeader(message, false);
		message.waitReception = waitReception;
		message.info = info;
		message.creatorId = creatorId;
		return cast(message);
	}

	/** Casts the removal of a dynamic subgroup. */
	public boolean castMessageRemoveSubgroup(int subgroupId, DynamicSubgroupInfo info) {
		MessageRemoveSubgroup message = new MessageRemoveSubgroupImpl();
		setHeader(message, false);
		message.subgroupToRemove = subgroupId;
		message.info = info;
		return cast(message);
	}

	/** Casts the properties of this member. */
	public boolean castMessageMemberProperties(Property[] props) {
		MessageMemberProperties message = new MessageMemberPropertiesImpl();
		setHeader(message, false);
		message.props = props;
		return cast(message);
	}

	/** Releases the references held. */
	public void freeResources() {
		gms = null;
	}
}
