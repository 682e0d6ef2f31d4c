/*
 * Converts between MemberInfo arrays and the wire form of the MemberInfoList sequence. read is the
 * inverse of write, each element goes through MemberInfoHelper, and type() caches an alias
 * TypeCode over the sequence.
 */
package sensei.middleware.gmns;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals MemberInfoList as a ulong count, then each member information.
 */
public final class MemberInfoListHelper {
	private static TypeCode typeCode_;
	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			// A bound of 0 makes the sequence unbounded.
			typeCode_ = orb.create_alias_tc(id(),"MemberInfoList",orb.create_sequence_tc(0,MemberInfoHelper.type()));
		}
		return typeCode_;
	}
	public static String id() {
		return "IDL:sensei/middleware/gmns/MemberInfoList:1.0";
	}
	public static MemberInfo[] read(InputStream in) {
		MemberInfo[] s;
		int length0;
		// A ulong count above Integer.MAX_VALUE arrives as a negative int, and creating the array
		// then throws.
		length0 = in.read_ulong();
		s = new MemberInfo[length0];
		for (int i0 = 0; i0 < length0; i0++) {
			s[i0] = MemberInfoHelper.read(in);
		}
		return s;
	}
	public static void write(OutputStream out, MemberInfo[] s) {
		out.write_ulong(s.length);
		for (int i0 = 0; i0 < s.length; i0++) {
			MemberInfoHelper.write(out,s[i0]);
		}
	}
}
