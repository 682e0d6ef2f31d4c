/*
 * Operations a Monitor must offer: lock may fail with MemberStateException, and unlock may also
 * fail with MonitorException.
 */
package sensei.middleware.domains;

public interface MonitorOperations
{
	public void lock ()
		throws sensei.middleware.domains.MemberStateException;

	public void unlock ()
		throws sensei.middleware.domains.MonitorException, sensei.middleware.domains.MemberStateException;
} // MonitorOperations
