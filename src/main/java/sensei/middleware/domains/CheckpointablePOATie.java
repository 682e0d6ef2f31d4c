/*
 * Adapts any CheckpointableOperations object to the skeleton by delegation, so the implementation
 * does not have to extend the servant base class. Each operation forwards its arguments and result
 * unchanged to _ob_delegate_, and _default_POA prefers the POA given at construction.
 */
package sensei.middleware.domains;

import sensei.middleware.gms.GroupHandler;
import sensei.middleware.gms.Message;
import sensei.middleware.gms.View;

public class CheckpointablePOATie extends CheckpointablePOA
{
  /**
   * Target of every forwarded call; _delegate(CheckpointableOperations) only reassigns this field,
   * so calls made afterwards go to the new object.
   */
  private CheckpointableOperations _ob_delegate_;

  /**
   * Stays null with the one-argument constructor, and _default_POA then falls back to the
   * inherited choice.
   */
  private org.omg.PortableServer.POA _ob_poa_;

  public CheckpointablePOATie(CheckpointableOperations delegate)
  {
    _ob_delegate_ = delegate;
  }

  public CheckpointablePOATie(CheckpointableOperations delegate, org.omg.PortableServer.POA poa)
  {
    _ob_delegate_ = delegate;
    _ob_poa_ = poa;
  }

  public CheckpointableOperations _delegate()
  {
    return _ob_delegate_;
  }

  public void _delegate(CheckpointableOperations delegate)
  {
    _ob_delegate_ = delegate;
  }

  public org.omg.PortableServer.POA _default_POA()
  {
    if(_ob_poa_ != null) 
      return _ob_poa_;
    else
      return super._default_POA();
  }

  public State getState()
  {
        return _ob_delegate_.getState();
  }

  public void setState(State lastState)
  {
        _ob_delegate_.setState(lastState);
  }

  public void processPTPMessage(int idMember, Message msg)
  {
        _ob_delegate_.processPTPMessage(idMember, msg);
  }

  public void processCastMessage(int idMember, Message msg)
  {
        _ob_delegate_.processCastMessage(idMember, msg);
  }

  public void memberAccepted(int addr, GroupHandler gh,  View curView)
  {
        _ob_delegate_.memberAccepted(addr, gh, curView);
  }

  public void changingView()
  {
        _ob_delegate_.changingView();
  }

  public void installView(View nView)
  {
        _ob_delegate_.installView(nView);
  }

  public void excludedFromGroup()
  {
        _ob_delegate_.excludedFromGroup();
  }


}
