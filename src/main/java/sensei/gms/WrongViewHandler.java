/*
 * Injects misbehaviour into the view handler's three operations (casting messages, confirming
 * messages and sending views) as chosen by a WrongBehaviour. The constructor copies the behaviour
 * flags and swaps in Wrong* channel requesters for the enabled cases. Each overridden call first
 * runs the inherited logic, then may end the process with System.exit(0). Otherwise, when the call
 * returned false, it installs a fresh faulty requester so later calls keep misbehaving.
 */
package sensei.gms;

import sensei.middleware.gms.InternalView;
import sensei.middleware.gms.Message;
import sensei.middleware.gms.MessageId;
import sensei.middleware.gms.SenseiGMSMember;
import sensei.middleware.gms.Token;

class WrongViewHandler extends ViewHandler{
    /**
     * Read once in the constructor; when true, the process exits as soon as the first castMessages
     * call returns.
     */
    boolean exitAfterMessages;
    boolean exitAfterViews;
    boolean wrongMessageConfirmation;
    WrongBehaviour behaviour;

    public WrongViewHandler(SenseiGMSMember owner, InternalView initialView, WrongBehaviour behaviour) {
        super(owner, initialView);
        Trace.code("WrongViewHandler.java -> WrongViewHandler ( SenseiGMSMember owner , InternalView initialView , WrongBehaviour behaviour" +
                " )");
        exitAfterMessages = behaviour.exitAfterMessagesSent();
        exitAfterViews = behaviour.exitAfterViewSent();
        wrongMessageConfirmation = behaviour.isMessageConfirmationWrong();
        this.behaviour = behaviour;

        // Each inherited requester is replaced only when its matching flag is set, so operations
        // not selected keep their normal behaviour.
        if (behaviour.isMessagesWrong())
            castMessagesChannelRequester = new WrongCastMessagesChannelRequester(thisMember, behaviour.isMessagesSentToAllButOne());
        if (behaviour.isViewWrong())
            sendViewChannelRequester = new WrongSendViewChannelRequester(thisMember, behaviour.isViewSentToAllButOne());
        if (wrongMessageConfirmation)
            confirmMessagesChannelRequester = new WrongConfirmMessagesChannelRequester(thisMember);
    }

    @Override
    public boolean castMessages(Message[] messages, MessageId messageId) {
        Trace.code("WrongViewHandler.java -> boolean castMessages ( Message [ ] messages , MessageId messageId )");
        boolean castMessages = super.castMessages(messages, messageId);
        // Exit code 0 ends the JVM whether or not the cast succeeded, so the member disappears
        // right after sending.
        if (exitAfterMessages)
            System.exit(0);
        // A failed cast gets a newly built faulty requester.
        if (!castMessages && behaviour.isMessagesWrong())
            castMessagesChannelRequester = new WrongCastMessagesChannelRequester(thisMember, behaviour.isMessagesSentToAllButOne());
        return castMessages;
    }

    @Override
    public boolean confirmMessages(MessageId messageId) {
        Trace.code("WrongViewHandler.java -> boolean confirmMessages ( MessageId messageId )");
        boolean confirmMessages = super.confirmMessages(messageId);
        if (wrongMessageConfirmation)
            System.exit(0);
        if (!confirmMessages && wrongMessageConfirmation)
            confirmMessagesChannelRequester = new WrongConfirmMessagesChannelRequester(thisMember);
        return confirmMessages;
    }

    @Override
    public boolean sendView(InternalView newView, Token viewToken) {
        Trace.code("WrongViewHandler.java -> boolean sendView ( InternalView view , Token viewToken )");
        boolean sendView = super.sendView(newView, viewToken);
        // Exits after the inherited send returns, whatever its result.
        if (exitAfterViews)
            System.exit(0);
        if (!sendView && behaviour.isViewWrong())
            sendViewChannelRequester = new WrongSendViewChannelRequester(thisMember, behaviour.isViewSentToAllButOne());
        return sendView;
    }
}
