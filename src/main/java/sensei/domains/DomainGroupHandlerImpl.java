package sensei.domains;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import sensei.domains.utils.ExitHandler;
import sensei.domains.utils.ExitHandlerUser;
import sensei.middleware.domains.BehaviourOnViewChanges;
import sensei.middleware.domains.CoordinatorElector;
import sensei.middleware.domains.CoordinatorInformation;
import sensei.middleware.domains.DomainExpulsionReason;
import sensei.middleware.domains.DomainGroupHandlerBaseImpl;
import sensei.middleware.domains.DomainGroupUser;
import sensei.middleware.domains.DomainMessage;
import sensei.middleware.domains.DynamicSubgroupInfo;
import sensei.middleware.domains.DynamicSubgroupsUser;
import sensei.middleware.domains.EndOfTransactionMessage;
import sensei.middleware.domains.MAX_STATIC_SUBGROUP_ID;
import sensei.middleware.domains.MemberProperties;
import sensei.middleware.domains.MemberStateException;
import sensei.middleware.domains.MemberStateExceptionReason;
import sensei.middleware.domains.MessageC;
import sensei.middleware.domains.MessageCreateSubgroup;
import sensei.middleware.domains.MessageE;
import sensei.middleware.domains.MessageMemberProperties;
import sensei.middleware.domains.MessageP;
import sensei.middleware.domains.MessageRemoveSubgroup;
import sensei.middleware.domains.MessageS;
import sensei.middleware.domains.Monitor;
import sensei.middleware.domains.MonitorException;
import sensei.middleware.domains.PropertiesDisabledException;
import sensei.middleware.domains.PropertiesListener;
import sensei.middleware.domains.Property;
import sensei.middleware.domains.ReplicaInformation;
import sensei.middleware.domains.SubgroupCoordination;
import sensei.middleware.domains.SubgroupState;
import sensei.middleware.domains.SubgroupsHandlerException;
import sensei.middleware.domains.SubgroupsHandlerExceptionReason;
import sensei.middleware.domains.SyncCastDomainMessageProcessedException;
import sensei.middleware.domains.TransactionException;
import sensei.middleware.gms.GroupHandler;
import sensei.middleware.gms.GroupMember;
import sensei.middleware.gms.Message;
import sensei.middleware.gms.View;
import sensei.util.IntWrapper;

/**
 * <br>What: the DomainGroupHandler. It is the member of the group membership service for the
 * whole domain, and the group handler of the subgroups registered on it; it drives the helpers of
 * this package: events queue (sending view delivery), subgroups manager, state transfer (messages
 * P, C, S and E, sender threads), dynamic subgroups, transactions, properties, synchronous casts
 * and exit.</br>
 * <br>State transfer: on each view, the first member with state (the leader) sends a message P
 * to every member without state, naming its coordinator; the member without state checks the
 * group features, answers its coordinator with a message C, and receives the state in messages S
 * from a {@link StateSenderThread}, which ends casting a message E. While a member of the view has
 * no state, members with state hold the messages of the view (they bypass the hold only if
 * unqueuedOnST), so the state sent is the one at the view installation.</br>
 * <br>Protocols: All domains protocols</br>
 **/
