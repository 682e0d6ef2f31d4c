package sensei.gms;

import java.util.LinkedList;

import sensei.middleware.gms.InternalView;
import sensei.middleware.gms.Message;

/**
 * The WrongMessageCenter class deals with multicast messages delivery. It has the operations to control the invocation
 * of messages delivery to the message recipient object.
 */
class WrongMessageCenter extends MessageCenter {
	/**
	 * List used to save the messages that will be sent in the next view.
	 */
	LinkedList nextMessages;

	/**
	 * Member that indicates that messages are only reported as pending to send
	 * while a view is being installed.
	 */
	boolean delayToFlush;

	/**
	 * Member that indicates that the send of messages should be delayed until the next view.
	 */
	boolean delayToNextView;

	/**
	 * Creates a new WrongMessageCenter object.
	 *
	 * @param dispatcher     The events dispatcher for the application.
	 * @param behaviour      The kind of wrongness that affects the member  send of messages.
	 */
	public WrongMessageCenter(GroupEventsDispatcher dispatcher, WrongBehaviour behaviour) {
		super(dispatcher);
		Trace.code("WrongMessageCenter.java -> WrongMessageCenter ( GroupEventsDispatcher dispatcher , WrongBehaviour behaviour )");

		delayToNextView = false;
		nextMessages = null;
		delayToFlush = false;

		if (behaviour.delaySendOfMessagesToNextView()) {
			delayToNextView = true;
			// The holding list exists only in this mode, and castMessage relies on it when
			// delayToNextView is set.
			nextMessages = new LinkedList();
		}

		if (behaviour.delaySendOfMessagesToFlush())
			delayToFlush = true;
	}

	/**
	 * Called when the member wants to send a multicast message to the group.
	 * <p>
	 * If the send is delayed to the next view, the message is kept aside.
	 *
	 * @param message  The message the member will send to the group.
	 * @return         true if the message was added to the sending queue.
	 */
	synchronized public boolean castMessage(Message message) {
		boolean added = false;

		Trace.code("WrongMessageCenter.java -> synchronized boolean castMessage ( Message message )");
		if (delayToNextView) {
			// A held message returns false, so callers see it as not added to the sending queue.
			nextMessages.add(message);
		}
		else added = super.castMessage(message);

		return added;
	}

	/**
	 * Returns if the member has any messages to send.
	 * Returns 'false' while delaying to flush and no view is being installed.
	 *
	 * @return 'true' if the member has a message send request, 'false' otherwise.
	 */
	synchronized public boolean hasMessagesToSend() {
		boolean hasMessages = false;

		Trace.code("WrongMessageCenter.java -> synchronized boolean hasMessagesToSend ( )");
		// While delaying to flush, pending messages are reported only while a view is being
		// installed.
		if (delayToFlush && !installingView)
			hasMessages = false;
		else
			hasMessages = super.hasMessagesToSend();

		return hasMessages;
	}

	/**
	 * Called by the synchronizer when a new InternalView arrives.
	 * <p>
	 * If the send of messages is delayed to the next view, the messages kept aside become the queue of messages
	 * to send.
	 *
	 * @param view           The new InternalView that was installed.
	 * @param lostMembers    The members that didn't remain active on the new InternalView.
	 * @return               The result of the base class processing of the view.
	 */
	synchronized public boolean newView(InternalView view, int lostMembers[]) {
		boolean mustCount = true;
		Trace.code("WrongMessageCenter.java -> synchronized boolean newView ( InternalView view , int [ ] leavingMembers )");
		mustCount = super.newView(view, lostMembers);

		// The swap happens only when the base class counted the view. The held messages become the
		// queue, and whatever the old queue still holds moves to the holding list until the
		// following view.
		if (mustCount && delayToNextView) {
			LinkedList tmp = messagesQueue;
			messagesQueue = nextMessages;
			nextMessages = tmp;
		}

		return mustCount;
	}
}
