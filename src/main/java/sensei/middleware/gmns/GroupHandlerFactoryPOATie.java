/*
 * Tie form of the GroupHandlerFactory skeleton: it forwards create to a separate
 * GroupHandlerFactoryOperations object, so the implementation need not extend the servant class.
 * An optional POA given at construction replaces the default one.
 */
package sensei.middleware.gmns;

public class GroupHandlerFactoryPOATie extends GroupHandlerFactoryPOA
{

  public GroupHandlerFactoryPOATie (GroupHandlerFactoryOperations delegate) {
    this._ob_delegate = delegate;
  }

  public GroupHandlerFactoryPOATie (GroupHandlerFactoryOperations delegate, org.omg.PortableServer.POA poa) {
    this._ob_delegate = delegate;
    this._ob_poa = poa;
  }

  public GroupHandlerFactoryOperations _delegate() {
    return this._ob_delegate;
  }

  /**
   * Swapping the delegate redirects later calls. With a null delegate, create throws
   * NullPointerException.
   */
  public void _delegate (GroupHandlerFactoryOperations delegate) {
    this._ob_delegate = delegate;
  }

  /**
   * Falls back to the inherited default POA when none was given.
   */
  public org.omg.PortableServer.POA _default_POA() {
    if (this._ob_poa != null) {
      return this._ob_poa;
    }
    else {
      return super._default_POA();
    }
  }

  public sensei.middleware.gms.GroupHandler create ()
    throws sensei.middleware.gmns.GroupHandlerFactoryException
    {
      return this._ob_delegate.create ();
  } // create

  private GroupHandlerFactoryOperations _ob_delegate;
  private org.omg.PortableServer.POA _ob_poa;
}
