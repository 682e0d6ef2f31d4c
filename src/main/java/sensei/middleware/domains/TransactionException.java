/*
 * User exception with no fields. Its message is TransactionExceptionHelper's repository id,
 * optionally followed by a space and the reason text.
 */
package sensei.middleware.domains;

public final class TransactionException
    extends org.omg.CORBA.UserException
{
    public TransactionException()
    {
        super(TransactionExceptionHelper.id());
    }// ctor

    public TransactionException(final String reason)
    {
        super(TransactionExceptionHelper.id() + " " + reason);
    }// ctor
}
