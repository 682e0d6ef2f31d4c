/*
 * User exception thrown by unlock; its message always starts with the repository id from
 * MonitorExceptionHelper.
 */
package sensei.middleware.domains;

public final class MonitorException
	extends org.omg.CORBA.UserException
{

//==============================================================

	public MonitorException ()
	{
		super(MonitorExceptionHelper.id());
	}

//--------------------------------------------------------------

	public MonitorException (String __reason)
	{
		// The reason is appended after one space, so a reason of busy gives the id followed by "
		// busy".
		super(MonitorExceptionHelper.id() + " " + __reason);
	}

} // MonitorException
