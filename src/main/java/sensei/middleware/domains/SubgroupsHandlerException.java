/*
 * CORBA user exception that carries a SubgroupsHandlerExceptionReason; each constructor passes the
 * repository id to UserException, and that id starts the exception message.
 */
package sensei.middleware.domains;

public final class SubgroupsHandlerException
	extends org.omg.CORBA.UserException
{
	public sensei.middleware.domains.SubgroupsHandlerExceptionReason reason;

	public SubgroupsHandlerException()
	{
		super(SubgroupsHandlerExceptionHelper.id());
	}

	public SubgroupsHandlerException(sensei.middleware.domains.SubgroupsHandlerExceptionReason _reason)
	{
		super(SubgroupsHandlerExceptionHelper.id());
		this.reason = _reason;
	}

	public SubgroupsHandlerException(String _reason_, sensei.middleware.domains.SubgroupsHandlerExceptionReason _reason)
	{
		// The message becomes the repository id, a space and the given text.
		super(SubgroupsHandlerExceptionHelper.id() + " " + _reason_);
		this.reason = _reason;
	}

}
