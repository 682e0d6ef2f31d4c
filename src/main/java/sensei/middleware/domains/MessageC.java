package sensei.middleware.domains;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Valuetype message carrying view, subgroup coordination and property data. Its fields follow the
 * DomainMessage fields on the wire.
 */
public abstract class MessageC extends DomainMessage {

	/**
	 * The ID of the view to be changed.  
	 */
	public int viewId;
	/**
	 * The set of coordinator tokens, one for each subgroup.
	 */
	public SubgroupCoordination coordinations[];
	/**
	 * A flag indicating if the entries in the props array contain, 
	 * as owner, the identifier of the member to which it corresponds.
	 */
	public boolean containOwnProperties;
	/**
	 * The set of replica properties that are advertised to all 
	 * members of the group.
	 */
	public Property props[];

	/**
	 * Only this type's own repository ID is listed, so no base ID is offered for truncation.
	 */
	private static String[] _OB_truncatableIds_ = new String[] {
		MessageCHelper.id()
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
		// Base fields are read first. The field order here must match _write and the member order
		// in MessageCHelper.type(), or each later field is read from the wrong position.
		super._read(buf);
		this.viewId = buf.read_long();
		this.coordinations = SubgroupCoordinationsHelper.read(buf);
		this.containOwnProperties = buf.read_boolean();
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
		SubgroupCoordinationsHelper.write(buf, this.coordinations);
		buf.write_boolean(this.containOwnProperties);
		PropertiesHelper.write(buf, this.props);
	}

	/**
	 * Returns a TypeCode object associated with the valuetype.
	 * @return   the TypeCode associated with the valuetype.
	 * @see      TypeCode
	 */

	public TypeCode _type() {
		return MessageCHelper.type();
	}


}
