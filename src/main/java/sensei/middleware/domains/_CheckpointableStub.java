/*
 * Client-side proxy for the Checkpointable interface. Each method either marshals its arguments
 * into a request, sends it through the ORB and reads any reply, or calls the servant directly when
 * the reference resolves to one in the same process. Every method runs inside a loop, so a
 * remarshal request or a declined local dispatch just retries the call. No user exceptions are
 * declared, so any that arrive become CORBA UNKNOWN carrying their repository id. On the local
 * path State and Message values are copied through an ORB stream, while the other arguments are
 * passed as they are.
 */
package sensei.middleware.domains;

public class _CheckpointableStub extends org.omg.CORBA.portable.ObjectImpl implements sensei.middleware.domains.Checkpointable {

	/**
	 * Repository ids this proxy answers to: the Checkpointable type first, then the GroupMember
	 * type whose operations it also carries.
	 */
	private static final String[] _ob_ids_ = { "IDL:sensei/middleware/domains/Checkpointable:1.0",
			"IDL:sensei/middleware/gms/GroupMember:1.0" };

	@Override
	public String[] _ids() {
		// Returns the shared static array itself rather than a copy, so callers must not modify
		// it.
		return _ob_ids_;
	}

	/**
	 * Expected servant type handed to _servant_preinvoke; the servant it returns is cast to this
	 * operations interface before the call.
	 */
	public final static java.lang.Class _ob_opsClass = sensei.middleware.domains.CheckpointableOperations.class;

