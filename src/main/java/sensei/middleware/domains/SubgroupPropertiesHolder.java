/*
 * Holds one SubgroupProperties in a mutable value field for CORBA out and inout parameters; _read
 * swaps in a newly decoded struct, and _write and _type defer to SubgroupPropertiesHelper.
 */
package sensei.middleware.domains;

public final class SubgroupPropertiesHolder
	implements org.omg.CORBA.portable.Streamable
{
	public SubgroupProperties value;

	public SubgroupPropertiesHolder ()
	{
	}

	public SubgroupPropertiesHolder (final SubgroupProperties initial)
	{
		value = initial;
	}

	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = SubgroupPropertiesHelper.read (in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		SubgroupPropertiesHelper.write (out,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return SubgroupPropertiesHelper.type ();
	}

}
