/*
 * Marshals the MemberPropertiesList alias, a sequence of MemberProperties structs. The wire form
 * is a ulong count followed by each struct in turn. The type code is an alias over an unbounded
 * sequence of the struct's type code.
 */
package sensei.middleware.domains;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

/**
 *	Generated from IDL alias "MemberPropertiesList"
 */

public final class MemberPropertiesListHelper
{
	/**
	 * Built lazily by type() and reused after that.
	 */
	private static TypeCode typeCode_ = null;

	public static void insert(org.omg.CORBA.Any a, sensei.middleware.domains.MemberProperties[] that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static sensei.middleware.domains.MemberProperties[] extract(org.omg.CORBA.Any a)
	{
		if ( ! a.type().equivalent(type()))
			throw new org.omg.CORBA.BAD_OPERATION();
		org.omg.CORBA.portable.InputStream in = a.create_input_stream();
		return read(in);
	}

	public static TypeCode type()
	{
		if (typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = ORB.init();
			typeCode_ = orb.create_alias_tc(id(), "MemberPropertiesList", 
				orb.create_sequence_tc(0, sensei.middleware.domains.MemberPropertiesHelper.type()));
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:sensei/middleware/domains/MemberPropertiesList:1.0";
	}

	public static sensei.middleware.domains.MemberProperties[] read(org.omg.CORBA.portable.InputStream istream)
	{
		// A count above Integer.MAX_VALUE reads back negative and is rejected with MARSHAL.
		int _len0 = istream.read_ulong();
		if (_len0 < 0)
			throw new org.omg.CORBA.MARSHAL();
		// Grows in steps of at most max(16, i) and never past the remaining count. For a count of
		// 20 the sizes are 16 and then 20, so the returned array holds exactly the count of
		// elements. A count of 0 gives an empty array.
		sensei.middleware.domains.MemberProperties _ob_sq1[] = new sensei.middleware.domains.MemberProperties[0];
		for (int _o2 = 0;_o2 < _len0; ++_o2)
		{
			if (_o2 == _ob_sq1.length)
			{
				int _ob_n = _o2 + Math.min(_len0 - _o2, Math.max(16, _o2));
				sensei.middleware.domains.MemberProperties _ob_sq2[] = new sensei.middleware.domains.MemberProperties[_ob_n];
				System.arraycopy(_ob_sq1, 0, _ob_sq2, 0, _o2);
				_ob_sq1 = _ob_sq2;
			}
			// Each element is a newly read struct.
			_ob_sq1[_o2] = sensei.middleware.domains.MemberPropertiesHelper.read(istream);
		}
		return _ob_sq1;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, sensei.middleware.domains.MemberProperties[] value)
	{
		// Writes the count first, then each struct in array order.
		ostream.write_ulong(value.length);
		for (int _i0 = 0;_i0 < value.length; ++_i0)
		{
			sensei.middleware.domains.MemberPropertiesHelper.write(ostream, value[_i0]);
		}
	}

}
