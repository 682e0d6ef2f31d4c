/*
 * Holds one SubgroupState for CORBA out and inout parameters; _read overwrites value with a new
 * struct from the stream, and _write and _type go through SubgroupStateHelper.
 */
package sensei.middleware.domains;

public final class SubgroupStateHolder
	implements org.omg.CORBA.portable.Streamable
{
	public SubgroupState value;

	public SubgroupStateHolder ()
	{
	}

	public SubgroupStateHolder (final SubgroupState initial)
	{
		value = initial;
	}

	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = SubgroupStateHelper.read (in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		SubgroupStateHelper.write (out,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return SubgroupStateHelper.type ();
	}

}
