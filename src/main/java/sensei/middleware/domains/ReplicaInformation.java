package sensei.middleware.domains;

/** An item related to the configuration of a replica group. This consists of a unique 
 * id followed by a list of ids to be used by the replica with id "replicaId".
 */
public final class ReplicaInformation
	implements org.omg.CORBA.portable.IDLEntity
{
	/** The id of a replica in a replica group
	 * @see GroupMemberIdHelper
	 */
	public int replicaId;

	/** A sequence of ids of replicas in the replica group.
	 * @see GroupMemberIdListHelper
	 */
	public int[] replicasToCoordinate;

	public ReplicaInformation ()
	{
	} // ctor

	/**
	 * The array is kept as given, not copied, so later changes by the caller show up here and in
	 * the next marshal.
	 */
	public ReplicaInformation (int _replicaId, int[] _replicasToCoordinate)
	{
		this.replicaId = _replicaId;
		this.replicasToCoordinate = _replicasToCoordinate;
	} // ctor
} // class ReplicaInformation
