package sensei.gms;

import sensei.middleware.gms.InternalView;
import sensei.middleware.gms.InternalViewId;
import sensei.middleware.gms.MessageId;
import sensei.middleware.gms.SenseiGMSMember;
import sensei.util.Timer;
import sensei.util.TimerListener;

/**
 * Starts token recovery when no communication arrives within RECOVER_TOKEN_PERIOD; each accepted
 * communication restarts the timer unless stopped.
 */
class TokenRecoverer implements TimerListener {

    SenseiGMSMember thisMember;

    ActiveGroupMember activeGroupMember;

    /** The view to recover the token. */
    InternalView view;

    /**
     * Identifies which message is awaiting for token confirmation by the new token manager. If <code>null</code> there is no message awaiting.
     */
    MessageId messageIdToConfirm;

    /** Tells whether the token recoverer process was suspended or not. */
    boolean stopped;

    /** Tells whether received communications are accepted; false while a token loss is being verified. */
    boolean acceptCommunications;

    /** Channel manager used to send the request to generate tokens. */
    TokenRecovererCommunicationChannelsManager channelsManager;

    /** Utility to periodically verify if any operation which requires a token has been blocked. */
    Timer timer;

    /** Time waited before the process of token recovery to be started. */
    final static long RECOVER_TOKEN_PERIOD = Consts.RECOVER_TOKEN_PERIOD;

    /** This is the constructor. */
    public TokenRecoverer(ActiveGroupMember activeMember, SenseiGMSMember thisMember, InternalView view) {
        this.thisMember = thisMember;
        this.activeGroupMember = activeMember;
        this.view = view;

        channelsManager = null;
        messageIdToConfirm = null;
        stopped = false;
        acceptCommunications = true;
        timer = new Timer(this, RECOVER_TOKEN_PERIOD, 0L);

        timer.start();
    }

    public synchronized void freeResources() {
        if (isValidObject()) {
            timer.release();

            if (channelsManager != null) {
                channelsManager.freeResources();
            }

            this.activeGroupMember = null;
            this.view = null;
            this.channelsManager = null;
            this.timer = null;
            this.messageIdToConfirm = null;
        }
    }

    public synchronized boolean verifyTokenIsLost(CommunicationChannelsManager channelsManager) {
        // Only the manager created by the latest timer expiry may proceed; stop, freeResources and
        // accepted communications clear channelsManager, which invalidates older rounds.
        // Communications are then refused until tokenIsLostVerified.
        boolean proceedTokenRecovery = (channelsManager == this.channelsManager) && (channelsManager != null);

        if (proceedTokenRecovery) {
            this.acceptCommunications = false;
        }

        return proceedTokenRecovery;
    }

    public synchronized void tokenIsLostVerified() {
        acceptCommunications = true;
    }

    public synchronized MessageId getMessageToConfirm() {
        assert isValidObject();

        return messageIdToConfirm;
    }

    public synchronized void stop() {
        assert isValidObject();

        stopped = true;
        // Clearing the manager makes an in-flight timerExpired round skip declaring the token
        // lost.
        channelsManager = null;
        timer.stop();
    }

    public synchronized void resume() {
        assert isValidObject();

        if (stopped) {
            stopped = false;
            timer.restart();
        }
    }

    public synchronized boolean communicationReceived() {
        assert isValidObject();

        // A refused communication leaves the timer and the pending round untouched, and the caller
        // gets false.
        if (acceptCommunications) {
            channelsManager = null;
            if (!stopped) {
                timer.restart();
            }
        }

        return acceptCommunications;
    }

    public synchronized boolean communicationReceived(InternalView view) {
        if (acceptCommunications) {
            channelsManager = null;
            this.view = view;
            communicationReceived();
        }

        return acceptCommunications;
    }

    public boolean timerExpired() {
        boolean result = true;
        TokenRecovererCommunicationChannelsManager localChannelsManager;
        InternalViewId localViewId;
        OutBoolean processLastMessage;

        // View and manager are captured under the lock, and the remote request runs unlocked, so
        // communications arriving meanwhile can cancel this round.
        synchronized (this) {
            localChannelsManager = new TokenRecovererCommunicationChannelsManager(thisMember, view);
            localViewId = new InternalViewId(view.viewId.id, view.viewId.installing);
            channelsManager = localChannelsManager;
            timer.stop();
        }

        processLastMessage = new OutBoolean();
        // Passed as an out parameter to the request; set to null unless the members disagree on
        // the last message, meaning no message awaits confirmation.
        messageIdToConfirm = new MessageId(0, 0);

        if (localChannelsManager.sendRequestToGenerateToken(localViewId, messageIdToConfirm, processLastMessage)) {
            // A different manager means this round was cancelled during the request, so the timer
            // is armed again instead, unless the recoverer is stopped or freed.
            if (localChannelsManager == channelsManager) {
                if (!processLastMessage.value) {
                    messageIdToConfirm = null;
                }
                result = activeGroupMember.tokenLost(localChannelsManager);
            } else {
                rearmTimer();
                result = true;
            }
        } else {
            // The request failed; the timer is armed to retry after another period.
            rearmTimer();
            result = true;
        }

        return result;
    }

    /** Arms the timer for another period, unless the recoverer is stopped or freed. */
    synchronized void rearmTimer() {
        if (!stopped && isValidObject()) {
            timer.start();
        }
    }

    boolean isValidObject() {
        return timer != null;
    }
}
