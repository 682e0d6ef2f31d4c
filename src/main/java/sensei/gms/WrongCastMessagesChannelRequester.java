package sensei.gms;

import sensei.middleware.gms.Message;
import sensei.middleware.gms.MessageId;

/**
 * Requests the start of the send of multicast messages, but only to part of the group.
 */
class WrongCastMessagesChannelRequester extends CastMessagesChannelRequester {
	/**
	 * To say how many times the channelsEnumeration was asked to pick up an element.
	 */
	int invocation;

	/**
	 * To say whether the send of messages should be done to all but one other member or
	 * to the self and a single other member.
	 */
	boolean sendToAllButOne;

	/**
	 * Creates a new WrongCastMessagesChannelRequester object.
	 *
	 * @param thisMember         Identification of this member.
	 * @param sendToAllButOne    Set to true so that the messages skip the first other member or
	 *                           to false so that they reach only the self and the first other member.
	 */
	public WrongCastMessagesChannelRequester(int thisMember, boolean sendToAllButOne) {
		super(thisMember);
		Trace.code("WrongCastMessagesChannelRequester.java -> WrongCastMessagesChannelRequester ( int owner , boolean sendToAllButOne )");
		this.sendToAllButOne = sendToAllButOne;
		invocation = 0;
	}

	/**
	 * Set the messages that will be send by the member and the id of the first of them.
	 * <p>
	 * Resets the channels invocation sequence to start from the beginning.
	 *
	 * @param messages       The messages that will be send to the group.
	 * @param messageId      The id of the first message; the others follow it.
	 */
	public void setMessagesToSend(Message messages[], MessageId messageId) {
		Trace.code("WrongCastMessagesChannelRequester.java -> void setMessagesToSend ( Message [ ] messages , MessageId messageId )");

		super.setMessagesToSend(messages, messageId);
		// The counter is reset after the base call so every new batch treats the same first other
		// member specially. Without the reset the choice would drift between sends.
		invocation = 0;
	}

	/**
	 * Invoke the method that is to be executed on the member.
	 * <p>
	 * The self is always invoked; the first other member is invoked only if sendToAllButOne is false,
	 * the remaining ones only if it is true.
	 *
	 * @param channel           The channel that enables access to a remote member.
	 * @return                  True unless some remote exception occurs.
	 */
	public boolean invokeMember(CommunicationChannel channel) {
		Trace.code("WrongCastMessagesChannelRequester.java -> boolean invokeMember ( CommunicationChannel channel )");
		assert channel != null;
		boolean sent = false;

		// The self channel does not advance the counter, so the "first other member" is the first
		// non-self channel in enumeration order.
		if (channel.getLinkId() == thisMember)
			sent = true;
		else
			if (invocation++ == 0)
				sent = !sendToAllButOne;
			else
				sent = sendToAllButOne;

		// Skipped channels never reach the base class and report false.
		if (sent) sent = super.invokeMember(channel);

		return sent;
	}
}
