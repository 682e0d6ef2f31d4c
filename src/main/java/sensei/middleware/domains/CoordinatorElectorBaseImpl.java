/*
 * Base servant that registers itself with the POA from ORBcentral and keeps both the object id and
 * the resulting typed reference. Whether that reference is null decides if activate and deactivate
 * do any work, so the pair can be called repeatedly.
 */
package sensei.middleware.domains;

import sensei.middleware.util.ORBcentral;

public abstract class CoordinatorElectorBaseImpl extends CoordinatorElectorPOA {
    protected CoordinatorElector thisCoordinatorElector;
    /**
     * Object id returned by activate_object, kept because deactivate_object needs it.
     */
    byte[] id;

    public CoordinatorElectorBaseImpl() throws Exception{
        this(true);
    }

    /**
     * With false, nothing is registered and theCoordinatorElector returns null until activate is
     * called.
     */
    public CoordinatorElectorBaseImpl(boolean activateNow) throws Exception{
        if(activateNow)
                activate();
    }

    public void activate() throws Exception{
        // A second activate while already active does nothing, so the servant is not registered
        // twice.
        if (thisCoordinatorElector == null) {
            id = ORBcentral.getPOA().activate_object(this);
            thisCoordinatorElector = CoordinatorElectorHelper.narrow(ORBcentral.getPOA().id_to_reference(id));
        }
    }

    public void deactivate() throws Exception{
        synchronized (this) {
            if (thisCoordinatorElector != null)
                ORBcentral.getPOA().deactivate_object(id);
            // Clearing the reference lets a later activate register the servant again.
            thisCoordinatorElector = null;
        }
    }

    public final CoordinatorElector theCoordinatorElector() {
        return thisCoordinatorElector;
    }
}
