/*
 * Holds one MessageCreateSubgroup, null until set, for CORBA out and inout parameters; _read
 * overwrites value from the stream and _write marshals the current value, both through
 * MessageCreateSubgroupHelper.
 */
package sensei.middleware.domains;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class MessageCreateSubgroupHolder implements Streamable {

	public MessageCreateSubgroup value;

	public MessageCreateSubgroupHolder() {
	}

	public MessageCreateSubgroupHolder(MessageCreateSubgroup value) {
		this.value = value;
	}

	public void _read(InputStream istream) {
		value = MessageCreateSubgroupHelper.read(istream);
	}

	public void _write(OutputStream ostream) {
		MessageCreateSubgroupHelper.write(ostream, value);
	}

	public TypeCode _type() {
		return MessageCreateSubgroupHelper.type();
	}

}
