/*
 * Base for observer servants that register themselves with the POA from ORBcentral when they are
 * built and keep the resulting object reference. Subclasses supply addDone and removeDone.
 * deactivate takes the servant out of that POA, after which theSetMemberInfoObserver returns null.
 */
package sensei.middleware.gmns;

import sensei.middleware.util.ORBcentral;

public abstract class SetMemberInfoObserverBaseImpl extends SetMemberInfoObserverPOA {

	protected SetMemberInfoObserver thisSetMemberInfoObserver;
	/**
	 * Object id returned by activate_object; deactivate needs it to remove this servant.
	 */
	byte[] id;
	
	public SetMemberInfoObserverBaseImpl() throws Exception {
	
	// -----------------------------------------
	// Activate Servant
	// ---------------------------------------
		id = ORBcentral.getPOA().activate_object(this);
		thisSetMemberInfoObserver = 
			SetMemberInfoObserverHelper.narrow(ORBcentral.getPOA().id_to_reference(id));

	}
	
	public void deactivate() throws Exception {

			// ------------------------------------
			// Deactivate Servant
			// -------------------------------------
			
			synchronized(this){
			
			// A second call leaves the POA alone, because the reference is already null after the
			// first.
			if (thisSetMemberInfoObserver != null)
					ORBcentral.getPOA().deactivate_object(id);
			thisSetMemberInfoObserver = null;			
			}

	}

	public final SetMemberInfoObserver theSetMemberInfoObserver(){
		return thisSetMemberInfoObserver;
	}
}
