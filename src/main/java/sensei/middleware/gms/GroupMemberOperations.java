/*
 * Declares the six callbacks a GroupMember receives, which GroupMemberPOA dispatches to. None of
 * them returns a value, so their replies carry no result.
 */
package sensei.middleware.gms;

/**
 * Generated from IDL interface "GroupMember"
 */

public interface GroupMemberOperations
{
	/* operations  */

	void processPTPMessage(int memberId, sensei.middleware.gms.Message msg);
	void processCastMessage(int memberId, sensei.middleware.gms.Message msg);
	/**
	 * memberId, handler and view arrive together in one call and are unmarshalled in that order.
	 */
	void memberAccepted(int memberId, sensei.middleware.gms.GroupHandler handler, sensei.middleware.gms.View view);
	void changingView();
	void installView(sensei.middleware.gms.View view);
	void excludedFromGroup();
}
