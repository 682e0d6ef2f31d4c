/*
 * Marshals stringList, an IDL alias for an unbounded sequence of strings, between String[] and
 * CORBA streams and Anys. read and write use a ulong count followed by that many strings, and
 * type() builds the alias TypeCode that insert and extract rely on.
 */
package sensei.middleware.gmns;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class stringListHelper {
	private static TypeCode typeCode_;
	public static void insert(Any any, String[] s) {
		OutputStream out = any.create_output_stream();
		write(out,s);
		any.read_value(out.create_input_stream(),type());
	}
	public static String[] extract(Any any) {
		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
		}
		throw new BAD_OPERATION();
	}
	public static TypeCode type() {
		// The TypeCode is built on first use from the singleton ORB and then cached; bound 0 makes
		// the sequence unbounded.
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			typeCode_ = orb.create_alias_tc(id(),"stringList",orb.create_sequence_tc(0,orb.get_primitive_tc(TCKind.tk_string)));
		}
		return typeCode_;
	}
	public static String id() {
		return "IDL:sensei/middleware/gmns/stringList:1.0";
	}
	public static String[] read(InputStream in) {
		String[] s;
		int length0;
		length0 = in.read_ulong();
		s = new String[length0];
		for (int i0 = 0; i0 < length0; i0++) {
			s[i0] = in.read_string();
		}
		return s;
	}
	public static void write(OutputStream out, String[] s) {
		// s must be non-null; a null array throws NullPointerException here.
		out.write_ulong(s.length);
		for (int i0 = 0; i0 < s.length; i0++) {
			out.write_string(s[i0]);
		}
	}
}
