/*
 * Client-side proxy for the TransactionsHandler interface. Each operation takes one of two paths.
 * If the target is remote, it marshals a request and sends it through the ORB. If the target is
 * colocated, it calls the servant directly through the operations interface. Both paths sit inside
 * a retry loop: a remarshal request or a missing local servant sends control back to the top to
 * choose again. User exceptions in a reply are matched by repository id and rethrown as the
 * declared exception types.
 */
package sensei.middleware.domains;

public class _TransactionsHandlerStub extends org.omg.CORBA.portable.ObjectImpl
	implements sensei.middleware.domains.TransactionsHandler
{

	/**
	 * Repository ids this stub claims to support; _ids hands back this shared array itself.
	 */
	private static final String[] _ob_ids_ = {
		"IDL:sensei/middleware/domains/TransactionsHandler:1.0"
	};

	public String[] _ids() {
		return _ob_ids_;
	}

	/**
	 * Passed to _servant_preinvoke as the expected type of a colocated servant, which is then cast
	 * to the operations interface.
	 */
	public static final Class _ob_opsClass = sensei.middleware.domains.TransactionsHandlerOperations.class;

	public void startTransaction(Monitor monitor)
		throws MonitorException, TransactionException, MemberStateException
	{
		// Loops only after a RemarshalException or a null ServantObject; every other outcome
		// returns or throws.
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					// The true flag asks for a reply, so _invoke waits for the server's answer or
					// exception.
					org.omg.CORBA.portable.OutputStream _os = _request("startTransaction", true);
					MonitorHelper.write(_os, monitor);
					_is = _invoke(_os);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					// The reply's repository id picks which declared exception to unmarshal; an id
					// matching none of the three becomes CORBA UNKNOWN.
					if (_id.equals(MonitorExceptionHelper.id())) {
						throw MonitorExceptionHelper.read(_is);
					}
					if (_id.equals(TransactionExceptionHelper.id())) {
						throw TransactionExceptionHelper.read(_is);
					}
					if (_id.equals(MemberStateExceptionHelper.id())) {
						throw MemberStateExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					// Runs on the success, remarshal and exception paths; _is is still null if
					// _invoke failed before yielding a stream.
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("startTransaction", _ob_opsClass);
				// With no usable local servant, the loop starts over and checks _is_local again.
				if (_so == null) continue;
				sensei.middleware.domains.TransactionsHandlerOperations _self = (sensei.middleware.domains.TransactionsHandlerOperations) _so.servant;
				try {
					_self.startTransaction(monitor);
					return;
				} finally {
					// Each successful preinvoke is paired with a postinvoke, even when the servant
					// throws.
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Same retry loop as startTransaction, except that the request carries no arguments.
	 */
	public void endTransaction()
		throws MonitorException, TransactionException, MemberStateException
	{
		while (true) {
			if (!_is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("endTransaction", true);
					_is = _invoke(_os);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException _rx) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					if (_id.equals(MonitorExceptionHelper.id())) {
						throw MonitorExceptionHelper.read(_is);
					}
					if (_id.equals(TransactionExceptionHelper.id())) {
						throw TransactionExceptionHelper.read(_is);
					}
					if (_id.equals(MemberStateExceptionHelper.id())) {
						throw MemberStateExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					_releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("endTransaction", _ob_opsClass);
				if (_so == null) continue;
				sensei.middleware.domains.TransactionsHandlerOperations _self = (sensei.middleware.domains.TransactionsHandlerOperations) _so.servant;
				try {
					_self.endTransaction();
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

}
