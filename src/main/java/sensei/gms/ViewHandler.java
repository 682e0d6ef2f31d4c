package sensei.gms;

import java.util.ArrayList;

import sensei.middleware.gms.InternalView;
import sensei.middleware.gms.InternalViewId;
import sensei.middleware.gms.Message;
import sensei.middleware.gms.MessageId;
import sensei.middleware.gms.SenseiGMSMember;
import sensei.middleware.gms.Token;

/**
 * Keeps the channels to the members of the current view, and to the members joining it, and
 * makes on them the requests of the token owner: casting and confirming messages, sending
 * point to point messages, views and the token.
 */
class ViewHandler extends CommunicationChannelsManager {

	CastMessagesChannelRequester castMessagesChannelRequester;
	SendViewChannelRequester sendViewChannelRequester;
	ConfirmMessagesChannelRequester confirmMessagesChannelRequester;
	SendTokenChannelRequester sendTokenChannelRequester;
	SendMessagesChannelRequester sendMessagesChannelRequester;

	/** Ids given to the members added since the last view. */
	ArrayList newMembers;

	/** The highest member id known; new members get the following ones. */
	int lastMemberId;

	/**
	 * Constructor of ViewHandler
	 * @param owner This member.
	 * @param initialView The first view of this member.
	 */
	public ViewHandler(SenseiGMSMember owner, InternalView initialView) {
		super(owner, initialView);
		Trace.code("ViewHandler.java -> ViewHandler ( SenseiGMSMember owner , InternalView initialView )");
		castMessagesChannelRequester = new CastMessagesChannelRequester(thisMember);
		sendViewChannelRequester = new SendViewChannelRequester(thisMember);
		confirmMessagesChannelRequester = new ConfirmMessagesChannelRequester(thisMember);
		sendTokenChannelRequester = new SendTokenChannelRequester(thisMember);
		sendMessagesChannelRequester = new SendMessagesChannelRequester(thisMember);
		newMembers = new ArrayList();
		lastMemberId = 0;
		updateLastMemberId(initialView);
	}

	/**
	 * Returns this member's id.
	 */
	public int getMyId() {
		Trace.code("ViewHandler.java -> int getMyId ( )");
		return thisMember;
	}

	/**
	 * Casts the messages to every member.
	 * @return false if some member failed.
	 */
	public boolean castMessages(Message[] messages, MessageId messageId) {
		Trace.code("ViewHandler.java -> boolean castMessages ( Message [ ] messages , MessageId messageId )");
		castMessagesChannelRequester.setMessagesToSend(messages, messageId);
		return makeRequestToEveryChannel(castMessagesChannelRequester);
	}

	/**
	 * Confirms to every member the messages up to the given id.
	 * @return false if some member failed.
	 */
	public boolean confirmMessages(MessageId messageId) {
		Trace.code("ViewHandler.java -> boolean confirmMessages ( MessageId messageId )");
		confirmMessagesChannelRequester.setMessageIdToConfirm(messageId);
		return makeRequestToEveryChannel(confirmMessagesChannelRequester);
	}

	/**
	 * Sends point to point messages to a member.
	 * @return false if the member is not reachable or failed.
	 */
	public boolean sendMessages(int member, Message[] messages, MessageId messageId) {
		Trace.code("ViewHandler.java -> boolean sendMessages ( int member , Message [ ] messages , MessageId messageId )");
		CommunicationChannel channel = getChannel(member);
		sendMessagesChannelRequester.setMessagesToSend(messages, messageId);
		return (channel != null) && channel.invoke(sendMessagesChannelRequester) && channel.waitChannel();
	}

	/**
	 * Sends the view and its token to the members of the view: to the joining ones last, so that
	 * they have it only if the group has it, should this member fail meanwhile.
	 * @return false if some member of the view failed.
	 */
	public boolean sendView(InternalView view, Token token) {
		Trace.code("ViewHandler.java -> boolean sendView ( InternalView view , Token token )");
		sendViewChannelRequester.setInfoToSend(view, token);
		boolean sent = makeRequest(sendViewChannelRequester, without(view.memberIds, view.newMembers));
		return makeRequest(sendViewChannelRequester, view.newMembers) && sent;
	}

