package sensei.middleware.domains;

import sensei.middleware.util.ORBcentral;

public abstract class PropertiesListenerBaseImpl extends PropertiesListenerPOA {

	
	protected 	sensei.middleware.domains.PropertiesListener thisPropertiesListener;

	/**
	 * Object id assigned by the central POA on activation. deactivate needs it.
	 */
	byte id[];

	/**
	 * Creates the servant and activates it right away.
	 */
	public PropertiesListenerBaseImpl() throws Exception {
		this(true);
	}

	/**
	 * Use this constructor, if you want to control activation of the servant 
	 * yourself. Signal activation by calling <code>activate()</code> when 
	 * needed.
	 *
	 * @see #activate()
	 * @see #deactivate()
	 */
	public PropertiesListenerBaseImpl(boolean autoActivate) throws Exception {
		if (autoActivate) activate();
	}


	/**
	 * Activate this listener as a CORBA-Servant on the central POA, unless
	 * it is already active.
	 */
	public void activate() throws Exception {
		// A non-null reference marks the servant as active, so a second call does not register it
		// again.
		if (thisPropertiesListener == null) {
			id = ORBcentral.getPOA().activate_object(this);
			// The reference is built from the id that activation returned.
			thisPropertiesListener = 
				sensei.middleware.domains.PropertiesListenerHelper.narrow(
					ORBcentral.getPOA().id_to_reference(id));
		}
	}
	
	/**
	 * <p>
	 * Deactivate this listener on the central POA. Does nothing on the POA 
	 * when the servant is not activated.
	 * </p>
	 *
	 * @throws Exception ORB Related Exception
	 */
	public void deactivate () throws Exception {
		synchronized(this) {
			// The reference is cleared even when the servant was not active, so a later activate()
			// registers it again.
			if (thisPropertiesListener != null) ORBcentral.getPOA().deactivate_object(id);
			thisPropertiesListener = null;
		}
	} 


	/**
	 * <p>
	 * Retrieve the reference to this activated servant.
	 * </p>
	 *
	 * @return The CORBA reference, or null if not activated.
	 */
	public final sensei.middleware.domains.PropertiesListener thePropertiesListener() {
		return thisPropertiesListener;
	}


}
