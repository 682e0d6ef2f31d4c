/*
 * Carries one MessageMemberProperties across CORBA out and inout parameters: the no-argument
 * constructor leaves value null, _read replaces it from the stream and _write marshals it, both
 * through MessageMemberPropertiesHelper.
 */
package sensei.middleware.domains;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class MessageMemberPropertiesHolder implements Streamable {

	public MessageMemberProperties value;

	public MessageMemberPropertiesHolder() {
	}

	public MessageMemberPropertiesHolder(MessageMemberProperties value) {
		this.value = value;
	}

	public void _read(InputStream istream) {
		value = MessageMemberPropertiesHelper.read(istream);
	}

	public void _write(OutputStream ostream) {
		MessageMemberPropertiesHelper.write(ostream, value);
	}

	public TypeCode _type() {
		return MessageMemberPropertiesHelper.type();
	}

}
