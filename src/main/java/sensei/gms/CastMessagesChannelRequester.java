package sensei.gms;

import sensei.middleware.gms.Message;
import sensei.middleware.gms.MessageId;
import sensei.middleware.gms.SenseiGMSMember;

/**
 * Sends the messages that the token owner casts to a member; they are delivered once confirmed.
 *
 * @see ConfirmMessagesChannelRequester
 */
class CastMessagesChannelRequester implements ChannelRequester {

	int thisMember;
	Message[] messages;
	MessageId messageId;

	/**
	 * Constructor of CastMessagesChannelRequester
	 * @param thisMember this member's id
	 */
	public CastMessagesChannelRequester(int thisMember) {
		Trace.code("CastMessagesChannelRequester.java -> CastMessagesChannelRequester ( int thisMember )");
		this.thisMember = thisMember;
		messages = null;
		messageId = null;
	}

	/**
	 * Sets the messages sent by the next requests.
	 * @param messages The messages to cast.
	 * @param messageId The id of the first message; the others follow it.
	 */
	public void setMessagesToSend(Message[] messages, MessageId messageId) {
		Trace.code("CastMessagesChannelRequester.java -> void setMessagesToSend ( Message [ ] messages , MessageId messageId )");
		this.messages = messages;
		this.messageId = messageId;
	}

	public boolean invokeMember(CommunicationChannel channel) {
		Trace.code("CastMessagesChannelRequester.java -> boolean invokeMember ( CommunicationChannel channel )");
		assert (messages != null) && (messageId != null) && (channel != null);

		SenseiGMSMember link = channel.getLink();
		boolean result;

		try {
			result = link.receiveMessages(thisMember, messages, messageId) && channel.isReliable();
		} catch (Exception e) {
			result = false;
			Trace.handledException(e);
		}
		return result;
	}
}
