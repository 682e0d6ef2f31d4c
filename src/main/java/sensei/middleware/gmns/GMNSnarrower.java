package sensei.middleware.gmns;

import org.omg.CORBA.BAD_PARAM;

/**
 * Narrowing to the interfaces of this package. Returns null instead of throwing when the object
 * is null or of another type, so callers must check the result. Remote references are asked
 * through _is_a.
 */
public class GMNSnarrower {
	
	/**
	 * Private constructor: the class only offers static methods.
	 */
	private GMNSnarrower() {
	}
	
	public static final SetMemberInfo toSetMemberInfo(Object o) {
		if (o instanceof SetMemberInfo)
			return (SetMemberInfo) o;
		if (!(o instanceof org.omg.CORBA.Object))
			return null;
		try {
			return SetMemberInfoHelper.narrow((org.omg.CORBA.Object) o);
		}
		catch (BAD_PARAM notOfThatType) {
			return null;
		}
	}
	
}
