/*
 * Converts between ReplicatedServer arrays and the ReplicatedServersList wire sequence. Each
 * reference goes through ReplicatedServerHelper, and type() caches an alias TypeCode over that
 * sequence.
 */
package sensei.middleware.gmns;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshals ReplicatedServersList as a ulong count, then each server reference.
 */
public final class ReplicatedServersListHelper {
	private static TypeCode typeCode_;
	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			typeCode_ = orb.create_alias_tc(id(),"ReplicatedServersList",orb.create_sequence_tc(0,ReplicatedServerHelper.type()));
		}
		return typeCode_;
	}
	public static String id() {
		return "IDL:sensei/middleware/gmns/ReplicatedServersList:1.0";
	}
	public static ReplicatedServer[] read(InputStream in) {
		ReplicatedServer[] s;
		int length0;
		length0 = in.read_ulong();
		s = new ReplicatedServer[length0];
		for (int i0 = 0; i0 < length0; i0++) {
			// A nil reference on the wire comes back as a null entry, so the array may hold nulls.
			s[i0] = ReplicatedServerHelper.read(in);
		}
		return s;
	}
	public static void write(OutputStream out, ReplicatedServer[] s) {
		// An empty array is sent as a lone zero count, which read turns back into an empty array.
		out.write_ulong(s.length);
		for (int i0 = 0; i0 < s.length; i0++) {
			ReplicatedServerHelper.write(out,s[i0]);
		}
	}
}
