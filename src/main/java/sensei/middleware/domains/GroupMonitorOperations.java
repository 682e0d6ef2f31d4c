/*
 * Joins the monitor and extended checkpointable operation sets, declaring no operation of its own.
 */
package sensei.middleware.domains;

public interface GroupMonitorOperations
        extends sensei.middleware.domains.MonitorOperations, sensei.middleware.domains.ExtendedCheckpointableOperations
{
}
