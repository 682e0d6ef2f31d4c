package sensei.middleware.domains;

import sensei.middleware.util.ORBcentral;

/**
 * Helper super-class implementation for the DomainGroupHandler.
 */
public abstract class DomainGroupHandlerBaseImpl
        extends DomainGroupHandlerPOA {

    /** Reference to 'this' as a CORBA object */
    protected DomainGroupHandler thisDomainGroupHandler = null;

    /**
     * Object id returned by activate_object; deactivate needs it to release this servant from the
     * POA.
     */
    byte[] id;

    /**
     * Default constructor. Will activate the servant immediately.
     */
    public DomainGroupHandlerBaseImpl() throws Exception {
        this(true);
    }

    /**
     * Constructor that will allow one to specify whether or not the servant is
     * activated immediately.
     */
    public DomainGroupHandlerBaseImpl(boolean activateNow) throws Exception {
        if (activateNow) {
            activate();
        }
    }

    /**
     * Will activate the servant.  No effect if the servant is already
     * activated.
     */
    public void activate() throws Exception {
        // A non-null reference marks the servant as active, so a second call does not activate it
        // again.
        if (thisDomainGroupHandler == null) {
            id = ORBcentral.getPOA().activate_object(this);
            // Narrowing here needs no remote call, since the reference comes from this process's
            // own POA.
            thisDomainGroupHandler = DomainGroupHandlerHelper.narrow(ORBcentral.getPOA().id_to_reference(id));
        }
    }

    /**
     * Will deactivate the servant.  No effect if the servant is already
     * deactivated.
     */
    public void deactivate() throws Exception {
        synchronized (this) {
            if (thisDomainGroupHandler != null) {
                ORBcentral.getPOA().deactivate_object(id);
            }
            // Cleared in every case so that a later activate() registers the servant again under a
            // new id.
            thisDomainGroupHandler = null;
        }
    }

    /**
     * Returns a 'this' reference that is of type DomainGroupHandler
     * that can be passed to remote requests.
     */
    public final DomainGroupHandler theDomainGroupHandler() {
        return thisDomainGroupHandler;
    }
}
