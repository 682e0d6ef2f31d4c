/*
 * Client-side proxy for SetMemberInfoObservable, letting a caller register and unregister
 * SetMemberInfoObserver references on an observable that may be local or remote. Both operations
 * follow the same loop: a local servant is called directly between _servant_preinvoke and
 * _servant_postinvoke; otherwise the observer reference is marshalled with
 * SetMemberInfoObserverHelper and sent as a two-way request. removeObserver is the only operation
 * with a result, which is read back from the reply as a boolean.
 */
package sensei.middleware.gmns;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ServantObject;

public class _SetMemberInfoObservableStub extends org.omg.CORBA.portable.ObjectImpl
                implements sensei.middleware.gmns.SetMemberInfoObservable {

	private static final String _ob_ids_[] = {"IDL:sensei/middleware/gmns/SetMemberInfoObservable:1.0"};
	public String[] _ids() { return _ob_ids_; }

	/**
	 * The operations interface the local servant must implement; _servant_preinvoke is handed it
	 * so the servant can be matched against it before the cast below.
	 */
	public static final Class _ob_opsClass =
	    (_SetMemberInfoObservableStub.setMemberInfoObservableOperationsClass != null) ?
	    _SetMemberInfoObservableStub.setMemberInfoObservableOperationsClass :
	    (_SetMemberInfoObservableStub.setMemberInfoObservableOperationsClass = _SetMemberInfoObservableStub.loadClass("sensei.middleware.gmns.SetMemberInfoObservableOperations"));

	static Class setMemberInfoObservableOperationsClass;

	// Operations from sensei::middleware::gmns::SetMemberInfoObservable
	public void addObserver(final SetMemberInfoObserver obs) {
		InputStream _invoke_input_streamtmp = null;
		OutputStream _invoke_output_streamtmp = null;
		while (true) {
			if (_is_local()) {
				ServantObject _so = _servant_preinvoke("addObserver",_ob_opsClass);
				// With no ServantObject the loop starts over and re-tests _is_local().
				if (_so == null)
					continue;
				SetMemberInfoObservableOperations _self = (SetMemberInfoObservableOperations) _so.servant;
				try {
					_self.addObserver(obs);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
			try {
				_invoke_output_streamtmp = _request("addObserver",true);
				// The observer is written as an object reference, so the remote side gets a
				// reference to it, not a copy of its state.
				SetMemberInfoObserverHelper.write(_invoke_output_streamtmp,obs);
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

	public boolean removeObserver(final SetMemberInfoObserver obs) {
		InputStream _invoke_input_streamtmp = null;
		OutputStream _invoke_output_streamtmp = null;
		while (true) {
			if (_is_local()) {
				ServantObject _so = _servant_preinvoke("removeObserver",_ob_opsClass);
				if (_so == null)
					continue;
				SetMemberInfoObservableOperations _self = (SetMemberInfoObservableOperations) _so.servant;
				try {
					// The finally block still calls _servant_postinvoke after the servant's result
					// is returned.
					return _self.removeObserver(obs);
				} finally {
					_servant_postinvoke(_so);
				}
			}
			try {
				_invoke_output_streamtmp = _request("removeObserver",true);
				SetMemberInfoObserverHelper.write(_invoke_output_streamtmp,obs);
				_invoke_input_streamtmp = _invoke(_invoke_output_streamtmp);
				// This runs only after _invoke succeeds; the boolean is the only value the reply
				// carries.
				boolean _result = _invoke_input_streamtmp.read_boolean();
				return _result;
			} catch (org.omg.CORBA.portable.RemarshalException _invoke_remarshal_exceptiontmp) {
				// A remarshal request drops this request, and the next pass builds a new one.
				continue;
			} catch (org.omg.CORBA.portable.ApplicationException _invoke_application_exceptiontmp) {
				String _invoke_id_errortmp = _invoke_application_exceptiontmp.getId();
				_invoke_input_streamtmp = _invoke_application_exceptiontmp.getInputStream();
				// No user exceptions are declared, so any exception the server raises becomes
				// UNKNOWN with its repository id.
				throw new org.omg.CORBA.UNKNOWN
				("Unexpected User Exception: "+_invoke_id_errortmp);
			} finally {
				_releaseReply(_invoke_input_streamtmp);
			}
		}
	}

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
