/*
 * Holds one SubgroupCoordination in a public, mutable value field for CORBA out and inout
 * parameters; _read replaces value with a newly decoded struct, while _write and _type delegate to
 * SubgroupCoordinationHelper.
 */
package sensei.middleware.domains;

public final class SubgroupCoordinationHolder
	implements org.omg.CORBA.portable.Streamable
{
	public SubgroupCoordination value;

	public SubgroupCoordinationHolder ()
	{
	}

	public SubgroupCoordinationHolder (final SubgroupCoordination initial)
	{
		value = initial;
	}

	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = SubgroupCoordinationHelper.read (in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		SubgroupCoordinationHelper.write (out,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return SubgroupCoordinationHelper.type ();
	}

}
