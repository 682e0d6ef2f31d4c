/*
 * Delegating servant for CoordinatorElector. getCoordinator forwards to a held
 * CoordinatorElectorOperations object, and _default_POA returns the POA given at construction or
 * else the inherited default.
 */
package sensei.middleware.domains;

public class CoordinatorElectorPOATie extends CoordinatorElectorPOA
{
  /**
   * Replaceable through _delegate(CoordinatorElectorOperations); calls made after that go to the
   * new target.
   */
  private CoordinatorElectorOperations _ob_delegate_;

  private org.omg.PortableServer.POA _ob_poa_;

  public CoordinatorElectorPOATie(CoordinatorElectorOperations delegate)
  {
    _ob_delegate_ = delegate;
  }

  public CoordinatorElectorPOATie(CoordinatorElectorOperations delegate, org.omg.PortableServer.POA poa)
  {
    _ob_delegate_ = delegate;
    _ob_poa_ = poa;
  }

  public CoordinatorElectorOperations _delegate()
  {
    return _ob_delegate_;
  }

  public void _delegate(CoordinatorElectorOperations delegate)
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

  public int getCoordinator(int candidate, CoordinatorInformation[] knownInformation)
  {
        return _ob_delegate_.getCoordinator(candidate, knownInformation);
  }


}
