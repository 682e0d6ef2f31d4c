package sensei.gmns;

/**
 * Callbacks reporting the local GMNS replica's life in the replicated object: joining, replica
 * renumbering, exclusion, state transfer from another replica or from a backup, and remote
 * messages.
 */
public interface GMNSAutoObserver {
	/**
	 * This method is called when the local replica joins the replicated
	 * object.
	 * @param replica the replica of the local GMNS object.
	 */
	public void joined(int replica);

	/**
	 * This method is called when the replica number of the local replica
	 * joins has changed.
	 * @param replica the new replica number of the local GMNS object.
	 */
	public void changedReplicaNumber(int replica);

	/**
	 * This method is called by a replica when he has been excluded from the
	 * replicated object.
	 */
	public void excluded();

	/**
	 * This method is called by a replica. Thrown when a replica requests
	 * the state information from another replica.
	 */
	public void receivingState();

	/**
	 * This method is called by a replica when it reads its own state
	 * information from a backup.
	 */
	public void readingStateFromBackup();

	/**
	 * This method is called by a replica when it has received the state
	 * information.
	 * @param backup  is the backup object that is used.
	 */
	public void stateReceived(PersistenceHandler backup);

	/**
	 * This method is called by a replica when remote messaging is received.
	 * @param message is a printable representation of the message.
	 */
	public void message(String message);
}
