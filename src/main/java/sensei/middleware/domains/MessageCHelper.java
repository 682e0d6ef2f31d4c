/*
 * Converts MessageC valuetypes to and from CORBA Any values and portable streams, and describes
 * them with a TypeCode. type() builds that TypeCode once, with DomainMessage's TypeCode as its
 * base, and insert, extract and MessageC._type() all reuse it. read and write pass values to a
 * CORBA 2.3 stream under the repository id returned by id().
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

public final class MessageCHelper {

	/**
	 * Cached result of type(); null until the first call builds it.
	 */
	private static TypeCode typeCode_ = null;

	public static void insert(Any a, MessageC that) {
		a.insert_Value(that, type());
	}

	public static MessageC extract(Any a) {
		Serializable candidate;
		// The Any must carry an equivalent TypeCode before its value is taken; a mismatch throws
		// BAD_OPERATION, as does a held value that is not a MessageC.
		if (!(a.type().equivalent(type()))) {
			throw new BAD_OPERATION();
		}
		candidate = a.extract_Value();
		if (candidate instanceof MessageC) {
			return (MessageC)candidate;
		} else {
			throw new BAD_OPERATION();
		}
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init(); 
			ValueMember[] members;
			// The four members follow the order in which MessageC._read and _write handle the
			// fields after the base message, so a field added there needs a matching entry here.
			members = new ValueMember[4];
			members[0] = new ValueMember();
			members[0].name = "viewId";
			members[0].type = orb.get_primitive_tc(TCKind.tk_long);
			members[0].access = PUBLIC_MEMBER.value;
			members[1] = new ValueMember();
			members[1].name = "coordinations";
			members[1].type = SubgroupCoordinationsHelper.type();
			members[1].access = PUBLIC_MEMBER.value;
			members[2] = new ValueMember();
			members[2].name = "containOwnProperties";
			members[2].type = orb.get_primitive_tc(TCKind.tk_boolean);
			members[2].access = PUBLIC_MEMBER.value;
			members[3] = new ValueMember();
			members[3].name = "props";
			members[3].type = PropertiesHelper.type();
			members[3].access = PUBLIC_MEMBER.value;
			TypeCode superType = DomainMessageHelper.type();
			typeCode_ = orb.create_value_tc(id(),"MessageC",VM_NONE.value,superType,members);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:sensei/middleware/domains/MessageC:1.0";
	}

	public static MessageC read(InputStream istream) {
		if (!(istream instanceof org.omg.CORBA_2_3.portable.InputStream)) {
			throw new BAD_PARAM();
		}
		return (MessageC)((org.omg.CORBA_2_3.portable.InputStream)istream).read_value(id());
	}

	public static void write(OutputStream ostream, MessageC value) {
		if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
			throw new BAD_PARAM();
		}
		((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value(value,id());
	}

}
