package sensei.domains.utils;

import sensei.middleware.domains.DomainExpulsionReason;

/** 
 * The user of an exit handler. This endpoint's user is the one that
 * wants to perform a voluntary expulsion from the group. 
 */
public interface ExitHandlerUser
{
    /**
     * Informs that the exit has been performed.
     */
    void performExit(boolean immediately);
    /**
     * Informs that the endpoint was excluded without having requested it.
     */
    void unsolicitedExclusion(DomainExpulsionReason reason);
}
