package sensei.gms;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

import sensei.middleware.gms.AllowTokenRecoveryAnswer;
import sensei.middleware.gms.GroupMember;
import sensei.middleware.gms.INVALID_GROUP_MEMBER_ID;
import sensei.middleware.gms.InternalView;
import sensei.middleware.gms.InternalViewId;
import sensei.middleware.gms.Message;
import sensei.middleware.gms.MessageId;
import sensei.middleware.gms.SenseiGMSMember;
import sensei.middleware.gms.SenseiGMSMemberImpl;
import sensei.middleware.gms.Token;
import sensei.util.RestartableThread;
import sensei.util.RestartableThreadUser;

/**
 * A member of a group: the SenseiGMSMember servant that the application gets as its GroupHandler.
 * <p>
 * The members of a view form a ring, in the order of their ids, along which a token passes. Only
 * the owner of the token casts messages, which gives them one order in every member: it sends
 * them to every member, itself included, then confirms them, and the confirmed messages are
 * delivered. It also sends the new views, with the members that joined through it and without
 * those that failed or leave, and then passes the token to the next member. When the token is
 * lost, a member recovers it (see TokenRecoverer) and sends a view without the members that did
 * not answer. The events reach the application's GroupMember through a GroupEventsDispatcher.
 */
public class ActiveGroupMember extends SenseiGMSMemberImpl implements RestartableThreadUser {

	/** viewStatus: the view is installed, the member passed the token in it. */
	static final int VIEW_INSTALLED = 0;

	/** viewStatus: the view was given to the application, the member has not passed the token in it. */
	static final int VIEW_INSTALLING = 1;

	/** viewStatus: the group activities started with the first view. */
	static final int VIEW_STARTED = 2;

	/** viewStatus: the member is not in a group. */
	static final int NO_VIEW = 3;

	/** True once the member asked to leave the group, or left it. */
	boolean leaving;

	/** True while the member waits to join a group. */
	boolean joining;

	/** The status of the current view (VIEW_INSTALLED, VIEW_INSTALLING, VIEW_STARTED, NO_VIEW). */
	int viewStatus;

	/** The current view. */
	InternalView view;

	/** The member allowed to recover the token, 0 if none. */
	int memberRecoveringToken;

	/** When memberRecoveringToken was allowed (ms). */
	long recoveryAllowedTime;

	/** True once the application got memberAccepted. */
	boolean memberAccepted;

	/** The thread that does the work of the token owner. */
	RestartableThread restartableThread;

	ViewHandler viewHandler;

	int thisMemberId;

	TokenState tokenState;

	GroupEventsDispatcher eventsDispatcher;

	/** This member's reference. */
	SenseiGMSMember thisSenseiGMSMember;

	/** The application's member. */
	GroupMember groupMember;

	MessageCenter messageCenter;

	JoiningMembersHandler joiningMembers;

	TokenRecoverer tokenRecoverer;

	TokenPassControl tokenControl;

	/**
	 * Creates a member that is not in a group yet, and activates it.
	 * @param observer The application's member, which gets the group events.
	 * @throws Exception If the servant cannot be activated.
	 */
	public ActiveGroupMember(GroupMember observer) throws Exception {
		super();
		Trace.code("ActiveGroupMember.java -> ActiveGroupMember ( GroupMember observer )");
		thisSenseiGMSMember = theSenseiGMSMember();
		groupMember = observer;
		leaving = false;
		joining = false;
		viewStatus = NO_VIEW;
		memberRecoveringToken = 0;
		memberAccepted = false;
		thisMemberId = INVALID_GROUP_MEMBER_ID.value;
	}

	// GroupHandler operations

	public synchronized boolean castMessage(Message msg) {
		Trace.code("ActiveGroupMember.java -> boolean castMessage ( Message msg )");
		if (!isActive() || leaving) {
			return false;
		}
		tokenControl.groupCommunication();
		return messageCenter.castMessage(msg);
	}

	public synchronized int getGroupMemberId() {
		Trace.code("ActiveGroupMember.java -> int getGroupMemberId ( )");
		return thisMemberId;
	}

