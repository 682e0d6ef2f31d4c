/*
 * Wraps one MessageC so it can be passed as a CORBA out or inout parameter; _read replaces the
 * held value and _write sends it, both through MessageCHelper.
 */
package sensei.middleware.domains;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class MessageCHolder implements Streamable {

	public MessageC value;

	public MessageCHolder() {
	}

	public MessageCHolder(MessageC value) {
		this.value = value;
	}

	public void _read(InputStream istream) {
		value = MessageCHelper.read(istream);
	}

	public void _write(OutputStream ostream) {
		MessageCHelper.write(ostream, value);
	}

	public TypeCode _type() {
		return MessageCHelper.type();
	}

}
