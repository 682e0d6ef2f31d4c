/*
 * Client-side proxy for the SetMemberInfo CORBA interface, which combines a set of MemberInfo
 * values (add, remove, get, toArray) with group-member callbacks, checkpointing state and observer
 * registration. Every operation follows one pattern: while a retry flag is set, it either marshals
 * the call through `_request`/`_invoke` to a remote object, or, when `_is_local()` is true, calls
 * the co-located servant directly between `_servant_preinvoke` and `_servant_postinvoke`.
 * Remarshal requests and a missing local servant loop back and try again. Declared user exceptions
 * are decoded from the reply, and anything else is turned into UNKNOWN. All failures leave through
 * `rethrow`.
 */
package sensei.middleware.gmns;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ObjectImpl;

import sensei.middleware.domains.MemberStateException;
import sensei.middleware.domains.MemberStateExceptionHelper;
import sensei.middleware.domains.State;
import sensei.middleware.gms.GroupHandler;
import sensei.middleware.gms.Message;
import sensei.middleware.gms.MessageHelper;
import sensei.middleware.gms.View;
import sensei.middleware.gms.ViewHelper;

/**
 * Extends ObjectImpl, so the ORB delegate behind this reference decides whether each call goes
 * over the wire or to an in-process servant.
 */
public class _SetMemberInfoStub extends ObjectImpl implements SetMemberInfo {

	/**
	 * Repository IDs of this interface and all the interfaces it inherits, most derived first.
	 * ObjectImpl's `_is_a` check against this stub matches any of the five.
	 */
	private static final String _ob_ids_[] = { "IDL:sensei/middleware/gmns/SetMemberInfo:1.0", "IDL:sensei/middleware/domains/ExtendedCheckpointable:1.0", "IDL:sensei/middleware/domains/Checkpointable:1.0", "IDL:sensei/middleware/gms/GroupMember:1.0", "IDL:sensei/middleware/gmns/SetMemberInfoObservable:1.0" };

	/**
	 * Returns the shared static array itself, so a caller that writes into it changes the IDs seen
	 * by every stub of this class.
	 */
	public String[] _ids() {
		return _ob_ids_;
	}

	/**
	 * Sends "add" with one MemberInfo argument and reads a boolean reply. MemberStateException is
	 * the only user exception it passes through; any other user exception ID becomes UNKNOWN.
	 */
	public boolean add(MemberInfo memberInfoToAdd)
			throws MemberStateException {
		boolean _ob_global_result = false;
		// Starts true so the loop runs at least once. Only a RemarshalException or a missing local
		// servant leaves it true without an exception escaping, and either case repeats the whole
		// call.
		boolean _ob_is_exception_ = true;
		while (_ob_is_exception_)
			try {
				// Re-checked on each pass, so a retry can switch between the remote and the
				// co-located path.
				if (!_is_local()) {
					org.omg.CORBA.portable.OutputStream _ob_os = null;
					org.omg.CORBA.portable.InputStream _ob_is = null;
					try {
						// Cleared before the request, so a normal reply ends the loop after this
						// pass.
						_ob_is_exception_ = false;
						// The second argument asks for a response, which the boolean reply read
						// below needs.
						_ob_os = _request("add", true);
						// Arguments must be written in the IDL parameter order, because the server
						// reads them back in that order.
						MemberInfoHelper.write(_ob_os, memberInfoToAdd);
						// Blocks until the reply arrives. On a user exception `_invoke` throws
						// ApplicationException instead of returning a stream.
						_ob_is = _invoke(_ob_os);
						_ob_global_result = _ob_is.read_boolean();
					} catch (org.omg.CORBA.portable.RemarshalException _ob_remarsh) {
						// The ORB wants the request sent again, for example after a location
						// forward. The loop rebuilds and resends the whole request.
						_ob_is_exception_ = true;
					} catch (org.omg.CORBA.portable.ApplicationException _ob_ax) {
						_ob_is_exception_ = true;
						// The exception's repository ID decides which helper can unmarshal its
						// body from the reply stream.
						String _ob_id = _ob_ax.getId();
						_ob_is = _ob_ax.getInputStream();
						// With a MemberStateException ID the typed exception is rebuilt and
						// thrown. The outer catch passes it through `rethrow` unchanged, so the
						// caller sees the declared checked exception.
						if (_ob_id.equals(MemberStateExceptionHelper.id()))
							throw MemberStateExceptionHelper.read(_ob_is);
						else
							throw new UNKNOWN("Unexpected User Exception: " + _ob_id);
					} finally {
						// Runs on every exit from the inner try. `_ob_is` is the reply stream, the
						// exception stream, or still null if the send itself failed.
						_releaseReply(_ob_is);
					}
				} else {
					// Asks for the in-process servant, typed against the operations interface so
					// the cast below is valid.
					org.omg.CORBA.portable.ServantObject _ob_so = _servant_preinvoke(
							"add", _ob_opsClass);
					// With no servant available, `continue` keeps the flag true, and the loop
					// re-evaluates `_is_local()` and tries again.
					if (_ob_so == null)
						continue;
					_ob_is_exception_ = false;
					SetMemberInfoOperations _ob_servant = (SetMemberInfoOperations) _ob_so.servant;
					try {
						_ob_global_result = _ob_servant.add(memberInfoToAdd);
					} finally {
						// Must pair with every successful preinvoke, even when the servant throws,
						// or the ORB's per-call bookkeeping is left open.
						_servant_postinvoke(_ob_so);
					}
				}
			} catch (Throwable throwable) {
				// Catches the user exceptions thrown above as well as ORB system exceptions and
				// servant runtime exceptions, and throws each one unchanged.
				rethrow(throwable);
			}
		return _ob_global_result;
	}

