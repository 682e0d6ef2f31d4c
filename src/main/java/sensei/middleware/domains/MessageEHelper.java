/*
 * Converts MessageE valuetypes to and from CORBA Any values and portable streams. The TypeCode
 * from type() extends DomainMessage's TypeCode with viewId, member and props; it is built on first
 * use and then shared by insert, extract and MessageE._type(). read and write delegate to the
 * CORBA 2.3 stream's valuetype calls, keyed by id().
 */
package sensei.middleware.domains;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.PUBLIC_MEMBER;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.VM_NONE;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class MessageEHelper {

	private static TypeCode typeCode_ = null;

	public static void insert(Any a, MessageE that) {
		a.insert_Value(that, type());
	}

	public static MessageE extract(Any a) {
		Serializable candidate;
		if (!(a.type().equivalent(type()))) {
			throw new BAD_OPERATION();
		}
		// Reached only after the TypeCode check; the instanceof test still guards the cast and
		// throws BAD_OPERATION otherwise.
		candidate = a.extract_Value();
		if (candidate instanceof MessageE) {
			return (MessageE)candidate;
		} else {
			throw new BAD_OPERATION();
		}
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init(); 
			ValueMember[] members;
			members = new ValueMember[3];
			members[0] = new ValueMember();
			members[0].name = "viewId";
			members[0].type = orb.get_primitive_tc(TCKind.tk_long);
			members[0].access = PUBLIC_MEMBER.value;
			members[1] = new ValueMember();
			members[1].name = "member";
			// member is typed with the GroupMemberId TypeCode rather than a bare long, matching
			// MessageE's use of GroupMemberIdHelper when marshalling it.
			members[1].type = GroupMemberIdHelper.type();
			members[1].access = PUBLIC_MEMBER.value;
			members[2] = new ValueMember();
			members[2].name = "props";
			members[2].type = PropertiesHelper.type();
			members[2].access = PUBLIC_MEMBER.value;
			TypeCode superType = DomainMessageHelper.type();
			typeCode_ = orb.create_value_tc(id(),"MessageE",VM_NONE.value,superType,members);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:sensei/middleware/domains/MessageE:1.0";
	}

	public static MessageE read(InputStream istream) {
		if (!(istream instanceof org.omg.CORBA_2_3.portable.InputStream)) {
			throw new BAD_PARAM();
		}
		return (MessageE)((org.omg.CORBA_2_3.portable.InputStream)istream).read_value(id());
	}

	public static void write(OutputStream ostream, MessageE value) {
		if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
			throw new BAD_PARAM();
		}
		((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value(value,id());
	}

}
