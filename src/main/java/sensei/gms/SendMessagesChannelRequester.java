/*
 * Sends a batch of point-to-point messages with their id to the member linked by a channel.
 * setMessagesToSend must run before invokeMember. Success means the remote member accepted the
 * batch and the channel reports itself reliable.
 */
package sensei.gms;

import sensei.middleware.gms.Message;
import sensei.middleware.gms.MessageId;
import sensei.middleware.gms.SenseiGMSMember;

class SendMessagesChannelRequester implements ChannelRequester {

    int thisMember;

    Message[] messages;

    MessageId messageId;

    /** This is the constructor. */
    public SendMessagesChannelRequester(int thisMember) {
        this.thisMember = thisMember;
        messages = null;
        messageId = null;
    }

    /**
     * Stores the references as given; both must be non-null before invokeMember, as its assertion
     * requires.
     */
    public void setMessagesToSend(Message[] messages, MessageId id) {
        this.messages = messages;
        messageId = id;
    }

    public boolean invokeMember(CommunicationChannel reliableChannel) {
        boolean result;

        assert (messages != null) && (messageId != null) && (reliableChannel != null);

        SenseiGMSMember reliableMember = reliableChannel.getLink();

        assert reliableMember != null;
        // isReliable is checked only after the remote call returns true, so a channel that turned
        // unreliable still yields false.
        try {
            // send the request to the member
            result = reliableMember.receivePTPMessages(thisMember, messages, messageId) && reliableChannel.isReliable();
        } catch (Exception exception) {
            result = false;
        }

        return result;
    }
}
