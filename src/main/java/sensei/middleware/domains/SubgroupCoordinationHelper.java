/*
 * Marshals a SubgroupCoordination struct field by field: first the id, as a CORBA long through
 * SubgroupIdHelper, then the phase through PhaseCoordinationHelper. It also builds a cached struct
 * TypeCode from the two member TypeCodes for inserting into and extracting from an Any. read and
 * write must keep the same field order as the TypeCode, because the stream carries no field tags.
 */
package sensei.middleware.domains;

import org.omg.CORBA.TypeCode;

public final class SubgroupCoordinationHelper
{
	private static TypeCode typeCode_ = null;

	public static void insert (org.omg.CORBA.Any any, SubgroupCoordination that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		write (out, that);
		any.read_value (out.create_input_stream (), type ());
	}

	public static SubgroupCoordination extract (org.omg.CORBA.Any any)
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
			// Member order here must match read and write; the id member uses the SubgroupId alias
			// rather than a bare long.
			typeCode_ = 
				orb.create_struct_tc( id(), "SubgroupCoordination", new org.omg.CORBA.StructMember[]{
					new org.omg.CORBA.StructMember( "id", SubgroupIdHelper.type(), null ),
					new org.omg.CORBA.StructMember( "phase", PhaseCoordinationHelper.type(), null )
				} );
		}
		return typeCode_;
	}

	public static String id ()
	{
		return _id;
	}
	private final static String _id = "IDL:sensei/middleware/domains/SubgroupCoordination:1.0";

	public static SubgroupCoordination read (org.omg.CORBA.portable.InputStream istream)
	{
		SubgroupCoordination value = new SubgroupCoordination ();
		value.id = SubgroupIdHelper.read (istream);
		value.phase = PhaseCoordinationHelper.read (istream);
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, SubgroupCoordination value)
	{
		SubgroupIdHelper.write (ostream, value.id);
		PhaseCoordinationHelper.write (ostream, value.phase);
	}

}
