/*
 * Marshals SubgroupsInfo, an unbounded sequence of SubgroupProperties, as a Java
 * SubgroupProperties[] array. The encoding is the element count as an unsigned long, followed by
 * each element written by SubgroupPropertiesHelper. type lazily builds and caches an alias
 * TypeCode over that sequence for Any insert and extract.
 */
package sensei.middleware.domains;

public final class SubgroupsInfoHelper
{
	private static org.omg.CORBA.TypeCode typeCode_ = null;

	public static void insert (final org.omg.CORBA.Any any, final SubgroupProperties[] s)
	{
		final org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		write (out, s);
		any.read_value (out.create_input_stream (), type ());
	}

	public static SubgroupProperties[] extract (final org.omg.CORBA.Any any)
	{
		if (any.type ().equivalent (type ()))
			return read (any.create_input_stream ());
		else
			throw new org.omg.CORBA.BAD_OPERATION ();
	}

	public static org.omg.CORBA.TypeCode type ()
	{
		if (typeCode_ == null)
		{
			final org.omg.CORBA.ORB _orb = org.omg.CORBA.ORB.init ();
			// A bound of 0 makes the sequence TypeCode unbounded.
			typeCode_ = _orb.create_alias_tc (id (), "SubgroupsInfo", _orb.create_sequence_tc (0, SubgroupPropertiesHelper.type ()));
		}
		return typeCode_;
	}

	public static String id ()
	{
		return "IDL:sensei/middleware/domains/SubgroupsInfo:1.0";
	}

	public static SubgroupProperties[] read (final org.omg.CORBA.portable.InputStream in)
	{
		SubgroupProperties[] result;
		// The length prefix sizes the array before any element is read. For example, a prefix of 3
		// is followed by three SubgroupProperties reads, and 0 yields an empty array rather than
		// null.
		final int _len0 = in.read_ulong ();
		result = new SubgroupProperties[_len0];
		for (int _o1 = 0; _o1 < result.length; ++_o1)
		{
			result[_o1] = SubgroupPropertiesHelper.read (in);
		}
		return result;

	}

	public static void write (final org.omg.CORBA.portable.OutputStream out, final SubgroupProperties[] s)
	{
		// s must be non-null, because its length is read before any element is written.
		out.write_ulong (s.length);
		for (int _i0 = 0; _i0 < s.length; ++_i0)
		{
			SubgroupPropertiesHelper.write (out, s[_i0]);
		}

	}

}
