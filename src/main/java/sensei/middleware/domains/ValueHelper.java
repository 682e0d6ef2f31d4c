/*
 * Marshals the IDL alias Value, which travels as a plain Java String. read and write use the
 * stream's string calls directly. type() builds an alias type code over the primitive string type,
 * so insert and extract tag and check Any values as Value rather than as bare strings.
 */
package sensei.middleware.domains;

import org.omg.CORBA.TypeCode;

/**
 * Generated from IDL alias "Value".
 */
public final class ValueHelper
{
	private static TypeCode typeCode;

	public static void insert(org.omg.CORBA.Any any, String it)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, it);
		any.read_value(out.create_input_stream(), type());
	}

	public static String extract(org.omg.CORBA.Any any)
	{
		if(any.type().equivalent(type()))
		{
			return read(any.create_input_stream());
		}
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static TypeCode type()
	{
		if(typeCode == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			typeCode = orb.create_alias_tc(id(), "Value", orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		}
		return typeCode;
	}

	public static String id()
	{
		return "IDL:sensei/middleware/domains/Value:1.0";
	}

	public static String read(org.omg.CORBA.portable.InputStream in)
	{
		return in.read_string();
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, String it)
	{
		out.write_string(it);
	}

}
