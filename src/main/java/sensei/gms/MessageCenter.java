package sensei.gms;

import java.util.LinkedList;

import sensei.middleware.gms.InternalView;
import sensei.middleware.gms.Message;
import sensei.middleware.gms.MessageId;

/**
 * Keeps the messages of a member: those that the application asked to send, which go out when
 * the member owns the token, and those received but not yet confirmed, which are delivered in
 * order when confirmed. The view events pass through it too, so that the application gets them
 * in order with the messages.
 */
class MessageCenter {

	/**
	 * Messages to send when the member owns the token: a Message is cast, a PTPMessage goes to
	 * one member.
	 */
	LinkedList messagesQueue;

	/** True while a view is being installed: from its arrival until the member passes the token in it. */
	boolean installingView;

	GroupEventsDispatcher dispatcher;

	/** Received messages waiting for confirmation (ReceivedMessage), in id order. */
	LinkedList unconfirmedMessages;

	/** The id of the last message delivered; (view, 0) when none was in the current view. */
	MessageId lastConfirmed;

	/** A point to point message waiting to be sent. */
	static class PTPMessage {
		int member;
		Message message;

		PTPMessage(int member, Message message) {
			this.member = member;
			this.message = message;
		}
	}

	/** A cast message received, and its sender. */
	static class ReceivedMessage {
		int sender;
		int id;
		Message message;

		ReceivedMessage(int sender, int id, Message message) {
			this.sender = sender;
			this.id = id;
			this.message = message;
		}
	}

	/**
	 * Constructor of MessageCenter
	 * @param dispatcher The dispatcher of the events to the application.
	 */
	public MessageCenter(GroupEventsDispatcher dispatcher) {
		Trace.code("MessageCenter.java -> MessageCenter ( GroupEventsDispatcher dispatcher )");
		this.dispatcher = dispatcher;
		messagesQueue = new LinkedList();
		unconfirmedMessages = new LinkedList();
		installingView = false;
		lastConfirmed = new MessageId(0, 0);
	}

	/**
	 * Called when the member wants to cast a message to the group.
	 * @return true if the message was added to the queue of messages to send.
	 */
	synchronized public boolean castMessage(Message message) {
		Trace.code("MessageCenter.java -> synchronized boolean castMessage ( Message message )");
		return messagesQueue.add(message);
	}

	/**
	 * Called when the member wants to send a message to another member.
	 * @return true if the message was added to the queue of messages to send.
	 */
	synchronized public boolean sendMessage(int member, Message message) {
		Trace.code("MessageCenter.java -> synchronized boolean sendMessage ( int member , Message message )");
		return messagesQueue.add(new PTPMessage(member, message));
	}

	/**
	 * Tells whether the member has messages to send.
	 */
	synchronized public boolean hasMessagesToSend() {
		Trace.code("MessageCenter.java -> synchronized boolean hasMessagesToSend ( )");
		return !messagesQueue.isEmpty();
	}

	/**
	 * Takes the messages to send, if hasMessagesToSend allows it.
	 * @return the messages (Message to cast or PTPMessage), empty if none.
	 */
	synchronized LinkedList takeMessagesToSend() {
		Trace.code("MessageCenter.java -> synchronized LinkedList takeMessagesToSend ( )");
		LinkedList result = new LinkedList();
		if (hasMessagesToSend()) {
			result.addAll(messagesQueue);
			messagesQueue.clear();
		}
		return result;
	}

	/**
	 * Returns the id of the last message delivered.
	 */
	synchronized public MessageId getLastConfirmedMessage() {
		Trace.code("MessageCenter.java -> synchronized MessageId getLastConfirmedMessage ( )");
		return new MessageId(lastConfirmed.view, lastConfirmed.id);
	}

	/**
	 * Keeps cast messages until they are confirmed.
	 * @param sender The member that cast them.
	 * @param messages The messages.
	 * @param firstId The id of the first; the others follow it.
	 * @return false if the messages do not belong to the current view.
	 */
	synchronized boolean messagesReceived(int sender, Message[] messages, MessageId firstId) {
		Trace.code("MessageCenter.java -> synchronized boolean messagesReceived ( int sender , Message [ ] messages , MessageId firstId )");
		if (firstId.view != lastConfirmed.view) {
			return false;
		}
		for (int i = 0; i < messages.length; i++) {
			int id = firstId.id + i;
			if (id > lastConfirmed.id && (unconfirmedMessages.isEmpty() || ((ReceivedMessage) unconfirmedMessages.getLast()).id < id)) {
				unconfirmedMessages.add(new ReceivedMessage(sender, id, messages[i]));
			}
		}
		Trace.messageReceived(new MessageId(firstId.view, firstId.id + messages.length - 1), false);
		return true;
	}

	/**
	 * Delivers the messages received up to the given id.
	 * @return false if the id does not belong to the current view.
	 */
	synchronized boolean messagesConfirmed(MessageId lastId) {
		Trace.code("MessageCenter.java -> synchronized boolean messagesConfirmed ( MessageId lastId )");
		if (lastId.view != lastConfirmed.view) {
			return false;
		}
		while (!unconfirmedMessages.isEmpty() && ((ReceivedMessage) unconfirmedMessages.getFirst()).id <= lastId.id) {
			ReceivedMessage received = (ReceivedMessage) unconfirmedMessages.removeFirst();
			lastConfirmed.id = received.id;
			dispatcher.castMessage(received.sender, received.message);
		}
		Trace.messageReceived(lastId, true);
		return true;
	}

	/**
	 * Delivers a point to point message.
	 */
	synchronized void ptpMessageReceived(int sender, Message message) {
		Trace.code("MessageCenter.java -> synchronized void ptpMessageReceived ( int sender , Message message )");
		dispatcher.ptpMessage(sender, message);
	}

	/**
	 * Called with the first view of the member, in which it was accepted.
	 */
	synchronized void memberAccepted(InternalView view) {
		Trace.code("MessageCenter.java -> synchronized void memberAccepted ( InternalView view )");
		lastConfirmed = new MessageId(view.viewId.id, 0);
		installingView = true;
		dispatcher.memberAccepted(view);
	}

	/**
	 * Called by the synchronizer when a new InternalView arrives: the messages received and not
	 * confirmed in the previous view are discarded, and the view is given to the application.
	 * @param view The new InternalView.
	 * @param lostMembers The members that didn't remain in the new view.
	 * @return true if the view is newer than the current one and was counted.
	 */
	synchronized public boolean newView(InternalView view, int lostMembers[]) {
		Trace.code("MessageCenter.java -> synchronized boolean newView ( InternalView view , int [ ] lostMembers )");
		boolean counted = view.viewId.id > lastConfirmed.view;
		if (counted) {
			unconfirmedMessages.clear();
			lastConfirmed = new MessageId(view.viewId.id, 0);
			installingView = true;
			dispatcher.changingView();
			dispatcher.installView(view, lostMembers);
		}
		return counted;
	}

	/**
	 * Called when the member passed the token in the current view: the view is installed.
	 */
	synchronized void viewInstalled() {
		Trace.code("MessageCenter.java -> synchronized void viewInstalled ( )");
		installingView = false;
	}

	/**
	 * Called when the member left the group or was excluded: the application gets the last
	 * event.
	 */
	synchronized void excludedFromGroup() {
		Trace.code("MessageCenter.java -> synchronized void excludedFromGroup ( )");
		messagesQueue.clear();
		unconfirmedMessages.clear();
		dispatcher.excludedFromGroup();
	}
}
