/*
 * Wraps a MemberProperties array so it can be passed as an out or inout parameter, streaming it
 * through MemberPropertiesListHelper.
 */
package sensei.middleware.domains;

/**
 *	Generated from IDL alias "MemberPropertiesList"
 */

public final class MemberPropertiesListHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Null until it is set by the constructor, assignment or _read.
	 */
	public sensei.middleware.domains.MemberProperties[] value;

	public MemberPropertiesListHolder ()
	{
	}

	public MemberPropertiesListHolder (final sensei.middleware.domains.MemberProperties[] initial)
	{
		value = initial;
	}

	/**
	 * Replaces the array with one newly read from the stream.
	 */
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = sensei.middleware.domains.MemberPropertiesListHelper.read (in);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		sensei.middleware.domains.MemberPropertiesListHelper.write (out, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return sensei.middleware.domains.MemberPropertiesListHelper.type ();
	}

}
