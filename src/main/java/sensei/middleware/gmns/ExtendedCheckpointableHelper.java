/*
 * Alias helper that maps the gmns ExtendedCheckpointable name onto the domains
 * ExtendedCheckpointable interface. Reading, writing and narrowing all defer to the domains
 * helper; only the repository id and the aliased type code belong to this class.
 */
package sensei.middleware.gmns;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

import sensei.middleware.domains.ExtendedCheckpointable;

public final class ExtendedCheckpointableHelper
{
	private static TypeCode typeCode_;

	public static void insert(Any any, ExtendedCheckpointable value)
	{
		// The reference is written into a scratch stream and then read back into the Any, so the
		// Any is labelled with this alias type code.
		org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
		write(os, value);
		any.read_value(os.create_input_stream(), type());
	}

	public static ExtendedCheckpointable extract(Any any)
	{
		if (any.type().equivalent(type())) {
			// TypeCode.equivalent compares with aliases resolved, so an Any labelled with the
			// underlying domains type also passes this check.
			return read(any.create_input_stream());
		}
		throw new BAD_OPERATION();
	}

	public static TypeCode type()
	{
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			typeCode_ = orb.create_alias_tc(
				id(), "ExtendedCheckpointable", sensei.middleware.domains.ExtendedCheckpointableHelper.type()
			);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:sensei/middleware/gmns/ExtendedCheckpointable:1.0";
	}

	public static ExtendedCheckpointable read(org.omg.CORBA.portable.InputStream is)
	{
		return sensei.middleware.domains.ExtendedCheckpointableHelper.read(is);
	}

	public static void write(org.omg.CORBA.portable.OutputStream os, ExtendedCheckpointable value)
	{
		sensei.middleware.domains.ExtendedCheckpointableHelper.write(os, value);
	}

	public static ExtendedCheckpointable narrow(org.omg.CORBA.Object obj)
	{
		return sensei.middleware.domains.ExtendedCheckpointableHelper.narrow(obj);
	}

}
