/*
 * Converts MessageCreateSubgroup valuetypes to and from CORBA Any values and portable streams.
 * type() lazily builds a value TypeCode on DomainMessage's TypeCode with the info and creatorId
 * members, and caches it for insert, extract and MessageCreateSubgroup._type(). read and write
 * need CORBA 2.3 streams and pass id() as the repository id.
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

public final class MessageCreateSubgroupHelper {

	private static TypeCode typeCode_ = null;

	public static void insert(Any a, MessageCreateSubgroup that) {
		a.insert_Value(that, type());
	}

	public static MessageCreateSubgroup extract(Any a) {
		Serializable candidate;
		if (!(a.type().equivalent(type()))) {
			throw new BAD_OPERATION();
		}
		candidate = a.extract_Value();
		if (candidate instanceof MessageCreateSubgroup) {
			return (MessageCreateSubgroup)candidate;
		} else {
			throw new BAD_OPERATION();
		}
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init(); 
			ValueMember[] members;
			// Two members, in the order MessageCreateSubgroup._read and _write handle info and
			// then creatorId; creatorId is a plain CORBA long, held as a Java int.
			members = new ValueMember[2];
			members[0] = new ValueMember();
			members[0].name = "info";
			members[0].type = DynamicSubgroupInfoHelper.type();
			members[0].access = PUBLIC_MEMBER.value;
			members[1] = new ValueMember();
			members[1].name = "creatorId";
			members[1].type = orb.get_primitive_tc(TCKind.tk_long);
			members[1].access = PUBLIC_MEMBER.value;
			TypeCode superType = DomainMessageHelper.type();
			typeCode_ = orb.create_value_tc(id(),"MessageCreateSubgroup",VM_NONE.value,superType,members);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:sensei/middleware/domains/MessageCreateSubgroup:1.0";
	}

	public static MessageCreateSubgroup read(InputStream istream) {
		// A stream that is not a CORBA 2.3 stream has no read_value for valuetypes, so BAD_PARAM
		// is thrown before any bytes are consumed.
		if (!(istream instanceof org.omg.CORBA_2_3.portable.InputStream)) {
			throw new BAD_PARAM();
		}
		return (MessageCreateSubgroup)((org.omg.CORBA_2_3.portable.InputStream)istream).read_value(id());
	}

	public static void write(OutputStream ostream, MessageCreateSubgroup value) {
		if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
			throw new BAD_PARAM();
		}
		((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value(value,id());
	}

}
