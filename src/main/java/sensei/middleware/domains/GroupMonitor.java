/*
 * Merges the monitor and extended checkpointable interfaces into one CORBA interface, adding no
 * operations.
 */
package sensei.middleware.domains;

public interface GroupMonitor
        extends GroupMonitorOperations, sensei.middleware.domains.Monitor, sensei.middleware.domains.ExtendedCheckpointable, org.omg.CORBA.portable.IDLEntity
{
}
