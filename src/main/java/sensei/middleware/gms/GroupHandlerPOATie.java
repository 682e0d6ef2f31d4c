/*
 * Lets an object that only implements GroupHandlerOperations act as a servant: every operation is
 * forwarded unchanged to a replaceable delegate. An optional POA given at construction takes
 * precedence over the inherited default in _default_POA.
 */
package sensei.middleware.gms;

/**
 * Generated from IDL interface "GroupHandler"
 */

public class GroupHandlerPOATie
	extends GroupHandlerPOA
{
	private GroupHandlerOperations _ob_delegate_;

	private org.omg.PortableServer.POA _ob_poa_;

	public GroupHandlerPOATie(GroupHandlerOperations delegate)
	{
		// With no POA given, _ob_poa_ stays null and _default_POA falls back to the superclass.
		_ob_delegate_ = delegate;
	}
	public GroupHandlerPOATie(GroupHandlerOperations delegate, org.omg.PortableServer.POA poa)
	{
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	}
	public GroupHandlerOperations _delegate()
	{
		return _ob_delegate_;
	}
	/**
	 * Replacing the delegate redirects all later calls. If it is null, each forwarded call throws
	 * NullPointerException.
	 */
	public void _delegate(GroupHandlerOperations delegate)
	{
		_ob_delegate_ = delegate;
	}
	public org.omg.PortableServer.POA _default_POA()
	{
		// A POA supplied to the constructor wins; otherwise the servant's inherited default
		// applies.
		if(_ob_poa_ != null)
		{
			return _ob_poa_;
		}
		else return super._default_POA();
	}
	public boolean castMessage(sensei.middleware.gms.Message msg)
	{
		return _ob_delegate_.castMessage(msg);
	}
	public int getGroupMemberId()
	{
		return _ob_delegate_.getGroupMemberId();
	}
	public boolean isValidGroup()
	{
		return _ob_delegate_.isValidGroup();
	}
	public boolean leaveGroup()
	{
		return _ob_delegate_.leaveGroup();
	}
	public boolean sendMessage(int memberId, sensei.middleware.gms.Message msg)
	{
		return _ob_delegate_.sendMessage(memberId,msg);
	}
}
