package sensei.middleware.domains;

/**
 * The CoordinatorElector is the interface to be implemented by each 
 * component responsible for electing the coordinator.
 */
public interface CoordinatorElectorOperations
{
  /**
   * candidate, each list entry's fields and the result are all marshalled as Location values.
   */
  int getCoordinator(int candidate, CoordinatorInformation[] knownInformation);
}
