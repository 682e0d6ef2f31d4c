/*
 * Client-side proxy for the MapStringSetObserver notifications, used whether the observer lives in
 * this process or behind the ORB. Each operation loops: when _is_local() holds it fetches the
 * servant, casts it through _ob_opsClass to MapStringSetObserverOperations and calls it directly
 * between _servant_preinvoke and _servant_postinvoke; otherwise it marshals the arguments, sends a
 * two-way request and releases the reply. RemarshalException restarts the loop, and user
 * exceptions from the server surface as UNKNOWN.
 */
package sensei.middleware.gmns;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ServantObject;

public class _MapStringSetObserverStub extends org.omg.CORBA.portable.ObjectImpl
                implements sensei.middleware.gmns.MapStringSetObserver {

	/**
	 * The single repository id returned by _ids(); it names the IDL interface this proxy stands
	 * for.
	 */
	private static final String _ob_ids_[] = {"IDL:sensei/middleware/gmns/MapStringSetObserver:1.0"};
	public String[] _ids() { return _ob_ids_; }

	/**
	 * Resolved once via loadClass and cached; local dispatch is only used if the servant implements
	 * this class.
	 */
	public static final Class _ob_opsClass =
	    (_MapStringSetObserverStub.mapStringSetObserverOperationsClass != null) ?
	    _MapStringSetObserverStub.mapStringSetObserverOperationsClass :
	    (_MapStringSetObserverStub.mapStringSetObserverOperationsClass = _MapStringSetObserverStub.loadClass("sensei.middleware.gmns.MapStringSetObserverOperations"));

	/**
	 * Backing cache for _ob_opsClass; it starts null and is set during class initialization by the
	 * loadClass call in that initializer.
	 */
	static Class mapStringSetObserverOperationsClass;

	// Operations from sensei::middleware::gmns::MapStringSetObserver
	public void clearDone(final MapStringSetObservable obs) {
		InputStream _invoke_input_streamtmp = null;
		OutputStream _invoke_output_streamtmp = null;
		// Control leaves the loop in two ways: the local call returns, or a remote call gets a
		// reply. A null servant or a RemarshalException sends control back here.
		while (true) {
			if (_is_local()) {
				ServantObject _so = _servant_preinvoke("clearDone",_ob_opsClass);
				// When the ORB hands back no ServantObject, the loop starts over and re-tests
				// _is_local() instead of calling anything.
				if (_so == null)
					continue;
				MapStringSetObserverOperations _self = (MapStringSetObserverOperations) _so.servant;
				try {
					_self.clearDone(obs);
					return;
				} finally {
					// This runs even if the servant throws, so each successful _servant_preinvoke
					// is paired with a postinvoke.
					_servant_postinvoke(_so);
				}
			}
			try {
				_invoke_output_streamtmp = _request("clearDone",true);
				MapStringSetObservableHelper.write(_invoke_output_streamtmp,obs);
				_invoke_input_streamtmp = _invoke(_invoke_output_streamtmp);
				return;
			} catch (org.omg.CORBA.portable.RemarshalException _invoke_remarshal_exceptiontmp) {
				// The ORB asked for the request to be marshalled again, so continuing rebuilds it
				// from a fresh _request call.
				continue;
			} catch (org.omg.CORBA.portable.ApplicationException _invoke_application_exceptiontmp) {
				// clearDone declares no user exceptions, so any exception the server reports
				// becomes UNKNOWN carrying its repository id. Keeping the reply stream lets the
				// finally block release it.
				String _invoke_id_errortmp = _invoke_application_exceptiontmp.getId();
				_invoke_input_streamtmp = _invoke_application_exceptiontmp.getInputStream();
				throw new org.omg.CORBA.UNKNOWN
				("Unexpected User Exception: "+_invoke_id_errortmp);
			} finally {
				_releaseReply(_invoke_input_streamtmp);
			}
		}
	}

	public void putDone(final MapStringSetObservable obs , final String key , final SetMemberInfo info) {
		InputStream _invoke_input_streamtmp = null;
		OutputStream _invoke_output_streamtmp = null;
		while (true) {
			if (_is_local()) {
				ServantObject _so = _servant_preinvoke("putDone",_ob_opsClass);
				if (_so == null)
					continue;
				MapStringSetObserverOperations _self = (MapStringSetObserverOperations) _so.servant;
				try {
					_self.putDone(obs,key,info);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
			try {
				_invoke_output_streamtmp = _request("putDone",true);
				// Arguments go out in IDL order: observable, key, then info. The receiver reads
				// them in that order, so reordering these writes breaks decoding.
				MapStringSetObservableHelper.write(_invoke_output_streamtmp,obs);
				_invoke_output_streamtmp.write_string(key);
				SetMemberInfoHelper.write(_invoke_output_streamtmp,info);
				_invoke_input_streamtmp = _invoke(_invoke_output_streamtmp);
				return;
			} catch (org.omg.CORBA.portable.RemarshalException _invoke_remarshal_exceptiontmp) {
				continue;
			} catch (org.omg.CORBA.portable.ApplicationException _invoke_application_exceptiontmp) {
				String _invoke_id_errortmp = _invoke_application_exceptiontmp.getId();
				_invoke_input_streamtmp = _invoke_application_exceptiontmp.getInputStream();
				throw new org.omg.CORBA.UNKNOWN
				("Unexpected User Exception: "+_invoke_id_errortmp);
			} finally {
				_releaseReply(_invoke_input_streamtmp);
			}
		}
	}

	public void removeDone(final MapStringSetObservable obs , final String key , final SetMemberInfo info) {
		InputStream _invoke_input_streamtmp = null;
		OutputStream _invoke_output_streamtmp = null;
		while (true) {
			if (_is_local()) {
				ServantObject _so = _servant_preinvoke("removeDone",_ob_opsClass);
				if (_so == null)
					continue;
				MapStringSetObserverOperations _self = (MapStringSetObserverOperations) _so.servant;
				try {
					_self.removeDone(obs,key,info);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
			try {
				_invoke_output_streamtmp = _request("removeDone",true);
				MapStringSetObservableHelper.write(_invoke_output_streamtmp,obs);
				_invoke_output_streamtmp.write_string(key);
				SetMemberInfoHelper.write(_invoke_output_streamtmp,info);
				_invoke_input_streamtmp = _invoke(_invoke_output_streamtmp);
				return;
			} catch (org.omg.CORBA.portable.RemarshalException _invoke_remarshal_exceptiontmp) {
				continue;
			} catch (org.omg.CORBA.portable.ApplicationException _invoke_application_exceptiontmp) {
				String _invoke_id_errortmp = _invoke_application_exceptiontmp.getId();
				_invoke_input_streamtmp = _invoke_application_exceptiontmp.getInputStream();
				throw new org.omg.CORBA.UNKNOWN
				("Unexpected User Exception: "+_invoke_id_errortmp);
			} finally {
				_releaseReply(_invoke_input_streamtmp);
			}
		}
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError so the call can run
	 * inside the static field initializer, where checked exceptions cannot escape.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
