/*
 * Exposes a group-handler servant to the CORBA POA by forwarding every operation to a separate
 * object that implements DomainGroupHandlerOperations, the delegate. Dispatch from the inherited
 * DomainGroupHandlerPOA lands on these methods, and each one calls the same method on the delegate
 * with the same arguments. Results and declared exceptions come back to the caller unchanged. The
 * delegate can be replaced at run time, and the POA that hosts the servant can be fixed when it is
 * built.
 */
package sensei.middleware.domains;

import sensei.middleware.gms.GroupHandler;
import sensei.middleware.gms.GroupMember;
import sensei.middleware.gms.Message;
import sensei.middleware.gms.View;

public
class DomainGroupHandlerPOATie extends DomainGroupHandlerPOA
{
  //
  // Instance variables
  //

  private DomainGroupHandlerOperations _tie;
  /**
   * Stays null when the one-argument constructor is used, so that _default_POA falls back to the
   * inherited default.
   */
  private org.omg.PortableServer.POA _poa;

  //
  // Constructors - public
  //

  public
  DomainGroupHandlerPOATie(
        DomainGroupHandlerOperations tieObject)
  {
    // The delegate must be non-null before any operation arrives, because every forwarding method
    // dereferences it and would otherwise throw NullPointerException.
    _tie = tieObject;
  }

  public
  DomainGroupHandlerPOATie(
        DomainGroupHandlerOperations tieObject,
        org.omg.PortableServer.POA poa)
  {
    _tie = tieObject;
    // A POA given here overrides the inherited default for activation through _default_POA.
    _poa = poa;
  }

  //
  // Methods - public
  //

  public DomainGroupHandlerOperations
  _delegate()
  {
    // Returns the object currently receiving the forwarded calls, not the servant itself.
    return _tie;
  }

  public void
  _delegate(
        DomainGroupHandlerOperations delegate)
  {
    // Later calls go to the new delegate, and the servant's POA registration is left as it is.
    _tie = delegate;
  }

  public org.omg.PortableServer.POA
  _default_POA()
  {
    // Prefers the POA supplied at construction and otherwise uses the superclass's choice.
    if (_poa != null)
      return _poa;
    else
      return super._default_POA();
  }

  public void
  setBehaviourMode(
        BehaviourOnViewChanges mode)
      throws MemberStateException
  {
    // Any MemberStateException thrown by the delegate propagates as is, and no state is kept here.
    _tie.setBehaviourMode(mode);
  }

  public void
  setCoordinatorElector(
        CoordinatorElector elector)
      throws MemberStateException
  {
    _tie.setCoordinatorElector(elector);
  }

  public void
  setDomainGroupUser(
        DomainGroupUser domainGroupUser)
      throws MemberStateException
  {
    _tie.setDomainGroupUser(domainGroupUser);
  }

  public int[]
  getStatefulMembers()
      throws MemberStateException
  {
    // Returns the delegate's array directly, with no copy or check made here.
    return _tie.getStatefulMembers();
  }

  /**
   * Both the stateful flag and the boolean result pass through untouched; their meaning is
   * decided entirely by the delegate.
   */
  public boolean
  syncCastDomainMessage(
        DomainMessage domainMessage,
        boolean stateful)
      throws MemberStateException
  {
    return _tie.syncCastDomainMessage(domainMessage, stateful);
  }

  public void
  syncCastDomainMessageProcessed()
      throws MemberStateException,
             SyncCastDomainMessageProcessedException
  {
    // Both declared exceptions of the delegate pass straight through to the remote caller.
    _tie.syncCastDomainMessageProcessed();
  }

  public int
  getGroupMemberId() 
  {
    return _tie.getGroupMemberId();
  } 

  public boolean
  isValidGroup()
  {
    return _tie.isValidGroup();
  }

  public boolean
  leaveGroup()
  {
    return _tie.leaveGroup();
  }

  public boolean
  castMessage(
        Message message)
  {
    return _tie.castMessage(message);
  }

  public boolean
  sendMessage(
        int subgroup,
        Message message)
  {
    return _tie.sendMessage(subgroup, message);
  }

  public void
  processPTPMessage(
        int sender,
        Message message)
  {
    // Incoming point-to-point and cast messages are handed on with their sender or subgroup id
    // unchanged.
    _tie.processPTPMessage(sender, message);
  }

  public void
  processCastMessage(
        int subgroup,
        Message message)
  {
    _tie.processCastMessage(subgroup, message);
  }

