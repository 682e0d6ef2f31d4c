/*
 * Tie servant that passes each Monitor call, lock and unlock, straight to a MonitorOperations
 * delegate, so the implementing class need not extend MonitorPOA itself. The delegate can be
 * replaced at run time through _delegate, and a POA handed to the two-argument constructor takes
 * the place of the default one.
 */
package sensei.middleware.domains;

import org.omg.PortableServer.POA;

//*** Monitor Interface ******************************************************
public class MonitorPOATie extends MonitorPOA
{
  private MonitorOperations _ob_delegate_;

  private POA _ob_poa_;

  public MonitorPOATie (MonitorOperations delegate)
  {
    this._ob_delegate_ = delegate;
  }

  public MonitorPOATie (MonitorOperations delegate, POA poa)
  {
    this._ob_delegate_ = delegate;
    this._ob_poa_ = poa;
  }

  public MonitorOperations _delegate ()
  {
    return this._ob_delegate_;
  }

  public void _delegate (MonitorOperations delegate)
  {
    this._ob_delegate_ = delegate;
  }

  public POA _default_POA ()
  {
    // The inherited default POA is used only when no POA was passed at construction.
    if (this._ob_poa_ != null)
      return this._ob_poa_;
    else
      return super._default_POA ();
  }

  public void lock () throws MemberStateException
  {
    this._ob_delegate_.lock ();
  } // lock

  public void unlock () throws MonitorException, MemberStateException
  {
    this._ob_delegate_.unlock ();
  } // unlock

} // class MonitorPOATie