	public synchronized boolean isValidGroup() {
		Trace.code("ActiveGroupMember.java -> boolean isValidGroup ( )");
		return isActive();
	}

	/**
	 * Asks to leave the group: the member leaves it when it next owns the token, and the
	 * application then gets excludedFromGroup.
	 */
	public synchronized boolean leaveGroup() {
		Trace.code("ActiveGroupMember.java -> boolean leaveGroup ( )");
		if (!isActive() || leaving) {
			return false;
		}
		leaving = true;
		return true;
	}

	public synchronized boolean sendMessage(int memberId, Message msg) {
		Trace.code("ActiveGroupMember.java -> boolean sendMessage ( int memberId , Message msg )");
		if (!isActive() || leaving || !CommunicationChannelsManager.contains(view.memberIds, memberId)) {
			return false;
		}
		tokenControl.groupCommunication();
		return messageCenter.sendMessage(memberId, msg);
	}

	// SenseiGMSMember operations

	public boolean receiveToken(int sender, Token token) {
		Trace.code("ActiveGroupMember.java -> boolean receiveToken ( int sender , Token token )");
		synchronized (this) {
			if (!isActive() || tokenState.isTokenOwned() || !tokenState.isSameToken(token) || !tokenRecoverer.communicationReceived()) {
				return false;
			}
			tokenRecoverer.stop();
			tokenState.tokenReceived();
		}
		return restartableThread.activate(Consts.CHANNEL_DEAD, Boolean.FALSE);
	}

	public boolean receiveView(int sender, InternalView theView, Token token) {
		Trace.code("ActiveGroupMember.java -> boolean receiveView ( int sender , InternalView theView , Token token )");
		boolean excluded = false;

		synchronized (this) {
			if (viewStatus == NO_VIEW) {
				// the first view of a joining member
				if (!joining || !startGroupActivities(theView, token)) {
					return false;
				}
				memberAccepted = true;
				messageCenter.memberAccepted(view);
				viewStatus = VIEW_INSTALLING;
				return true;
			}
			boolean included = CommunicationChannelsManager.contains(theView.memberIds, thisMemberId);
			if (!included && sender != thisMemberId && theView.viewId.id >= view.viewId.id && CommunicationChannelsManager.contains(view.memberIds, sender)) {
				// a member of this view went on without this member
				excluded = true;
			} else if (theView.viewId.id <= view.viewId.id) {
				// a view already received
				return theView.viewId.id == view.viewId.id;
			} else if (!tokenRecoverer.communicationReceived(theView) && sender != thisMemberId) {
				return false;
			} else if (included) {
				int[] lost = CommunicationChannelsManager.without(view.memberIds, theView.memberIds);
				view = theView;
				memberRecoveringToken = 0;
				tokenState.changeToken(token);
				// the sender of a view updates its channels itself once the view is sent
				if (sender != thisMemberId) {
					viewHandler.installView(theView);
				}
				messageCenter.newView(theView, lost);
				viewStatus = VIEW_INSTALLING;
				Trace.viewReceived(theView);
				Trace.viewInstalled(theView, thisMemberId);
			}
		}
		if (excluded) {
			excludeFromGroup();
		}
		return true;
	}

	public boolean receiveMessages(int sender, Message[] messages, MessageId firstMessageId) {
		Trace.code("ActiveGroupMember.java -> boolean receiveMessages ( int sender , Message [ ] messages , MessageId firstMessageId )");
		synchronized (this) {
			if (!acceptCommunication(sender)) {
				return false;
			}
			tokenControl.groupCommunication();
			return messageCenter.messagesReceived(sender, messages, firstMessageId);
		}
	}

	public boolean confirmMessages(int sender, MessageId lastReceivedMessageId) {
		Trace.code("ActiveGroupMember.java -> boolean confirmMessages ( int sender , MessageId lastReceivedMessageId )");
		synchronized (this) {
			return acceptCommunication(sender) && messageCenter.messagesConfirmed(lastReceivedMessageId);
		}
	}

