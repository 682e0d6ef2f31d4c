/*
 * Marshals the StateTransferType enum as its ordinal in a CORBA unsigned long, and builds a cached
 * enum TypeCode that insert and extract use to move values into and out of a CORBA Any. read and
 * write are the wire primitives that the other methods, the holder and SubgroupPropertiesHelper
 * all build on.
 */
package sensei.middleware.domains;

import org.omg.CORBA.TypeCode;

public final class StateTransferTypeHelper
{
	private static TypeCode typeCode_ = null;

	public static void insert (org.omg.CORBA.Any any, StateTransferType that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		write (out, that);
		any.read_value (out.create_input_stream (), type ());
	}

	public static StateTransferType extract (org.omg.CORBA.Any any)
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
			// The label order gives each member its ordinal in the TypeCode, so STT_StateHandler
			// is 0 and STT_StatelessTransfer is 4.
			typeCode_ = org.omg.CORBA.ORB.init().create_enum_tc (StateTransferTypeHelper.id (), "StateTransferType", new String[] {"STT_StateHandler", "STT_BasicStateHandler", "STT_ExtendedCheckpointable", "STT_Checkpointable", "STT_StatelessTransfer"});
		}
		return typeCode_;
	}

	public static String id ()
	{
		return _id;
	}
	private final static String _id = "IDL:sensei/middleware/domains/StateTransferType:1.0";

	public static StateTransferType read (org.omg.CORBA.portable.InputStream istream)
	{
		return StateTransferType.from_int (istream.read_ulong ());
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, StateTransferType value)
	{
		ostream.write_ulong (value.value ());
	}

}
