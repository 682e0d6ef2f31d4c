/*
 * User exception with no fields; its message is the repository id, optionally followed by a space
 * and a reason.
 */
package sensei.middleware.gmns;

public final class GroupHandlerFactoryException
	extends org.omg.CORBA.UserException
{

	public GroupHandlerFactoryException()
	{
		super(GroupHandlerFactoryExceptionHelper.id());
	}

	public GroupHandlerFactoryException(String __why)
	{
		super(GroupHandlerFactoryExceptionHelper.id() + " " + __why);
	}

}
