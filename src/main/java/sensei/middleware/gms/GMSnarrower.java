/*
 * Provides null-returning downcasts: each method returns the given object cast to the requested
 * group type, or null when the object is not an instance of it.
 */
package sensei.middleware.gms;

public class GMSnarrower {
    
    public static final GroupHandler toGroupHandler(Object o) {
	return (o instanceof GroupHandler) ? (GroupHandler) o : null;
    }
    
    public static final GroupMember toGroupMember(Object o) {
	return (o instanceof GroupMember) ? (GroupMember) o : null;
    }
    
    public static final SenseiGMSMember toSenseiGMSMember(Object o) {
	return (o instanceof SenseiGMSMember) ? (SenseiGMSMember) o : null;
    } 
    
}
