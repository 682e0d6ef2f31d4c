/*
 * Adds a no-argument, no-result assumeState operation to the checkpointable operations.
 */
package sensei.middleware.domains;

public interface ExtendedCheckpointableOperations
        extends sensei.middleware.domains.CheckpointableOperations
{
    void assumeState()
        ;

}
