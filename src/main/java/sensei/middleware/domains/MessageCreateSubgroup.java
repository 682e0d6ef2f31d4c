package sensei.middleware.domains;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Valuetype message proposing a dynamic subgroup. info and creatorId follow the DomainMessage
 * fields on the wire.
 */
public abstract class MessageCreateSubgroup extends DomainMessage {

	/**
	 * The information associated with the dynamic subgroup to be created.
	 */
	public DynamicSubgroupInfo info;
	/**
	 * The identifier of the coordinator that proposes to create the subgroup.
	 */
	public int creatorId;

	/**
	 * Only this type's own repository ID is listed, so no base ID is offered for truncation.
	 */
	private static String[] _OB_truncatableIds_ = new String[] {
		MessageCreateSubgroupHelper.id()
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
		// The order must stay base fields, info, creatorId, matching _write and
		// MessageCreateSubgroupHelper.type().
		super._read(buf);
		this.info = DynamicSubgroupInfoHelper.read(buf);
		this.creatorId = buf.read_long();
	}

	/**
	 * Marshal the fields of the message into the specified buffer <tt>buf</tt>.
	 * Prior to that, marshal the predecessor of this message.
	 * @param   buf   The buffer to marshal to.
	 */

	public void _write (OutputStream buf) {
		super._write(buf);
		DynamicSubgroupInfoHelper.write(buf, this.info);
		buf.write_long(this.creatorId);
	}

	/**
	 * Returns a TypeCode object associated with the valuetype.
	 * @return   the TypeCode associated with the valuetype.
	 * @see      TypeCode
	 */

	public TypeCode _type() {
		return MessageCreateSubgroupHelper.type();
	}


}
