package sensei.middleware.domains;

import sensei.middleware.util.ORBcentral;

/**
 * Base servant that registers itself with the POA from ORBcentral and keeps a typed reference to
 * itself.
 */
public abstract class GroupMonitorBaseImpl extends GroupMonitorPOA {
	protected GroupMonitor thisGroupMonitor;
	byte[] id;
	
	/**
	 * Creates the object and activates it in the POA at once.
	 * @throws Exception
	 */
	public GroupMonitorBaseImpl() throws Exception {
		// Activates immediately, so the reference is available as soon as construction ends.
		this(true);
	}
	
	/**
	 * Allows the object to be activated in the POA later instead of
	 * in the constructor.
	 * @param activateNow whether to activate the object now
	 * @throws Exception
	 */
	public GroupMonitorBaseImpl(boolean activateNow) throws Exception {
		// With false, theGroupMonitor returns null until activate is called.
		if(activateNow) 
			activate();
	}
	
	/**
	 * Activates the object in the POA and stores its reference,
	 * unless a reference is already held.
	 * @throws Exception
	 */
	public void activate() throws Exception {
		// While a reference is held, repeated calls do nothing and never activate the servant
		// twice.
		if(thisGroupMonitor == null) {
			id = ORBcentral.getPOA().activate_object(this);
			// The object id from activation is kept so deactivate can find the servant later.
			thisGroupMonitor = GroupMonitorHelper.narrow(ORBcentral.getPOA().id_to_reference(id));
		}
	}
	
	/**
	 * Deactivates the object in the POA.
	 * @throws Exception
	 */
	public void deactivate() throws Exception {
		// Clearing id under the lock makes a second deactivate call a no-op.
		synchronized(this) {
			if(id != null)
				ORBcentral.getPOA().deactivate_object(id);
			id = null;
			thisGroupMonitor = null;
		}
	}
	
	/**
	 * Returns null until activate has succeeded.
	 */
	public final GroupMonitor theGroupMonitor() {
		return thisGroupMonitor;
	}
}
