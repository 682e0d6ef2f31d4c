/*
 * Holds a SubgroupCoordination array, null until set, for CORBA out and inout parameters; _read
 * replaces the array with a newly decoded one, and _write sends the current array through
 * SubgroupCoordinationsHelper.
 */
package sensei.middleware.domains;

public final class SubgroupCoordinationsHolder
	implements org.omg.CORBA.portable.Streamable
{
	public SubgroupCoordination value[] = null;

	public SubgroupCoordinationsHolder ()
	{
	}

	public SubgroupCoordinationsHolder (final SubgroupCoordination[] initial)
	{
		value = initial;
	}

	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = SubgroupCoordinationsHelper.read (in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		SubgroupCoordinationsHelper.write (out,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return SubgroupCoordinationsHelper.type ();
	}

}
