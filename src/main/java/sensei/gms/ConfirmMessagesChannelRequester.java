package sensei.gms;

import sensei.middleware.gms.MessageId;
import sensei.middleware.gms.SenseiGMSMember;

/**
 * Confirms to a member the messages cast up to a given id, which the member then delivers.
 *
 * @see CastMessagesChannelRequester
 */
class ConfirmMessagesChannelRequester implements ChannelRequester {

	int thisMember;
	MessageId messageId;

	/**
	 * Constructor of ConfirmMessagesChannelRequester
	 * @param thisMember this member's id
	 */
	public ConfirmMessagesChannelRequester(int thisMember) {
		Trace.code("ConfirmMessagesChannelRequester.java -> ConfirmMessagesChannelRequester ( int thisMember )");
		this.thisMember = thisMember;
		messageId = null;
	}

	/**
	 * Sets the id of the last message confirmed by the next requests.
	 */
	public void setMessageIdToConfirm(MessageId messageId) {
		Trace.code("ConfirmMessagesChannelRequester.java -> void setMessageIdToConfirm ( MessageId messageId )");
		this.messageId = messageId;
	}

	public boolean invokeMember(CommunicationChannel channel) {
		Trace.code("ConfirmMessagesChannelRequester.java -> boolean invokeMember ( CommunicationChannel channel )");
		assert (messageId != null) && (channel != null);

		SenseiGMSMember link = channel.getLink();
		boolean result;

		try {
			result = link.confirmMessages(thisMember, messageId) && channel.isReliable();
		} catch (Exception e) {
			result = false;
			Trace.handledException(e);
		}
		return result;
	}
}
