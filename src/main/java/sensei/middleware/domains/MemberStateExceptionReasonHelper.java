/*
 * Marshals MemberStateExceptionReason as a ulong holding the enum's int value. The enum type code
 * lists the four names in the same order as their int constants.
 */
package sensei.middleware.domains;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

/**
 *	Generated from IDL enum "MemberStateExceptionReason"
 */


public final class MemberStateExceptionReasonHelper
{
	/**
	 * Built once by type() and then reused.
	 */
	private static TypeCode typeCode_ = null;

	/**
	 * Writes the enum to a scratch stream, then loads it into the Any with the enum type code.
	 */
	public static void insert(org.omg.CORBA.Any a, sensei.middleware.domains.MemberStateExceptionReason that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static sensei.middleware.domains.MemberStateExceptionReason extract(org.omg.CORBA.Any a)
	{
		// An Any holding a different type is rejected with BAD_OPERATION.
		if ( ! a.type().equivalent(type()))
			throw new org.omg.CORBA.BAD_OPERATION();
		org.omg.CORBA.portable.InputStream in = a.create_input_stream();
		return read(in);
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = ORB.init();
			// The name positions must match the int constants, because the wire value is the
			// position.
			String[] _members = new String[4];
			_members[0]="MemberNotJoined";
			_members[1]="MemberJoined";
			_members[2]="MemberWithoutState";
			_members[3]="MemberExcluded";
			typeCode_=orb.create_enum_tc(id(),"MemberStateExceptionReason",_members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:sensei/middleware/domains/MemberStateExceptionReason:1.0";
	}

	public static sensei.middleware.domains.MemberStateExceptionReason read(org.omg.CORBA.portable.InputStream istream)
	{
		// Looks the int up through from_int, so a value outside 0 to 3 fails there with an index
		// exception rather than MARSHAL.
		return MemberStateExceptionReason.from_int(istream.read_ulong());
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream,MemberStateExceptionReason value)
	{
		// Writes the enum's int value.
		ostream.write_ulong(value.value());
	}

}
