/*
 * Wraps an int[] of Locations so it can be passed as an out or inout parameter, streaming it
 * through LocationsHelper.
 */
package sensei.middleware.domains;

/**
 *	Generated from IDL alias "Locations"
 */

public final class LocationsHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Stays null after the no-argument constructor until _read runs or the field is assigned.
	 */
	public int[] value;

	public LocationsHolder ()
	{
	}

	public LocationsHolder (final int[] initial)
	{
		value = initial;
	}

	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = sensei.middleware.domains.LocationsHelper.read (in);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		sensei.middleware.domains.LocationsHelper.write (out, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return sensei.middleware.domains.LocationsHelper.type ();
	}

}