  public void
  memberAccepted(
        int member_id,
        GroupHandler groupHandler,
        View lastView)
  {
    // View and membership callbacks are forwarded in the order the dispatcher delivers them; no
    // ordering is enforced here.
    _tie.memberAccepted(member_id, groupHandler, lastView);
  }

  public void
  changingView()
  {
    _tie.changingView();
  }

  public void
  installView(
        View view)
  {
    _tie.installView(view);
  }

  public void
  excludedFromGroup()
  {
    _tie.excludedFromGroup();
  }

  public void
  enableProperties() 
      throws MemberStateException
  {
    _tie.enableProperties();
  }

  public boolean
  arePropertiesEnabled() 
  {
    return _tie.arePropertiesEnabled();
  }

  public void
  setPropertiesListener(
        PropertiesListener listener) 
      throws PropertiesDisabledException
  {
    // Whether properties must be enabled first is decided by the delegate, which may throw
    // PropertiesDisabledException.
    _tie.setPropertiesListener(listener);
  }

  public MemberProperties[]
  getAllProperties()
      throws MemberStateException,
             PropertiesDisabledException
  {
    return _tie.getAllProperties();
  }

  public MemberProperties[]
  getPropertyForAllMembers(
        String name) 
      throws MemberStateException,
             PropertiesDisabledException
  {
    return _tie.getPropertyForAllMembers(name);
  }

  public Property[]
  getMemberProperties(
        int member_id)
      throws MemberStateException,
             PropertiesDisabledException
  {
    return _tie.getMemberProperties(member_id);
  }

  public String
  getMemberProperty(
        int member_id,
        String name)
      throws MemberStateException,
             PropertiesDisabledException
  {
    // A null or unknown name is passed through, and the delegate decides the result.
    return _tie.getMemberProperty(member_id, name);
  }

  public Property[] 
  getProperties()
      throws PropertiesDisabledException 
  {
    return _tie.getProperties();
  }

  public String
  getProperty(
        String name)
      throws PropertiesDisabledException
  {
    return _tie.getProperty(name);
  }

  public void
  setProperties(
        Property[] properties)
      throws MemberStateException,
             PropertiesDisabledException
  {
    _tie.setProperties(properties);
  }

  public void
  addProperties(
        Property[] properties)
      throws MemberStateException,
             PropertiesDisabledException
  {
    _tie.addProperties(properties);
  }

  public void
  removeProperties(
        Property[] properties)
      throws MemberStateException,
             PropertiesDisabledException
  {
    _tie.removeProperties(properties);
  }

  public void
  setDynamicSubgroupsUser(
        DynamicSubgroupsUser user)
      throws MemberStateException
  {
    _tie.setDynamicSubgroupsUser(user);
  }

  public void
  registerSubgroup(
        int subgroup,
        GroupMember member)
      throws MemberStateException,
             SubgroupsHandlerException
  {
    _tie.registerSubgroup(subgroup, member);
  }

  public void
  castSubgroupCreation(
        DynamicSubgroupInfo info)
      throws MemberStateException,
             SubgroupsHandlerException
  {
    _tie.castSubgroupCreation(info);
  }

  public int
  createSubgroup(
        DynamicSubgroupInfo info,
        GroupMember member)
      throws MemberStateException,
             SubgroupsHandlerException
  {
    // The subgroup id returned is whatever the delegate assigns.
    return _tie.createSubgroup(info, member);
  }

  public boolean
  removeSubgroup(
        int subgroup,
        DynamicSubgroupInfo info)
      throws MemberStateException,
             SubgroupsHandlerException
  {
    return _tie.removeSubgroup(subgroup, info);
  }

  public int[]
  getSubgroups()
  {
    return _tie.getSubgroups();
  }

  public GroupMember
  getSubgroup(
        int subgroup)
  {
    return _tie.getSubgroup(subgroup);
  }

  public int
  getSubgroupId(
        GroupMember member)
  {
    return _tie.getSubgroupId(member);
  }

  public void
  startTransaction(
        Monitor monitor)
      throws MonitorException,
             TransactionException,
             MemberStateException
  {
    // startTransaction and endTransaction keep no pairing state here, so the delegate alone
    // enforces their order.
    _tie.startTransaction(monitor);
  }

  public void
  endTransaction()
      throws MonitorException,
             TransactionException,
             MemberStateException
  {
    _tie.endTransaction();
  }

}
