/*
 * Acts as the client-side proxy for a GroupMonitor object reference, so callers invoke the same
 * operations whether the target is remote or in this process. Each method loops: if the reference
 * is not local it builds a request with _request, writes the arguments in declaration order, sends
 * it with _invoke, and decodes the result or a declared user exception. Otherwise it reaches the
 * collocated servant through _servant_preinvoke, cast to GroupMonitorOperations, and always pairs
 * that with _servant_postinvoke. On the local path, State and Message values are first written to
 * an ORB stream and read back, so servant and caller hold separate instances. The static
 * _ob_opsClass names the operations type a local servant must have.
 */
package sensei.middleware.domains;

import org.omg.CORBA.UNKNOWN;

/**
 * Keeps no per-reference state of its own; every call goes through the ObjectImpl methods it
 * inherits.
 */
public class _GroupMonitorStub extends org.omg.CORBA.portable.ObjectImpl implements sensei.middleware.domains.GroupMonitor {

	/**
	 * Returns the shared static array itself rather than a copy, so callers must not modify its
	 * entries.
	 */
	public String[] _ids() {
		return __ids;
	}

	/**
	 * Repository ids for this reference, most derived first; the first entry is the id of the
	 * GroupMonitor interface itself.
	 */
	private final static String[] __ids = { "IDL:sensei/middleware/domains/GroupMonitor:1.0",
			"IDL:sensei/middleware/domains/Monitor:1.0", "IDL:sensei/middleware/domains/ExtendedCheckpointable:1.0",
			"IDL:sensei/middleware/domains/Checkpointable:1.0", "IDL:sensei/middleware/gms/GroupMember:1.0" };