	public boolean receivePTPMessages(int sender, Message[] messages, MessageId firstMessageId) {
		Trace.code("ActiveGroupMember.java -> boolean receivePTPMessages ( int sender , Message [ ] messages , MessageId firstMessageId )");
		synchronized (this) {
			if (!acceptCommunication(sender) || firstMessageId.view != view.viewId.id) {
				return false;
			}
			for (int i = 0; i < messages.length; i++) {
				messageCenter.ptpMessageReceived(sender, messages[i]);
			}
			return true;
		}
	}

	/**
	 * Answers whether the sender may recover the token: only if this member does not own it and
	 * has allowed no other member with a lower id in the last recovery period, or the sender has a
	 * newer view; a sender with an older view may not, as the members of the newest view go on.
	 * The answer is not valid if the sender is not in this member's view.
	 */
	public AllowTokenRecoveryAnswer allowTokenRecovery(int sender, InternalViewId lastKnownView) {
		Trace.code("ActiveGroupMember.java -> AllowTokenRecoveryAnswer allowTokenRecovery ( int sender , InternalViewId lastKnownView )");
		AllowTokenRecoveryAnswer answer = new AllowTokenRecoveryAnswer(false, false, new MessageId(0, 0));

		synchronized (this) {
			if (isActive() && CommunicationChannelsManager.contains(view.memberIds, sender)) {
				long now = System.currentTimeMillis();
				boolean stale = now - recoveryAllowedTime > Consts.RECOVER_TOKEN_PERIOD;
				answer.validCommunication = true;
				answer.lastMessage = messageCenter.getLastConfirmedMessage();
				answer.recoveryAllowed = lastKnownView.id >= view.viewId.id && !tokenState.isTokenOwnedOrBeingSent() && (lastKnownView.id > view.viewId.id || memberRecoveringToken == 0 || sender <= memberRecoveringToken || stale);
				if (answer.recoveryAllowed) {
					memberRecoveringToken = sender;
					recoveryAllowedTime = now;
				}
			}
		}
		return answer;
	}

	public boolean recoverToken(int sender) {
		Trace.code("ActiveGroupMember.java -> boolean recoverToken ( int sender )");
		synchronized (this) {
			if (!acceptCommunication(sender)) {
				return false;
			}
			memberRecoveringToken = sender;
			recoveryAllowedTime = System.currentTimeMillis();
			return true;
		}
	}

	/**
	 * Called by a joining member: blocks until the member is in a view sent by this member.
	 */
	public boolean addGroupMember(SenseiGMSMember gmember) {
		Trace.code("ActiveGroupMember.java -> boolean addGroupMember ( SenseiGMSMember gmember )");
		JoiningMembersHandler joiners;

		synchronized (this) {
			if (!isActive() || leaving) {
				return false;
			}
			joiners = joiningMembers;
		}
		return joiners.addMember(gmember);
	}

	/**
	 * Creates a group whose only member is this one.
	 */
	public boolean createGroup() {
		Trace.code("ActiveGroupMember.java -> boolean createGroup ( )");
		synchronized (this) {
			if (leaving || joining || viewStatus != NO_VIEW) {
				return false;
			}
			InternalView initialView = new InternalView(new InternalViewId(1, 0), new SenseiGMSMember[] { thisSenseiGMSMember }, new int[] { 1 }, new int[] { 1 });
			if (!startGroupActivities(initialView, null)) {
				return false;
			}
			memberAccepted = true;
			messageCenter.memberAccepted(view);
			viewStatus = VIEW_INSTALLING;
			tokenRecoverer.stop();
			tokenState.tokenReceived();
		}
		return restartableThread.activate(Consts.CHANNEL_DEAD, Boolean.FALSE);
	}

	/**
	 * Joins the group of the given member: returns once this member is in a view of it.
	 */
	public boolean joinGroup(SenseiGMSMember gmember) {
		Trace.code("ActiveGroupMember.java -> boolean joinGroup ( SenseiGMSMember gmember )");
		synchronized (this) {
			if (leaving || joining || viewStatus != NO_VIEW) {
				return false;
			}
			joining = true;
		}
		try {
			gmember.addGroupMember(thisSenseiGMSMember);
		} catch (Exception e) {
			// the contact may have failed after sending the view
			Trace.handledException(e);
		}
		synchronized (this) {
			joining = false;
			return isActive();
		}
	}

