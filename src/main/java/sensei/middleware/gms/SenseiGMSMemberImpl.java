/*
 * Abstract servant base that registers itself with the POA from ORBcentral and keeps the resulting
 * typed object reference. Construction activates it unless autoActivate is false; activate does
 * nothing once a reference is held, and deactivate releases the object id under the instance lock.
 */
package sensei.middleware.gms;

import sensei.middleware.util.ORBcentral;

public abstract class SenseiGMSMemberImpl extends SenseiGMSMemberPOA {
    SenseiGMSMember thisSenseiGMSMember;
    byte[] id;
    
    public SenseiGMSMemberImpl() throws Exception {
	this(true);
    }
    
    public SenseiGMSMemberImpl(boolean autoActivate) throws Exception {
	if (autoActivate)
	    activate();
    }
    
    public void activate() throws Exception {
	if (thisSenseiGMSMember == null) {
	    id = ORBcentral.getPOA().activate_object(this);
	    thisSenseiGMSMember = SenseiGMSMemberHelper.narrow(
			    ORBcentral.getPOA().id_to_reference(id));
	}
	
    }
    
    public void deactivate() throws Exception {
	synchronized(this) {
	    if (id != null)
		ORBcentral.getPOA().deactivate_object(id);
	    id=null;
	}
    }
    
    
    public final SenseiGMSMember theSenseiGMSMember() {
	return thisSenseiGMSMember;
    }
}
