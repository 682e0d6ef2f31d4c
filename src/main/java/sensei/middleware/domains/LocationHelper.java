/*
 * Marshals the Location alias, which has the same int form as a group member id. Reading and
 * writing delegate to GroupMemberIdHelper, so a Location is identical on the wire. The type code
 * is built on first use as an alias over the member-id type code.
 */
package sensei.middleware.domains;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

/**
 *	Generated from IDL alias "Location"
 */

public final class LocationHelper
{
	/**
	 * Created on the first call to type() and reused after that.
	 */
	private static TypeCode typeCode_ = null;

	/**
	 * Writes the value to a scratch stream, then loads it into the Any together with the Location
	 * type code.
	 */
	public static void insert(org.omg.CORBA.Any a, int that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static int extract(org.omg.CORBA.Any a)
	{
		// Rejects an Any whose type code is not equivalent to Location, throwing BAD_OPERATION.
		if ( ! a.type().equivalent(type()))
			throw new org.omg.CORBA.BAD_OPERATION();
		org.omg.CORBA.portable.InputStream in = a.create_input_stream();
		return read(in);
	}

	public static TypeCode type()
	{
		if (typeCode_ == null)
			typeCode_ = ORB.init().create_alias_tc(id(), "Location", sensei.middleware.domains.GroupMemberIdHelper.type());
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:sensei/middleware/domains/Location:1.0";
	}

	public static int read(org.omg.CORBA.portable.InputStream _in)
	{
		return sensei.middleware.domains.GroupMemberIdHelper.read(_in);
	}

	public static void write(org.omg.CORBA.portable.OutputStream _out,int s)
	{
		sensei.middleware.domains.GroupMemberIdHelper.write(_out,s);
	}

}
