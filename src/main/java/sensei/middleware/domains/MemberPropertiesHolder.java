/*
 * Wraps a MemberProperties so it can be passed as an out or inout parameter, streaming it through
 * MemberPropertiesHelper.
 */
package sensei.middleware.domains;

/**
 *	Generated from IDL definition of struct "MemberProperties"
 */


public final class MemberPropertiesHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Null after the no-argument constructor until it is read or assigned.
	 */
	public sensei.middleware.domains.MemberProperties value;

	public MemberPropertiesHolder ()
	{
	}

	public MemberPropertiesHolder (final sensei.middleware.domains.MemberProperties initial)
	{
		value = initial;
	}

	/**
	 * Replaces the current value with a newly read instance.
	 */
	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = sensei.middleware.domains.MemberPropertiesHelper.read (in);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream out)
	{
		sensei.middleware.domains.MemberPropertiesHelper.write (out, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return sensei.middleware.domains.MemberPropertiesHelper.type ();
	}

}
