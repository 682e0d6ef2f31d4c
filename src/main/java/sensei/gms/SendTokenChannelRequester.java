/*
 * Passes this member's token to the member linked by a channel. setTokenToSend must run first. The
 * result is true only when the remote member accepts the token and the channel is reliable.
 */
package sensei.gms;

import sensei.middleware.gms.SenseiGMSMember;
import sensei.middleware.gms.Token;

class SendTokenChannelRequester implements ChannelRequester {

    int thisMember;

    Token token;

    /** This is the constructor. */
    public SendTokenChannelRequester(int thisMember) {
        this.thisMember = thisMember;
    }

    /**
     * Must be set to a non-null token before invokeMember.
     */
    public void setTokenToSend(Token token) {
        this.token = token;
    }

    public boolean invokeMember(CommunicationChannel reliableChannel) {
        boolean result;

        assert (token != null) && (reliableChannel != null);

        SenseiGMSMember reliableMember = reliableChannel.getLink();

        assert (reliableMember != null);
        try {
            // send the request to the member
            result = reliableMember.receiveToken(thisMember, token) && reliableChannel.isReliable();
        } catch (Exception exception) {
            // Remote failures are reported as false, not thrown.
            result = false;
        }

        return result;
    }
}
