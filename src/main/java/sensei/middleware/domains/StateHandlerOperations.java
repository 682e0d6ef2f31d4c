package sensei.middleware.domains;

/** The operations of the <tt>StateHandler</tt> interface.
 */
abstract public interface StateHandlerOperations
	extends BasicStateHandlerOperations
{
	/** Synchronizes a phase of the state transfer with another replica.
	 * 
	 * @param location The id of the replica with which this replica is transferring state.
	 * @param phaseCoordination The phase coordination object used for the current transfer operation. 
	 * @see sensei.middleware.domains.StateHandlerBaseImpl
	 */
	public void syncTransfer(int location, PhaseCoordinationHolder phaseCoordination);

	/** Interrupts an ongoing state transfer.
	 * 
	 * @param phaseCoordination The phase coordination object used for the current transfer operation.
	 */
	public void interruptTransfer(PhaseCoordinationHolder phaseCoordination);

	/**
	 * Continues an ongoing state transfer.
	 * @param locations the ids of the replicas with which this replica is transferring state.
	 * @param phaseCoordination The phase coordination object used for the current transfer operation.
	 * @param continuationInformation The phase coordination describing the continuation.
	 * @see sensei.middleware.domains.StateHandlerBaseImpl
	 */
	public void continueTransfer(int[] locations, PhaseCoordinationHolder phaseCoordination
            , PhaseCoordination continuationInformation);
} // interface StateHandlerOperations