	// The work of the token owner

	/**
	 * Runs on the restartableThread while this member owns the token.
	 * @param param Boolean.TRUE to send a view even if no member joined or failed.
	 */
	public boolean activated(Object param) {
		Trace.code("ActiveGroupMember.java -> boolean activated ( Object param )");
		boolean sendViewAnyway = Boolean.TRUE.equals(param);
		boolean keepToken = true;

		try {
			while (keepToken) {
				keepToken = tokenOwned(sendViewAnyway);
				sendViewAnyway = false;
			}
		} catch (Exception e) {
			sensei.util.Error.unhandledException("GMS", e);
		}
		return true;
	}

	/**
	 * Does the work of the token owner once: sends the messages, the view if needed, and passes
	 * the token.
	 * @return true if this member still owns the token and must work again.
	 */
	boolean tokenOwned(boolean sendViewAnyway) {
		Trace.code("ActiveGroupMember.java -> boolean tokenOwned ( boolean sendViewAnyway )");
		int members;

		synchronized (this) {
			if (!isActive()) {
				return false;
			}
		}
		Trace.token(true);
		if (sendViewAnyway && !leaving) {
			// after a token recovery the view goes first: every member drops the messages that a
			// failed member left unconfirmed, before this member casts its own
			sendViewIfNeeded(true);
		}
		sendMessages();
		if (leaving) {
			leaveGroupNow();
			return false;
		}
		synchronized (this) {
			members = view.members.length + 1;
		}
		boolean viewSent = sendViewIfNeeded(false);
		// each failed view leaves out at least one more member
		for (int i = 0; !viewSent && i < members && isValidGroup(); i++) {
			viewSent = sendViewIfNeeded(false);
		}
		tokenControl.toPassToken();
		InternalView passedView;
		synchronized (this) {
			if (!isActive()) {
				return false;
			}
			if (view.members.length == 1) {
				// alone: the member keeps the token
				viewPassed();
				return true;
			}
			passedView = view;
		}
		if (!tokenState.sendToken()) {
			// no member took it: they are left out by the next view
			return true;
		}
		Trace.token(false);
		synchronized (this) {
			// a view may have come meanwhile (it is not installed yet), or left this member out
			if (isActive()) {
				if (view == passedView) {
					viewPassed();
				}
				if (!tokenState.isTokenOwned()) {
					tokenRecoverer.resume();
				}
			}
		}
		return false;
	}

	/**
	 * Called when the member passed the token in the current view: the view is installed.
	 */
	void viewPassed() {
		Trace.code("ActiveGroupMember.java -> void viewPassed ( )");
		if (viewStatus == VIEW_INSTALLING) {
			viewStatus = VIEW_INSTALLED;
			messageCenter.viewInstalled();
		}
	}

	/**
	 * Sends the messages that the application gave: the casts in one order to every member, the
	 * point to point ones to their member.
	 */
	void sendMessages() {
		Trace.code("ActiveGroupMember.java -> void sendMessages ( )");
		LinkedList pending = messageCenter.takeMessagesToSend();
		ArrayList casts = new ArrayList();

		for (Iterator it = pending.iterator(); it.hasNext();) {
			Object message = it.next();
			if (message instanceof MessageCenter.PTPMessage) {
				castMessages(casts);
				MessageCenter.PTPMessage ptp = (MessageCenter.PTPMessage) message;
				MessageId last = messageCenter.getLastConfirmedMessage();
				viewHandler.sendMessages(ptp.member, new Message[] { ptp.message }, last);
			} else {
				casts.add(message);
			}
		}
		castMessages(casts);
	}

