/*
 * A CORBA user exception that carries a MemberStateExceptionReason. Every constructor passes the
 * repository id to the superclass as the message. The third constructor also appends the extra
 * text.
 */
package sensei.middleware.domains;

/**
 *	Generated from IDL definition of exception "MemberStateException"
 */

public final class MemberStateException
	extends org.omg.CORBA.UserException
{
	/**
	 * Left null by the no-argument constructor, and set by the helper's read.
	 */
	public sensei.middleware.domains.MemberStateExceptionReason reason;

	public MemberStateException ()
	{
		super(sensei.middleware.domains.MemberStateExceptionHelper.id());
	}

	public MemberStateException (sensei.middleware.domains.MemberStateExceptionReason _reason)
	{
		super(sensei.middleware.domains.MemberStateExceptionHelper.id());
		reason = _reason;
	}

	public MemberStateException (String reason, sensei.middleware.domains.MemberStateExceptionReason _reason)
	{
		// The message becomes the repository id, a space, then the given text. For example, "x"
		// gives "IDL:sensei/middleware/domains/MemberStateException:1.0 x".
		super(sensei.middleware.domains.MemberStateExceptionHelper.id() + " " + reason);
		this.reason = _reason;
	}

}
