package sensei.middleware.domains;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.OBJECT_NOT_EXIST;

import sensei.middleware.gms.GroupMember;

/**
 * Narrowing of the group members to the state transfer interfaces of this package.
 * Each method returns null instead of throwing when the object is null or of another type, so
 * callers must check the result. Remote references are asked through _is_a.
 */
public class DomainsNarrower {
	
	/**
	 * Private constructor: the class only offers static methods.
	 */
	private DomainsNarrower() {
	}
	
	public static final StateHandler toStateHandler(GroupMember member) {
		try {
			return StateHandlerHelper.narrow(member);
		}
		catch (BAD_PARAM notOfThatType) {
			return null;
		}
	}
	
	public static final BasicStateHandler toBasicStateHandler(GroupMember member) {
		try {
			return BasicStateHandlerHelper.narrow(member);
		}
		catch (BAD_PARAM notOfThatType) {
			return null;
		}
	}
	
	public static final Checkpointable toCheckpointable(GroupMember member) {
		try {
			return CheckpointableHelper.narrow(member);
		}
		catch (BAD_PARAM notOfThatType) {
			return null;
		}
	}
	
	public static final ExtendedCheckpointable toExtendedCheckpointable(Checkpointable member) {
		try {
			return ExtendedCheckpointableHelper.narrow(member);
		}
		catch (BAD_PARAM notOfThatType) {
			return null;
		}
	}
	
	/**
	 * True when the exception tells that the invoked object does not exist any longer.
	 */
	public static final boolean isObjectNotExistException(Exception exception) {
		return exception instanceof OBJECT_NOT_EXIST;
	}
	
}
