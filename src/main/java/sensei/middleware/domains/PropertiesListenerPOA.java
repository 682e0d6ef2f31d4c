/*
 * Server-side dispatch for PropertiesListener. _invoke looks up the operation name, and the
 * handler reads the int id from the request, calls the subclass's propertiesUpdated, and then
 * starts an empty reply.
 */
package sensei.middleware.domains;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class PropertiesListenerPOA extends Servant
	implements InvokeHandler, PropertiesListenerOperations
{

	/**
	 * The sole repository id reported by _all_interfaces.
	 */
	static final String[] _ob_ids_ = {
		"IDL:sensei/middleware/domains/PropertiesListener:1.0"};

	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		return _ob_ids_;
	}

	public PropertiesListener _this() 
	{
		return PropertiesListenerHelper.narrow(
			super._this_object());
	}


	public PropertiesListener _this(ORB orb) 
	{
		return PropertiesListenerHelper.narrow(
			super._this_object(orb));
	}

    
    public OutputStream _invoke(String opName, InputStream in, 
	ResponseHandler rh) 
	{
		// The search below works as it does for larger interfaces. With one entry, only the exact
		// string "propertiesUpdated" matches, giving index 0; anything else ends at -1.
		final String[] _ob_names = { 
			"propertiesUpdated" };

       // binary search over the sorted operation names
       int _ob_left = 0;
       int _ob_right = _ob_names.length;
       int _ob_index = -1;
       
       while(_ob_left < _ob_right) {
              int _ob_m = (_ob_left + _ob_right)/2;
              int _ob_res = _ob_names[_ob_m].compareTo(opName);
              if (_ob_res == 0) {
                     _ob_index = _ob_m;
                     break;
              }
              else if (_ob_res > 0)
                     _ob_right = _ob_m;
              else
                     _ob_left = _ob_m + 1;
       }
       
       switch(_ob_index) {
              case 0:
                  return _OB_op_propertiesUpdated(in, rh);
              default:
                   throw new BAD_OPERATION();
       }
    }

	/**
	 * No user exceptions are declared, so the reply is created only after the callback returns,
	 * and it carries no body.
	 */
	private OutputStream _OB_op_propertiesUpdated(InputStream in, 
	ResponseHandler rh) 
	{
		int wsnId = 0;
		OutputStream out = null;

		wsnId = LocationHelper.read(in);
		propertiesUpdated(wsnId);		out = rh.createReply();
		return out;
	}

}
