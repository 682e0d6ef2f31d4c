/*
 * Boxes a SubgroupsHandlerException so it can be passed as a CORBA out or inout argument. Reading,
 * writing and type lookup are all handed to SubgroupsHandlerExceptionHelper, and the result lands
 * in or comes from the public value field.
 */
package sensei.middleware.domains;

public final class SubgroupsHandlerExceptionHolder
	implements org.omg.CORBA.portable.Streamable
{
	public SubgroupsHandlerException value;

	public SubgroupsHandlerExceptionHolder ()
	{
	}

	public SubgroupsHandlerExceptionHolder (final SubgroupsHandlerException initial)
	{
		value = initial;
	}

	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = SubgroupsHandlerExceptionHelper.read (in);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream _out)
	{
		SubgroupsHandlerExceptionHelper.write (_out, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return SubgroupsHandlerExceptionHelper.type ();
	}

}
