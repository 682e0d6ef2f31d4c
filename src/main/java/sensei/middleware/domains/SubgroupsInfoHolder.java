/*
 * Boxes a SubgroupProperties[] array for CORBA out and inout arguments. Its _read and _write use
 * SubgroupsInfoHelper's length-prefixed sequence encoding.
 */
package sensei.middleware.domains;

public final class SubgroupsInfoHolder
	implements org.omg.CORBA.portable.Streamable
{
	public SubgroupProperties[] value;

	public SubgroupsInfoHolder ()
	{
	}

	public SubgroupsInfoHolder (final SubgroupProperties[] initial)
	{
		value = initial;
	}

	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = SubgroupsInfoHelper.read (in);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream _out)
	{
		SubgroupsInfoHelper.write (_out, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return SubgroupsInfoHelper.type ();
	}

}
