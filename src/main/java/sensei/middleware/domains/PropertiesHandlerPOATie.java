/*
 * Lets an object that only implements PropertiesHandlerOperations be served as a
 * PropertiesHandler. The tie inherits request dispatch from PropertiesHandlerPOA and forwards each
 * operation to the current delegate, with arguments and exceptions unchanged. It also lets the
 * caller fix the POA this servant reports as its default.
 */
package sensei.middleware.domains;

import org.omg.PortableServer.POA;

public class PropertiesHandlerPOATie extends PropertiesHandlerPOA {
   /**
    * Receives every forwarded call. It must be non-null before any request is dispatched, and
    * replacing it through _delegate(...) redirects all later calls.
    */
   private PropertiesHandlerOperations _ob_delegate_;
   
   /**
    * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
    * the base class.
    */
   private POA _ob_poa_;
   
   public PropertiesHandlerPOATie(PropertiesHandlerOperations delegate) {
    _ob_delegate_ = delegate;
   }
   
   public PropertiesHandlerPOATie(PropertiesHandlerOperations delegate, POA poa) {
          _ob_delegate_ = delegate;
          _ob_poa_ = poa;
   }
   
   public PropertiesHandlerOperations _delegate() {
       return _ob_delegate_;
   }
   
   public void _delegate(PropertiesHandlerOperations delegate) {
        _ob_delegate_ = delegate;
   }
   
   /**
    * Returns the POA passed at construction if there was one, otherwise whatever
    * Servant._default_POA supplies.
    */
   public POA _default_POA() {
       if(_ob_poa_ != null) {
          return _ob_poa_;
       }
       else {
          return super._default_POA();
       }
   }

   	/**
   	 * The methods from here on add no logic. Exceptions thrown by the delegate propagate to
   	 * PropertiesHandlerPOA, which turns the declared ones into exception replies.
   	 */
   	public void    enableProperties ()
  		throws MemberStateException
  	{
  	   _ob_delegate_.enableProperties();
    }

   	public boolean    arePropertiesEnabled ()
  	{
  	   return _ob_delegate_.arePropertiesEnabled();
    }

	public void	setPropertiesListener(PropertiesListener propListener)
		throws PropertiesDisabledException
	{
		_ob_delegate_.setPropertiesListener(propListener);
	}

	public MemberProperties[] getAllProperties()
		throws MemberStateException, PropertiesDisabledException
	{
		return _ob_delegate_.getAllProperties();
	}

	public MemberProperties[] getPropertyForAllMembers(String propName)
		throws MemberStateException, PropertiesDisabledException
	{
		return _ob_delegate_.getPropertyForAllMembers(propName);
	}

	public Property[]	getMemberProperties(int wsnId)
		throws MemberStateException, PropertiesDisabledException
	{
		return _ob_delegate_.getMemberProperties(wsnId);
	}

	public String	getMemberProperty(int wsnId, String propName)
		throws MemberStateException, PropertiesDisabledException
	{
		return _ob_delegate_.getMemberProperty(wsnId, propName);
	}

	public Property[]	getProperties()
		throws PropertiesDisabledException
	{
		return _ob_delegate_.getProperties();
	}

	public String	getProperty(String propName)
		throws PropertiesDisabledException
	{
		return _ob_delegate_.getProperty(propName);
	}

	public void	setProperties(Property[] props)
		throws MemberStateException, PropertiesDisabledException
	{
		_ob_delegate_.setProperties(props);
	}

	public void	addProperties(Property[] props)
		throws MemberStateException, PropertiesDisabledException
	{
		_ob_delegate_.addProperties(props);
	}

	public void	removeProperties(Property[] props)
		throws MemberStateException, PropertiesDisabledException
	{
		_ob_delegate_.removeProperties(props);
	}


}
