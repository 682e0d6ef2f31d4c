/*
 * Marshals the SubgroupCoordinations sequence as an unsigned long count followed by each element
 * encoded by SubgroupCoordinationHelper. It also caches an alias TypeCode over an unbounded
 * sequence of that struct for use with an Any.
 */
package sensei.middleware.domains;

import org.omg.CORBA.TypeCode;

public final class SubgroupCoordinationsHelper
{
	private static TypeCode typeCode_ = null;

	public static void insert (org.omg.CORBA.Any any, SubgroupCoordination[] that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		write (out, that);
		any.read_value (out.create_input_stream (), type ());
	}

	public static SubgroupCoordination[] extract (org.omg.CORBA.Any any)
	{
		if ( ! any.type().equivalent( type() ) )
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		return read (any.create_input_stream ());
	}

	public static TypeCode type ()
	{
		if (typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// A bound of 0 makes the sequence unbounded.
			typeCode_ = 
				orb.create_alias_tc( id(), "SubgroupCoordinations",
					orb.create_sequence_tc( 0, SubgroupCoordinationHelper.type() )
				 );
		}
		return typeCode_;
	}

	public static String id ()
	{
		return _id;
	}
	private final static String _id = "IDL:sensei/middleware/domains/SubgroupCoordinations:1.0";

	public static SubgroupCoordination[] read (org.omg.CORBA.portable.InputStream istream)
	{
		SubgroupCoordination value[] = null;
		// Two elements arrive as count 2, then the id and phase of the first, then those of the
		// second; a count of 0 gives an empty array, not null.
		int length = istream.read_ulong ();
		value = new SubgroupCoordination[length];
		for (int i = 0;i < value.length; ++i)
			value[i] = SubgroupCoordinationHelper.read (istream);
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, SubgroupCoordination[] value)
	{
		// A null array throws NullPointerException here, before anything is written.
		ostream.write_ulong (value.length);
		for (int i=0;i < value.length; ++i)
			SubgroupCoordinationHelper.write (ostream, value[i]);
	}

}
