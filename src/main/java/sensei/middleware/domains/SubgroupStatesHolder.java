/*
 * Holds a SubgroupState array, null until set, for CORBA out and inout parameters; _read replaces
 * it with a newly decoded array, and _write and _type use SubgroupStatesHelper.
 */
package sensei.middleware.domains;

public final class SubgroupStatesHolder
	implements org.omg.CORBA.portable.Streamable
{
	public SubgroupState value[] = null;

	public SubgroupStatesHolder ()
	{
	}

	public SubgroupStatesHolder (final SubgroupState[] initial)
	{
		value = initial;
	}

	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = SubgroupStatesHelper.read (in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		SubgroupStatesHelper.write (out,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return SubgroupStatesHelper.type ();
	}

}