	@Override
	public sensei.middleware.domains.State getState() {
		// Loops until a reply or a local call completes; a remote attempt that throws
		// RemarshalException falls through the empty catch and goes round again.
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					// Passing true asks for a response, so _invoke waits for the reply stream
					// before the result is read from it.
					org.omg.CORBA.portable.OutputStream _os = _request("getState", true);
					_is = _invoke(_os);
					sensei.middleware.domains.State _result = sensei.middleware.domains.StateHelper.read(_is);
					return _result;
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					// getState declares no user exceptions, so any application exception is
					// reported as UNKNOWN with its id; the reply stream is kept so the finally
					// block can release it.
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					// Runs on the success, retry and error paths alike, returning the reply buffer
					// to the ORB.
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getState", _ob_opsClass);
				// A null servant object means local dispatch was declined; the loop tests
				// _is_local again and may take the remote path.
				if (_so == null)
					continue;
				sensei.middleware.domains.CheckpointableOperations _self = (sensei.middleware.domains.CheckpointableOperations) _so.servant;
				try {
					sensei.middleware.domains.State _result = _self.getState();
					// Round-trips the servant's State through an ORB stream, so the caller gets an
					// independent copy, as a remote call would deliver, instead of sharing the
					// servant's object.
					org.omg.CORBA.portable.OutputStream _ott = _orb().create_output_stream();
					sensei.middleware.domains.StateHelper.write(_ott, _result);
					return sensei.middleware.domains.StateHelper
							.read(_ott.create_input_stream());
				} finally {
					// Paired with the successful preinvoke, and it runs even if the servant
					// throws.
					_servant_postinvoke(_so);
				}
			}
		}
	}

	@Override
	public void setState(sensei.middleware.domains.State state) {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("setState", true);
					// The State is the only argument, written after the operation name that
					// _request has already placed in the stream.
					sensei.middleware.domains.StateHelper.write(_os, state);
					_is = _invoke(_os);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setState", _ob_opsClass);
				if (_so == null)
					continue;
				sensei.middleware.domains.CheckpointableOperations _self = (sensei.middleware.domains.CheckpointableOperations) _so.servant;
				try {
					// Copies the argument through a stream, so the servant cannot keep or alter
					// the caller's State object.
					org.omg.CORBA.portable.OutputStream _ott = _orb().create_output_stream();
					sensei.middleware.domains.StateHelper.write(_ott, state);
					_self.setState(sensei.middleware.domains.StateHelper
							.read(_ott.create_input_stream()));
				} finally {
					_servant_postinvoke(_so);
				}
				// Leaves the retry loop once the servant call and postinvoke have finished.
				return;
			}
		}
	}

	@Override
	public void processPTPMessage(int fromId, sensei.middleware.gms.Message message) {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("processPTPMessage", true);
					// Arguments are written in declaration order: the sender id first, then the
					// message.
					sensei.middleware.gms.GroupMemberIdHelper.write(_os, fromId);
					sensei.middleware.gms.MessageHelper.write(_os, message);
					_is = _invoke(_os);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("processPTPMessage", _ob_opsClass);
				if (_so == null)
					continue;
				sensei.middleware.domains.CheckpointableOperations _self = (sensei.middleware.domains.CheckpointableOperations) _so.servant;
				try {
					org.omg.CORBA.portable.OutputStream _ott = _orb().create_output_stream();
					sensei.middleware.gms.MessageHelper.write(_ott, message);
					// Only the message is copied; the int id needs no copy and is passed straight
					// through.
					_self.processPTPMessage(fromId,
							sensei.middleware.gms.MessageHelper.read(_ott.create_input_stream()));
				} finally {
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

	@Override
	public void processCastMessage(int memberId, sensei.middleware.gms.Message message) {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("processCastMessage", true);
					sensei.middleware.gms.GroupMemberIdHelper.write(_os, memberId);
					sensei.middleware.gms.MessageHelper.write(_os, message);
					_is = _invoke(_os);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("processCastMessage", _ob_opsClass);
				if (_so == null)
					continue;
				sensei.middleware.domains.CheckpointableOperations _self = (sensei.middleware.domains.CheckpointableOperations) _so.servant;
				try {
					org.omg.CORBA.portable.OutputStream _ott = _orb().create_output_stream();
					sensei.middleware.gms.MessageHelper.write(_ott, message);
					// Same copy-on-local-call rule as point-to-point messages: the servant gets
					// its own Message, never the caller's.
					_self.processCastMessage(memberId,
							sensei.middleware.gms.MessageHelper.read(_ott.create_input_stream()));
				} finally {
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

	@Override
	public void memberAccepted(int memberId, sensei.middleware.gms.GroupHandler memberHandler, sensei.middleware.gms.View view) {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("memberAccepted", true);
					sensei.middleware.gms.GroupMemberIdHelper.write(_os, memberId);
					sensei.middleware.gms.GroupHandlerHelper.write(_os, memberHandler);
					sensei.middleware.gms.ViewHelper.write(_os, view);
					_is = _invoke(_os);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("memberAccepted", _ob_opsClass);
				if (_so == null)
					continue;
				sensei.middleware.domains.CheckpointableOperations _self = (sensei.middleware.domains.CheckpointableOperations) _so.servant;
				try {
					// Unlike the State and Message methods, the handler and view reach the servant
					// uncopied, so the servant shares the caller's objects.
					_self.memberAccepted(memberId, memberHandler, view);
				} finally {
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

	@Override
	public void changingView() {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("changingView", true);
					_is = _invoke(_os);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("changingView", _ob_opsClass);
				if (_so == null)
					continue;
				sensei.middleware.domains.CheckpointableOperations _self = (sensei.middleware.domains.CheckpointableOperations) _so.servant;
				try {
					// There are no arguments to marshal, so the local path is a plain call wrapped
					// in pre and post invoke.
					_self.changingView();
				} finally {
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

	@Override
	public void installView(sensei.middleware.gms.View view) {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("installView", true);
					sensei.middleware.gms.ViewHelper.write(_os, view);
					_is = _invoke(_os);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("installView", _ob_opsClass);
				if (_so == null)
					continue;
				sensei.middleware.domains.CheckpointableOperations _self = (sensei.middleware.domains.CheckpointableOperations) _so.servant;
				try {
					// The servant receives the caller's own View object, not a copy.
					_self.installView(view);
				} finally {
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

	@Override
	public void excludedFromGroup() {
		while (true) {
			if (!this._is_local()) {
				org.omg.CORBA.portable.InputStream _is = null;
				try {
					org.omg.CORBA.portable.OutputStream _os = _request("excludedFromGroup", true);
					_is = _invoke(_os);
					return;
				} catch (org.omg.CORBA.portable.RemarshalException _ex) {
				} catch (org.omg.CORBA.portable.ApplicationException _ax) {
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
				} finally {
					this._releaseReply(_is);
				}
			} else {
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("excludedFromGroup", _ob_opsClass);
				if (_so == null)
					continue;
				sensei.middleware.domains.CheckpointableOperations _self = (sensei.middleware.domains.CheckpointableOperations) _so.servant;
				try {
					// No result and no arguments: a normal return from the servant ends the loop.
					_self.excludedFromGroup();
				} finally {
					_servant_postinvoke(_so);
				}
				return;
			}
		}
	}

	/**
	 * Loads a class by name, rethrowing ClassNotFoundException as NoClassDefFoundError so callers
	 * need not handle a checked exception.
	 */
	static java.lang.Class class$(java.lang.String className) {
		try {
			return java.lang.Class.forName(className);
		} catch (java.lang.ClassNotFoundException e) {
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

	static java.lang.Class class$sensei$middleware$domains$CheckpointableOperations;
}
