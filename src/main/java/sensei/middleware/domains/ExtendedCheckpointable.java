/*
 * Remote type that joins the ExtendedCheckpointable operations with the Checkpointable interface.
 */
package sensei.middleware.domains;

public interface ExtendedCheckpointable
    extends ExtendedCheckpointableOperations,
            Checkpointable,
            org.omg.CORBA.portable.IDLEntity
{
}
