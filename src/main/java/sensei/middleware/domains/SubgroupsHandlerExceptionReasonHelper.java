/*
 * Converts SubgroupsHandlerExceptionReason to and from CORBA streams and Any values. On the wire a
 * reason is just its integer code, and read turns the code back into the shared constant through
 * from_int. type builds the enum TypeCode once and caches it; insert uses it to tag an Any and
 * extract uses it to check one.
 */
package sensei.middleware.domains;

public final class SubgroupsHandlerExceptionReasonHelper
{
	private static org.omg.CORBA.TypeCode typeCode_ = null;

	public static void insert (final org.omg.CORBA.Any any, final sensei.middleware.domains.SubgroupsHandlerExceptionReason s)
	{
		final org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		write (out, s);
		// Marshals the value and reads it back into the Any, so the Any holds the encoded reason
		// tagged with the enum TypeCode.
		any.read_value (out.create_input_stream (), type ());
	}

	public static sensei.middleware.domains.SubgroupsHandlerExceptionReason extract (final org.omg.CORBA.Any any)
	{
		// An Any holding any other type is rejected with BAD_OPERATION instead of being decoded.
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
			// Label order must match the integer codes, because the enum TypeCode identifies
			// members by position; reordering would mislabel every code.
			String[] _tmp = new String [4];
			_tmp[0] = "SubgroupIdAlreadyInUse";
			_tmp[1] = "InvalidStaticSubgroupId";
			_tmp[2] = "InvalidDynamicSubgroupId";
			_tmp[3] = "DynamicBehaviourNotRegistered";
			typeCode_ = _orb.create_enum_tc (id (), "SubgroupsHandlerExceptionReason", _tmp);
		}
		return typeCode_;
	}

	public static String id ()
	{
		return "IDL:sensei/middleware/domains/SubgroupsHandlerExceptionReason:1.0";
	}

	public static sensei.middleware.domains.SubgroupsHandlerExceptionReason read (final org.omg.CORBA.portable.InputStream in)
	{
		// For example, a code of 2 on the stream yields the InvalidDynamicSubgroupId constant.
		return sensei.middleware.domains.SubgroupsHandlerExceptionReason.from_int (in.read_ulong ());
	}

	public static void write (final org.omg.CORBA.portable.OutputStream out, final sensei.middleware.domains.SubgroupsHandlerExceptionReason s)
	{
		out.write_ulong (s.value ());
	}

}
