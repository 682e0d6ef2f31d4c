package sensei.middleware.domains;

/**
 * A checkpointable replica (thus save/restore of state) --- 
 * does not deal with the automated transfer of state between group members itself
 */

public interface CheckpointableOperations  extends sensei.middleware.gms.GroupMemberOperations
{


  /** Checkpointable specific methods */
  sensei.middleware.domains.State getState ();
  /**
   * Pairs with getState: the state is saved and restored directly, with no phase coordination
   * holder as in BasicStateHandler.
   */
  void setState (sensei.middleware.domains.State domainSpecificState);
} // interface CheckpointableOperations
