/*
 * Asks the member at the far end of a channel to recover the token for this member's id. It
 * succeeds only if that call returns true and the channel is reliable.
 */
package sensei.gms;

import sensei.middleware.gms.SenseiGMSMember;

class RecoverTokenChannelRequester implements ChannelRequester {

    int thisMember;

    /** This is the constructor. */
    public RecoverTokenChannelRequester(int myId) {
        this.thisMember = myId;
    }

    public boolean invokeMember(CommunicationChannel reliableChannel) {
        boolean result;

        assert reliableChannel != null;

        SenseiGMSMember reliableMember = reliableChannel.getLink();

        assert reliableMember != null;
        try {
            // send the request to the member
            result = reliableMember.recoverToken(thisMember) && reliableChannel.isReliable();
        } catch (Exception exception) {
            // Any failure of the remote call counts as a failed request instead of propagating.
            result = false;
        }

        return result;
    }
}
