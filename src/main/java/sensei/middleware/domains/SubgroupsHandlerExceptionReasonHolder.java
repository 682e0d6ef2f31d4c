/*
 * Boxes a SubgroupsHandlerExceptionReason for use as a CORBA out or inout argument. Streaming and
 * TypeCode lookup go through SubgroupsHandlerExceptionReasonHelper, which sends the reason as its
 * integer code.
 */
package sensei.middleware.domains;

public final class SubgroupsHandlerExceptionReasonHolder
	implements org.omg.CORBA.portable.Streamable
{
	public SubgroupsHandlerExceptionReason value;

	public SubgroupsHandlerExceptionReasonHolder ()
	{
	}

	public SubgroupsHandlerExceptionReasonHolder (final SubgroupsHandlerExceptionReason initial)
	{
		value = initial;
	}

	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = SubgroupsHandlerExceptionReasonHelper.read (in);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream _out)
	{
		SubgroupsHandlerExceptionReasonHelper.write (_out, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return SubgroupsHandlerExceptionReasonHelper.type ();
	}

}
