package sensei.gms;

import sensei.middleware.gms.MessageId;

/**
 * Requests the start of the confirmation of multicast messages, but sends it only to the self and the first other member.
 */
class WrongConfirmMessagesChannelRequester extends ConfirmMessagesChannelRequester {
	/**
	 * To say how many times the channelsEnumeration was asked to pick up an element.
	 */
	int invocation;

	/**
	 * Creates a new WrongConfirmMessagesChannelRequester object.
	 */
	public WrongConfirmMessagesChannelRequester(int thisMember) {
		super(thisMember);
		Trace.code("WrongConfirmMessagesChannelRequester.java -> WrongConfirmMessagesChannelRequester ( int owner )");
		invocation = 0;
	}

	/**
	 * Set the id of the message to confirm.
	 * <p>
	 * Resets the channels invocation sequence to start from the beginning.
	 *
	 * @param messageIdToConfirm  The id of the message that will be confirmed.
	 */
	public void setMessageIdToConfirm(MessageId messageIdToConfirm) {
		super.setMessageIdToConfirm(messageIdToConfirm);
		Trace.code("WrongConfirmMessagesChannelRequester.java -> void setMessageIdToConfirm ( MessageId messageId )");
		// The counter is reset per message so each confirmation reaches the same member position.
		invocation = 0;
	}

	/**
	 * Invoke the method that is to be executed on the member.
	 * <p>
	 * Only the self and the first other member are invoked.
	 *
	 * @param channel           The channel that enables access to a remote member.
	 * @return                  True unless some remote exception occurs.
	 */
	public boolean invokeMember(CommunicationChannel channel) {
		Trace.code("WrongConfirmMessagesChannelRequester.java -> boolean invokeMember ( CommunicationChannel channel )");
		assert channel != null;
		boolean sent = true;

		if (channel.getLinkId() == thisMember)
			sent = true;
		else
			sent = invocation++ == 0;

		if (sent) sent = super.invokeMember(channel);

		return sent;
	}
}