public class DomainGroupHandlerImpl extends DomainGroupHandlerBaseImpl
    implements EventsQueueUser, StateSenderThreadUser, ExitHandlerUser {

	/** The member has not been accepted in the group yet. */
	static final int NOT_JOINED = 0;
	/** The member belongs to the group. */
	static final int JOINED = 1;
	/** The member has left or has been excluded from the group. */
	static final int EXCLUDED = 2;

	/** Milliseconds a leaveGroup may take before the member is taken as crashed. */
	static final int LEAVE_TIMEOUT = 10000;

	/** NOT_JOINED, JOINED or EXCLUDED. */
	int status;
	/** Set once the expulsion has been given to the events queue. */
	boolean expulsionQueued;
	/** Set once this member asked to leave the group because of an error. */
	boolean leaving;
	/** The reason given to the application when the member is excluded. */
	DomainExpulsionReason expulsionReason;

	/** Member id of this process in the group. */
	int thisMemberId;
	/** The handler of the group membership service. */
	GroupHandler gms;
	/** Current view. */
	View view;

	EventsQueue eventsQueue;
	SubgroupsManager subgroupsManager;
	DomainsUser domainsUser;
	PropertyManager propertyManager;
	ExitHandler exitHandler;
	DynamicSubgroupsHandler dynamicSubgroupsHandler;
	TransactionsManager transactionsManager;
	DomainMessagesHandler domainMessagesHandler;
	DomainsFactory messenger;

	/** Behaviour set by the application; must be the same at every member. */
	BehaviourOnViewChanges behaviour;
	/** Whether the properties are enabled. */
	boolean propertiesEnabled;

	/** Whether this member has state. */
	boolean stateful;
	/** Members with state (Integer ids), as known here. */
	List statefulMembers;
	/** Whether the events queue holds the messages of the current view. */
	boolean blocked;

	/** Coordinator side: Integer target to its StateSenderThread. */
	Map senderThreads;

	/** Receiver side: information of this member while it has no state. */
	StatelessMemberInfo statelessInfo;
	/** Receiver side: the coordinations of the transfer to this member. */
	CoordinationsMap receiverCoordinations;
	/** Receiver side: whether the group features have been checked (first message P). */
	boolean featuresChecked;

	/** Builds and activates the handler; it must then join a group through the group membership
	  * service, as a GroupMember.
	  */
	public DomainGroupHandlerImpl() throws Exception {
		super();
		status = NOT_JOINED;
		expulsionReason = DomainExpulsionReason.GMSLeaveEvent;
		behaviour = BehaviourOnViewChanges.StatelessMembersBelongToGroup;
		statefulMembers = new ArrayList();
		senderThreads = new HashMap();
		subgroupsManager = new SubgroupsManager();
		domainsUser = new DomainsUser();
		propertyManager = new PropertyManager();
		exitHandler = new ExitHandler(this);
		eventsQueue = new EventsQueue(this);
		blocked = true;
	}

	/*
	----------------
	state of member
	----------------
	*/

	/** Calls allowed only before joining the group. */
	synchronized void checkNotJoined() throws MemberStateException {
		if (status == JOINED) throw new MemberStateException(MemberStateExceptionReason.MemberJoined);
		if (status == EXCLUDED) throw new MemberStateException(MemberStateExceptionReason.MemberExcluded);
	}

	/** Calls allowed only while in the group. */
	synchronized void checkJoined() throws MemberStateException {
		if (status == NOT_JOINED) throw new MemberStateException(MemberStateExceptionReason.MemberNotJoined);
		if (status == EXCLUDED) throw new MemberStateException(MemberStateExceptionReason.MemberExcluded);
	}

	/** Calls allowed except after the exclusion. */
	synchronized void checkNotExcluded() throws MemberStateException {
		if (status == EXCLUDED) throw new MemberStateException(MemberStateExceptionReason.MemberExcluded);
	}

	/** Whether the member belongs to the group. */
	synchronized boolean isJoined() {
		return status == JOINED;
	}

	/** Calls allowed only with the properties enabled. */
	void checkPropertiesEnabled() throws PropertiesDisabledException {
		if (!propertiesEnabled) throw new PropertiesDisabledException();
	}

	/*
	---------------------------
	GroupHandler operations
	---------------------------
	*/

	/** Casts a message to the group: through the transactions manager, or straight to the group
	  * membership service if it is a domain message that no transaction may hold.
	  */
	public boolean castMessage(Message msg) {
		if (!isJoined()) return false;
		try {
			if (msg instanceof DomainMessage && ((DomainMessage) msg).unTransactionable)
				return gms.castMessage(msg);
			return transactionsManager.castMessage(msg);
		} catch (Exception e) {
			Trace.handledException(e);
			return false;
		}
	}

	/** Sends a message to one member, through the group membership service. */
	public boolean sendMessage(int memberId, Message msg) {
		if (!isJoined()) return false;
		try {
			return gms.sendMessage(memberId, msg);
		} catch (Exception e) {
			Trace.handledException(e);
			return false;
		}
	}

	/** The member id given on acceptance. */
	public int getGroupMemberId() {
		return thisMemberId;
	}

	/** Whether the member belongs to the group. */
	public boolean isValidGroup() {
		return isJoined();
	}

	/** Leaves the group through the exit handler; a leave that takes too long ends as a crash. */
	public boolean leaveGroup() {
		synchronized (this) {
			if (status == EXCLUDED) return false;
		}
		try {
			exitHandler.initExitProcedure(LEAVE_TIMEOUT);
			return true;
		} catch (Exception e) {
			Trace.handledException(e);
			return false;
		}
	}

	/*
	------------------------------------------------
	GroupMember operations (group membership service)
	------------------------------------------------
	*/

	/** Accepted in the group: builds the helpers, tells the subgroups and the application; the first
	  * member of the group assumes the state.
	  */
	public void memberAccepted(int memberId, GroupHandler handler, View theView) {
		synchronized (this) {
			if (status != NOT_JOINED) return;
			thisMemberId = memberId;
			gms = handler;
			view = theView;
		}
		Trace.memberAccepted();
		messenger = new DomainsFactory(handler);
		domainMessagesHandler = new DomainMessagesHandler(memberId, handler);
		transactionsManager = new TransactionsManager(memberId, handler, domainMessagesHandler, messenger, eventsQueue, this);
		dynamicSubgroupsHandler = new DynamicSubgroupsHandler(memberId, domainsUser, subgroupsManager, messenger);
		propertyManager.setMemberId(memberId);
		exitHandler.acceptedInGroup(handler);
		statelessInfo = new StatelessMemberInfo(theView.viewId);
		synchronized (this) {
			status = JOINED;
		}
		try {
			subgroupsManager.memberAccepted(memberId, thisDomainGroupHandler, subgroupView(theView));
		} catch (SubgroupException se) {
			subgroupError(se);
		}
		domainsUser.domainAccepted(memberId);
		if (theView.members.length == 1) assumeState();
	}

	/** Given to the events queue. */
	public void changingView() {
		if (isJoined()) eventsQueue.changingView();
	}

	/** Given to the events queue. */
	public void installView(View theView) {
		if (isJoined()) eventsQueue.newView(theView);
	}

	/** Given to the events queue. */
	public void processCastMessage(int sender, Message msg) {
		if (isJoined()) eventsQueue.newCastMessage(sender, msg);
	}

	/** Given to the events queue. */
	public void processPTPMessage(int sender, Message msg) {
		if (isJoined()) eventsQueue.newPTPMessage(sender, msg);
	}

	/** Given to the events queue. */
	public void excludedFromGroup() {
		queueExpulsion();
	}

	/** Hands the expulsion to the events queue, once. */
	void queueExpulsion() {
		synchronized (this) {
			if (expulsionQueued) return;
			expulsionQueued = true;
		}
		eventsQueue.expulsed();
	}

	/*
	----------------------
	EventsQueueUser
	----------------------
	*/

	/** Nothing to do: only traced. */
	public void processAlarmEvent() {
		Trace.processAlarmEvent();
	}

	/** Out of the group: stops the transfers, tells the subgroups and the exit handler, and frees
	  * the helpers.
	  */
	public void processExpulsionEvent() {
		synchronized (this) {
			status = EXCLUDED;
		}
		stopSenderThreads();
		try {
			subgroupsManager.memberExpulsed();
		} catch (SubgroupException se) {
			Trace.handledException(se);
			domainsUser.offendingSubgroup(se.subgroupId, se.reason);
		}
		exitHandler.excludedFromGroup(expulsionReason);
		freeResources();
	}

	/** Messages P, C and S of the state transfer, or a message for the subgroups. */
	public void processPTPMessageEvent(int sender, Message message) {
		try {
			if (message instanceof MessageP)
				processMessageP(sender, (MessageP) message);
			else if (message instanceof MessageC)
				processMessageC(sender, (MessageC) message);
			else if (message instanceof MessageS)
				processMessageS(sender, (MessageS) message);
			else if (message instanceof DomainMessage)
				subgroupsManager.sendMessage(((DomainMessage) message).subgroup, sender, message);
			else
				subgroupsManager.sendMessage(sender, message);
		} catch (SubgroupException se) {
			subgroupError(se);
		}
	}

	/** Messages of the domains layer to their helpers; other domain messages to the subgroup they
	  * name (releasing the caster of a synchronous cast); other messages to every subgroup.
	  */
	public void processCastMessageEvent(int sender, Message message) {
		try {
			if (message instanceof EndOfTransactionMessage)
				transactionsManager.processMessageEndOfTransaction(sender, (EndOfTransactionMessage) message);
			else if (message instanceof MessageCreateSubgroup)
				dynamicSubgroupsHandler.processMessageCreateSubgroup(sender, (MessageCreateSubgroup) message);
			else if (message instanceof MessageRemoveSubgroup)
				dynamicSubgroupsHandler.processMessageRemoveSubgroup(sender, (MessageRemoveSubgroup) message);
			else if (message instanceof MessageE)
				processMessageE(sender, (MessageE) message);
			else if (message instanceof MessageMemberProperties) {
				Trace.receivedMessageMemberProperties(sender, (MessageMemberProperties) message);
				propertyManager.setProperties(sender, ((MessageMemberProperties) message).props, false);
				domainsUser.propertiesUpdated(sender);
			} else if (message instanceof DomainMessage) {
				DomainMessage domainMessage = (DomainMessage) message;
				Object semaphore = domainMessagesHandler.processingDomainMessage(sender, domainMessage);
				try {
					if (semaphore == null || !domainMessage.waitReception) subgroupsManager.castMessage(domainMessage.subgroup, sender, message);
				} finally {
					domainMessagesHandler.processedDomainMessage(semaphore);
				}
			} else
				subgroupsManager.castMessage(sender, message);
		} catch (SubgroupException se) {
			subgroupError(se);
		}
	}

	/** Tells the subgroups and pauses the transfers; the messages stay held. */
	public int changingViewEvent() {
		try {
			subgroupsManager.changingView();
		} catch (SubgroupException se) {
			subgroupError(se);
		}
		synchronized (senderThreads) {
			for (Iterator it = senderThreads.values().iterator(); it.hasNext(); )
				((StateSenderThread) it.next()).pauseTransfer();
		}
		return CONTINUE_BLOCKING_PREVIOUS;
	}

	/** Members with state deliver what the previous views held; members without state drop it,
	  * since the state they are to receive includes it.
	  */
	public int newViewEvent(View newView) {
		int answer;
		synchronized (this) {
			if (stateful) answer = blocked ? UNBLOCK_ALL_PREVIOUS_VIEWS : UNBLOCK_PREVIOUS_VIEW;
			else answer = DISCARD_PREVIOUS_MESSAGES;
			// each view starts holding its messages
			blocked = true;
		}
		Trace.newViewEvent(answer);
		return answer;
	}

	/** Installs the view: the transfers go on or stop, the subgroups get the view, and the leader
	  * sends the message P to the members without state.
	  */
	public void processViewEvent(View newView) {
		synchronized (this) {
			view = newView;
			for (Iterator it = statefulMembers.iterator(); it.hasNext(); )
				if (!inView(((Integer) it.next()).intValue())) it.remove();
		}
		try {
			// transfers in course: stopped if the target left, interrupted otherwise
			synchronized (senderThreads) {
				for (Iterator it = senderThreads.entrySet().iterator(); it.hasNext(); ) {
					Map.Entry entry = (Map.Entry) it.next();
					int target = ((Integer) entry.getKey()).intValue();
					StateSenderThread thread = (StateSenderThread) entry.getValue();
					thread.pauseTransfer();
					if (inView(target)) {
						thread.interruptTransfer();
						thread.changeViewId(newView.viewId);
					} else {
						thread.stopTransfer();
						it.remove();
						subgroupsManager.stopTransfer(target, thread.getCoordinations(), false);
					}
				}
			}
			subgroupsManager.installView(subgroupView(newView));
		} catch (SubgroupException se) {
			subgroupError(se);
		}
		boolean assume = false;
		synchronized (this) {
			// with no member with state left, the first member assumes it
			if ((stateful || featuresChecked) && statefulMembers.isEmpty() && newView.members.length > 0) {
				Integer first = new Integer(newView.members[0]);
				Trace.assumingState(first);
				if (first.intValue() == thisMemberId) assume = true;
				else statefulMembers.add(first);
			}
		}
		if (assume) assumeState();
		if (stateful) {
			if (allStateful()) unblock();
			else if (isLeader()) sendMessagesP(newView);
		} else if (behaviour == BehaviourOnViewChanges.MembersOnTransferExcludedFromGroup)
			// the view changed during the transfer to this member
			expel(DomainExpulsionReason.GMSLeaveEvent);
	}

	/*
	------------------------
	State transfer protocol
	------------------------
	*/

	/** This member takes the state as the first member with state. */
	void assumeState() {
		Trace.assumingState();
		try {
			subgroupsManager.assumeState();
		} catch (SubgroupException se) {
			subgroupError(se);
		}
		propertyManager.setGroupProperties();
		synchronized (this) {
			stateful = true;
			if (!statefulMembers.contains(new Integer(thisMemberId))) statefulMembers.add(new Integer(thisMemberId));
		}
		transactionsManager.becameStatefull();
		propertyManager.setMessenger(messenger);
		domainsUser.stateObtained(true);
		unblock();
	}

	/** Releases the messages held by the events queue. */
	void unblock() {
		synchronized (this) {
			if (!blocked) return;
			blocked = false;
		}
		eventsQueue.unblock(true, true);
	}

	/** Leader: sends the message P to every member without state, naming its coordinator. */
	void sendMessagesP(View theView) {
		int[] members = theView.members;
		Integer leader = new Integer(thisMemberId);
		List stateless = new ArrayList();
		Map coordinations = new HashMap();
		List replicas;
		synchronized (this) {
			replicas = new ArrayList(statefulMembers);
		}
		for (Iterator it = replicas.iterator(); it.hasNext(); )
			coordinations.put(it.next(), new ArrayList());
		for (int i = 0; i < members.length; i++) {
			Integer member = new Integer(members[i]);
			if (replicas.contains(member)) continue;
			stateless.add(member);
			Integer coordinator = leader;
			if (domainsUser.supportsCoordinatorElection()) {
				Integer elected = new Integer(domainsUser.getCoordinator(members[i], getCoordinatorInformation(replicas, coordinations)));
				if (coordinations.containsKey(elected)) coordinator = elected;
			}
			((List) coordinations.get(coordinator)).add(member);
		}
		ReplicaInformation[] replicasInfo = new ReplicaInformation[replicas.size()];
		for (int i = 0; i < replicasInfo.length; i++) {
			Integer replica = (Integer) replicas.get(i);
			replicasInfo[i] = new ReplicaInformation(replica.intValue(), toArray((List) coordinations.get(replica)));
		}
		MemberProperties[] props = propertiesEnabled ? propertyManager.getGroupProperties() : new MemberProperties[0];
		for (Iterator it = stateless.iterator(); it.hasNext(); )
			messenger.sendMessageP(((Integer) it.next()).intValue(), theView.viewId, behaviour,
			    domainsUser.supportsCoordinatorElection(), domainsUser.supportsDynamicBehaviour(),
			    dynamicSubgroupsHandler.getNextDynamicSubgroupId(), subgroupsManager.getSubgroupProperties(),
			    props, replicasInfo);
	}

	/** The members with state and the members each one coordinates, for the coordinator elector. */
	CoordinatorInformation[] getCoordinatorInformation(List replicas, Map coordinations) {
		CoordinatorInformation[] result = new CoordinatorInformation[replicas.size()];
		for (int i = 0; i < result.length; i++) {
			Integer replica = (Integer) replicas.get(i);
			result[i] = new CoordinatorInformation(replica.intValue(), toArray((List) coordinations.get(replica)));
		}
		return result;
	}

	/** Member without state: checks the group features (first P), finds its coordinator and
	  * sends it the message C.
	  */
	void processMessageP(int sender, MessageP message) throws SubgroupException {
		Trace.receivedMessageP(sender, message);
		synchronized (this) {
			if (stateful || leaving || message.viewId < view.viewId) return;
		}
		if (!featuresChecked) {
			DomainExpulsionReason reason = checkGroupFeatures(message);
			if (reason != null) {
				Trace.checkedGroupFeatures(reason);
				expel(reason);
				return;
			}
			propertyManager.setGroupProperties(message.props);
			featuresChecked = true;
		} else if (domainsUser.supportsDynamicBehaviour())
			dynamicSubgroupsHandler.createDynamicSubgroups(message.nextDynamicSubgroupId, message.subgroupsInformation);
		int coordinator = 0;
		synchronized (this) {
			for (int i = 0; i < message.replicasInfo.length; i++) {
				ReplicaInformation info = message.replicasInfo[i];
				Integer replica = new Integer(info.replicaId);
				if (inView(info.replicaId) && !statefulMembers.contains(replica)) statefulMembers.add(replica);
				if (contains(info.replicasToCoordinate, thisMemberId)) coordinator = info.replicaId;
			}
		}
		Integer current = statelessInfo.getCoordinator();
		if (current != null && inView(current.intValue()))
			coordinator = current.intValue();
		if (receiverCoordinations == null)
			receiverCoordinations = subgroupsManager.initCoordinations();
		else {
			receiverCoordinations = subgroupsManager.checkDynamicCoordinations(receiverCoordinations);
			if (current == null || current.intValue() != coordinator)
				subgroupsManager.syncTransfer(coordinator, receiverCoordinations);
		}
		statelessInfo.setCoordinator(new Integer(coordinator));
		SubgroupCoordination[] coordinations = (SubgroupCoordination[])
		    receiverCoordinations.coordinationsMap.values().toArray(new SubgroupCoordination[0]);
		messenger.sendMessageC(coordinator, message.viewId, coordinations, propertyManager.getOwnProperties(true));
	}

	/** Compares the features of this member with those of the group.
	  * @return null if they match, the reason of the refusal otherwise.
	  */
	DomainExpulsionReason checkGroupFeatures(MessageP message) throws SubgroupException {
		if (message.behaviour.value() != behaviour.value())
			return DomainExpulsionReason.WrongBehaviourMode;
		if (message.coordinatorElectorRegistered != domainsUser.supportsCoordinatorElection())
			return DomainExpulsionReason.WrongCoordinatorElectionPolicy;
		if (message.dynamicSubgroupsAllowed != domainsUser.supportsDynamicBehaviour())
			return DomainExpulsionReason.WrongDynamicPolicy;
		if (!subgroupsManager.checkStaticSubgroups(message.subgroupsInformation))
			return DomainExpulsionReason.WrongStaticSubgroupsComposition;
		if ((message.props.length > 0) != propertiesEnabled)
			return DomainExpulsionReason.WrongPropertyAllowance;
		if (message.dynamicSubgroupsAllowed
		    && !dynamicSubgroupsHandler.createDynamicSubgroups(message.nextDynamicSubgroupId, message.subgroupsInformation))
			return DomainExpulsionReason.WrongSubgroupsTypes;
		return null;
	}

	/** Coordinator: starts or continues the transfer to the member that sent the message C. */
	void processMessageC(int sender, MessageC message) throws SubgroupException {
		Trace.receivedMessageC(sender, message);
		synchronized (this) {
			if (!stateful || message.viewId < view.viewId || !inView(sender)
			    || statefulMembers.contains(new Integer(sender)))
				return;
		}
		Trace.memberToCoordinate(new Integer(sender));
		synchronized (senderThreads) {
			StateSenderThread thread = (StateSenderThread) senderThreads.get(new Integer(sender));
			if (thread == null)
				senderThreads.put(new Integer(sender), new StateSenderThread(sender, message.coordinations,
				    subgroupsManager, message.props, messenger, this, view.viewId, false));
			else if (thread.status == StateSenderThread.INTERRUPTED)
				thread.continueTransfer(message.coordinations, message.containOwnProperties ? message.props : null);
		}
	}

	/** Member without state: hands the received states to its subgroups. */
	void processMessageS(int sender, MessageS message) throws SubgroupException {
		Trace.receivedMessageS(sender, message);
		synchronized (this) {
			if (stateful) return;
			// a state gathered before the view changed: the coordinator sends it again
			if (message.viewId < view.viewId) {
				Trace.errorReceivingMessageS("sent in view " + message.viewId);
				return;
			}
		}
		Map states = new HashMap();
		for (int i = 0; i < message.states.length; i++) {
			SubgroupState state = message.states[i];
			IntWrapper id = new IntWrapper(state.id);
			SubgroupCoordination coordination = (SubgroupCoordination) receiverCoordinations.coordinationsMap.get(id);
			if (coordination != null) {
				coordination.phase = state.phase;
				states.put(id, state.subState);
			}
		}
		subgroupsManager.sendState(states, receiverCoordinations);
	}

	/** Every member: the target of a transfer has got the state. */
	void processMessageE(int sender, MessageE message) throws SubgroupException {
		Trace.receivedMessageE(sender, message.member);
		synchronized (this) {
			// the end of a state gathered before the view changed: the transfer goes on
			if (message.viewId < view.viewId) {
				Trace.errorReceivingMessageE("sent in view " + message.viewId);
				return;
			}
		}
		Integer target = new Integer(message.member);
		StateSenderThread thread = null;
		if (sender == thisMemberId)
			synchronized (senderThreads) {
				thread = (StateSenderThread) senderThreads.remove(target);
			}
		if (thread != null) {
			thread.completedTransfer();
			subgroupsManager.stopTransfer(message.member, thread.getCoordinations(), true);
		}
		synchronized (this) {
			if (!inView(message.member) || statefulMembers.contains(target)) return;
		}
		propertyManager.setProperties(message.member, message.props, true);
		synchronized (this) {
			statefulMembers.add(target);
		}
		if (message.member == thisMemberId) {
			synchronized (this) {
				stateful = true;
				statelessInfo = null;
			}
			transactionsManager.becameStatefull();
			propertyManager.setMessenger(messenger);
			domainsUser.stateObtained(true);
			unblock();
		} else if (stateful && allStateful())
			unblock();
	}

	/** A sender thread ends its transfer once the message E is delivered back. */
	public boolean hasStrongSTMessageConsistency() {
		return true;
	}

	/** A subgroup failed during a transfer. */
	public void stateTransferThreadSubgroupError(SubgroupException se) {
		subgroupError(se);
	}

	/** Stops every transfer in course. */
	void stopSenderThreads() {
		synchronized (senderThreads) {
			for (Iterator it = senderThreads.values().iterator(); it.hasNext(); )
				((StateSenderThread) it.next()).freeResources();
			senderThreads.clear();
		}
	}

	/*
	----------------------
	errors and exit
	----------------------
	*/

	/** A subgroup failed: it is reported, and this member leaves the group. */
	void subgroupError(SubgroupException se) {
		Trace.handledException(se);
		domainsUser.offendingSubgroup(se.subgroupId, se.reason);
		expel(DomainExpulsionReason.SubgroupError);
	}

	/** Leaves the group; the application gets the reason with the exclusion. */
	void expel(DomainExpulsionReason reason) {
		synchronized (this) {
			if (leaving || status != JOINED) return;
			leaving = true;
			expulsionReason = reason;
		}
		try {
			gms.leaveGroup();
		} catch (Exception e) {
			Trace.handledException(e);
		}
	}

	/** The exit ended: the application is told; if it timed out, or the member was not accepted
	  * yet, the member ends here.
	  */
	public void performExit(boolean immediately) {
		boolean joined;
		synchronized (this) {
			joined = status != NOT_JOINED;
		}
		if (immediately && joined)
			domainsUser.domainExpulsed(DomainExpulsionReason.GMSLeaveEvent);
		else {
			// not joined yet, or the exit timed out: the member ends here, as crashed
			if (!immediately) domainsUser.domainExpulsed(DomainExpulsionReason.GMSLeaveEvent);
			queueExpulsion();
		}
	}

	/** Excluded without asking: the application gets the reason. */
	public void unsolicitedExclusion(DomainExpulsionReason reason) {
		domainsUser.domainExpulsed(reason);
	}

	/** Frees the helpers once the member is out of the group. */
	void freeResources() {
		subgroupsManager.freeResources();
		if (dynamicSubgroupsHandler != null) dynamicSubgroupsHandler.freeResources();
		if (transactionsManager != null) transactionsManager.freeResources();
		if (domainMessagesHandler != null) domainMessagesHandler.freeResources();
		if (messenger != null) messenger.freeResources();
		propertyManager.freeResources();
		domainsUser.clear();
	}

	/*
	----------------------
	DomainGroupHandler operations
	----------------------
	*/

	/** Sets the behaviour on view changes, before joining. */
	public void setBehaviourMode(BehaviourOnViewChanges mode) throws MemberStateException {
		checkNotJoined();
		behaviour = mode;
	}

	/** Sets the coordinator elector, before joining. */
	public void setCoordinatorElector(CoordinatorElector elector) throws MemberStateException {
		checkNotJoined();
		domainsUser.setCoordinatorElector(elector);
	}

	/** Sets the application's listener, before joining. */
	public void setDomainGroupUser(DomainGroupUser user) throws MemberStateException {
		checkNotJoined();
		domainsUser.setDomainGroupUser(user);
	}

	/** The members with state known here. */
	public synchronized int[] getStatefulMembers() throws MemberStateException {
		checkJoined();
		return toArray(statefulMembers);
	}

	/** Casts a message and waits for its own delivery (see {@link DomainMessagesHandler}). */
	public boolean syncCastDomainMessage(DomainMessage msg, boolean stateful) throws MemberStateException {
		checkJoined();
		try {
			return domainMessagesHandler.syncCastDomainMessage(msg, stateful);
		} catch (Exception e) {
			Trace.handledException(e);
			return false;
		}
	}

	/** The caster processed its message cast in controlled mode. */
	public void syncCastDomainMessageProcessed() throws MemberStateException, SyncCastDomainMessageProcessedException {
		checkJoined();
		domainMessagesHandler.syncCastDomainMessageProcessed();
	}

	/*
	----------------------
	PropertiesHandler operations
	----------------------
	*/

	/** Enables the properties, before joining. */
	public void enableProperties() throws MemberStateException {
		checkNotJoined();
		propertiesEnabled = true;
	}

	/** Whether the properties are enabled. */
	public boolean arePropertiesEnabled() {
		return propertiesEnabled;
	}

	/** Sets the listener of the properties updates. */
	public void setPropertiesListener(PropertiesListener listener) throws PropertiesDisabledException {
		checkPropertiesEnabled();
		domainsUser.setPropertiesListener(listener);
	}

	/** Done by the property manager. */
	public MemberProperties[] getAllProperties() throws MemberStateException, PropertiesDisabledException {
		checkPropertiesEnabled();
		checkNotExcluded();
		return propertyManager.getAllProperties();
	}

	/** Done by the property manager. */
	public MemberProperties[] getPropertyForAllMembers(String key) throws MemberStateException, PropertiesDisabledException {
		checkPropertiesEnabled();
		checkNotExcluded();
		return propertyManager.getPropertyForAllMembers(key);
	}

	/** Done by the property manager. */
	public Property[] getMemberProperties(int id) throws MemberStateException, PropertiesDisabledException {
		checkPropertiesEnabled();
		checkNotExcluded();
		return propertyManager.getMemberProperties(id);
	}

	/** Done by the property manager. */
	public String getMemberProperty(int id, String key) throws MemberStateException, PropertiesDisabledException {
		checkPropertiesEnabled();
		checkNotExcluded();
		return propertyManager.getMemberProperty(id, key);
	}

	/** Done by the property manager; none after the exclusion. */
	public Property[] getProperties() throws PropertiesDisabledException {
		checkPropertiesEnabled();
		synchronized (this) {
			if (status == EXCLUDED) return new Property[0];
		}
		return propertyManager.getProperties();
	}

	/** Done by the property manager; none after the exclusion. */
	public String getProperty(String key) throws PropertiesDisabledException {
		checkPropertiesEnabled();
		synchronized (this) {
			if (status == EXCLUDED) return null;
		}
		return propertyManager.getProperty(key);
	}

	/** Done by the property manager, which casts them once the member has state. */
	public void setProperties(Property[] properties) throws MemberStateException, PropertiesDisabledException {
		checkPropertiesEnabled();
		checkNotExcluded();
		propertyManager.setProperties(properties);
	}

	/** Done by the property manager, which casts them once the member has state. */
	public void addProperties(Property[] properties) throws MemberStateException, PropertiesDisabledException {
		checkPropertiesEnabled();
		checkNotExcluded();
		propertyManager.addProperties(properties);
	}

	/** Done by the property manager, which casts them once the member has state. */
	public void removeProperties(Property[] properties) throws MemberStateException, PropertiesDisabledException {
		checkPropertiesEnabled();
		checkNotExcluded();
		propertyManager.removeProperties(properties);
	}

	/*
	----------------------
	SubgroupsHandler operations
	----------------------
	*/

	/** Allows dynamic subgroups, before joining. */
	public void setDynamicSubgroupsUser(DynamicSubgroupsUser dsu) throws MemberStateException {
		checkNotJoined();
		domainsUser.setDynamicSubgroupsUser(dsu);
	}

	/** Registers a static subgroup, before joining. */
	public void registerSubgroup(int subgroupId, GroupMember subgroup) throws MemberStateException, SubgroupsHandlerException {
		checkNotJoined();
		if (subgroupId <= 0 || subgroupId > MAX_STATIC_SUBGROUP_ID.value)
			throw new SubgroupsHandlerException(SubgroupsHandlerExceptionReason.InvalidStaticSubgroupId);
		try {
			subgroupsManager.registerSubgroup(subgroupId, STGroupMember.createSTGroupMember(subgroup), null);
		} catch (SubgroupException se) {
			Trace.handledException(se);
		}
	}

	/** Done by the dynamic subgroups handler. */
	public void castSubgroupCreation(DynamicSubgroupInfo dynInfo) throws MemberStateException, SubgroupsHandlerException {
		checkJoined();
		dynamicSubgroupsHandler.castSubgroupCreation(dynInfo);
	}

	/** Done by the dynamic subgroups handler. */
	public int createSubgroup(DynamicSubgroupInfo dynInfo, GroupMember gtm) throws MemberStateException, SubgroupsHandlerException {
		checkJoined();
		return dynamicSubgroupsHandler.createSubgroup(dynInfo, gtm);
	}

	/** Done by the dynamic subgroups handler. */
	public boolean removeSubgroup(int subgroupId, DynamicSubgroupInfo dynInfo) throws MemberStateException, SubgroupsHandlerException {
		checkJoined();
		return dynamicSubgroupsHandler.removeSubgroup(subgroupId, dynInfo);
	}

	/** Done by the subgroups manager; none after the exclusion. */
	public int[] getSubgroups() {
		synchronized (this) {
			if (status == EXCLUDED) return new int[0];
		}
		return subgroupsManager.getSubgroups();
	}

	/** Done by the subgroups manager; none after the exclusion. */
	public GroupMember getSubgroup(int subgroupId) {
		synchronized (this) {
			if (status == EXCLUDED) return null;
		}
		synchronized (subgroupsManager) {
			return subgroupsManager.getSubgroup(subgroupId);
		}
	}

	/** Done by the subgroups manager; none after the exclusion. */
	public int getSubgroupId(GroupMember gtm) {
		synchronized (this) {
			if (status == EXCLUDED) return 0;
		}
		return subgroupsManager.getSubgroupId(gtm);
	}

	/*
	----------------------
	TransactionsHandler operations
	----------------------
	*/

	/** Done by the transactions manager. */
	public void startTransaction(Monitor monitor) throws MonitorException, TransactionException, MemberStateException {
		checkJoined();
		transactionsManager.startTransaction(monitor);
	}

	/** Done by the transactions manager. */
	public void endTransaction() throws MonitorException, TransactionException, MemberStateException {
		checkJoined();
		transactionsManager.endTransaction();
	}

	/*
	----------------------
	utilities
	----------------------
	*/

	/** The view given to the subgroups: without the members that have no state if the behaviour
	  * says they do not belong to the group.
	  */
	View subgroupView(View theView) {
		if (behaviour != BehaviourOnViewChanges.StatelessMembersDoNotBelongToGroup) return theView;
		List members = new ArrayList();
		List newMembers = new ArrayList();
		synchronized (this) {
			for (int i = 0; i < theView.members.length; i++) {
				Integer member = new Integer(theView.members[i]);
				if (member.intValue() == thisMemberId || statefulMembers.contains(member)) {
					members.add(member);
					if (contains(theView.newMembers, member.intValue())) newMembers.add(member);
				}
			}
		}
		return new View(theView.viewId, toArray(members), toArray(newMembers), theView.expulsedMembers);
	}

	/** Whether every member of the current view has state. */
	synchronized boolean allStateful() {
		for (int i = 0; i < view.members.length; i++)
			if (!statefulMembers.contains(new Integer(view.members[i]))) return false;
		return true;
	}

	/** Whether this member is the first member with state in the current view. */
	synchronized boolean isLeader() {
		for (int i = 0; i < view.members.length; i++)
			if (statefulMembers.contains(new Integer(view.members[i]))) return view.members[i] == thisMemberId;
		return false;
	}

	/** Whether the member is in the current view. */
	synchronized boolean inView(int member) {
		return contains(view.members, member);
	}

	/** Whether the id is in the array. */
	static boolean contains(int[] ids, int id) {
		for (int i = 0; i < ids.length; i++)
			if (ids[i] == id) return true;
		return false;
	}

	/** The Integer ids of the list, as an array. */
	static int[] toArray(List ids) {
		int[] result = new int[ids.size()];
		for (int i = 0; i < result.length; i++)
			result[i] = ((Integer) ids.get(i)).intValue();
		return result;
	}
}
