/*
 * Tie servant that receives requests through the inherited BasicStateHandlerPOA skeleton and
 * forwards every operation unchanged to a separate BasicStateHandlerOperations object, so the
 * implementation need not extend a servant class. The delegate can be swapped at run time. A POA
 * supplied at construction overrides the default POA used when the servant is activated
 * implicitly.
 */
package sensei.middleware.domains;

public class BasicStateHandlerPOATie extends BasicStateHandlerPOA
{
  /**
   * Must be set before any request arrives, because each forwarding method dereferences it without
   * a null check.
   */
  private BasicStateHandlerOperations _ob_delegate;

  private org.omg.PortableServer.POA _ob_poa;

  public BasicStateHandlerPOATie (BasicStateHandlerOperations delegate)
  {
    _ob_delegate = delegate;
  }

  public BasicStateHandlerPOATie (BasicStateHandlerOperations delegate, org.omg.PortableServer.POA poa)
  {
    _ob_delegate = delegate;
    _ob_poa = poa;
  }

  public BasicStateHandlerOperations _delegate()
  {
    return _ob_delegate;
  }

  public void _delegate (BasicStateHandlerOperations delegate)
  {
    _ob_delegate = delegate;
  }

  public org.omg.PortableServer.POA _default_POA()
  {
    // With the one-argument constructor this stays null and the Servant default applies.
    if (_ob_poa != null)
      return _ob_poa;
    else
      return super._default_POA();
  }

  public void assumeState ()
  {
    _ob_delegate.assumeState ();
  } // assumeState

  public void startTransfer (int[] dest, sensei.middleware.domains.PhaseCoordinationHolder who)
  {
    _ob_delegate.startTransfer (dest, who);
  } // startTransfer

  public sensei.middleware.domains.State getState (sensei.middleware.domains.PhaseCoordinationHolder who)
  {
    return _ob_delegate.getState (who);
  } // getState

  public void setState (sensei.middleware.domains.State aState, sensei.middleware.domains.PhaseCoordination who)
  {
    _ob_delegate.setState (aState, who);
  } // setState

  public void stopTransfer (int[] source, boolean substitute)
  {
    _ob_delegate.stopTransfer (source, substitute);
  } // stopTransfer

  /**
   * GroupMember callbacks are forwarded the same way, so the delegate also handles messages and
   * view changes.
   */
  public void processPTPMessage (int senderId, sensei.middleware.gms.Message m)
  {
    _ob_delegate.processPTPMessage (senderId, m);
  } // processPTPMessage

  public void processCastMessage (int senderId, sensei.middleware.gms.Message m)
  {
    _ob_delegate.processCastMessage (senderId, m);
  } // processCastMessage

  public void memberAccepted (int senderId, sensei.middleware.gms.GroupHandler gh, sensei.middleware.gms.View view)
  {
    _ob_delegate.memberAccepted (senderId, gh, view);
  } // memberAccepted

  public void changingView ()
  {
    _ob_delegate.changingView ();
  } // changingView

  public void installView (sensei.middleware.gms.View view)
  {
    _ob_delegate.installView (view);
  } // installView

  public void excludedFromGroup ()
  {
    _ob_delegate.excludedFromGroup ();
  } // excludedFromGroup

}
