/*
 * Marshals the Locations alias, a sequence of Location ints. The wire form is a ulong element
 * count followed by each element, written or read through LocationHelper. The type code is an
 * alias over an unbounded sequence, since a bound of 0 means unbounded in CORBA.
 */
package sensei.middleware.domains;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

/**
 *	Generated from IDL alias "Locations"
 */

public final class LocationsHelper
{
	private static TypeCode typeCode_ = null;

	public static void insert(org.omg.CORBA.Any a, int[] that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static int[] extract(org.omg.CORBA.Any a)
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
			typeCode_ = orb.create_alias_tc(id(), "Locations", 
				orb.create_sequence_tc(0, sensei.middleware.domains.LocationHelper.type()));
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:sensei/middleware/domains/Locations:1.0";
	}

	public static int[] read(org.omg.CORBA.portable.InputStream istream)
	{
		// read_ulong returns a Java int, so a count above Integer.MAX_VALUE arrives negative and
		// is rejected with MARSHAL.
		int _len0 = istream.read_ulong();
		if (_len0 < 0)
			throw new org.omg.CORBA.MARSHAL();
		// The array grows as elements arrive instead of being allocated at the claimed length. At
		// index i it grows to i + min(remaining, max(16, i)). For a count of 40 the sizes are 16,
		// then 32, then 40, so the result has exactly the count of elements, and a count of 0
		// gives an empty array.
		int _ob_sq1[] = new int[0];
		for (int _o2 = 0;_o2 < _len0; ++_o2)
		{
			if (_o2 == _ob_sq1.length)
			{
				int _ob_n = _o2 + Math.min(_len0 - _o2, Math.max(16, _o2));
				int _ob_sq2[] = new int[_ob_n];
				System.arraycopy(_ob_sq1, 0, _ob_sq2, 0, _o2);
				_ob_sq1 = _ob_sq2;
			}
			_ob_sq1[_o2] = sensei.middleware.domains.LocationHelper.read(istream);
		}
		return _ob_sq1;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, int[] value)
	{
		// Writes the length first, so that read can size the array from it.
		ostream.write_ulong(value.length);
		for (int _i0 = 0;_i0 < value.length; ++_i0)
		{
			sensei.middleware.domains.LocationHelper.write(ostream, value[_i0]);
		}
	}

}
