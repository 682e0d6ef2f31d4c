/*
 * Marshals the MemberProperties struct. The wire form is the member id followed by the properties
 * sequence, and read, write and the type code's member list all keep that order. The insert and
 * extract methods move the struct in and out of an Any through the same read and write.
 */
package sensei.middleware.domains;

import org.omg.CORBA.ORB;

/**
 *	Generated from IDL definition of struct "MemberProperties"
 */


public final class MemberPropertiesHelper
{
	/**
	 * Built once, on the first call to type().
	 */
	private static org.omg.CORBA.TypeCode _type = null;
	/**
	 * Writes the struct to a scratch stream, then loads it into the Any with this struct's type
	 * code.
	 */
	public static void insert (final org.omg.CORBA.Any any, final sensei.middleware.domains.MemberProperties s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		write (out, s);
		any.read_value (out.create_input_stream (), type ());
	}

	public static sensei.middleware.domains.MemberProperties extract (final org.omg.CORBA.Any any)
	{
		// Throws BAD_OPERATION unless the Any holds an equivalent type, and reads the struct only
		// after that check.
		if ( ! any.type ().equivalent (type ()))
			throw new org.omg.CORBA.BAD_OPERATION ();
		return read (any.create_input_stream ());
	}

	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = ORB.init();
			// Member entries follow the field order of the struct, which is the order read and
			// write use on the wire.
			org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember [2];
			_members[0] = new org.omg.CORBA.StructMember ("member",
				sensei.middleware.domains.GroupMemberIdHelper.type (), null);
			_members[1] = new org.omg.CORBA.StructMember ("props",
				sensei.middleware.domains.PropertiesHelper.type (), null);
			_type = orb.create_struct_tc(id(), "MemberProperties", _members);
		}
		return _type;
	}

	public static String id()
	{
		return "IDL:sensei/middleware/domains/MemberProperties:1.0";
	}

	public static sensei.middleware.domains.MemberProperties read (final org.omg.CORBA.portable.InputStream in)
	{
			// Creates an empty struct, then fills its fields in wire order: member first, props
			// second.
			sensei.middleware.domains.MemberProperties result = new sensei.middleware.domains.MemberProperties();
			result.member=sensei.middleware.domains.GroupMemberIdHelper.read(in);
			result.props=sensei.middleware.domains.PropertiesHelper.read(in);
			return result;
	}

	public static void write (final org.omg.CORBA.portable.OutputStream out, final sensei.middleware.domains.MemberProperties s)
	{
		// Uses the same order as read. Reordering one side without the other would break
		// interoperation.
		sensei.middleware.domains.GroupMemberIdHelper.write (out,s.member);
		sensei.middleware.domains.PropertiesHelper.write (out,s.props);
	}

}
