/*
 * Serves an object that only implements SubgroupsHandlerOperations, without that object having to
 * extend the skeleton. The inherited _invoke calls these overrides, and each passes its arguments,
 * result and exceptions unchanged to the stored delegate. A POA can optionally be supplied;
 * _default_POA returns it instead of the inherited default.
 */
package sensei.middleware.domains;

public class SubgroupsHandlerPOATie
	extends sensei.middleware.domains.SubgroupsHandlerPOA
{
	/**
	 * Receives every dispatched operation; it is set by a constructor and can be replaced later
	 * through _delegate.
	 */
	private SubgroupsHandlerOperations _ob_delegate_;

	/**
	 * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
	 * the servant's inherited default.
	 */
	private org.omg.PortableServer.POA _ob_poa_;

	public SubgroupsHandlerPOATie (final SubgroupsHandlerOperations delegate)
	{
		_ob_delegate_ = delegate;
	}

	public SubgroupsHandlerPOATie (final SubgroupsHandlerOperations delegate, final org.omg.PortableServer.POA poa)
	{
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	}

	public SubgroupsHandlerOperations _delegate ()
	{
		return _ob_delegate_;
	}

	/**
	 * Replacing the delegate redirects every request dispatched after this call to the new object.
	 */
	public void _delegate (final SubgroupsHandlerOperations delegate)
	{
		_ob_delegate_ = delegate;
	}

	public org.omg.PortableServer.POA _default_POA ()
	{
		if (_ob_poa_ != null)
		{
			return _ob_poa_;
		}
		return super._default_POA();
	}

	public void setDynamicSubgroupsUser (final sensei.middleware.domains.DynamicSubgroupsUser dsu)
		throws sensei.middleware.domains.MemberStateException
	{
		// Exceptions thrown by the delegate propagate to the skeleton, which turns declared ones
		// into exception replies.
		_ob_delegate_.setDynamicSubgroupsUser (dsu);
	}

	public void registerSubgroup (final int subgroupId, final sensei.middleware.gms.GroupMember subgroup)
		throws sensei.middleware.domains.MemberStateException, sensei.middleware.domains.SubgroupsHandlerException
	{
		_ob_delegate_.registerSubgroup (subgroupId, subgroup);
	}

	public void castSubgroupCreation (final sensei.middleware.domains.DynamicSubgroupInfo dynInfo)
		throws sensei.middleware.domains.MemberStateException, sensei.middleware.domains.SubgroupsHandlerException
	{
		_ob_delegate_.castSubgroupCreation (dynInfo);
	}

	public int createSubgroup (final sensei.middleware.domains.DynamicSubgroupInfo dynInfo, final sensei.middleware.gms.GroupMember gtm)
		throws sensei.middleware.domains.MemberStateException, sensei.middleware.domains.SubgroupsHandlerException
	{
		return _ob_delegate_.createSubgroup (dynInfo, gtm);
	}

	public boolean removeSubgroup (final int subgroupId, final sensei.middleware.domains.DynamicSubgroupInfo dynInfo)
		throws sensei.middleware.domains.MemberStateException, sensei.middleware.domains.SubgroupsHandlerException
	{
		return _ob_delegate_.removeSubgroup (subgroupId, dynInfo);
	}

	public int[] getSubgroups ()
	{
		return _ob_delegate_.getSubgroups ();
	}

	public sensei.middleware.gms.GroupMember getSubgroup (final int subgroupId)
	{
		return _ob_delegate_.getSubgroup (subgroupId);
	}

	public int getSubgroupId (final sensei.middleware.gms.GroupMember gtm)
	{
		return _ob_delegate_.getSubgroupId (gtm);
	}

}
