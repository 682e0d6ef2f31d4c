/*
 * Marshals a single Property: write emits nam then val using the name and value helpers, and read
 * consumes them in the same order into a new Property. type() builds a struct type code whose two
 * members are declared in that same order.
 */
package sensei.middleware.domains;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class PropertyHelper
{
	/**
	 * Cached after the first type() call.
	 */
	private static TypeCode typeCode_ = null;

	public static void insert (Any any, Property that)
	{
		OutputStream stream = any.create_output_stream();
		write (stream,that);
		any.read_value(stream.create_input_stream(),type());
	}

	public static Property extract (Any any)
	{
		if (any.type().equivalent(type()))
			return read (any.create_input_stream());
		throw new BAD_OPERATION();
	}

	public static TypeCode type ()
	{
		if (typeCode_ == null)
		{
			ORB orb = ORB.init();
			// Member order here must match the field order used by read and write, or Any values
			// built with this type code would decode the fields into the wrong slots.
			StructMember members[] = new StructMember[2];
			members[0] = new StructMember();
			members[0].name = "nam";
			members[0].type = sensei.middleware.domains.NameHelper.type();
			members[1] = new StructMember();
			members[1].name = "val";
			members[1].type = sensei.middleware.domains.ValueHelper.type();
			typeCode_ = orb.create_struct_tc(id(),"Property",members);
		}
		return typeCode_;
	}

	public static String id ()
	{
		return "IDL:sensei/middleware/domains/Property:1.0";
	}

	public static Property read (InputStream istream)
	{
		Property value = new Property();
		value.nam = sensei.middleware.domains.NameHelper.read(istream);
		value.val = sensei.middleware.domains.ValueHelper.read(istream);
		return value;
	}

	public static void write (OutputStream ostream, Property value)
	{
		sensei.middleware.domains.NameHelper.write(ostream,value.nam);
		sensei.middleware.domains.ValueHelper.write(ostream,value.val);
	}

}
