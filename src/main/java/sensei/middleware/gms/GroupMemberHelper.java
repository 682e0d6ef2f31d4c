/*
 * Moves GroupMember object references through streams and Any values, and narrows plain CORBA
 * objects to GroupMember. When the object is already a GroupMember it is returned as is. Otherwise
 * read and narrow build a _GroupMemberStub sharing the object's delegate. narrow checks _is_a
 * against this repository id first and throws BAD_PARAM on a mismatch; read does no such check.
 * The interface type code is created once by type() and then cached.
 */
package sensei.middleware.gms;

/**
 * Generated from IDL interface "GroupMember"
 */

public final class GroupMemberHelper
{
	public static void insert(org.omg.CORBA.Any any, sensei.middleware.gms.GroupMember s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,s);
		any.read_value(out.create_input_stream(),type());
	}
	public static sensei.middleware.gms.GroupMember extract(org.omg.CORBA.Any any)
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
			typeCode_ = orb.create_interface_tc(id(),"GroupMember");
		}
		return typeCode_;
	}
	public static String id()
	{
		return "IDL:sensei/middleware/gms/GroupMember:1.0";
	}
	public static sensei.middleware.gms.GroupMember read(org.omg.CORBA.portable.InputStream in)
	{
		sensei.middleware.gms.GroupMember s;
		org.omg.CORBA.Object obj = in.read_Object();
		// A nil reference read from the stream is returned as null.
		if(obj==null) return null;
		try
		{
			s = (sensei.middleware.gms.GroupMember)obj;
			return s;
		}
		catch(ClassCastException c)
		{
			// Reusing the delegate points the new stub at the same target as the received
			// reference.
			org.omg.CORBA.portable.ObjectImpl objImpl = (org.omg.CORBA.portable.ObjectImpl)obj;
			sensei.middleware.gms._GroupMemberStub stub = new sensei.middleware.gms._GroupMemberStub();
			stub._set_delegate(objImpl._get_delegate());
			return stub;
		}
	}
	public static void write(org.omg.CORBA.portable.OutputStream out, sensei.middleware.gms.GroupMember s)
	{
		out.write_Object(s);
	}
	public static sensei.middleware.gms.GroupMember narrow(org.omg.CORBA.Object obj)
	{
		sensei.middleware.gms.GroupMember s;
		if (obj == null) return null;
		try
		{
			s = (sensei.middleware.gms.GroupMember)obj;
			return s;
		}
		catch (ClassCastException c)
		{
			// A reference not reporting this repository id is refused with BAD_PARAM instead of
			// being wrapped.
			if (obj._is_a(id()))
			{
				sensei.middleware.gms._GroupMemberStub stub = new sensei.middleware.gms._GroupMemberStub();
				stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
				return stub;
			}
			else
			{
				throw new org.omg.CORBA.BAD_PARAM();
			}
		}
	}
}
