/*
 * Marshals the Properties sequence type. read and write encode it as an unsigned long count
 * followed by each Property in turn, and type() describes it for Any use as an alias over an
 * unbounded Property sequence.
 */
package sensei.middleware.domains;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class PropertiesHelper
{
	/**
	 * Built on the first call to type() and reused afterwards.
	 */
	private static TypeCode typeCode_ = null;

	public static void insert (Any any, Property[] that)
	{
		OutputStream stream = any.create_output_stream();
		write (stream,that);
		any.read_value(stream.create_input_stream(),type());
	}

	public static Property[] extract (Any any)
	{
		// Extraction succeeds only when the Any holds an equivalent type code; otherwise it throws
		// BAD_OPERATION.
		if (any.type().equivalent(type()))
			return read (any.create_input_stream());
		throw new BAD_OPERATION();
	}

	public static TypeCode type ()
	{
		if (typeCode_ == null)
		{
			ORB orb = ORB.init();
			typeCode_ = orb.create_alias_tc(id(),"Properties",orb.create_sequence_tc(0,PropertyHelper.type()));
		}
		return typeCode_;
	}

	public static String id ()
	{
		return "IDL:sensei/middleware/domains/Properties:1.0";
	}

	public static Property[] read (InputStream istream)
	{
		Property[] value = null;
		// The count comes first; a count of zero yields an empty array, not null.
		int _len0 = istream.read_ulong();
		value = new Property[_len0];
		for (int _o1 = 0;_o1 < value.length; ++_o1)
			value[_o1] = sensei.middleware.domains.PropertyHelper.read(istream);
		return value;
	}

	public static void write (OutputStream ostream, Property[] value)
	{
		// value must be non-null, since its length is read first.
		ostream.write_ulong(value.length);
		for (int _i0 = 0;_i0 < value.length; ++_i0)
			sensei.middleware.domains.PropertyHelper.write(ostream,value[_i0]);
	}

}
