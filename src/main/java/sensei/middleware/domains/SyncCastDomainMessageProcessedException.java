/*
 * User exception with no fields. Its message is the repository id, optionally followed by a space
 * and the given reason text.
 */
package sensei.middleware.domains;

public final class SyncCastDomainMessageProcessedException
	extends org.omg.CORBA.UserException
{
	public SyncCastDomainMessageProcessedException ()
	{
		super(SyncCastDomainMessageProcessedExceptionHelper.id());
	}

	public SyncCastDomainMessageProcessedException (final String reason)
	{
		super(SyncCastDomainMessageProcessedExceptionHelper.id() + " " + reason);
	}
}
