package sensei.middleware.gms;

import org.omg.PortableServer.POA;

/**
 * Tie servant: every GroupMember call is forwarded unchanged to the delegate, so the
 * implementation class does not have to extend the POA skeleton.
 */
public class GroupMemberPOATie
	extends GroupMemberPOA
{
	//
	// Instance variables
	//
    	private GroupMemberOperations _ob_delegate_;
    	private POA _ob_poa_;

	//
	// Constructors
	//
    	public GroupMemberPOATie (GroupMemberOperations delegate)
    	{
     	   this._ob_delegate_ = delegate;
    	}

    	/**
    	 * A POA given here takes precedence over the skeleton's default POA in _default_POA.
    	 */
    	public GroupMemberPOATie (GroupMemberOperations delegate, POA poa)
    	{
    	    this._ob_delegate_ = delegate;
    	    this._ob_poa_ = poa;
    	}
    

	//
	// Get the delegate
	public GroupMemberOperations _delegate() 
	{
		return this._ob_delegate_;
	}

	//
	// Set the delegate
	public void _delegate(GroupMemberOperations delegate) 
	{
		this._ob_delegate_ = delegate;
	}

	//
	// Get the POA
    public POA _default_POA()
    {
        // With no POA passed to the constructor, this falls back to the skeleton's default POA.
        if(this._ob_poa_ != null)
            return this._ob_poa_;
        else
            return super._default_POA();
    }
    
    //
    // Process a point to point message 
    //
	public void processPTPMessage (int sender, Message message) 
	{
		// Each operation calls the delegate directly, so a null delegate fails here with a
		// NullPointerException.
		this._ob_delegate_.processPTPMessage(sender,message);
	}

    //
    // Process a view cast message    
    //
	public void processCastMessage (int sender, Message message) 
	{
		this._ob_delegate_.processCastMessage(sender,message);
	}

    //
    // Process the reception of a new member accepted
    //
	public void memberAccepted (int newMember, GroupHandler handler, View view) 
	{
		this._ob_delegate_.memberAccepted(newMember,handler,view);
	}
	
    //
    // Process a changing view  message
    //
	public void changingView () 
	{
		this._ob_delegate_.changingView();
	}

    //
    // Process a new view installing in the group
    //
	public void installView (View view) 
	{
		this._ob_delegate_.installView(view);
	}

    //
    // Notify a process a member has been excluded from the group
    //	
	public void excludedFromGroup () 
	{
		this._ob_delegate_.excludedFromGroup();
	}
}
