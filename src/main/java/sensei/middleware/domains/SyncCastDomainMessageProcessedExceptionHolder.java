/*
 * Boxes a SyncCastDomainMessageProcessedException for CORBA out and inout arguments. Streaming
 * goes through its helper, so reading yields a new instance that carries only the repository id
 * and no reason text.
 */
package sensei.middleware.domains;

public final class SyncCastDomainMessageProcessedExceptionHolder
	implements org.omg.CORBA.portable.Streamable
{
	public SyncCastDomainMessageProcessedException value;

	public SyncCastDomainMessageProcessedExceptionHolder ()
	{
	}

	public SyncCastDomainMessageProcessedExceptionHolder (final SyncCastDomainMessageProcessedException initial)
	{
		value = initial;
	}

	public void _read (final org.omg.CORBA.portable.InputStream in)
	{
		value = SyncCastDomainMessageProcessedExceptionHelper.read (in);
	}

	public void _write (final org.omg.CORBA.portable.OutputStream _out)
	{
		SyncCastDomainMessageProcessedExceptionHelper.write (_out, value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return SyncCastDomainMessageProcessedExceptionHelper.type ();
	}

}
