/*
 * Client-side proxy through which an observable tells a SetMemberInfoObserver that a MemberInfo
 * was added or removed. addDone and removeDone pass the notifying observable and the MemberInfo. A
 * local servant is called directly between _servant_preinvoke and _servant_postinvoke. Otherwise
 * both arguments are marshalled, observable first, into a two-way request whose reply carries no
 * value and is released in the finally block. RemarshalException restarts the loop, and user
 * exceptions from the server become UNKNOWN.
 */
package sensei.middleware.gmns;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ServantObject;

public class _SetMemberInfoObserverStub extends org.omg.CORBA.portable.ObjectImpl
                implements sensei.middleware.gmns.SetMemberInfoObserver {

	private static final String _ob_ids_[] = {"IDL:sensei/middleware/gmns/SetMemberInfoObserver:1.0"};
	public String[] _ids() { return _ob_ids_; }

	/**
	 * Resolved once via loadClass and cached; passed to _servant_preinvoke to match the local
	 * servant's type.
	 */
	public static final Class _ob_opsClass =
	    (_SetMemberInfoObserverStub.setMemberInfoObserverOperationsClass != null) ?
	    _SetMemberInfoObserverStub.setMemberInfoObserverOperationsClass :
	    (_SetMemberInfoObserverStub.setMemberInfoObserverOperationsClass = _SetMemberInfoObserverStub.loadClass("sensei.middleware.gmns.SetMemberInfoObserverOperations"));

	/**
	 * Starts null and is filled by loadClass while _ob_opsClass initializes, so later reads see
	 * the resolved class.
	 */
	static Class setMemberInfoObserverOperationsClass;

	// Operations from sensei::middleware::gmns::SetMemberInfoObserver
	public void addDone(final SetMemberInfoObservable obs , final MemberInfo info) {
		// The reply stream is declared outside the loop so the finally block can release it on
		// every path through the remote branch, including the ApplicationException one.
		InputStream _invoke_input_streamtmp = null;
		OutputStream _invoke_output_streamtmp = null;
		while (true) {
			if (_is_local()) {
				ServantObject _so = _servant_preinvoke("addDone",_ob_opsClass);
				// With no ServantObject, the loop goes round again and re-tests _is_local().
				if (_so == null)
					continue;
				SetMemberInfoObserverOperations _self = (SetMemberInfoObserverOperations) _so.servant;
				try {
					_self.addDone(obs,info);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
			try {
				_invoke_output_streamtmp = _request("addDone",true);
				SetMemberInfoObservableHelper.write(_invoke_output_streamtmp,obs);
				// The order must match what the receiver unmarshals: observable, then info.
				MemberInfoHelper.write(_invoke_output_streamtmp,info);
				_invoke_input_streamtmp = _invoke(_invoke_output_streamtmp);
				// This is a two-way request, so it returns only once the reply arrives, even
				// though the reply holds no result.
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
	 * Same flow as addDone, but the request is named removeDone, so the servant's removeDone
	 * receives the same two arguments.
	 */
	public void removeDone(final SetMemberInfoObservable obs , final MemberInfo info) {
		InputStream _invoke_input_streamtmp = null;
		OutputStream _invoke_output_streamtmp = null;
		while (true) {
			if (_is_local()) {
				ServantObject _so = _servant_preinvoke("removeDone",_ob_opsClass);
				if (_so == null)
					continue;
				SetMemberInfoObserverOperations _self = (SetMemberInfoObserverOperations) _so.servant;
				try {
					_self.removeDone(obs,info);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
			try {
				_invoke_output_streamtmp = _request("removeDone",true);
				SetMemberInfoObservableHelper.write(_invoke_output_streamtmp,obs);
				MemberInfoHelper.write(_invoke_output_streamtmp,info);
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
	 * Wraps ClassNotFoundException in NoClassDefFoundError because the caller is a static
	 * initializer, where checked exceptions cannot escape.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