	/**
	 * Same shape as add, but it sends "remove". The boolean comes straight from the servant or
	 * from the reply.
	 */
	public boolean remove(MemberInfo memberInfoToRemove)
			throws MemberStateException {
		boolean _ob_global_result = false;
		boolean _ob_is_exception_ = true;
		while (_ob_is_exception_)
			try {
				if (!_is_local()) {
					org.omg.CORBA.portable.OutputStream _ob_os = null;
					org.omg.CORBA.portable.InputStream _ob_is = null;
					try {
						_ob_is_exception_ = false;
						_ob_os = _request("remove", true);
						MemberInfoHelper.write(_ob_os, memberInfoToRemove);
						_ob_is = _invoke(_ob_os);
						_ob_global_result = _ob_is.read_boolean();
					} catch (org.omg.CORBA.portable.RemarshalException _ob_remarsh) {
						_ob_is_exception_ = true;
					} catch (org.omg.CORBA.portable.ApplicationException _ob_ax) {
						_ob_is_exception_ = true;
						String _ob_id = _ob_ax.getId();
						_ob_is = _ob_ax.getInputStream();
						if (_ob_id.equals(MemberStateExceptionHelper.id()))
							throw MemberStateExceptionHelper.read(_ob_is);
						else
							throw new UNKNOWN("Unexpected User Exception: " + _ob_id);
					} finally {
						_releaseReply(_ob_is);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _ob_so = _servant_preinvoke(
							"remove", _ob_opsClass);
					if (_ob_so == null)
						continue;
					_ob_is_exception_ = false;
					SetMemberInfoOperations _ob_servant = (SetMemberInfoOperations) _ob_so.servant;
					try {
						_ob_global_result = _ob_servant
								.remove(memberInfoToRemove);
					} finally {
						_servant_postinvoke(_ob_so);
					}
				}
			} catch (Throwable throwable) {
				rethrow(throwable);
			}
		return _ob_global_result;
	}

	/**
	 * Sends no arguments. The MemberInfo is unmarshalled from the reply, or is the exact object
	 * the local servant returns, with no copy.
	 */
	public MemberInfo get() throws MemberStateException {
		MemberInfo _ob_global_result = null;
		boolean _ob_is_exception_ = true;
		while (_ob_is_exception_)
			try {
				if (!_is_local()) {
					org.omg.CORBA.portable.OutputStream _ob_os = null;
					org.omg.CORBA.portable.InputStream _ob_is = null;
					try {
						_ob_is_exception_ = false;
						_ob_os = _request("get", true);
						_ob_is = _invoke(_ob_os);
						_ob_global_result = MemberInfoHelper.read(_ob_is);
					} catch (org.omg.CORBA.portable.RemarshalException _ob_remarsh) {
						_ob_is_exception_ = true;
					} catch (org.omg.CORBA.portable.ApplicationException _ob_ax) {
						_ob_is_exception_ = true;
						String _ob_id = _ob_ax.getId();
						_ob_is = _ob_ax.getInputStream();
						if (_ob_id.equals(MemberStateExceptionHelper.id()))
							throw MemberStateExceptionHelper.read(_ob_is);
						else
							throw new UNKNOWN("Unexpected User Exception: " + _ob_id);
					} finally {
						_releaseReply(_ob_is);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _ob_so = _servant_preinvoke(
							"get", _ob_opsClass);
					if (_ob_so == null)
						continue;
					_ob_is_exception_ = false;
					SetMemberInfoOperations _ob_servant = (SetMemberInfoOperations) _ob_so.servant;
					try {
						_ob_global_result = _ob_servant.get();
					} finally {
						_servant_postinvoke(_ob_so);
					}
				}
			} catch (Throwable throwable) {
				rethrow(throwable);
			}
		return _ob_global_result;
	}

	/**
	 * The reply body is a sequence, read as a whole array by MemberInfoListHelper. On the local
	 * path the servant's own array is returned as is.
	 */
	public MemberInfo[] toArray() throws MemberStateException {
		MemberInfo _ob_global_result[] = null;
		boolean _ob_is_exception_ = true;
		while (_ob_is_exception_)
			try {
				if (!_is_local()) {
					org.omg.CORBA.portable.OutputStream _ob_os = null;
					org.omg.CORBA.portable.InputStream _ob_is = null;
					try {
						_ob_is_exception_ = false;
						_ob_os = _request("toArray", true);
						_ob_is = _invoke(_ob_os);
						_ob_global_result = MemberInfoListHelper.read(_ob_is);
					} catch (org.omg.CORBA.portable.RemarshalException _ob_remarsh) {
						_ob_is_exception_ = true;
					} catch (org.omg.CORBA.portable.ApplicationException _ob_ax) {
						_ob_is_exception_ = true;
						String _ob_id = _ob_ax.getId();
						_ob_is = _ob_ax.getInputStream();
						if (_ob_id.equals(MemberStateExceptionHelper.id()))
							throw MemberStateExceptionHelper.read(_ob_is);
						else
							throw new UNKNOWN("Unexpected User Exception: " + _ob_id);
					} finally {
						_releaseReply(_ob_is);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _ob_so = _servant_preinvoke(
							"toArray", _ob_opsClass);
					if (_ob_so == null)
						continue;
					_ob_is_exception_ = false;
					SetMemberInfoOperations _ob_servant = (SetMemberInfoOperations) _ob_so.servant;
					try {
						_ob_global_result = _ob_servant.toArray();
					} finally {
						_servant_postinvoke(_ob_so);
					}
				}
			} catch (Throwable throwable) {
				rethrow(throwable);
			}
		return _ob_global_result;
	}

	/**
	 * The operation declares no user exceptions, so any ApplicationException here can only turn
	 * into UNKNOWN. The reply stream is requested but carries no data.
	 */
	public void assumeState() {
		boolean _ob_is_exception_ = true;
		while (_ob_is_exception_)
			try {
				if (!_is_local()) {
					org.omg.CORBA.portable.OutputStream _ob_os = null;
					org.omg.CORBA.portable.InputStream _ob_is = null;
					try {
						_ob_is_exception_ = false;
						_ob_os = _request("assumeState", true);
						_ob_is = _invoke(_ob_os);
					} catch (org.omg.CORBA.portable.RemarshalException _ob_remarsh) {
						_ob_is_exception_ = true;
					} catch (org.omg.CORBA.portable.ApplicationException _ob_ax) {
						_ob_is_exception_ = true;
						String _ob_id = _ob_ax.getId();
						_ob_is = _ob_ax.getInputStream();
						// No user exception is expected for this operation, so its ID is reported
						// inside a system exception instead of being decoded.
						throw new UNKNOWN("Unexpected User Exception: " + _ob_id);
					} finally {
						_releaseReply(_ob_is);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _ob_so = _servant_preinvoke(
							"assumeState", _ob_opsClass);
					if (_ob_so == null)
						continue;
					_ob_is_exception_ = false;
					SetMemberInfoOperations _ob_servant = (SetMemberInfoOperations) _ob_so.servant;
					try {
						_ob_servant.assumeState();
					} finally {
						_servant_postinvoke(_ob_so);
					}
				}
			} catch (Throwable throwable) {
				rethrow(throwable);
			}
	}

	/**
	 * Returns from inside the loop on either path, so no result variable survives between passes.
	 */
	public State getState() {
		boolean _ob_is_exception_ = true;
		while (_ob_is_exception_)
			try {
				if (!_is_local()) {
					org.omg.CORBA.portable.OutputStream _ob_os = null;
					org.omg.CORBA.portable.InputStream _ob_is = null;
					try {
						_ob_is_exception_ = false;
						_ob_os = _request("getState", true);
						_ob_is = _invoke(_ob_os);
						// The return still runs the inner finally, so the reply is released after
						// the State is read from it.
						return sensei.middleware.domains.StateHelper.read(_ob_is);
					} catch (org.omg.CORBA.portable.RemarshalException _ob_remarsh) {
						_ob_is_exception_ = true;
					} catch (org.omg.CORBA.portable.ApplicationException _ob_ax) {
						_ob_is_exception_ = true;
						String _ob_id = _ob_ax.getId();
						_ob_is = _ob_ax.getInputStream();
						throw new UNKNOWN("Unexpected User Exception: " + _ob_id);
					} finally {
						_releaseReply(_ob_is);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _ob_so = _servant_preinvoke(
							"getState", _ob_opsClass);
					if (_ob_so == null)
						continue;
					_ob_is_exception_ = false;
					SetMemberInfoOperations _ob_servant = (SetMemberInfoOperations) _ob_so.servant;
					try {
						State _ob_global_result = null;
						_ob_global_result = _ob_servant.getState();
						// Hand back a marshalled copy so the caller cannot alias the servant's state
						org.omg.CORBA.portable.OutputStream _ob_output = _orb()
								.create_output_stream();
						sensei.middleware.domains.StateHelper.write(_ob_output,
								_ob_global_result);
						_ob_global_result = sensei.middleware.domains.StateHelper.read(_ob_output
								.create_input_stream());
						// Returning here also runs `_servant_postinvoke` in the finally below
						// before control leaves.
						return _ob_global_result;
					} finally {
						_servant_postinvoke(_ob_so);
					}
				}
			} catch (Throwable throwable) {
				rethrow(throwable);
			}
		// Every path above either returns or throws
		throw new InternalError();
	}

	/**
	 * The State argument is marshalled for a remote call. Locally it is first copied through an
	 * ORB output stream.
	 */
	public void setState(State state) {
		boolean _ob_is_exception_ = true;
		while (_ob_is_exception_)
			try {
				if (!_is_local()) {
					org.omg.CORBA.portable.OutputStream _ob_os = null;
					org.omg.CORBA.portable.InputStream _ob_is = null;
					try {
						_ob_is_exception_ = false;
						_ob_os = _request("setState", true);
						sensei.middleware.domains.StateHelper.write(_ob_os, state);
						_ob_is = _invoke(_ob_os);
					} catch (org.omg.CORBA.portable.RemarshalException _ob_remarsh) {
						_ob_is_exception_ = true;
					} catch (org.omg.CORBA.portable.ApplicationException _ob_ax) {
						_ob_is_exception_ = true;
						String _ob_id = _ob_ax.getId();
						_ob_is = _ob_ax.getInputStream();
						throw new UNKNOWN("Unexpected User Exception: " + _ob_id);
					} finally {
						_releaseReply(_ob_is);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _ob_so = _servant_preinvoke(
							"setState", _ob_opsClass);
					if (_ob_so == null)
						continue;
					_ob_is_exception_ = false;
					SetMemberInfoOperations _ob_servant = (SetMemberInfoOperations) _ob_so.servant;
					try {
						// Writing and re-reading the argument gives the servant its own copy, so
						// the servant's later changes do not reach the caller's State object.
						org.omg.CORBA.portable.OutputStream _ob_output = _orb()
								.create_output_stream();
						sensei.middleware.domains.StateHelper.write(_ob_output, state);
						_ob_servant
								.setState(sensei.middleware.domains.StateHelper.read(_ob_output
										.create_input_stream()));
					} finally {
						_servant_postinvoke(_ob_so);
					}
				}
			} catch (Throwable throwable) {
				rethrow(throwable);
			}
	}

	/**
	 * The int is marshalled as a GroupMemberId, followed by the Message, in that order.
	 */
	public void processPTPMessage(int i, Message message) {
		boolean _ob_is_exception_ = true;
		while (_ob_is_exception_)
			try {
				if (!_is_local()) {
					org.omg.CORBA.portable.OutputStream _ob_os = null;
					org.omg.CORBA.portable.InputStream _ob_is = null;
					try {
						_ob_is_exception_ = false;
						_ob_os = _request("processPTPMessage", true);
						// The sender id goes on the wire through its typedef helper. Its value is
						// written unchanged.
						sensei.middleware.gms.GroupMemberIdHelper.write(_ob_os, i);
						MessageHelper.write(_ob_os, message);
						_ob_is = _invoke(_ob_os);
					} catch (org.omg.CORBA.portable.RemarshalException _ob_remarsh) {
						_ob_is_exception_ = true;
					} catch (org.omg.CORBA.portable.ApplicationException _ob_ax) {
						_ob_is_exception_ = true;
						String _ob_id = _ob_ax.getId();
						_ob_is = _ob_ax.getInputStream();
						throw new UNKNOWN("Unexpected User Exception: " + _ob_id);
					} finally {
						_releaseReply(_ob_is);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _ob_so = _servant_preinvoke(
							"processPTPMessage", _ob_opsClass);
					if (_ob_so == null)
						continue;
					_ob_is_exception_ = false;
					SetMemberInfoOperations _ob_servant = (SetMemberInfoOperations) _ob_so.servant;
					try {
						// The local path copies the Message but passes the int as is, because
						// primitives cannot be shared.
						org.omg.CORBA.portable.OutputStream _ob_output = _orb()
								.create_output_stream();
						MessageHelper.write(_ob_output, message);
						_ob_servant.processPTPMessage(i, MessageHelper
								.read(_ob_output.create_input_stream()));
					} finally {
						_servant_postinvoke(_ob_so);
					}
				}
			} catch (Throwable throwable) {
				rethrow(throwable);
			}
	}

	/**
	 * Same as processPTPMessage except for the operation name sent and the servant method called,
	 * so changes to one usually apply to both.
	 */
	public void processCastMessage(int i, Message message) {
		boolean _ob_is_exception_ = true;
		while (_ob_is_exception_)
			try {
				if (!_is_local()) {
					org.omg.CORBA.portable.OutputStream _ob_os = null;
					org.omg.CORBA.portable.InputStream _ob_is = null;
					try {
						_ob_is_exception_ = false;
						_ob_os = _request("processCastMessage", true);
						sensei.middleware.gms.GroupMemberIdHelper.write(_ob_os, i);
						MessageHelper.write(_ob_os, message);
						_ob_is = _invoke(_ob_os);
					} catch (org.omg.CORBA.portable.RemarshalException _ob_remarsh) {
						_ob_is_exception_ = true;
					} catch (org.omg.CORBA.portable.ApplicationException _ob_ax) {
						_ob_is_exception_ = true;
						String _ob_id = _ob_ax.getId();
						_ob_is = _ob_ax.getInputStream();
						throw new UNKNOWN("Unexpected User Exception: " + _ob_id);
					} finally {
						_releaseReply(_ob_is);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _ob_so = _servant_preinvoke(
							"processCastMessage", _ob_opsClass);
					if (_ob_so == null)
						continue;
					_ob_is_exception_ = false;
					SetMemberInfoOperations _ob_servant = (SetMemberInfoOperations) _ob_so.servant;
					try {
						org.omg.CORBA.portable.OutputStream _ob_output = _orb()
								.create_output_stream();
						MessageHelper.write(_ob_output, message);
						_ob_servant.processCastMessage(i, MessageHelper
								.read(_ob_output.create_input_stream()));
					} finally {
						_servant_postinvoke(_ob_so);
					}
				}
			} catch (Throwable throwable) {
				rethrow(throwable);
			}
	}

	/**
	 * Writes three arguments in order: the member id, the GroupHandler object reference, and the
	 * View.
	 */
	public void memberAccepted(int groupMemberId, GroupHandler gh, View view) {
		boolean _ob_is_exception_ = true;
		while (_ob_is_exception_)
			try {
				if (!_is_local()) {
					org.omg.CORBA.portable.OutputStream _ob_os = null;
					org.omg.CORBA.portable.InputStream _ob_is = null;
					try {
						_ob_is_exception_ = false;
						_ob_os = _request("memberAccepted", true);
						sensei.middleware.gms.GroupMemberIdHelper.write(_ob_os, groupMemberId);
						// The GroupHandler goes over as an object reference, so the receiver calls
						// back through it instead of getting a copy.
						sensei.middleware.gms.GroupHandlerHelper.write(_ob_os, gh);
						ViewHelper.write(_ob_os, view);
						_ob_is = _invoke(_ob_os);
					} catch (org.omg.CORBA.portable.RemarshalException _ob_remarsh) {
						_ob_is_exception_ = true;
					} catch (org.omg.CORBA.portable.ApplicationException _ob_ax) {
						_ob_is_exception_ = true;
						String _ob_id = _ob_ax.getId();
						_ob_is = _ob_ax.getInputStream();
						throw new UNKNOWN("Unexpected User Exception: " + _ob_id);
					} finally {
						_releaseReply(_ob_is);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _ob_so = _servant_preinvoke(
							"memberAccepted", _ob_opsClass);
					if (_ob_so == null)
						continue;
					_ob_is_exception_ = false;
					SetMemberInfoOperations _ob_servant = (SetMemberInfoOperations) _ob_so.servant;
					try {
						// Unlike the Message and State operations, this path passes the
						// GroupHandler and the View directly, without the marshal-and-read copy.
						_ob_servant.memberAccepted(groupMemberId, gh, view);
					} finally {
						_servant_postinvoke(_ob_so);
					}
				}
			} catch (Throwable throwable) {
				rethrow(throwable);
			}
	}

	/**
	 * Sends no arguments and expects no data in the reply. It waits only for completion or an
	 * exception.
	 */
	public void changingView() {
		boolean _ob_is_exception_ = true;
		while (_ob_is_exception_)
			try {
				if (!_is_local()) {
					org.omg.CORBA.portable.OutputStream _ob_os = null;
					org.omg.CORBA.portable.InputStream _ob_is = null;
					try {
						_ob_is_exception_ = false;
						_ob_os = _request("changingView", true);
						_ob_is = _invoke(_ob_os);
					} catch (org.omg.CORBA.portable.RemarshalException _ob_remarsh) {
						_ob_is_exception_ = true;
					} catch (org.omg.CORBA.portable.ApplicationException _ob_ax) {
						_ob_is_exception_ = true;
						String _ob_id = _ob_ax.getId();
						_ob_is = _ob_ax.getInputStream();
						throw new UNKNOWN("Unexpected User Exception: " + _ob_id);
					} finally {
						_releaseReply(_ob_is);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _ob_so = _servant_preinvoke(
							"changingView", _ob_opsClass);
					if (_ob_so == null)
						continue;
					_ob_is_exception_ = false;
					SetMemberInfoOperations _ob_servant = (SetMemberInfoOperations) _ob_so.servant;
					try {
						_ob_servant.changingView();
					} finally {
						_servant_postinvoke(_ob_so);
					}
				}
			} catch (Throwable throwable) {
				rethrow(throwable);
			}
	}

	/**
	 * The new View is marshalled remotely. Locally the same View object goes to the servant, so
	 * both sides share it.
	 */
	public void installView(View newView) {
		boolean _ob_is_exception_ = true;
		while (_ob_is_exception_)
			try {
				if (!_is_local()) {
					org.omg.CORBA.portable.OutputStream _ob_os = null;
					org.omg.CORBA.portable.InputStream _ob_is = null;
					try {
						_ob_is_exception_ = false;
						_ob_os = _request("installView", true);
						ViewHelper.write(_ob_os, newView);
						_ob_is = _invoke(_ob_os);
					} catch (org.omg.CORBA.portable.RemarshalException _ob_remarsh) {
						_ob_is_exception_ = true;
					} catch (org.omg.CORBA.portable.ApplicationException _ob_ax) {
						_ob_is_exception_ = true;
						String _ob_id = _ob_ax.getId();
						_ob_is = _ob_ax.getInputStream();
						throw new UNKNOWN("Unexpected User Exception: " + _ob_id);
					} finally {
						_releaseReply(_ob_is);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _ob_so = _servant_preinvoke(
							"installView", _ob_opsClass);
					if (_ob_so == null)
						continue;
					_ob_is_exception_ = false;
					SetMemberInfoOperations _ob_servant = (SetMemberInfoOperations) _ob_so.servant;
					try {
						_ob_servant.installView(newView);
					} finally {
						_servant_postinvoke(_ob_so);
					}
				}
			} catch (Throwable throwable) {
				rethrow(throwable);
			}
	}

	/**
	 * Sends no arguments. Any user exception in the reply can only surface as UNKNOWN.
	 */
	public void excludedFromGroup() {
		boolean _ob_is_exception_ = true;
		while (_ob_is_exception_)
			try {
				if (!_is_local()) {
					org.omg.CORBA.portable.OutputStream _ob_os = null;
					org.omg.CORBA.portable.InputStream _ob_is = null;
					try {
						_ob_is_exception_ = false;
						_ob_os = _request("excludedFromGroup", true);
						_ob_is = _invoke(_ob_os);
					} catch (org.omg.CORBA.portable.RemarshalException _ob_remarsh) {
						_ob_is_exception_ = true;
					} catch (org.omg.CORBA.portable.ApplicationException _ob_ax) {
						_ob_is_exception_ = true;
						String _ob_id = _ob_ax.getId();
						_ob_is = _ob_ax.getInputStream();
						throw new UNKNOWN("Unexpected User Exception: " + _ob_id);
					} finally {
						_releaseReply(_ob_is);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _ob_so = _servant_preinvoke(
							"excludedFromGroup", _ob_opsClass);
					if (_ob_so == null)
						continue;
					_ob_is_exception_ = false;
					SetMemberInfoOperations _ob_servant = (SetMemberInfoOperations) _ob_so.servant;
					try {
						_ob_servant.excludedFromGroup();
					} finally {
						_servant_postinvoke(_ob_so);
					}
				}
			} catch (Throwable throwable) {
				rethrow(throwable);
			}
	}

	/**
	 * The observer is sent as an object reference through its helper, so the servant holds a
	 * reference, not a copy.
	 */
	public void addObserver(SetMemberInfoObserver observer) {
		boolean _ob_is_exception_ = true;
		while (_ob_is_exception_)
			try {
				if (!_is_local()) {
					org.omg.CORBA.portable.OutputStream _ob_os = null;
					org.omg.CORBA.portable.InputStream _ob_is = null;
					try {
						_ob_is_exception_ = false;
						_ob_os = _request("addObserver", true);
						// Writes the observer reference, so a remote servant can call it back on
						// the caller's side.
						SetMemberInfoObserverHelper.write(_ob_os, observer);
						_ob_is = _invoke(_ob_os);
					} catch (org.omg.CORBA.portable.RemarshalException _ob_remarsh) {
						_ob_is_exception_ = true;
					} catch (org.omg.CORBA.portable.ApplicationException _ob_ax) {
						_ob_is_exception_ = true;
						String _ob_id = _ob_ax.getId();
						_ob_is = _ob_ax.getInputStream();
						throw new UNKNOWN("Unexpected User Exception: " + _ob_id);
					} finally {
						_releaseReply(_ob_is);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _ob_so = _servant_preinvoke(
							"addObserver", _ob_opsClass);
					if (_ob_so == null)
						continue;
					_ob_is_exception_ = false;
					SetMemberInfoOperations _ob_servant = (SetMemberInfoOperations) _ob_so.servant;
					try {
						_ob_servant.addObserver(observer);
					} finally {
						_servant_postinvoke(_ob_so);
					}
				}
			} catch (Throwable throwable) {
				rethrow(throwable);
			}
	}

	/**
	 * Returns the servant's boolean. Any user exception in the reply becomes UNKNOWN, because none
	 * is declared.
	 */
	public boolean removeObserver(SetMemberInfoObserver observer) {
		boolean _ob_global_result = false;
		boolean _ob_is_exception_ = true;
		while (_ob_is_exception_)
			try {
				if (!_is_local()) {
					org.omg.CORBA.portable.OutputStream _ob_os = null;
					org.omg.CORBA.portable.InputStream _ob_is = null;
					try {
						_ob_is_exception_ = false;
						_ob_os = _request("removeObserver", true);
						SetMemberInfoObserverHelper.write(_ob_os, observer);
						_ob_is = _invoke(_ob_os);
						// Read only on a normal reply. After a remarshal the value from the next
						// pass replaces this one.
						_ob_global_result = _ob_is.read_boolean();
					} catch (org.omg.CORBA.portable.RemarshalException _ob_remarsh) {
						_ob_is_exception_ = true;
					} catch (org.omg.CORBA.portable.ApplicationException _ob_ax) {
						_ob_is_exception_ = true;
						String _ob_id = _ob_ax.getId();
						_ob_is = _ob_ax.getInputStream();
						throw new UNKNOWN("Unexpected User Exception: " + _ob_id);
					} finally {
						_releaseReply(_ob_is);
					}
				} else {
					org.omg.CORBA.portable.ServantObject _ob_so = _servant_preinvoke(
							"removeObserver", _ob_opsClass);
					if (_ob_so == null)
						continue;
					_ob_is_exception_ = false;
					SetMemberInfoOperations _ob_servant = (SetMemberInfoOperations) _ob_so.servant;
					try {
						_ob_global_result = _ob_servant
								.removeObserver(observer);
					} finally {
						_servant_postinvoke(_ob_so);
					}
				}
			} catch (Throwable throwable) {
				rethrow(throwable);
			}
		return _ob_global_result;
	}

	/**
	 * Static initializers run in textual order, so `operationsClass` is still null here. The class
	 * is loaded once through `classForName` and cached in both fields.
	 */
	public static final Class _ob_opsClass = _SetMemberInfoStub.operationsClass != null ? _SetMemberInfoStub.operationsClass
			: (operationsClass = classForName("sensei.middleware.gmns.SetMemberInfoOperations"));
	/**
	 * Left package-visible and holds the same Class as `_ob_opsClass` once the class has
	 * initialized.
	 */
	static Class operationsClass;

	/**
	 * Turns a checked ClassNotFoundException into an Error, so a missing operations interface
	 * makes class initialization fail.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			// Only the message of the original exception is kept; its stack trace is lost.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	// Throws the given throwable without the compiler requiring it to be declared
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked, so the original object is thrown with its own type and stack
		// trace. The declared RuntimeException return value is never produced.
		throw (T) thrown;
	}
}
