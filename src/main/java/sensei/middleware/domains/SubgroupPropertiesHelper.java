/*
 * Marshals a SubgroupProperties struct as id, then info, then type, each through its own helper.
 * It caches a struct TypeCode, assembled from those helpers' TypeCodes, for use with an Any. The
 * stream has no field tags, so read, write and the member list in type() must all keep this order,
 * and adding a member means changing all three.
 */
package sensei.middleware.domains;

import org.omg.CORBA.TypeCode;

public final class SubgroupPropertiesHelper
{
	private static TypeCode typeCode_ = null;

	public static void insert (org.omg.CORBA.Any any, SubgroupProperties that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		write (out, that);
		any.read_value (out.create_input_stream (), type ());
	}

	public static SubgroupProperties extract (org.omg.CORBA.Any any)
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
			// Building this TypeCode also builds and caches the TypeCodes of the three member
			// helpers if they are not cached yet.
			typeCode_ = 
				orb.create_struct_tc( id(), "SubgroupProperties", new org.omg.CORBA.StructMember[]{
					new org.omg.CORBA.StructMember( "id", SubgroupIdHelper.type(), null ),
					new org.omg.CORBA.StructMember( "info", DynamicSubgroupInfoHelper.type(), null ),
					new org.omg.CORBA.StructMember( "type", StateTransferTypeHelper.type(), null )
				} );
		}
		return typeCode_;
	}

	public static String id ()
	{
		return _id;
	}
	private final static String _id = "IDL:sensei/middleware/domains/SubgroupProperties:1.0";

	public static SubgroupProperties read (org.omg.CORBA.portable.InputStream istream)
	{
		SubgroupProperties value = new SubgroupProperties ();
		value.id = SubgroupIdHelper.read (istream);
		value.info = DynamicSubgroupInfoHelper.read (istream);
		value.type = StateTransferTypeHelper.read (istream);
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, SubgroupProperties value)
	{
		SubgroupIdHelper.write (ostream, value.id);
		DynamicSubgroupInfoHelper.write (ostream, value.info);
		// The type field goes last, written as its enum ordinal.
		StateTransferTypeHelper.write (ostream, value.type);
	}

}
