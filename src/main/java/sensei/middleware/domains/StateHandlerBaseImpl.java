package sensei.middleware.domains;

import sensei.middleware.util.ORBcentral;

/** This is a base implementation of the StateHandler interface. The intention is 
 * that this class may be extended by a class that realizes the callback operations 
 * StateHandler. This class makes it possible for derived classes to use the 
 * <tt>theStateHandler()</tt> operation to refer to a replica as a 
 * <tt>StateHandler</tt>.
 * @see #theStateHandler()
 */
abstract public class StateHandlerBaseImpl
	extends StateHandlerPOA
{
	/** A member for a replica of this type of object. This member is returned when
	 * operation theStateHandler() is called.
	 * @see #theStateHandler()
	 * @see sensei.middleware.domains.StateHandler
	 */
	protected StateHandler thisStateHandler;

	/** An object id for <tt>thisStateHandler</tt>.
	 * @see sensei.middleware.domains.StateHandler
	 */
	byte[] id;

	/**
	 * Activates at once; use the boolean constructor with false to defer activation.
	 */
	public StateHandlerBaseImpl()
		throws Exception
	{
		this(true);
	} // ctor

	public StateHandlerBaseImpl(boolean activate)
		throws Exception
	{
		if (activate)
		{
			activate();
		}
	} // ctor
	
	public void activate()
	    throws Exception
	{
        // Does nothing if already active, so repeated calls keep the same object id and reference.
        if (this.thisStateHandler == null)
        {
            this.id = ORBcentral.getPOA().activate_object(this);
            this.thisStateHandler = StateHandlerHelper.narrow(
                    ORBcentral.getPOA().id_to_reference(id));
        }
	} // activate

	public void deactivate()
		throws Exception
	{
		// Deactivates only when active. Clearing the reference makes theStateHandler() return null
		// and lets activate() register the servant again.
		synchronized (this)
		{
			if (this.thisStateHandler != null)
			{
				ORBcentral.getPOA().deactivate_object(id);
			}
			this.thisStateHandler = null;
		}
	} // deactivate
	
	/**
	 * Null before activate() has run and after deactivate().
	 */
	public final StateHandler theStateHandler ()
	{
		return this.thisStateHandler;
	} // theStateHandler

} // class StateHandlerBaseImpl
