package sensei.domains.utils;

import java.util.Timer;
import java.util.TimerTask;

import sensei.middleware.domains.DomainExpulsionReason;
import sensei.middleware.gms.GroupHandler;

/**
 * Handles a normal exit of this endpoint of the group. Used to perform
 * a voluntary expulsion from the group.
 */
public class ExitHandler extends TimerTask
{

    // Attributes

    /* The user of this handler. */
    ExitHandlerUser user;

    /** The group handler */
    GroupHandler handler;

    // The following attributes are used during expulsion.

    /* The timer used to controll the expulsion execution. */
    Timer timer;
    /* Is the expulsion in course? */
    boolean leaving;
    /* Is the endpoint out of the group? */
    boolean left;

    // Constructors

    /**
     * Main constructor.
     *
     * @param user this handler's host.
     */
    public ExitHandler(ExitHandlerUser user)
    { this.user=user; }

    // Methods

    /**
     * Initiates the expulsion procedure.
     *
     * @param timeout max allowed timing until the endpoint is
     * declared crashed.
     */
    public void initExitProcedure(int timeout)throws Exception
    {
        if( handler==null ) // not yet accepted in the group
            user.performExit(true);
        else
        {
            leaving = true;
            left = false;
            // A TimerTask can be scheduled only once, so this handler supports a single timed
            // exit. The timer thread is not a daemon and keeps running until it is cancelled.
            timer = new Timer(false);
            // The timeout is armed before leaveGroup, so an exclusion that arrives during the call
            // finds leaving set and a timer to cancel.
            timer.schedule(this,timeout);
            handler.leaveGroup();
        }
    }

    /**
     * The expulsion timed out. This member is not able to leave the
     * group normally.
     */
    public void run()
    {
        boolean report;
        synchronized(this)
        {
            // The flags are read and reset together, so only one of run and excludedFromGroup
            // reports the exit.
            report = leaving && !left;
            leaving = false;
            left = true;
        }
        timer.cancel();
        if( report ) user.performExit(false);
    }

    /**
     * Pre-condition to accept an expulsion procedure.
     */
    public void acceptedInGroup(GroupHandler handler)
    { this.handler=handler; }

    /**
     * Invoked when the endpoint is expelled.
     *
     * @param reason the reason of the expulsion.
     */
    public void excludedFromGroup(DomainExpulsionReason reason)
    {
        boolean left, leaving;
        synchronized(this)
        {
            left=this.left;
            leaving=this.leaving;
            this.leaving = false;
            this.left = true;
        }
        if( !left ) // ignored if the exit already timed out
        {
            // Cancelling stops run from reporting a crash after a normal exit. If no exit was
            // requested, the exclusion is reported as unsolicited.
            if( leaving && (handler!=null) )
            {
                timer.cancel();
                user.performExit(true);
            }
            else
                user.unsolicitedExclusion(reason);
        }
    }
}
