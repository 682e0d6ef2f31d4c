/*
 * Serves any PropertiesListenerOperations object as a PropertiesListener by forwarding
 * propertiesUpdated to a replaceable delegate. A POA given at construction overrides the default
 * POA the servant reports; without one, the Servant base default is used.
 */
package sensei.middleware.domains;

import org.omg.PortableServer.POA;

public class PropertiesListenerPOATie extends PropertiesListenerPOA {
   private PropertiesListenerOperations _ob_delegate_;
   
   private POA _ob_poa_;
   
   public PropertiesListenerPOATie(PropertiesListenerOperations delegate) {
    _ob_delegate_ = delegate;
   }
   
   public PropertiesListenerPOATie(PropertiesListenerOperations delegate, POA poa) {
          _ob_delegate_ = delegate;
          _ob_poa_ = poa;
   }
   
   public PropertiesListenerOperations _delegate() {
       return _ob_delegate_;
   }
   
   public void _delegate(PropertiesListenerOperations delegate) {
        _ob_delegate_ = delegate;
   }
   
   public POA _default_POA() {
       if(_ob_poa_ != null) {
          return _ob_poa_;
       }
       else {
          return super._default_POA();
       }
   }

   	public void	propertiesUpdated(int wsnId)
	{
		_ob_delegate_.propertiesUpdated(wsnId);
	}


}
