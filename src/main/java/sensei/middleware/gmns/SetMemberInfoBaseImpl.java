package sensei.middleware.gmns;

import sensei.middleware.util.ORBcentral;

public abstract class SetMemberInfoBaseImpl extends SetMemberInfoPOA {

    protected SetMemberInfo thisSetMemberInfo;
    byte[] id;

    /**
     * Activates this servant on the ORBcentral POA during construction. The returned id is kept so
     * deactivate() can release it.
     */
    public SetMemberInfoBaseImpl()
	throws Exception {
	
	id = ORBcentral.getPOA().activate_object(this);
	thisSetMemberInfo =
	    SetMemberInfoHelper.narrow(
				      ORBcentral.getPOA().id_to_reference(id));
    }

    public void deactivate()
	throws Exception {
	
	// Locks this object so that a second deactivate() call finds the reference already null and
	// skips the POA. Afterwards theSetMemberInfo() returns null.
	synchronized (this) {
	    if (thisSetMemberInfo != null) {
		ORBcentral.getPOA().deactivate_object(id);
	    }
	    thisSetMemberInfo = null;
	}
    }

    /**
     * Returns null while the object is inactive.
     */
    public final SetMemberInfo theSetMemberInfo() {
	return thisSetMemberInfo;
    }
}