	/**
	 * MemberStateException is the only user exception declared here, and its reply id is decoded
	 * into that type; any other user exception id is rethrown as CORBA UNKNOWN naming the id.
	 */
	public void lock() throws sensei.middleware.domains.MemberStateException {
		// Repeats until one attempt finishes; only a remarshal request or a null preinvoke result
		// leads to another pass, and every other outcome returns or throws.
		for (;;) {
			// Checked again on every pass, so a retry takes whichever path applies at that moment.
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream $in = null;
				try {
					// The true flag asks for a reply, so _invoke waits for the outcome and returns
					// the reply stream.
					org.omg.CORBA.portable.OutputStream $out = _request("lock", true);
					$in = _invoke($out);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					// The stream is kept in $in so the finally block still releases the reply when
					// a user exception is rethrown.
					$in = $ex.getInputStream();
					String _id = $ex.getId();
					// The repository id carried by the reply selects the helper that decodes the
					// exception body.
					if (_id.equals(sensei.middleware.domains.MemberStateExceptionHelper.id()))
						throw sensei.middleware.domains.MemberStateExceptionHelper.read($in);
					else
						throw new UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					// The ORB asked for the request to be sent again; $in is still null here, so
					// the release in finally has nothing to free.
					continue;
				} finally {
					_releaseReply($in);
				}
			} else {
				// A null result means the servant cannot be called locally with the given
				// operations class, and the loop then tries again from the top.
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("lock", _ob_opsClass);
				if ($so == null)
					continue;
				// The cast relies on preinvoke having been given _ob_opsClass as the type the
				// servant must implement.
				sensei.middleware.domains.GroupMonitorOperations $self = (sensei.middleware.domains.GroupMonitorOperations) $so.servant;
				try {
					$self.lock();
				} finally {
					// Runs after each successful preinvoke even when the servant throws, closing
					// the local call opened above.
					_servant_postinvoke($so);
				}
				return;
			}
		}
	}

	/**
	 * Declares two user exceptions: the reply id is tested against MonitorException first, then
	 * MemberStateException, and any other id becomes UNKNOWN.
	 */
	public void unlock() throws sensei.middleware.domains.MonitorException,
			sensei.middleware.domains.MemberStateException {
		for (;;) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream $in = null;
				try {
					org.omg.CORBA.portable.OutputStream $out = _request("unlock", true);
					$in = _invoke($out);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					$in = $ex.getInputStream();
					String _id = $ex.getId();
					if (_id.equals(sensei.middleware.domains.MonitorExceptionHelper.id()))
						throw sensei.middleware.domains.MonitorExceptionHelper.read($in);
					else if (_id.equals(sensei.middleware.domains.MemberStateExceptionHelper.id()))
						throw sensei.middleware.domains.MemberStateExceptionHelper.read($in);
					else
						throw new UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					continue;
				} finally {
					_releaseReply($in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("unlock", _ob_opsClass);
				if ($so == null)
					continue;
				sensei.middleware.domains.GroupMonitorOperations $self = (sensei.middleware.domains.GroupMonitorOperations) $so.servant;
				try {
					$self.unlock();
				} finally {
					_servant_postinvoke($so);
				}
				return;
			}
		}
	}

	/**
	 * No user exceptions are declared, so any ApplicationException reply is reported as UNKNOWN
	 * with the received id.
	 */
	public void assumeState() {
		for (;;) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream $in = null;
				try {
					org.omg.CORBA.portable.OutputStream $out = _request("assumeState", true);
					$in = _invoke($out);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					$in = $ex.getInputStream();
					String _id = $ex.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					continue;
				} finally {
					_releaseReply($in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("assumeState", _ob_opsClass);
				if ($so == null)
					continue;
				sensei.middleware.domains.GroupMonitorOperations $self = (sensei.middleware.domains.GroupMonitorOperations) $so.servant;
				try {
					$self.assumeState();
				} finally {
					_servant_postinvoke($so);
				}
				return;
			}
		}
	}

	/**
	 * Remotely the State is decoded from the reply body; locally the servant's State is written
	 * out and read back before it is returned.
	 */
	public sensei.middleware.domains.State getState() {
		for (;;) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream $in = null;
				try {
					org.omg.CORBA.portable.OutputStream $out = _request("getState", true);
					$in = _invoke($out);
					// Reached only on a normal reply; a user exception reply skips this read and
					// goes to the catch branch.
					sensei.middleware.domains.State $result = sensei.middleware.domains.StateHelper.read($in);
					return $result;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					$in = $ex.getInputStream();
					String _id = $ex.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					continue;
				} finally {
					_releaseReply($in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("getState", _ob_opsClass);
				if ($so == null)
					continue;
				sensei.middleware.domains.GroupMonitorOperations $self = (sensei.middleware.domains.GroupMonitorOperations) $so.servant;
				try {
					sensei.middleware.domains.State $result = $self.getState();
					// local calls return a copy, as a remote call would
					org.omg.CORBA.portable.OutputStream output = _orb().create_output_stream();
					sensei.middleware.domains.StateHelper.write(output, $result);
					org.omg.CORBA.portable.InputStream input = output.create_input_stream();
					// The copy replaces the servant's instance, so later changes by either side do
					// not reach the other.
					$result = sensei.middleware.domains.StateHelper.read(input);
					return $result;
				} finally {
					_servant_postinvoke($so);
				}
			}
		}
	}

	/**
	 * The new state is marshalled into the request before _invoke, and nothing is read from a
	 * normal reply.
	 */
	public void setState(sensei.middleware.domains.State newState) {
		for (;;) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream $in = null;
				try {
					org.omg.CORBA.portable.OutputStream $out = _request("setState", true);
					sensei.middleware.domains.StateHelper.write($out, newState);
					$in = _invoke($out);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					$in = $ex.getInputStream();
					String _id = $ex.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					continue;
				} finally {
					_releaseReply($in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("setState", _ob_opsClass);
				if ($so == null)
					continue;
				sensei.middleware.domains.GroupMonitorOperations $self = (sensei.middleware.domains.GroupMonitorOperations) $so.servant;
				try {
					// local calls pass a copy of the argument
					org.omg.CORBA.portable.OutputStream output = _orb().create_output_stream();
					sensei.middleware.domains.StateHelper.write(output, newState);
					org.omg.CORBA.portable.InputStream input = output.create_input_stream();
					// Reassigning the parameter leaves the caller's reference pointing at its own
					// State while the servant gets the copy.
					newState = sensei.middleware.domains.StateHelper.read(input);

					$self.setState(newState);
				} finally {
					_servant_postinvoke($so);
				}
				return;
			}
		}
	}

	/**
	 * Writes memberId with GroupMemberIdHelper and then msg; the receiving side must read them in
	 * that same order.
	 */
	public void processPTPMessage(int memberId, sensei.middleware.gms.Message msg) {
		for (;;) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream $in = null;
				try {
					org.omg.CORBA.portable.OutputStream $out = _request("processPTPMessage", true);
					sensei.middleware.gms.GroupMemberIdHelper.write($out, memberId);
					sensei.middleware.gms.MessageHelper.write($out, msg);
					$in = _invoke($out);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					$in = $ex.getInputStream();
					String _id = $ex.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					continue;
				} finally {
					_releaseReply($in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("processPTPMessage", _ob_opsClass);
				if ($so == null)
					continue;
				sensei.middleware.domains.GroupMonitorOperations $self = (sensei.middleware.domains.GroupMonitorOperations) $so.servant;
				try {
					// local calls pass a copy of the message
					org.omg.CORBA.portable.OutputStream output = _orb().create_output_stream();
					sensei.middleware.gms.MessageHelper.write(output, msg);
					org.omg.CORBA.portable.InputStream input = output.create_input_stream();
					// Only the message is copied; memberId is an int and is passed by value
					// anyway.
					msg = sensei.middleware.gms.MessageHelper.read(input);

					$self.processPTPMessage(memberId, msg);
				} finally {
					_servant_postinvoke($so);
				}
				return;
			}
		}
	}

	/**
	 * Marshals exactly as processPTPMessage does; only the operation name sent differs, and that
	 * name is what routes the call to the other servant method.
	 */
	public void processCastMessage(int memberId, sensei.middleware.gms.Message msg) {
		for (;;) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream $in = null;
				try {
					org.omg.CORBA.portable.OutputStream $out = _request("processCastMessage", true);
					sensei.middleware.gms.GroupMemberIdHelper.write($out, memberId);
					sensei.middleware.gms.MessageHelper.write($out, msg);
					$in = _invoke($out);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					$in = $ex.getInputStream();
					String _id = $ex.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					continue;
				} finally {
					_releaseReply($in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("processCastMessage", _ob_opsClass);
				if ($so == null)
					continue;
				sensei.middleware.domains.GroupMonitorOperations $self = (sensei.middleware.domains.GroupMonitorOperations) $so.servant;
				try {
					// local calls pass a copy of the message
					org.omg.CORBA.portable.OutputStream output = _orb().create_output_stream();
					sensei.middleware.gms.MessageHelper.write(output, msg);
					org.omg.CORBA.portable.InputStream input = output.create_input_stream();
					msg = sensei.middleware.gms.MessageHelper.read(input);

					$self.processCastMessage(memberId, msg);
				} finally {
					_servant_postinvoke($so);
				}
				return;
			}
		}
	}

	/**
	 * Sends memberId, handler and view in that order; on the local path all three reach the
	 * servant as received, with no stream copy.
	 */
	public void memberAccepted(int memberId, sensei.middleware.gms.GroupHandler handler,
			sensei.middleware.gms.View view) {
		for (;;) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream $in = null;
				try {
					org.omg.CORBA.portable.OutputStream $out = _request("memberAccepted", true);
					sensei.middleware.gms.GroupMemberIdHelper.write($out, memberId);
					sensei.middleware.gms.GroupHandlerHelper.write($out, handler);
					sensei.middleware.gms.ViewHelper.write($out, view);
					$in = _invoke($out);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					$in = $ex.getInputStream();
					String _id = $ex.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					continue;
				} finally {
					_releaseReply($in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("memberAccepted", _ob_opsClass);
				if ($so == null)
					continue;
				sensei.middleware.domains.GroupMonitorOperations $self = (sensei.middleware.domains.GroupMonitorOperations) $so.servant;
				try {
					// handler and view are the caller's own objects here, unlike the Message and
					// State arguments elsewhere in this class.
					$self.memberAccepted(memberId, handler, view);
				} finally {
					_servant_postinvoke($so);
				}
				return;
			}
		}
	}

	/**
	 * Has no arguments and no result, so a normal reply simply ends the call.
	 */
	public void changingView() {
		for (;;) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream $in = null;
				try {
					org.omg.CORBA.portable.OutputStream $out = _request("changingView", true);
					$in = _invoke($out);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					$in = $ex.getInputStream();
					String _id = $ex.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					continue;
				} finally {
					_releaseReply($in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("changingView", _ob_opsClass);
				if ($so == null)
					continue;
				sensei.middleware.domains.GroupMonitorOperations $self = (sensei.middleware.domains.GroupMonitorOperations) $so.servant;
				try {
					$self.changingView();
				} finally {
					_servant_postinvoke($so);
				}
				return;
			}
		}
	}

	/**
	 * Writes the view into the request remotely; locally the same View object is handed to the
	 * servant.
	 */
	public void installView(sensei.middleware.gms.View view) {
		for (;;) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream $in = null;
				try {
					org.omg.CORBA.portable.OutputStream $out = _request("installView", true);
					sensei.middleware.gms.ViewHelper.write($out, view);
					$in = _invoke($out);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					$in = $ex.getInputStream();
					String _id = $ex.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					continue;
				} finally {
					_releaseReply($in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("installView", _ob_opsClass);
				if ($so == null)
					continue;
				sensei.middleware.domains.GroupMonitorOperations $self = (sensei.middleware.domains.GroupMonitorOperations) $so.servant;
				try {
					$self.installView(view);
				} finally {
					_servant_postinvoke($so);
				}
				return;
			}
		}
	}

	/**
	 * Like changingView, carries no arguments or result and declares no user exceptions.
	 */
	public void excludedFromGroup() {
		for (;;) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream $in = null;
				try {
					org.omg.CORBA.portable.OutputStream $out = _request("excludedFromGroup", true);
					$in = _invoke($out);
					return;
				} catch (org.omg.CORBA.portable.ApplicationException $ex) {
					$in = $ex.getInputStream();
					String _id = $ex.getId();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				} catch (org.omg.CORBA.portable.RemarshalException $rm) {
					continue;
				} finally {
					_releaseReply($in);
				}
			} else {
				org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke("excludedFromGroup", _ob_opsClass);
				if ($so == null)
					continue;
				sensei.middleware.domains.GroupMonitorOperations $self = (sensei.middleware.domains.GroupMonitorOperations) $so.servant;
				try {
					$self.excludedFromGroup();
				} finally {
					_servant_postinvoke($so);
				}
				return;
			}
		}
	}

	/**
	 * Static fields are set in textual order, so _groupMonitorOpsClass is still null when this
	 * runs and the class is always loaded here; the embedded assignment stores the same Class in
	 * _groupMonitorOpsClass.
	 */
	public final static Class _ob_opsClass = _GroupMonitorStub._groupMonitorOpsClass == null ? (_groupMonitorOpsClass = loadClass("sensei.middleware.domains.GroupMonitorOperations"))
			: _GroupMonitorStub._groupMonitorOpsClass;
	/**
	 * Has no initializer of its own, so the value stored while initializing _ob_opsClass above is
	 * kept.
	 */
	static Class _groupMonitorOpsClass;

	/**
	 * Rethrows the checked ClassNotFoundException as NoClassDefFoundError, an Error that a static
	 * initializer may throw, so a missing operations class makes this class fail to initialize.
	 */
	static Class loadClass(final String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException err) {
			throw new NoClassDefFoundError(err.getMessage());
		}
	}
}
