/*
 * Converts MessageMemberProperties valuetypes to and from CORBA Any values and portable streams.
 * Its TypeCode, built lazily by type() and then cached, adds one props member to DomainMessage's
 * TypeCode and is reused by insert, extract and MessageMemberProperties._type(). read and write
 * accept only CORBA 2.3 streams and mark each value with id().
 */
package sensei.middleware.domains;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.PUBLIC_MEMBER;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.VM_NONE;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class MessageMemberPropertiesHelper {

	private static TypeCode typeCode_ = null;

	public static void insert(Any a, MessageMemberProperties that) {
		a.insert_Value(that, type());
	}

	public static MessageMemberProperties extract(Any a) {
		Serializable candidate;
		// Checked before extract_Value, so an Any of another type fails at once with
		// BAD_OPERATION.
		if (!(a.type().equivalent(type()))) {
			throw new BAD_OPERATION();
		}
		candidate = a.extract_Value();
		if (candidate instanceof MessageMemberProperties) {
			return (MessageMemberProperties)candidate;
		} else {
			throw new BAD_OPERATION();
		}
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init(); 
			ValueMember[] members;
			// A single member because MessageMemberProperties marshals only props after the base
			// message fields; its TypeCode comes from PropertiesHelper, the helper its _read and
			// _write use.
			members = new ValueMember[1];
			members[0] = new ValueMember();
			members[0].name = "props";
			members[0].type = PropertiesHelper.type();
			members[0].access = PUBLIC_MEMBER.value;
			TypeCode superType = DomainMessageHelper.type();
			typeCode_ = orb.create_value_tc(id(),"MessageMemberProperties",VM_NONE.value,superType,members);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:sensei/middleware/domains/MessageMemberProperties:1.0";
	}

	public static MessageMemberProperties read(InputStream istream) {
		if (!(istream instanceof org.omg.CORBA_2_3.portable.InputStream)) {
			throw new BAD_PARAM();
		}
		return (MessageMemberProperties)((org.omg.CORBA_2_3.portable.InputStream)istream).read_value(id());
	}

	public static void write(OutputStream ostream, MessageMemberProperties value) {
		if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
			throw new BAD_PARAM();
		}
		((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value(value,id());
	}

}
