/*
 * Sends an internal view together with its token to the member linked by a channel. setInfoToSend
 * must supply both before invokeMember. Success needs the remote member's acceptance and a
 * reliable channel.
 */
package sensei.gms;

import sensei.middleware.gms.InternalView;
import sensei.middleware.gms.SenseiGMSMember;
import sensei.middleware.gms.Token;

class SendViewChannelRequester implements ChannelRequester {

    int thisMember;

    InternalView view;

    Token token;

    /** This is the constructor. */
    public SendViewChannelRequester(int thisMember) {
        this.thisMember = thisMember;
    }

    /**
     * invokeMember asserts both values are non-null.
     */
    public void setInfoToSend(InternalView view, Token token) {
        this.view = view;
        this.token = token;
    }

    public boolean invokeMember(CommunicationChannel reliableChannel) {
        boolean result;

        assert ((view != null) && (token != null) && (reliableChannel != null));

        SenseiGMSMember reliableMember = reliableChannel.getLink();
        assert (reliableMember != null);

        try {
            // send the request to the member
            result = reliableMember.receiveView(thisMember, view, token) && reliableChannel.isReliable();
        } catch (Exception exception) {
            // An exception from the remote member is treated as a refusal.
            result = false;
        }

        return result;
    }
}
