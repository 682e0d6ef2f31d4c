/*
 * Gives the domains-level name Message to the gms Message valuetype. type() wraps the gms TypeCode
 * in an alias with this module's repository id, while read and write call the gms helper directly,
 * so the bytes on the wire are those of the gms type.
 */
package sensei.middleware.domains;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

import sensei.middleware.gms.Message;

public final class MessageHelper {

	private static TypeCode typeCode_ = null;

	public static void insert(Any a, Message t) {
		a.insert_Value(t, type());
	}

	public static Message extract(Any a) {
		Serializable candidate;
		if (!(a.type().equivalent(type()))) {
			throw new BAD_OPERATION();
		}
		candidate = a.extract_Value();
		if (candidate instanceof Message) {
			return (Message)candidate;
		} else {
			throw new BAD_OPERATION();
		}
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			TypeCode base = sensei.middleware.gms.MessageHelper.type();
			// Built once and cached; the alias adds only a name and id, and its content TypeCode
			// is exactly sensei.middleware.gms.MessageHelper.type().
			typeCode_ = orb.create_alias_tc(id(),"Message",base);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:sensei/middleware/domains/Message:1.0";
	}

	public static Message read(InputStream istream) {
		return sensei.middleware.gms.MessageHelper.read(istream);
	}

	public static void write(OutputStream ostream, Message value) {
		sensei.middleware.gms.MessageHelper.write(ostream, value);
	}

}
