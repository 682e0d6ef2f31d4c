/*
 * Declares the state-transfer calls a group member implements on top of GroupMemberOperations. The
 * PhaseCoordinationHolder parameters are inout values that the callee may replace.
 */
package sensei.middleware.domains;

public interface BasicStateHandlerOperations  extends sensei.middleware.gms.GroupMemberOperations
{
  void assumeState ();
  void startTransfer (int[] dest, sensei.middleware.domains.PhaseCoordinationHolder who);
  sensei.middleware.domains.State getState (sensei.middleware.domains.PhaseCoordinationHolder who);
  void setState (sensei.middleware.domains.State aState, sensei.middleware.domains.PhaseCoordination who);
  void stopTransfer (int[] source, boolean substitute);
} // interface BasicStateHandlerOperations
