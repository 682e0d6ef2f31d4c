/*
 * Marshals a SubgroupState struct as id, phase and subState, in that order, handing each field to
 * SubgroupIdHelper, PhaseCoordinationHelper and StateHelper. It caches a struct TypeCode built
 * from their TypeCodes for inserting into and extracting from an Any. SubgroupStatesHelper reuses
 * read, write and type for each sequence element.
 */
package sensei.middleware.domains;

import org.omg.CORBA.TypeCode;

public final class SubgroupStateHelper
{
	private static TypeCode typeCode_ = null;

	public static void insert (org.omg.CORBA.Any any, SubgroupState that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		write (out, that);
		any.read_value (out.create_input_stream (), type ());
	}

	public static SubgroupState extract (org.omg.CORBA.Any any)
	{
		// The check runs before decoding, so an Any of another type raises BAD_OPERATION instead
		// of having its bytes misread.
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
				orb.create_struct_tc( id(), "SubgroupState", new org.omg.CORBA.StructMember[]{
					new org.omg.CORBA.StructMember( "id", SubgroupIdHelper.type(), null ),
					new org.omg.CORBA.StructMember( "phase", PhaseCoordinationHelper.type(), null ),
					new org.omg.CORBA.StructMember( "subState", StateHelper.type(), null )
				} );
		}
		return typeCode_;
	}

	public static String id ()
	{
		return _id;
	}
	private final static String _id = "IDL:sensei/middleware/domains/SubgroupState:1.0";

	public static SubgroupState read (org.omg.CORBA.portable.InputStream istream)
	{
		// Fields are decoded in the same order that write emits them; any mismatch would shift
		// every later field.
		SubgroupState value = new SubgroupState ();
		value.id = SubgroupIdHelper.read (istream);
		value.phase = PhaseCoordinationHelper.read (istream);
		value.subState = StateHelper.read (istream);
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, SubgroupState value)
	{
		SubgroupIdHelper.write (ostream, value.id);
		PhaseCoordinationHelper.write (ostream, value.phase);
		StateHelper.write (ostream, value.subState);
	}

}
