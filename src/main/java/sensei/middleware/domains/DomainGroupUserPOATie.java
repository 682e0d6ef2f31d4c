/*
 * Lets any DomainGroupUserOperations object serve as a DomainGroupUser by forwarding each of the
 * four notifications to it. The inherited dispatcher unmarshals the calls, and this class only
 * relays them. The delegate and an optional POA are fixed at construction, and the delegate can be
 * replaced later.
 */
package sensei.middleware.domains;

public
class DomainGroupUserPOATie extends DomainGroupUserPOA
{
  //
  // Instance variables
  //

  private DomainGroupUserOperations _tie;
  /**
   * When null, _default_POA returns the inherited default POA.
   */
  private org.omg.PortableServer.POA _poa;

  //
  // Constructors - public
  //

  public
  DomainGroupUserPOATie(
        DomainGroupUserOperations tieObject)
  {
    _tie = tieObject;
  }

  public
  DomainGroupUserPOATie(
        DomainGroupUserOperations tieObject,
        org.omg.PortableServer.POA poa)
  {
    _tie = tieObject;
    _poa = poa;
  }

  //
  // Methods - public
  //

  public DomainGroupUserOperations
  _delegate()
  {
    return _tie;
  }

  public void
  _delegate(
        DomainGroupUserOperations delegate)
  {
    _tie = delegate;
  }

  public org.omg.PortableServer.POA
  _default_POA()
  {
    // A POA given at construction takes precedence over the inherited choice.
    if (_poa != null)
      return _poa;
    else
      return super._default_POA();
  }

  public void
  domainAccepted(
        int domainId)
  {
    _tie.domainAccepted(domainId);
  }

  public void
  domainExpulsed(
        DomainExpulsionReason reason)
  {
    _tie.domainExpulsed(reason);
  }

  public void
  stateObtained(
        boolean result)
  {
    _tie.stateObtained(result);
  }

  public void
  offendingSubgroup(
        int domainId,
        String member)
  {
    // The first parameter is passed on in the subgroup-id position of the delegate's
    // offendingSubgroup.
    _tie.offendingSubgroup(domainId, member);
  }

}
