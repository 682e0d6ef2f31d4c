/*
 * Abstract base for basic membership servants. It registers itself with the shared POA when
 * constructed and keeps the typed reference to hand to clients. deactivate removes the
 * registration, and subclasses supply the three operations.
 */
package sensei.middleware.gmns;

/**
* Base implementation for GroupMembershipBasicService.
* Activates the servant on construction and handles
* reference management.
*/

abstract public class GroupMembershipBasicServiceBaseImpl extends GroupMembershipBasicServicePOA {

  protected GroupMembershipBasicService thisGroupMembershipBasicService;
  byte[] id;

  public GroupMembershipBasicServiceBaseImpl() throws Exception {
    // activate_object returns the object id, which id_to_reference then turns into a reference
    // that is narrowed to the interface type.
    id = sensei.middleware.util.ORBcentral.getPOA().activate_object(this);
    thisGroupMembershipBasicService = GroupMembershipBasicServiceHelper.narrow(sensei.middleware.util.ORBcentral.getPOA().id_to_reference(id));
  }

  public void deactivate() throws Exception {
    // The null reference marks the servant as already deactivated, so a second call skips
    // deactivate_object.
    synchronized(this) {
      if (thisGroupMembershipBasicService != null) {
        sensei.middleware.util.ORBcentral.getPOA().deactivate_object(id);
      }
      thisGroupMembershipBasicService = null;    
    }
  }

  /**
   * Returns null once deactivate has run.
   */
  final public GroupMembershipBasicService theGroupMembershipBasicService() {
    return thisGroupMembershipBasicService;
  }

}
