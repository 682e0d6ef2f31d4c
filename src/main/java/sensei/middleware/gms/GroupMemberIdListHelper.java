/*
 * Marshals GroupMemberIdList, an unbounded sequence of member ids held as int[]. write emits the
 * element count as an unsigned long and then each id through GroupMemberIdHelper; read reverses
 * this to rebuild the array. The Any helpers and the cached type code follow the same pattern as
 * the other helpers.
 */
package sensei.middleware.gms;

/**
 * Generated from IDL alias "GroupMemberIdList"
 */

public final class GroupMemberIdListHelper
{
	public static void insert(org.omg.CORBA.Any any, int[] s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,s);
		any.read_value(out.create_input_stream(),type());
	}
	public static int[] extract(org.omg.CORBA.Any any)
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
			// A bound of 0 makes the sequence type code unbounded.
			typeCode_ = orb.create_alias_tc(id(),"GroupMemberIdList",orb.create_sequence_tc(0,sensei.middleware.gms.GroupMemberIdHelper.type()));
		}
		return typeCode_;
	}
	public static String id()
	{
		return "IDL:sensei/middleware/gms/GroupMemberIdList:1.0";
	}
	public static int[] read(org.omg.CORBA.portable.InputStream in)
	{
		int[] s;
		// The count sizes the array, so an empty sequence yields a zero-length array.
		int len4 = in.read_ulong();
		s = new int[len4];
		for(int i4=0;i4<len4;i4++)
		{
			s[i4] = sensei.middleware.gms.GroupMemberIdHelper.read(in);
		}
		return s;
	}
	public static void write(org.omg.CORBA.portable.OutputStream out, int[] s)
	{
		// Example: {3, 7} goes out as count 2, then 3, then 7, which is the order read expects.
		int len4 = s.length;
		out.write_ulong(len4);
		for(int i4=0;i4<len4;i4++)
		{
			sensei.middleware.gms.GroupMemberIdHelper.write(out,s[i4]);
		}
	}
}
