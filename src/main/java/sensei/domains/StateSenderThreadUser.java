package sensei.domains;

/**
 * <br>What: implemented by entities using the {@link StateSenderThread}</br>
 * <br>Protocols: State sender side state transfer</br>
 **/
interface StateSenderThreadUser {

  /** Tells semantics of message S consistency. */
  public boolean hasStrongSTMessageConsistency();

  /**
   * Receives the SubgroupException that ended the sender thread's run loop.
   */
  public void stateTransferThreadSubgroupError(SubgroupException se);
}
