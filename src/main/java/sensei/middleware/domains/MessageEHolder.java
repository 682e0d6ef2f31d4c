/*
 * Streamable holder for one MessageE, used for CORBA out and inout parameters; reading and writing
 * go through MessageEHelper, and _type reports its TypeCode.
 */
package sensei.middleware.domains;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class MessageEHolder implements Streamable {

	public MessageE value;

	public MessageEHolder() {
	}

	public MessageEHolder(MessageE value) {
		this.value = value;
	}

	public void _read(InputStream istream) {
		value = MessageEHelper.read(istream);
	}

	public void _write(OutputStream ostream) {
		MessageEHelper.write(ostream, value);
	}

	public TypeCode _type() {
		return MessageEHelper.type();
	}

}
