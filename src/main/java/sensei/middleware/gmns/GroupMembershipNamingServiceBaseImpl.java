/*
 * Abstract base for naming service servants. It activates itself on the shared POA during
 * construction and keeps the narrowed reference to hand out. deactivate unregisters it, after
 * which the accessor returns null.
 */
package sensei.middleware.gmns;

/**
* Base implementation for GroupMembershipNamingService.
* Activates the servant on construction and handles
* reference management.
*/

abstract public class GroupMembershipNamingServiceBaseImpl extends GroupMembershipNamingServicePOA {

  protected GroupMembershipNamingService thisGroupMembershipNamingService;
  byte[] id;

  public GroupMembershipNamingServiceBaseImpl() throws Exception {
    // The object id from activate_object is kept for deactivate, and id_to_reference yields the
    // reference that is narrowed to the interface.
    id = sensei.middleware.util.ORBcentral.getPOA().activate_object(this);
    thisGroupMembershipNamingService = GroupMembershipNamingServiceHelper.narrow(sensei.middleware.util.ORBcentral.getPOA().id_to_reference(id));
  }

  public void deactivate() throws Exception {
    // Holding the lock makes concurrent deactivate calls unregister only once, since the second
    // call sees the null reference and skips deactivate_object.
    synchronized(this) {
      if (thisGroupMembershipNamingService != null) {
        sensei.middleware.util.ORBcentral.getPOA().deactivate_object(id);
      }
      thisGroupMembershipNamingService = null;    
    }
  }

  /**
   * Returns null once deactivate has run.
   */
  final public GroupMembershipNamingService theGroupMembershipNamingService() {
    return thisGroupMembershipNamingService;
  }

}
