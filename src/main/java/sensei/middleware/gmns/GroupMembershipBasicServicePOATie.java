/*
 * Tie form of the basic membership skeleton. It forwards each of the three operations unchanged to
 * a GroupMembershipBasicServiceOperations delegate, so an implementation can avoid extending the
 * servant class. An optional POA given at construction replaces the default one, and the delegate
 * can be swapped at runtime.
 */
package sensei.middleware.gmns;

public class GroupMembershipBasicServicePOATie extends GroupMembershipBasicServicePOA
{

  public GroupMembershipBasicServicePOATie (GroupMembershipBasicServiceOperations delegate) {
    this._ob_delegate = delegate;
  }

  /**
   * The POA given here is returned by _default_POA, which decides where this servant is activated
   * by default.
   */
  public GroupMembershipBasicServicePOATie (GroupMembershipBasicServiceOperations delegate, org.omg.PortableServer.POA poa) {
    this._ob_delegate = delegate;
    this._ob_poa = poa;
  }

  public GroupMembershipBasicServiceOperations _delegate() {
    return this._ob_delegate;
  }

  /**
   * Later calls go to the new delegate. With a null delegate, every forwarded operation throws
   * NullPointerException.
   */
  public void _delegate (GroupMembershipBasicServiceOperations delegate) {
    this._ob_delegate = delegate;
  }

  /**
   * When no POA was supplied, falls back to the inherited default.
   */
  public org.omg.PortableServer.POA _default_POA() {
    if (this._ob_poa != null) {
      return this._ob_poa;
    }
    else {
      return super._default_POA();
    }
  }

  /**
   * Returns the delegate's result unchanged.
   */
  public sensei.middleware.gmns.GroupHandlerFactoryCreator getFactoryCreator ()
    {
      return this._ob_delegate.getFactoryCreator ();
  } // getFactoryCreator

  /**
   * Exceptions thrown by the delegate pass straight through to the skeleton, which turns them into
   * exception replies.
   */
  public sensei.middleware.gms.GroupHandler createGroup (sensei.middleware.gmns.GroupHandlerFactory groupHandlerFactory)
    throws sensei.middleware.gmns.InvalidGroupHandlerFactoryException, sensei.middleware.gmns.GroupHandlerFactoryException
    {
      return this._ob_delegate.createGroup (groupHandlerFactory);
  } // createGroup

  /**
   * Both arguments are passed through as received, and the delegate's exceptions propagate
   * unchanged.
   */
  public sensei.middleware.gms.GroupHandler joinGroup (sensei.middleware.gms.GroupHandler group, sensei.middleware.gmns.GroupHandlerFactory groupHandlerFactory)
    throws sensei.middleware.gmns.InvalidGroupHandlerException, sensei.middleware.gmns.InvalidGroupHandlerFactoryException, sensei.middleware.gmns.GroupHandlerFactoryException
    {
      return this._ob_delegate.joinGroup (group, groupHandlerFactory);
  } // joinGroup

  /**
   * Set by either constructor and replaced through _delegate.
   */
  private GroupMembershipBasicServiceOperations _ob_delegate;
  /**
   * Stays null with the one-argument constructor.
   */
  private org.omg.PortableServer.POA _ob_poa;
}
