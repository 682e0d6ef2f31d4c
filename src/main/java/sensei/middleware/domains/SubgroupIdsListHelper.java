/*
 * Marshals a list of subgroup ids as an unsigned long count followed by one CORBA long per
 * element. It also caches an alias TypeCode over an unbounded sequence of the SubgroupId alias for
 * inserting into and extracting from an Any.
 */
package sensei.middleware.domains;

import org.omg.CORBA.TypeCode;

public final class SubgroupIdsListHelper
{
	private static TypeCode typeCode_ = null;

	public static void insert (org.omg.CORBA.Any any, int[] that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		write (out, that);
		any.read_value (out.create_input_stream (), type ());
	}

	public static int[] extract (org.omg.CORBA.Any any)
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
			typeCode_ = 
				orb.create_alias_tc( id(), "SubgroupIdsList",
					orb.create_sequence_tc( 0, SubgroupIdHelper.type() )
				 );
		}
		return typeCode_;
	}

	public static String id ()
	{
		return _id;
	}
	private final static String _id = "IDL:sensei/middleware/domains/SubgroupIdsList:1.0";

	public static int[] read (org.omg.CORBA.portable.InputStream istream)
	{
		int value[] = null;
		// For ids {7, 9} the stream holds count 2, then 7, then 9; a count of 0 gives an empty
		// array.
		int length = istream.read_ulong ();
		value = new int[length];
		for (int i = 0;i < value.length; ++i)
			value[i] = SubgroupIdHelper.read (istream);
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, int[] value)
	{
		// A null array fails here with NullPointerException; the element loop must come after the
		// count, because read sizes its array from it.
		ostream.write_ulong (value.length);
		for (int i=0;i < value.length; ++i)
			SubgroupIdHelper.write (ostream, value[i]);
	}

}
