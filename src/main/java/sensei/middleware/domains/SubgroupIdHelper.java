/*
 * Treats a subgroup id as an alias of CORBA long: values go on the wire as a signed 32-bit long
 * and come back as a Java int. type() caches an alias TypeCode named SubgroupId, which the struct
 * and list helpers embed as the type of their id member.
 */
package sensei.middleware.domains;

import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

public final class SubgroupIdHelper
{
	private static TypeCode typeCode_ = null;

	public static void insert (org.omg.CORBA.Any any, int that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		write (out, that);
		any.read_value (out.create_input_stream (), type ());
	}

	public static int extract (org.omg.CORBA.Any any)
	{
		if ( ! any.type().equivalent( type() ) )
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		// No range check is needed, since every Java int fits in a CORBA long.
		return read (any.create_input_stream ());
	}

	public static TypeCode type ()
	{
		if (typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			typeCode_ = 
				orb.create_alias_tc( id(), "SubgroupId",
					 orb.get_primitive_tc( TCKind.tk_long ) 
				 );
		}
		return typeCode_;
	}

	public static String id ()
	{
		return _id;
	}
	private final static String _id = "IDL:sensei/middleware/domains/SubgroupId:1.0";

	public static int read (org.omg.CORBA.portable.InputStream istream)
	{
		return istream.read_long ();
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, int value)
	{
		ostream.write_long (value);
	}

}
