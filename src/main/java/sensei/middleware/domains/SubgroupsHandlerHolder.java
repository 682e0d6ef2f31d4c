/*
 * Boxes a SubgroupsHandler reference for CORBA out and inout arguments. Reading goes through
 * SubgroupsHandlerHelper.read, so a received reference may come back as a stub; writing and type
 * lookup also go through that helper.
 */
package sensei.middleware.domains;

public final class SubgroupsHandlerHolder
	implements org.omg.CORBA.portable.Streamable
{
	public sensei.middleware.domains.SubgroupsHandler value;

	public SubgroupsHandlerHolder ()
	{
	}

	public SubgroupsHandlerHolder (final sensei.middleware.domains.SubgroupsHandler initial)
	{
		value = initial;
	}

	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = sensei.middleware.domains.SubgroupsHandlerHelper.read (in);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream _out)
	{
		sensei.middleware.domains.SubgroupsHandlerHelper.write (_out, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return sensei.middleware.domains.SubgroupsHandlerHelper.type ();
	}

}
