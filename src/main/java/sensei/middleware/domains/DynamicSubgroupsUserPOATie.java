/*
 * Lets a class that implements only DynamicSubgroupsUserOperations act as a servant. The tie
 * extends the skeleton and forwards each of the three operations to a delegate, which _delegate
 * can replace. A POA given at construction overrides the default POA.
 */
package sensei.middleware.domains;

public class DynamicSubgroupsUserPOATie
    extends sensei.middleware.domains.DynamicSubgroupsUserPOA
{
    /* constructors */
    public DynamicSubgroupsUserPOATie (
        sensei.middleware.domains.DynamicSubgroupsUserOperations delegate
        )
    {
        // No POA is stored here, so _default_POA falls back to the inherited choice.
        _ob_delegate_ = delegate;
    }

    public DynamicSubgroupsUserPOATie (
        sensei.middleware.domains.DynamicSubgroupsUserOperations delegate,
        org.omg.PortableServer.POA poa
        )
    {
        _ob_delegate_ = delegate;
        _ob_poa_ = poa;
    }

    /* operations  */
    public sensei.middleware.gms.GroupMember acceptSubgroup (
        int id,
        sensei.middleware.domains.DynamicSubgroupInfo info
        )
    {
        return _ob_delegate_.acceptSubgroup ( id, info );
    }

    public sensei.middleware.gms.GroupMember subgroupCreated (
        int gmId,
        int id,
        sensei.middleware.domains.DynamicSubgroupInfo info
        )
    {
        return _ob_delegate_.subgroupCreated ( gmId, id, info );
    }

    public void subgroupRemoved (
        int gmId,
        int id,
        sensei.middleware.domains.DynamicSubgroupInfo info
        )
    {
        _ob_delegate_.subgroupRemoved ( gmId, id, info );
    }

    /* Attributes */
    public sensei.middleware.domains.DynamicSubgroupsUserOperations _delegate ()
    {
        return (sensei.middleware.domains.DynamicSubgroupsUserOperations)_ob_delegate_;
    }

    /**
     * Replacing the delegate redirects every call dispatched through this tie from then on.
     */
    public void _delegate ( sensei.middleware.domains.DynamicSubgroupsUserOperations _delegate )
    {
        _ob_delegate_ = _delegate;
    }

    public org.omg.PortableServer.POA _default_POA ()
    {
        // A POA supplied to the constructor takes precedence; otherwise the servant base class
        // decides.
        if (_ob_poa_ != null) return _ob_poa_;
        else return super._default_POA ();
    }

    /* variables */
    private sensei.middleware.domains.DynamicSubgroupsUserOperations _ob_delegate_;
    private org.omg.PortableServer.POA _ob_poa_;

}
