package sensei.middleware.gms;

import sensei.middleware.util.ORBcentral;

/**
 * GroupMemberImpl class, simplify the creation of a GroupMember.
 */
public abstract class GroupMemberImpl extends GroupMemberPOA {
  
  protected GroupMember thisGroupMember;
  
  byte[] id;
  
  /**
   * Default constructor.
   */ 
  public GroupMemberImpl() throws Exception {
    // The default constructor activates the object immediately.
    this(true);
  }
  
  /**
   * Main constructor.
   *
   * @param activateNow if true the object is also activated.
   */
  public GroupMemberImpl(boolean activateNow) throws Exception {
    if (activateNow) activate();
  }
  
  /**
   * Activate a GroupMember.
   */
  public void activate() throws Exception {
    // Activation runs only while no reference is held, so repeated calls reuse the first object
    // id.
    if (thisGroupMember == null) {
      id = ORBcentral.getPOA().activate_object(this);
      thisGroupMember = GroupMemberHelper.narrow(ORBcentral.getPOA().id_to_reference(id));
    }
  }  
  
  /**
   * Deactivate a GroupMember.
   */
  public void deactivate() throws Exception {
    // Deactivating clears id but keeps thisGroupMember. A later activate() therefore does nothing,
    // and theGroupMember() still returns the old reference.
    synchronized (this) {
      if (id != null) ORBcentral.getPOA().deactivate_object(id);
      id = null;
    }
  }  
  
  /**
   * @return the CORBA reference to this object of class GroupMember.
   */ 
  public final GroupMember theGroupMember() {
    return thisGroupMember;
  }  
}
