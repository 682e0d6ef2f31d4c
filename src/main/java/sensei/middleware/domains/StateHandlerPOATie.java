/*
 * Lets any StateHandlerOperations object serve StateHandler requests without extending the
 * skeleton. The inherited _invoke decodes each request and calls the matching method here, which
 * forwards it unchanged to the current delegate and returns its result. The delegate can be
 * swapped at run time, and a POA given at construction overrides the default one.
 */
package sensei.middleware.domains;

import sensei.middleware.gms.GroupHandler;
import sensei.middleware.gms.Message;
import sensei.middleware.gms.View;

/** Tie servant for the <tt>StateHandler</tt> interface: forwards every 
 * operation to a delegate implementing <tt>StateHandlerOperations</tt>.
 */
public class StateHandlerPOATie
	extends StateHandlerPOA
{
	/**
	 * Target of every forwarded call; each constructor sets it, and
	 * _delegate(StateHandlerOperations) can replace it.
	 */
	private StateHandlerOperations _ob_delegate_;

	/**
	 * The one-argument constructor leaves this null, and then _default_POA falls back to the
	 * superclass.
	 */
	private org.omg.PortableServer.POA _ob_poa_;

	public StateHandlerPOATie (StateHandlerOperations delegate)
	{
		_ob_delegate_ = delegate;
	} // ctor

	public StateHandlerPOATie (StateHandlerOperations delegate, org.omg.PortableServer.POA poa)
	{
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	} // ctor

	public StateHandlerOperations _delegate ()
	{
		return _ob_delegate_;
	} // _delegate

	public void _delegate (StateHandlerOperations delegate)
	{
		// Each call made after this goes to the new delegate.
		_ob_delegate_ = delegate;
	} // _delegate

	public org.omg.PortableServer.POA _default_POA ()
	{
		if (_ob_poa_ != null)
		{
			return _ob_poa_;
		}
		else
		{
			return super._default_POA();
		}
	} // _default_POA

	public void syncTransfer (int to, PhaseCoordinationHolder phaseCoordination)
	{
		// Holder arguments are passed on as they are, so any value the delegate sets in them ends
		// up in the skeleton's reply.
		_ob_delegate_.syncTransfer(to, phaseCoordination);
	} // syncTransfer

	public void interruptTransfer (PhaseCoordinationHolder phaseCoordination)
	{
		_ob_delegate_.interruptTransfer(phaseCoordination);
	} // interruptTransfer

	public void continueTransfer (int[] toIds, PhaseCoordinationHolder phaseCoordinationHolder, PhaseCoordination phaseCoordination)
	{
		_ob_delegate_.continueTransfer(toIds, phaseCoordinationHolder, phaseCoordination);
	} // continueTransfer

	public void assumeState ()
	{
		_ob_delegate_.assumeState();
	} // assumeState

	public void startTransfer (int[] toIds, PhaseCoordinationHolder phaseCoordination)
	{
		_ob_delegate_.startTransfer(toIds, phaseCoordination);
	} // startTransfer

	public State getState (PhaseCoordinationHolder phaseCoordination)
	{
		return _ob_delegate_.getState(phaseCoordination);
	} // getState

	public void setState (State state, PhaseCoordination phaseCoordination)
	{
		_ob_delegate_.setState(state, phaseCoordination);
	} // setState

	public void stopTransfer (int[] to, boolean checkpointing)
	{
		_ob_delegate_.stopTransfer(to, checkpointing);
	} // stopTransfer

	public void processPTPMessage (int senderID, Message message)
	{
		_ob_delegate_.processPTPMessage(senderID, message);
	} // processPTPMessage

	public void processCastMessage (int senderID, Message message)
	{
		_ob_delegate_.processCastMessage(senderID, message);
	} // processCastMessage

	public void memberAccepted (int newMemberID, GroupHandler newMember, View currentView)
	{
		_ob_delegate_.memberAccepted(newMemberID, newMember, currentView);
	} // memberAccepted

	public void changingView ()
	{
		_ob_delegate_.changingView();
	} // changingView

	public void installView (View newView)
	{
		_ob_delegate_.installView(newView);
	} // installView

	public void excludedFromGroup ()
	{
		_ob_delegate_.excludedFromGroup();
	} // excludedFromGroup

} // class StateHandlerPOATie