	/**
	 * Casts the messages, then confirms them.
	 */
	void castMessages(ArrayList casts) {
		Trace.code("ActiveGroupMember.java -> void castMessages ( ArrayList casts )");
		if (!casts.isEmpty()) {
			Message[] messages = (Message[]) casts.toArray(new Message[casts.size()]);
			MessageId last = messageCenter.getLastConfirmedMessage();
			MessageId first = new MessageId(last.view, last.id + 1);
			viewHandler.castMessages(messages, first);
			viewHandler.confirmMessages(new MessageId(first.view, first.id + messages.length - 1));
			casts.clear();
		}
	}

	/**
	 * Sends a new view to the joining members and without the failed ones, if there are any.
	 *
	 * @param sendViewAnyway  If true, send the view anyway.
	 * @return                false if a view was sent and some member of it failed to get it.
	 */
	boolean sendViewIfNeeded(boolean sendViewAnyway) {
		Trace.code("ActiveGroupMember.java -> boolean sendViewIfNeeded ( boolean sendViewAnyway )");
		boolean viewNeeded, viewSent = true;
		SenseiGMSMember[] joiningMembersNow = joiningMembers.getMembers();

		if (joiningMembersNow != null) {
			viewHandler.addNewChannels(joiningMembersNow);
			viewNeeded = true;
		} else {
			viewNeeded = viewHandler.faultyMembersToCommunicate();
		}
		if (viewNeeded || sendViewAnyway) {
			viewSent = sendView();
		}
		if (joiningMembersNow != null) {
			joiningMembers.removeMembers(joiningMembersNow);
		}
		return viewSent;
	}

	/**
	 * Sends the next view, with the token, to its members: the members whose channels are
	 * reliable, without this one if it leaves.
	 * @return true if every member of the view got it.
	 */
	boolean sendView() {
		Trace.code("ActiveGroupMember.java -> boolean sendView ( )");
		InternalView newView;
		Token token;

		InternalView oldView;

		synchronized (this) {
			oldView = view;
			newView = viewHandler.getNextView(view.viewId.id + 1, leaving);
			// each view has a token of its own, so that the token of a member left out is stale
			token = tokenState.generateNewToken();
			tokenState.changeToken(token);
		}
		int[] failed = viewHandler.getFailedMembers();
		for (int i = 0; i < failed.length; i++) {
			Trace.memberTooSlow(failed[i]);
		}
		boolean sent = viewHandler.sendView(newView, token);
		viewHandler.installView(newView);
		for (int i = 0; i < oldView.memberIds.length; i++) {
			if (oldView.memberIds[i] != thisMemberId && !CommunicationChannelsManager.contains(newView.memberIds, oldView.memberIds[i])) {
				notifyExclusion(oldView.members[i], newView, token);
			}
		}
		return sent;
	}

	/**
	 * Sends the view to a member left out of it, which may be only slow, so that it knows it is
	 * out of the group. It is sent on a thread of its own, as the member may not answer.
	 */
	void notifyExclusion(final SenseiGMSMember member, final InternalView newView, final Token token) {
		Trace.code("ActiveGroupMember.java -> void notifyExclusion ( SenseiGMSMember member , InternalView newView , Token token )");
		final int sender = thisMemberId;
		Thread thread = new Thread("ExclusionNotifier") {
			public void run() {
				try {
					member.receiveView(sender, newView, token);
				} catch (Exception e) {
					Trace.handledException(e);
				}
			}
		};
		thread.setDaemon(true);
		thread.start();
	}

	/**
	 * Leaves the group, as owner of the token: sends a view without this member, passes the
	 * token to the next member and ends.
	 */
	void leaveGroupNow() {
		Trace.code("ActiveGroupMember.java -> void leaveGroupNow ( )");
		boolean alone;

		synchronized (this) {
			alone = view.members.length == 1;
		}
		if (!alone) {
			sendView();
			tokenState.sendToken();
		}
		excludeFromGroup();
	}

