/*
 * Holds an int array of subgroup ids, null until set, for CORBA out and inout parameters, and
 * hands reading, writing and its TypeCode to SubgroupIdsListHelper.
 */
package sensei.middleware.domains;

public final class SubgroupIdsListHolder
	implements org.omg.CORBA.portable.Streamable
{
	public int value[] = null;

	public SubgroupIdsListHolder ()
	{
	}

	public SubgroupIdsListHolder (final int[] initial)
	{
		value = initial;
	}

	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = SubgroupIdsListHelper.read (in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		SubgroupIdsListHelper.write (out,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return SubgroupIdsListHelper.type ();
	}

}
