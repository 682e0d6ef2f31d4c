package sensei.middleware.domains;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Valuetype message naming a view to discard and the member that left, with properties scoped to
 * that member.
 */
public abstract class MessageE extends DomainMessage {

	/**
	 * The ID of the view that is to be discarded.
	 */
	public int viewId;
	/**
	 * The identifier of the member that had excluded its replica
	 * from the group.
	 */
	public int member;
	/**
	 * The set of member properties whose scope is restricted to this member.
	 */
	public Property props[];

	/**
	 * Only this type's own repository ID is listed, so no base ID is offered for truncation.
	 */
	private static String[] _OB_truncatableIds_ = new String[] {
		MessageEHelper.id()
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
		// Base fields come first, then viewId, member and props. _write and MessageEHelper.type()
		// must keep the same order.
		super._read(buf);
		this.viewId = buf.read_long();
		this.member = GroupMemberIdHelper.read(buf);
		this.props = PropertiesHelper.read(buf);
	}

	/**
	 * Marshal the fields of the message into the specified buffer <tt>buf</tt>.
	 * Prior to that, marshal the predecessor of this message.
	 * @param   buf   The buffer to marshal to.
	 */

	public void _write (OutputStream buf) {
		super._write(buf);
		buf.write_long(this.viewId);
		GroupMemberIdHelper.write(buf, this.member);
		PropertiesHelper.write(buf, this.props);
	}

	/**
	 * Returns a TypeCode object associated with the valuetype.
	 * @return   the TypeCode associated with the valuetype.
	 * @see      TypeCode
	 */

	public TypeCode _type() {
		return MessageEHelper.type();
	}


}
