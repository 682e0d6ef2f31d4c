package sensei.middleware.domains;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Valuetype message announcing the next view together with group behaviour, subgroup, member and
 * replica information.
 */
public abstract class MessageP extends DomainMessage {

	/**
	 * The ID of the next view to be installed.
	 */
	public int viewId;
	/**
	 * The behaviour to be adopted with respect to joins and subgroup creations.
	 */
	public BehaviourOnViewChanges behaviour;
	/**
	 * A flag that indicates if a coordinator elector is to be registered
	 * for the group.
	 */
	public boolean coordinatorElectorRegistered;
	/**
	 * A flag that indicates whether dynamic subgroups can be created.
	 */
	public boolean dynamicSubgroupsAllowed;
	/**
	 * The next subgroup identifier to be assigned.
	 */
	public int nextDynamicSubgroupId; 
	/**
	 * The set of coordination information for all subgroups.
	 */
	public SubgroupProperties subgroupsInformation[];
	/**
	 * The set of properties for all members.
	 */
	public MemberProperties props[];
	/**
	 * The information about the replicas of middleware servers.
	 */
	public ReplicaInformation replicasInfo[];

	/**
	 * Only this type's own repository ID is listed, so no base ID is offered for truncation.
	 */
	private static String[] _OB_truncatableIds_ = new String[] {
		MessagePHelper.id()
	};

	public String[] _truncatable_ids() {
		return _OB_truncatableIds_;
	}

	/**
	 * Unmarshal the fields of the message from the specified buffer <tt>buf</tt>.
	 * Prior to that, unmarshal the predecessor of this message.
	 * @param   buf   The buffer to unmarshal from.
	 */

	public void _read (InputStream buf) {
		// Eight fields follow the base fields in a fixed order. _write and MessagePHelper.type()
		// must list them identically, since each field is read from where the previous one ended.
		super._read(buf);
		this.viewId = buf.read_long();
		this.behaviour = BehaviourOnViewChangesHelper.read(buf);
		// The two booleans are adjacent on the wire. Swapping their reads would silently exchange
		// their values with no error raised.
		this.coordinatorElectorRegistered = buf.read_boolean();
		this.dynamicSubgroupsAllowed = buf.read_boolean();
		this.nextDynamicSubgroupId = buf.read_long();
		this.subgroupsInformation = SubgroupsInfoHelper.read(buf);
		this.props = MemberPropertiesListHelper.read(buf);
		this.replicasInfo = ReplicasInformationHelper.read(buf);
	}

	/**
	 * Marshal the fields of the message into the specified buffer <tt>buf</tt>.
	 * Prior to that, marshal the predecessor of this message.
	 * @param   buf   The buffer to marshal to.
	 */

	public void _write (OutputStream buf) {
		// Writes must mirror _read exactly, base fields first, or the receiver misreads every
		// field after the change.
		super._write(buf);
		buf.write_long(this.viewId);
		BehaviourOnViewChangesHelper.write(buf, this.behaviour);
		buf.write_boolean(this.coordinatorElectorRegistered);
		buf.write_boolean(this.dynamicSubgroupsAllowed);
		buf.write_long(this.nextDynamicSubgroupId);
		SubgroupsInfoHelper.write(buf, this.subgroupsInformation);
		MemberPropertiesListHelper.write(buf, this.props);
		ReplicasInformationHelper.write(buf, this.replicasInfo);
	}

	/**
	 * Returns a TypeCode object associated with the valuetype.
	 * @return   the TypeCode associated with the valuetype.
	 * @see      TypeCode
	 */

	public TypeCode _type() {
		return MessagePHelper.type();
	}


}