	/**
	 * Called by the tokenRecoverer when no communication came for a while: if every member that
	 * answered allows it, this member generates a new token, tells the members, confirms the last
	 * message if they disagreed on it (none when the newest is the start of a view), and sends a
	 * view without the members that did not answer.
	 * @return true
	 */
	boolean tokenLost(TokenRecovererCommunicationChannelsManager manager) {
		Trace.code("ActiveGroupMember.java -> boolean tokenLost ( TokenRecovererCommunicationChannelsManager manager )");
		synchronized (this) {
			if (!isActive() || !tokenRecoverer.verifyTokenIsLost(manager)) {
				return true;
			}
			if (tokenState.isTokenOwnedOrBeingSent() || memberRecoveringToken != thisMemberId) {
				// another member got the permission meanwhile
				tokenRecoverer.tokenIsLostVerified();
				tokenRecoverer.communicationReceived();
				return true;
			}
			tokenState.changeToken(tokenState.generateNewToken());
			tokenState.tokenReceived();
			tokenRecoverer.stop();
		}
		Trace.print("Member " + thisMemberId + " recovers the token");
		manager.makeRequestToEveryChannel(new RecoverTokenChannelRequester(thisMemberId));
		viewHandler.excludeMembers(manager.getFailedMembers());
		MessageId toConfirm = tokenRecoverer.getMessageToConfirm();
		if (toConfirm != null && toConfirm.id != 0) {
			viewHandler.confirmMessages(toConfirm);
		}
		tokenRecoverer.tokenIsLostVerified();
		manager.freeResources();
		return restartableThread.activate(Consts.CHANNEL_DEAD, Boolean.TRUE);
	}

	/**
	 * Initializes the variables that keep the state of the group/token.
	 *
	 * @param initialView  Initial view of the group.
	 * @param initialToken Initial token of the group.
	 * @return True if the group activities were started, false otherwise.
	 */
	boolean startGroupActivities(InternalView initialView, Token initialToken) {
		Trace.code("ActiveGroupMember.java -> boolean startGroupActivities ( InternalView initialView , Token initialToken )");
		boolean started = true;

		synchronized (this) {
			if (!leaving && viewStatus == NO_VIEW) {
				view = new InternalView(new InternalViewId(initialView.viewId.id, initialView.viewId.installing), initialView.members, initialView.memberIds, initialView.newMembers);
				memberRecoveringToken = 0;
				viewStatus = VIEW_STARTED;
				memberAccepted = false;
				restartableThread = new RestartableThread(this);
				viewHandler = new ViewHandler(thisSenseiGMSMember, initialView);
				thisMemberId = viewHandler.getMyId();

				tokenState = new TokenState(thisMemberId, viewHandler, initialToken);

				eventsDispatcher = new GroupEventsDispatcher(thisMemberId, thisSenseiGMSMember, groupMember);
				messageCenter = new MessageCenter(eventsDispatcher);
				joiningMembers = new JoiningMembersHandler();

				tokenRecoverer = new TokenRecoverer(this, thisSenseiGMSMember, initialView);

				tokenControl = new TokenPassControl();

				Trace.viewReceived(initialView);
				Trace.viewAccepted(initialView, thisMemberId);
			} else {
				started = false;
			}
		}

		return started;
	}

	/**
	 * Ends the member's part in the group: frees its resources, and the application gets
	 * excludedFromGroup.
	 */
	void excludeFromGroup() {
		Trace.code("ActiveGroupMember.java -> void excludeFromGroup ( )");
		synchronized (this) {
			if (viewStatus == NO_VIEW) {
				return;
			}
			viewStatus = NO_VIEW;
			leaving = true;
		}
		Trace.memberExitGroup(thisMemberId);
		tokenRecoverer.freeResources();
		joiningMembers.freeResources();
		viewHandler.freeResources();
		tokenState.freeResources();
		messageCenter.excludedFromGroup();
		restartableThread.end();
	}

	/**
	 * Tells whether a communication from the sender is accepted: the sender must be in the view,
	 * and the tokenRecoverer must accept communications (which restarts its timer).
	 */
	boolean acceptCommunication(int sender) {
		Trace.code("ActiveGroupMember.java -> boolean acceptCommunication ( int sender )");
		return isActive() && CommunicationChannelsManager.contains(view.memberIds, sender) && (sender == thisMemberId || tokenRecoverer.communicationReceived());
	}

	boolean isActive() {
		return viewStatus != NO_VIEW;
	}
}
