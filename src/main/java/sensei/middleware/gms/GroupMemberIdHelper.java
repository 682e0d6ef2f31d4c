/*
 * Handles GroupMemberId, an alias for an IDL long carried as a Java int. read and write move the
 * int directly as a 32-bit value. insert and extract wrap it in an Any tagged with the alias type
 * code that type() builds once. extract refuses an Any whose type code is not equivalent, with
 * BAD_OPERATION.
 */
package sensei.middleware.gms;

/**
 * Generated from IDL alias "GroupMemberId"
 */

public final class GroupMemberIdHelper
{
	public static void insert(org.omg.CORBA.Any any, int s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,s);
		any.read_value(out.create_input_stream(),type());
	}
	public static int extract(org.omg.CORBA.Any any)
	{
		if(any.type().equivalent(type())) return read(any.create_input_stream());
		else throw new org.omg.CORBA.BAD_OPERATION();
	}
	private static org.omg.CORBA.TypeCode typeCode_;
	public static org.omg.CORBA.TypeCode type()
	{
		if(typeCode_==null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// The alias type code wraps the primitive long type, so it records the alias name as
			// well as the underlying kind.
			typeCode_ = orb.create_alias_tc(id(),"GroupMemberId",orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		}
		return typeCode_;
	}
	public static String id()
	{
		return "IDL:sensei/middleware/gms/GroupMemberId:1.0";
	}
	public static int read(org.omg.CORBA.portable.InputStream in)
	{
		return in.read_long();
	}
	public static void write(org.omg.CORBA.portable.OutputStream out, int s)
	{
		out.write_long(s);
	}
}
