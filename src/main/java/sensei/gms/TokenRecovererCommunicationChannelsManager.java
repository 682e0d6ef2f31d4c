package sensei.gms;

import sensei.middleware.gms.InternalView;
import sensei.middleware.gms.InternalViewId;
import sensei.middleware.gms.MessageId;
import sensei.middleware.gms.SenseiGMSMember;

class TokenRecovererCommunicationChannelsManager extends CommunicationChannelsManager {

    /** This is the constructor. */
    public TokenRecovererCommunicationChannelsManager(SenseiGMSMember thisMember, InternalView view) {
        super(thisMember, view);
    }

    /**
     * Make a token recovery request to take place on every member according to this manager.
     */
    public boolean sendRequestToGenerateToken(InternalViewId viewId, MessageId messageId, OutBoolean processLastMessage) {
        AllowTokenRecoveryChannelRequester requester;

        // The request goes out on every channel before the answer is read, and getAnswer also
        // fills processLastMessage; every member gets the same messageId.
        requester = new AllowTokenRecoveryChannelRequester(thisMember, viewId, messageId);
        makeRequestToEveryChannel(requester);

        return requester.getAnswer(processLastMessage);
    }
}
