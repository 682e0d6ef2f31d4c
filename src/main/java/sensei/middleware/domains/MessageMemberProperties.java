package sensei.middleware.domains;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Valuetype message carrying a set of properties visible only to one member.
 */
public abstract class MessageMemberProperties extends DomainMessage {

	/**
	 * The set of member properties, which will be only visible for this member.
	 */
	public Property props[];

	/**
	 * Only this type's own repository ID is listed, so no base ID is offered for truncation.
	 */
	private static String[] _OB_truncatableIds_ = new String[] {
		MessageMemberPropertiesHelper.id()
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
		// Base fields precede props. Keep this order in line with _write and the helper's member
		// list.
		super._read(buf);
		this.props = PropertiesHelper.read(buf);
	}

	/**
	 * Marshal the fields of the message into the specified buffer <tt>buf</tt>.
	 * Prior to that, marshal the predecessor of this message.
	 * @param   buf   The buffer to marshal to.
	 */

	public void _write (OutputStream buf) {
		super._write(buf);
		PropertiesHelper.write(buf, this.props);
	}

	/**
	 * Returns a TypeCode object associated with the valuetype.
	 * @return   the TypeCode associated with the valuetype.
	 * @see      TypeCode
	 */

	public TypeCode _type() {
		return MessageMemberPropertiesHelper.type();
	}


}
