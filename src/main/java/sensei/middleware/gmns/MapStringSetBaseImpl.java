/*
 * Base servant that activates itself on the shared POA from ORBcentral when constructed and keeps
 * the typed reference for that activation. deactivate removes the activation and clears the
 * reference, after which theMapStringSet returns null.
 */
package sensei.middleware.gmns;

import sensei.middleware.util.ORBcentral;

public abstract class MapStringSetBaseImpl extends MapStringSetPOA {

    protected MapStringSet thisMapStringSet;
    byte[] id;

    public MapStringSetBaseImpl()
	throws Exception {
	
	id = ORBcentral.getPOA().activate_object(this);
	thisMapStringSet =
	    MapStringSetHelper.narrow(
				      ORBcentral.getPOA().id_to_reference(id));
    }

    public void deactivate()
	throws Exception {
	
	synchronized (this) {
	    // The null check makes a second deactivate a no-op instead of deactivating the same id
	    // again.
	    if (thisMapStringSet != null) {
		ORBcentral.getPOA().deactivate_object(id);
	    }
	    thisMapStringSet = null;
	}
    }

    public final MapStringSet theMapStringSet() {
	return thisMapStringSet;
    }
}
