/*
 * Declares the five operations a GroupHandler offers. GroupHandlerPOA implements this interface,
 * and GroupHandlerPOATie forwards it to a delegate.
 */
package sensei.middleware.gms;

/**
 * Generated from IDL interface "GroupHandler"
 */

public interface GroupHandlerOperations
{
	/* operations  */

	boolean castMessage(sensei.middleware.gms.Message msg);
	/**
	 * The result travels as a GroupMemberId, which is marshalled as a 32-bit long.
	 */
	int getGroupMemberId();
	boolean isValidGroup();
	boolean leaveGroup();
	boolean sendMessage(int memberId, sensei.middleware.gms.Message msg);
}
