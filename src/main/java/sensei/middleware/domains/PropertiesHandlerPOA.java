/*
 * Server-side dispatch for the PropertiesHandler interface. The ORB hands each incoming request to
 * _invoke with the operation name, which finds the name by binary search and calls the matching
 * per-operation method. That method reads the arguments from the request stream in declaration
 * order and calls the abstract operation a subclass implements. It then builds either a normal
 * reply carrying the result, or an exception reply carrying MemberStateException or
 * PropertiesDisabledException. The class holds no state of its own; all behaviour comes from the
 * subclass.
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

public abstract class PropertiesHandlerPOA extends Servant
	implements InvokeHandler, PropertiesHandlerOperations
{

	/**
	 * The one repository id this servant reports; _all_interfaces returns this same array for
	 * every POA and object id, so callers get the shared array rather than a copy.
	 */
	static final String[] _ob_ids_ = {
		"IDL:sensei/middleware/domains/PropertiesHandler:1.0"};

	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		return _ob_ids_;
	}

	/**
	 * Builds a typed reference for this servant by narrowing the object reference the Servant base
	 * class produces through PropertiesHandlerHelper.narrow.
	 */
	public PropertiesHandler _this() 
	{
		return PropertiesHandlerHelper.narrow(
			super._this_object());
	}


	/**
	 * Same as _this(), but asks the base class for the reference using the given ORB.
	 */
	public PropertiesHandler _this(ORB orb) 
	{
		return PropertiesHandlerHelper.narrow(
			super._this_object(orb));
	}

    
    public OutputStream _invoke(String opName, InputStream in, 
	ResponseHandler rh) 
	{
		// Must stay in ascending String.compareTo order, because the search below relies on it.
		// Each name's position is also its case number in the switch, so inserting a name shifts
		// every later case.
		final String[] _ob_names = { 
			"addProperties",
			"arePropertiesEnabled",
			"enableProperties",
			"getAllProperties",
			"getMemberProperties",
			"getMemberProperty",
			"getProperties",
			"getProperty",
			"getPropertyForAllMembers",
			"removeProperties",
			"setProperties",
			"setPropertiesListener"		};

       // binary search over the sorted operation names
       int _ob_left = 0;
       int _ob_right = _ob_names.length;
       int _ob_index = -1;
       
       // Halves the range [left, right) on each pass. Example for "getProperty": m=6 gives
       // "getProperties", which sorts lower, so left=7; m=9 "removeProperties" sorts higher, so
       // right=9; m=8 "getPropertyForAllMembers" shares the prefix but is longer, so right=8; m=7
       // matches and the index becomes 7.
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
       
       // An index of -1 means no name matched, and the request is refused with BAD_OPERATION.
       switch(_ob_index) {
              case 0:
                  return _OB_op_addProperties(in, rh);
              case 1:
                  return _OB_op_arePropertiesEnabled(in, rh);
              case 2:
                  return _OB_op_enableProperties(in, rh);
              case 3:
                  return _OB_op_getAllProperties(in, rh);
              case 4:
                  return _OB_op_getMemberProperties(in, rh);
              case 5:
                  return _OB_op_getMemberProperty(in, rh);
              case 6:
                  return _OB_op_getProperties(in, rh);
              case 7:
                  return _OB_op_getProperty(in, rh);
              case 8:
                  return _OB_op_getPropertyForAllMembers(in, rh);
              case 9:
                  return _OB_op_removeProperties(in, rh);
              case 10:
                  return _OB_op_setProperties(in, rh);
              case 11:
                  return _OB_op_setPropertiesListener(in, rh);
              default:
                   throw new BAD_OPERATION();
       }
    }

	/**
	 * Reads the property sequence and passes it to addProperties. Only after that call returns
	 * does it start a normal reply, which has no body. If the call throws one of the two declared
	 * exceptions, an exception reply is started instead and the exception is marshalled into it;
	 * any other exception leaves this method uncaught.
	 */
	private OutputStream _OB_op_addProperties(InputStream in, 
	ResponseHandler rh) 
	{
		Property[] props = null;
		OutputStream out = null;

		try {
		props = PropertiesHelper.read(in);
		addProperties(props);			out = rh.createReply();
		}
		catch(MemberStateException e) {
			out = rh.createExceptionReply();
			MemberStateExceptionHelper.write(out, e);
			return out;
		   }
		catch(PropertiesDisabledException e) {
			out = rh.createExceptionReply();
			PropertiesDisabledExceptionHelper.write(out, e);
			return out;
		   }
		return out;
	}

	/**
	 * Takes no arguments, so the request stream is not read; the boolean result is written after
	 * the reply is started.
	 */
	private OutputStream _OB_op_arePropertiesEnabled(InputStream in, 
	ResponseHandler rh) 
	{
		boolean $result = false;
		OutputStream out = null;

		$result = arePropertiesEnabled();
		out = rh.createReply();
		out.write_boolean($result);
		return out;
	}

	/**
	 * Only MemberStateException is turned into an exception reply here; on success the reply body
	 * is empty.
	 */
	private OutputStream _OB_op_enableProperties(InputStream in, 
	ResponseHandler rh) 
	{
		OutputStream out = null;

		try {
		enableProperties();			out = rh.createReply();
		}
		catch(MemberStateException e) {
			out = rh.createExceptionReply();
			MemberStateExceptionHelper.write(out, e);
			return out;
		   }
		return out;
	}

	/**
	 * The result is marshalled as a MemberProperties list after createReply, so a normal reply
	 * exists only when getAllProperties returned without throwing.
	 */
	private OutputStream _OB_op_getAllProperties(InputStream in, 
	ResponseHandler rh) 
	{
		MemberProperties[] $result = null;
		OutputStream out = null;

		try {
		$result = getAllProperties();			out = rh.createReply();
		MemberPropertiesListHelper.write(out, $result);
		}
		catch(MemberStateException e) {
			out = rh.createExceptionReply();
			MemberStateExceptionHelper.write(out, e);
			return out;
		   }
		catch(PropertiesDisabledException e) {
			out = rh.createExceptionReply();
			PropertiesDisabledExceptionHelper.write(out, e);
			return out;
		   }
		return out;
	}

	/**
	 * Reads one location int, asks for that member's properties, and writes the returned sequence
	 * with PropertiesHelper.write, which needs a non-null array.
	 */
	private OutputStream _OB_op_getMemberProperties(InputStream in, 
	ResponseHandler rh) 
	{
		int mem = 0;
		Property[] $result = null;
		OutputStream out = null;

		try {
		mem = LocationHelper.read(in);
		$result = getMemberProperties(mem);			out = rh.createReply();
		PropertiesHelper.write(out, $result);
		}
		catch(MemberStateException e) {
			out = rh.createExceptionReply();
			MemberStateExceptionHelper.write(out, e);
			return out;
		   }
		catch(PropertiesDisabledException e) {
			out = rh.createExceptionReply();
			PropertiesDisabledExceptionHelper.write(out, e);
			return out;
		   }
		return out;
	}

	private OutputStream _OB_op_getMemberProperty(InputStream in, 
	ResponseHandler rh) 
	{
		int mem = 0;
		String nam = null;
		String $result = null;
		OutputStream out = null;

		try {
		// Arguments are read in order, first the member location as an int and then the property
		// name; reading them in another order would misparse the request.
		mem = LocationHelper.read(in);
		nam = NameHelper.read(in);
		$result = getMemberProperty(mem, nam);			out = rh.createReply();
		ValueHelper.write(out, $result);
		}
		catch(MemberStateException e) {
			out = rh.createExceptionReply();
			MemberStateExceptionHelper.write(out, e);
			return out;
		   }
		catch(PropertiesDisabledException e) {
			out = rh.createExceptionReply();
			PropertiesDisabledExceptionHelper.write(out, e);
			return out;
		   }
		return out;
	}

	/**
	 * Unlike the member lookups, this handles only PropertiesDisabledException.
	 */
	private OutputStream _OB_op_getProperties(InputStream in, 
	ResponseHandler rh) 
	{
		Property[] $result = null;
		OutputStream out = null;

		try {
		$result = getProperties();			out = rh.createReply();
		PropertiesHelper.write(out, $result);
		}
		catch(PropertiesDisabledException e) {
			out = rh.createExceptionReply();
			PropertiesDisabledExceptionHelper.write(out, e);
			return out;
		   }
		return out;
	}

	private OutputStream _OB_op_getProperty(InputStream in, 
	ResponseHandler rh) 
	{
		String nam = null;
		String $result = null;
		OutputStream out = null;

		try {
		nam = NameHelper.read(in);
		$result = getProperty(nam);			out = rh.createReply();
		ValueHelper.write(out, $result);
		}
		catch(PropertiesDisabledException e) {
			out = rh.createExceptionReply();
			PropertiesDisabledExceptionHelper.write(out, e);
			return out;
		   }
		return out;
	}

	private OutputStream _OB_op_getPropertyForAllMembers(InputStream in, 
	ResponseHandler rh) 
	{
		String nam = null;
		MemberProperties[] $result = null;
		OutputStream out = null;

		try {
		nam = NameHelper.read(in);
		$result = getPropertyForAllMembers(nam);			out = rh.createReply();
		MemberPropertiesListHelper.write(out, $result);
		}
		catch(MemberStateException e) {
			out = rh.createExceptionReply();
			MemberStateExceptionHelper.write(out, e);
			return out;
		   }
		catch(PropertiesDisabledException e) {
			out = rh.createExceptionReply();
			PropertiesDisabledExceptionHelper.write(out, e);
			return out;
		   }
		return out;
	}

	/**
	 * Same shape as addProperties: read the sequence, call removeProperties, then send an empty
	 * reply or an exception reply.
	 */
	private OutputStream _OB_op_removeProperties(InputStream in, 
	ResponseHandler rh) 
	{
		Property[] props = null;
		OutputStream out = null;

		try {
		props = PropertiesHelper.read(in);
		removeProperties(props);			out = rh.createReply();
		}
		catch(MemberStateException e) {
			out = rh.createExceptionReply();
			MemberStateExceptionHelper.write(out, e);
			return out;
		   }
		catch(PropertiesDisabledException e) {
			out = rh.createExceptionReply();
			PropertiesDisabledExceptionHelper.write(out, e);
			return out;
		   }
		return out;
	}

	private OutputStream _OB_op_setProperties(InputStream in, 
	ResponseHandler rh) 
	{
		Property[] props = null;
		OutputStream out = null;

		try {
		props = PropertiesHelper.read(in);
		setProperties(props);			out = rh.createReply();
		}
		catch(MemberStateException e) {
			out = rh.createExceptionReply();
			MemberStateExceptionHelper.write(out, e);
			return out;
		   }
		catch(PropertiesDisabledException e) {
			out = rh.createExceptionReply();
			PropertiesDisabledExceptionHelper.write(out, e);
			return out;
		   }
		return out;
	}

	/**
	 * PropertiesListenerHelper.read yields null for a nil reference and otherwise a
	 * PropertiesListener, which is passed straight to setPropertiesListener.
	 */
	private OutputStream _OB_op_setPropertiesListener(InputStream in, 
	ResponseHandler rh) 
	{
		PropertiesListener lis = null;
		OutputStream out = null;

		try {
		lis = PropertiesListenerHelper.read(in);
		setPropertiesListener(lis);			out = rh.createReply();
		}
		catch(PropertiesDisabledException e) {
			out = rh.createExceptionReply();
			PropertiesDisabledExceptionHelper.write(out, e);
			return out;
		   }
		return out;
	}

}