	/**
	 * Passes the token to the next member in the ring that takes it, in the order of the ids. A
	 * view that arrives meanwhile (the token may go on fast) waits for the pass to end, as it may
	 * free the channel in use.
	 * @return false if no other member took it.
	 */
	public synchronized boolean sendToken(Token token) {
		Trace.code("ViewHandler.java -> boolean sendToken ( Token token )");
		CommunicationChannel[] ring = getChannels(null);
		int first = 0;

		while (first < ring.length && ring[first].getLinkId() <= thisMember) {
			first++;
		}
		sendTokenChannelRequester.setTokenToSend(token);
		for (int i = 0; i < ring.length; i++) {
			CommunicationChannel channel = ring[(first + i) % ring.length];
			if (channel.getLinkId() != thisMember && channel.invoke(sendTokenChannelRequester) && channel.waitChannel()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Adds channels to members that join the group, giving them new ids.
	 */
	public synchronized void addNewChannels(SenseiGMSMember[] members) {
		Trace.code("ViewHandler.java -> void addNewChannels ( SenseiGMSMember [ ] members )");
		for (int i = 0; i < members.length; i++) {
			int id = ++lastMemberId;
			channels.add(new CommunicationChannel(members[i], id, CHANNELS_THREAD_GROUP));
			newMembers.add(Integer.valueOf(id));
		}
	}

	/**
	 * Tells whether a member failed, so that a view without it is needed.
	 */
	public boolean faultyMembersToCommunicate() {
		Trace.code("ViewHandler.java -> boolean faultyMembersToCommunicate ( )");
		return getFailedMembers().length > 0;
	}

	/**
	 * Makes the channels to some members fail, so that the next view leaves them out.
	 */
	void excludeMembers(int[] members) {
		Trace.code("ViewHandler.java -> void excludeMembers ( int [ ] members )");
		CommunicationChannel[] failed = getChannels(members);
		for (int i = 0; i < failed.length; i++) {
			failed[i].freeResources();
		}
	}

	/**
	 * Builds the next view: the members whose channels are reliable, the new ones included.
	 * @param viewId The id of the new view.
	 * @param withoutMe true to leave this member out of it.
	 */
	synchronized InternalView getNextView(int viewId, boolean withoutMe) {
		Trace.code("ViewHandler.java -> synchronized InternalView getNextView ( int viewId , boolean withoutMe )");
		ArrayList members = new ArrayList();
		for (int i = 0; i < channels.size(); i++) {
			CommunicationChannel channel = (CommunicationChannel) channels.get(i);
			if (channel.isReliable() && !(withoutMe && channel.getLinkId() == thisMember)) {
				members.add(channel);
			}
		}
		InternalView view = new InternalView(new InternalViewId(viewId, 0), new SenseiGMSMember[members.size()], new int[members.size()], null);
		ArrayList joined = new ArrayList();
		for (int i = 0; i < view.members.length; i++) {
			CommunicationChannel channel = (CommunicationChannel) members.get(i);
			view.members[i] = channel.getLink();
			view.memberIds[i] = channel.getLinkId();
			if (newMembers.contains(Integer.valueOf(view.memberIds[i]))) {
				joined.add(Integer.valueOf(view.memberIds[i]));
			}
		}
		view.newMembers = new int[joined.size()];
		for (int i = 0; i < view.newMembers.length; i++) {
			view.newMembers[i] = ((Integer) joined.get(i)).intValue();
		}
		return view;
	}

	/**
	 * Takes a new view: the channels to members out of it are freed, channels to members new to
	 * this member are created. A channel that failed stays failed.
	 */
	synchronized void installView(InternalView view) {
		Trace.code("ViewHandler.java -> void installView ( InternalView view )");
		for (int i = channels.size() - 1; i >= 0; i--) {
			CommunicationChannel channel = (CommunicationChannel) channels.get(i);
			if (!contains(view.memberIds, channel.getLinkId())) {
				channel.freeResources();
				channels.remove(i);
			}
		}
		for (int i = 0; i < view.memberIds.length; i++) {
			if (getChannel(view.memberIds[i]) == null) {
				int position = 0;
				while (position < channels.size() && ((CommunicationChannel) channels.get(position)).getLinkId() < view.memberIds[i]) {
					position++;
				}
				channels.add(position, new CommunicationChannel(view.members[i], view.memberIds[i], CHANNELS_THREAD_GROUP));
			}
		}
		newMembers.clear();
		updateLastMemberId(view);
	}

	void updateLastMemberId(InternalView view) {
		Trace.code("ViewHandler.java -> void updateLastMemberId ( InternalView view )");
		for (int i = 0; i < view.memberIds.length; i++) {
			if (view.memberIds[i] > lastMemberId) {
				lastMemberId = view.memberIds[i];
			}
		}
	}
}
