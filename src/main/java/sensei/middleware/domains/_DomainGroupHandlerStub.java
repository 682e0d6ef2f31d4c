/*
 * Client proxy for the DomainGroupHandler CORBA interface that forwards each operation either over
 * the wire or straight to a servant in the same ORB. For a remote target it opens a request under
 * the operation name, marshals the arguments in declared order through the generated helpers,
 * invokes, unmarshals the result and maps any user exception id back to its Java type. For a local
 * target it asks the ORB for the servant, casts it with the class held in _ob_opsClass, and calls
 * it between the pre- and post-invoke hooks. Both paths retry by calling the same method again, so
 * each retry decides afresh between remote and local.
 */
package sensei.middleware.domains;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

import sensei.middleware.gms.GroupHandler;
import sensei.middleware.gms.GroupHandlerHelper;
import sensei.middleware.gms.GroupMember;
import sensei.middleware.gms.GroupMemberIdHelper;
import sensei.middleware.gms.Message;
import sensei.middleware.gms.MessageHelper;
import sensei.middleware.gms.View;
import sensei.middleware.gms.ViewHelper;

/**
 * The stub has only static fields of its own; the target reference and the ORB come from the
 * delegate inherited from ObjectImpl.
 */
public class _DomainGroupHandlerStub extends ObjectImpl implements DomainGroupHandler {

	/**
	 * ObjectImpl requires this list of repository ids the reference supports; the same static
	 * array is returned on every call.
	 */
	public String[] _ids() {
		return __ids;
	}

	/**
	 * The most derived interface comes first, followed by every interface it inherits from the gms
	 * and domains packages, so a type check against any of these six ids finds a match here.
	 */
	private static final String[] __ids = { "IDL:sensei/middleware/domains/DomainGroupHandler:1.0",
			"IDL:sensei/middleware/gms/GroupHandler:1.0", "IDL:sensei/middleware/gms/GroupMember:1.0",
			"IDL:sensei/middleware/domains/PropertiesHandler:1.0",
			"IDL:sensei/middleware/domains/SubgroupsHandler:1.0",
			"IDL:sensei/middleware/domains/TransactionsHandler:1.0" };

	/**
	 * Sends one argument and expects an empty reply; MemberStateException is the only user
	 * exception decoded on the remote path.
	 */
	public void setBehaviourMode(BehaviourOnViewChanges b) throws MemberStateException {
		// _is_local is true only when the ORB can reach the servant inside this process; otherwise
		// the request is marshalled and sent.
		if (!this._is_local()) {
			// spcIn stays null unless _invoke returns or an ApplicationException supplies its
			// stream, and the finally block releases whatever it then holds.
			InputStream spcIn = null;
			try {
				// The true flag asks for a response, so _invoke waits for a reply even though
				// nothing is returned, and that reply is how a MemberStateException gets back to
				// the caller.
				OutputStream spcOut = this._request("setBehaviourMode", true);
				BehaviourOnViewChangesHelper.write(spcOut, b);
				spcIn = this._invoke(spcOut);
				return;
			} catch (RemarshalException rx) {
				// retry the invocation
				setBehaviourMode(b);
				// RemarshalException means the ORB wants the request sent again, for example after
				// a location forward; the recursive call already ran the whole operation,
				// including the local check, so this frame only returns.
				return;
			} catch (ApplicationException x) {
				// The id is the repository id of the user exception the server raised; it is
				// compared with each declared exception's helper id in turn.
				String _id = x.getId();
				// The stream is positioned at the exception body, so the matching helper reads it
				// from here; holding it in spcIn also lets the finally block release it.
				spcIn = x.getInputStream();
				if (_id.equals(MemberStateExceptionHelper.id()))
					throw MemberStateExceptionHelper.read(spcIn);
				// An id that matches no declared exception cannot be rethrown as a checked type,
				// so it surfaces as the CORBA UNKNOWN system exception with the id in its message.
				throw new UNKNOWN("Unexpected User Exception: " + _id);
			} finally {
				// Runs after success, after a thrown exception and after a retry; spcIn may still
				// be null if _request or _invoke failed before returning a stream.
				this._releaseReply(spcIn);
			}
		} else {
			// Passing the operations class lets the ORB check the servant's type; a null
			// ServantObject means no usable local servant is available for this call.
			ServantObject so = this._servant_preinvoke("setBehaviourMode", _ob_opsClass);
			if (so == null) {
				// retry the invocation
				setBehaviourMode(b);
				// The recursive call repeats the _is_local check, so it may go through the remote
				// path this time.
				return;
			}
			// The ORB hands back a servant that matches _ob_opsClass, which is what makes this
			// cast hold.
			DomainGroupHandlerOperations self = (DomainGroupHandlerOperations) so.servant;
			try {
				// No marshalled copy is made here, so servant and caller refer to the same
				// argument object.
				self.setBehaviourMode(b);
			} finally {
				// Placed in finally so the pre-invoke reservation is always closed, even when the
				// servant throws.
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Same shape as setBehaviourMode: the elector is written by its helper, the reply is empty and
	 * only MemberStateException is decoded.
	 */
	public void setCoordinatorElector(CoordinatorElector coord) throws MemberStateException {
		if (!this._is_local()) {
			InputStream spcIn = null;
			try {
				OutputStream spcOut = this._request("setCoordinatorElector", true);
				CoordinatorElectorHelper.write(spcOut, coord);
				spcIn = this._invoke(spcOut);
				return;
			} catch (RemarshalException rx) {
				// retry the invocation
				setCoordinatorElector(coord);
				return;
			} catch (ApplicationException x) {
				String _id = x.getId();
				spcIn = x.getInputStream();
				if (_id.equals(MemberStateExceptionHelper.id()))
					throw MemberStateExceptionHelper.read(spcIn);
				throw new UNKNOWN("Unexpected User Exception: " + _id);
			} finally {
				this._releaseReply(spcIn);
			}
		} else {
			ServantObject so = this._servant_preinvoke("setCoordinatorElector", _ob_opsClass);
			if (so == null) {
				// retry the invocation
				setCoordinatorElector(coord);
				return;
			}
			DomainGroupHandlerOperations self = (DomainGroupHandlerOperations) so.servant;
			try {
				// The elector is handed to the servant as is, without the copy made for message
				// arguments elsewhere in this class.
				self.setCoordinatorElector(coord);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Registers the user through the same request pattern; only MemberStateException is mapped
	 * back from the reply.
	 */
	public void setDomainGroupUser(DomainGroupUser user) throws MemberStateException {
		if (!this._is_local()) {
			InputStream spcIn = null;
			try {
				OutputStream spcOut = this._request("setDomainGroupUser", true);
				DomainGroupUserHelper.write(spcOut, user);
				spcIn = this._invoke(spcOut);
				return;
			} catch (RemarshalException rx) {
				// retry the invocation
				setDomainGroupUser(user);
				return;
			} catch (ApplicationException x) {
				String _id = x.getId();
				spcIn = x.getInputStream();
				if (_id.equals(MemberStateExceptionHelper.id()))
					throw MemberStateExceptionHelper.read(spcIn);
				throw new UNKNOWN("Unexpected User Exception: " + _id);
			} finally {
				this._releaseReply(spcIn);
			}
		} else {
			ServantObject so = this._servant_preinvoke("setDomainGroupUser", _ob_opsClass);
			if (so == null) {
				// retry the invocation
				setDomainGroupUser(user);
				return;
			}
			DomainGroupHandlerOperations self = (DomainGroupHandlerOperations) so.servant;
			try {
				// The user object goes to the servant unchanged, so both sides share the instance.
				self.setDomainGroupUser(user);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Takes no arguments; the reply carries a sequence of member ids decoded by
	 * GroupMemberIdListHelper into an int array.
	 */
	public int[] getStatefulMembers() throws MemberStateException {
		if (!this._is_local()) {
			InputStream spcIn = null;
			try {
				// With nothing to write, the request stream goes straight into _invoke, and the
				// returned stream is positioned at the result.
				spcIn = this._invoke(this._request("getStatefulMembers", true));
				int[] $result = GroupMemberIdListHelper.read(spcIn);
				return $result;
			} catch (RemarshalException rx) {
				// retry the invocation
				return getStatefulMembers();
			} catch (ApplicationException x) {
				String _id = x.getId();
				spcIn = x.getInputStream();
				if (_id.equals(MemberStateExceptionHelper.id()))
					throw MemberStateExceptionHelper.read(spcIn);
				throw new UNKNOWN("Unexpected User Exception: " + _id);
			} finally {
				this._releaseReply(spcIn);
			}
		} else {
			ServantObject so = this._servant_preinvoke("getStatefulMembers", _ob_opsClass);
			if (so == null) {
				// retry the invocation
				return getStatefulMembers();
			}
			DomainGroupHandlerOperations self = (DomainGroupHandlerOperations) so.servant;
			try {
				// The servant's array is returned without copying, unlike the remote path where
				// the caller always gets a freshly decoded array.
				return self.getStatefulMembers();
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * The message is written before the stateful flag. That is the layout the server reads, so the
	 * two writes must not be swapped.
	 */
	public boolean syncCastDomainMessage(DomainMessage m, boolean stateful) throws MemberStateException {
		// The boolean result is read only after _invoke returns normally; a user exception skips
		// that read and goes to the ApplicationException branch.
		if (!this._is_local()) {
			InputStream spcIn = null;
			try {
				OutputStream spcOut = this._request("syncCastDomainMessage", true);
				DomainMessageHelper.write(spcOut, m);
				spcOut.write_boolean(stateful);
				spcIn = this._invoke(spcOut);
				// The server's answer is the only value in the reply body, so one read_boolean
				// consumes it.
				boolean $result = spcIn.read_boolean();
				return $result;
			} catch (RemarshalException rx) {
				// retry the invocation
				return syncCastDomainMessage(m, stateful);
			} catch (ApplicationException x) {
				String _id = x.getId();
				spcIn = x.getInputStream();
				if (_id.equals(MemberStateExceptionHelper.id()))
					throw MemberStateExceptionHelper.read(spcIn);
				throw new UNKNOWN("Unexpected User Exception: " + _id);
			} finally {
				this._releaseReply(spcIn);
			}
		} else {
			// The local path needs the same MemberStateException behaviour; it comes straight from
			// the servant call rather than through an id check.
			ServantObject so = this._servant_preinvoke("syncCastDomainMessage", _ob_opsClass);
			if (so == null) {
				// retry the invocation
				return syncCastDomainMessage(m, stateful);
			}
			DomainGroupHandlerOperations self = (DomainGroupHandlerOperations) so.servant;
			try {
				// pass the servant a marshalled copy of the argument
				OutputStream dummyOut = _orb().create_output_stream();
				DomainMessageHelper.write(dummyOut, m);
				// The input stream reads back exactly the bytes just written, starting from the
				// beginning.
				org.omg.CORBA.portable.InputStream dummyIn = dummyOut.create_input_stream();
				// The stateful flag is a primitive and is passed as is.
				return self.syncCastDomainMessage(DomainMessageHelper.read(dummyIn), stateful);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * No arguments and no result; the reply can carry either of two declared user exceptions, each
	 * mapped by its own helper.
	 */
	public void syncCastDomainMessageProcessed() throws MemberStateException, SyncCastDomainMessageProcessedException {
		if (!this._is_local()) {
			InputStream spcIn = null;
			try {
				spcIn = this._invoke(this._request("syncCastDomainMessageProcessed", true));
				return;
			} catch (RemarshalException rx) {
				// retry the invocation
				syncCastDomainMessageProcessed();
				return;
			} catch (ApplicationException x) {
				String _id = x.getId();
				spcIn = x.getInputStream();
				// The two ids differ, so the order of these checks only decides how many
				// comparisons run before a match.
				if (_id.equals(MemberStateExceptionHelper.id()))
					throw MemberStateExceptionHelper.read(spcIn);
				// For example, a reply carrying SyncCastDomainMessageProcessedException fails the
				// first comparison, matches here and is rethrown as that checked type.
				if (_id.equals(SyncCastDomainMessageProcessedExceptionHelper.id()))
					throw SyncCastDomainMessageProcessedExceptionHelper.read(spcIn);
				throw new UNKNOWN("Unexpected User Exception: " + _id);
			} finally {
				this._releaseReply(spcIn);
			}
		} else {
			ServantObject so = this._servant_preinvoke("syncCastDomainMessageProcessed", _ob_opsClass);
			if (so == null) {
				// retry the invocation
				syncCastDomainMessageProcessed();
				return;
			}
			DomainGroupHandlerOperations self = (DomainGroupHandlerOperations) so.servant;
			try {
				// Both declared exceptions propagate from the servant directly, with no id mapping
				// on this path.
				self.syncCastDomainMessageProcessed();
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Declares no checked exceptions, so on the remote path every ApplicationException becomes
	 * UNKNOWN; the int result is decoded by GroupMemberIdHelper.
	 */
	public int getGroupMemberId() {
		if (!this._is_local()) {
			InputStream spcIn = null;
			try {
				spcIn = this._invoke(this._request("getGroupMemberId", true));
				int $result = GroupMemberIdHelper.read(spcIn);
				return $result;
			} catch (RemarshalException rx) {
				// retry the invocation
				return getGroupMemberId();
			} catch (ApplicationException x) {
				String _id = x.getId();
				spcIn = x.getInputStream();
				// No user exceptions exist for this operation, so any id at all ends here.
				throw new UNKNOWN("Unexpected User Exception: " + _id);
			} finally {
				this._releaseReply(spcIn);
			}
		} else {
			ServantObject so = this._servant_preinvoke("getGroupMemberId", _ob_opsClass);
			if (so == null) {
				// retry the invocation
				return getGroupMemberId();
			}
			DomainGroupHandlerOperations self = (DomainGroupHandlerOperations) so.servant;
			try {
				// The primitive result needs no copy on the local path.
				return self.getGroupMemberId();
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * The reply body is a single boolean read directly, with no helper.
	 */
	public boolean isValidGroup() {
		if (!this._is_local()) {
			InputStream spcIn = null;
			try {
				spcIn = this._invoke(this._request("isValidGroup", true));
				boolean $result = spcIn.read_boolean();
				return $result;
			} catch (RemarshalException rx) {
				// retry the invocation
				return isValidGroup();
			} catch (ApplicationException x) {
				String _id = x.getId();
				spcIn = x.getInputStream();
				// With no declared user exceptions, any ApplicationException is reported as
				// UNKNOWN.
				throw new UNKNOWN("Unexpected User Exception: " + _id);
			} finally {
				this._releaseReply(spcIn);
			}
		} else {
			ServantObject so = this._servant_preinvoke("isValidGroup", _ob_opsClass);
			if (so == null) {
				// retry the invocation
				return isValidGroup();
			}
			DomainGroupHandlerOperations self = (DomainGroupHandlerOperations) so.servant;
			try {
				return self.isValidGroup();
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Same shape as isValidGroup: no arguments, a boolean result and no declared user exceptions.
	 */
	public boolean leaveGroup() {
		if (!this._is_local()) {
			InputStream spcIn = null;
			try {
				spcIn = this._invoke(this._request("leaveGroup", true));
				boolean $result = spcIn.read_boolean();
				return $result;
			} catch (RemarshalException rx) {
				// retry the invocation
				return leaveGroup();
			} catch (ApplicationException x) {
				String _id = x.getId();
				spcIn = x.getInputStream();
				throw new UNKNOWN("Unexpected User Exception: " + _id);
			} finally {
				this._releaseReply(spcIn);
			}
		} else {
			ServantObject so = this._servant_preinvoke("leaveGroup", _ob_opsClass);
			if (so == null) {
				// retry the invocation
				return leaveGroup();
			}
			DomainGroupHandlerOperations self = (DomainGroupHandlerOperations) so.servant;
			try {
				// The servant's boolean is returned as it comes.
				return self.leaveGroup();
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Sends one Message and returns the server's boolean; the local path passes the servant a copy
	 * of the message.
	 */
	public boolean castMessage(Message m) {
		if (!this._is_local()) {
			InputStream spcIn = null;
			try {
				OutputStream spcOut = this._request("castMessage", true);
				// MessageHelper writes the whole message into the request body, so the server
				// decodes its own instance.
				MessageHelper.write(spcOut, m);
				spcIn = this._invoke(spcOut);
				boolean $result = spcIn.read_boolean();
				return $result;
			} catch (RemarshalException rx) {
				// retry the invocation
				return castMessage(m);
			} catch (ApplicationException x) {
				String _id = x.getId();
				spcIn = x.getInputStream();
				throw new UNKNOWN("Unexpected User Exception: " + _id);
			} finally {
				this._releaseReply(spcIn);
			}
		} else {
			ServantObject so = this._servant_preinvoke("castMessage", _ob_opsClass);
			if (so == null) {
				// retry the invocation
				return castMessage(m);
			}
			DomainGroupHandlerOperations self = (DomainGroupHandlerOperations) so.servant;
			try {
				// pass the servant a marshalled copy of the argument
				OutputStream dummyOut = _orb().create_output_stream();
				MessageHelper.write(dummyOut, m);
				org.omg.CORBA.portable.InputStream dummyIn = dummyOut.create_input_stream();
				// Only the argument is copied; the boolean result needs no copy.
				return self.castMessage(MessageHelper.read(dummyIn));
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Writes the destination id and then the message; the server reads them in the same order, so
	 * swapping the writes would misread the request.
	 */
	public boolean sendMessage(int dest, Message m) {
		if (!this._is_local()) {
			InputStream spcIn = null;
			try {
				OutputStream spcOut = this._request("sendMessage", true);
				// The destination is marshalled through GroupMemberIdHelper, the same helper used
				// for member ids in the other operations.
				GroupMemberIdHelper.write(spcOut, dest);
				MessageHelper.write(spcOut, m);
				spcIn = this._invoke(spcOut);
				boolean $result = spcIn.read_boolean();
				return $result;
			} catch (RemarshalException rx) {
				// retry the invocation
				return sendMessage(dest, m);
			} catch (ApplicationException x) {
				String _id = x.getId();
				spcIn = x.getInputStream();
				throw new UNKNOWN("Unexpected User Exception: " + _id);
			} finally {
				this._releaseReply(spcIn);
			}
		} else {
			ServantObject so = this._servant_preinvoke("sendMessage", _ob_opsClass);
			if (so == null) {
				// retry the invocation
				return sendMessage(dest, m);
			}
			DomainGroupHandlerOperations self = (DomainGroupHandlerOperations) so.servant;
			try {
				// pass the servant a marshalled copy of the argument
				OutputStream dummyOut = _orb().create_output_stream();
				MessageHelper.write(dummyOut, m);
				org.omg.CORBA.portable.InputStream dummyIn = dummyOut.create_input_stream();
				// dest is a primitive and goes to the servant directly; only the message is
				// copied.
				return self.sendMessage(dest, MessageHelper.read(dummyIn));
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Writes the sender id before the message and expects an empty reply; no user exceptions are
	 * declared.
	 */
	public void processPTPMessage(int from, Message msg) {
		if (!this._is_local()) {
			InputStream spcIn = null;
			try {
				OutputStream spcOut = this._request("processPTPMessage", true);
				// The id must precede the message because the server decodes the arguments in
				// declared order.
				GroupMemberIdHelper.write(spcOut, from);
				MessageHelper.write(spcOut, msg);
				spcIn = this._invoke(spcOut);
				return;
			} catch (RemarshalException rx) {
				// retry the invocation
				processPTPMessage(from, msg);
				return;
			} catch (ApplicationException x) {
				String _id = x.getId();
				spcIn = x.getInputStream();
				throw new UNKNOWN("Unexpected User Exception: " + _id);
			} finally {
				this._releaseReply(spcIn);
			}
		} else {
			ServantObject so = this._servant_preinvoke("processPTPMessage", _ob_opsClass);
			if (so == null) {
				// retry the invocation
				processPTPMessage(from, msg);
				return;
			}
			DomainGroupHandlerOperations self = (DomainGroupHandlerOperations) so.servant;
			try {
				// pass the servant a marshalled copy of the argument
				OutputStream dummyOut = _orb().create_output_stream();
				MessageHelper.write(dummyOut, msg);
				org.omg.CORBA.portable.InputStream dummyIn = dummyOut.create_input_stream();
				// The servant gets the sender id as is and a copy of the message.
				self.processPTPMessage(from, MessageHelper.read(dummyIn));
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Same wire layout as processPTPMessage, a sender id followed by a message; only the operation
	 * name sent to the server differs.
	 */
	public void processCastMessage(int from, Message msg) {
		if (!this._is_local()) {
			InputStream spcIn = null;
			try {
				OutputStream spcOut = this._request("processCastMessage", true);
				GroupMemberIdHelper.write(spcOut, from);
				// The message follows the id in the request body.
				MessageHelper.write(spcOut, msg);
				spcIn = this._invoke(spcOut);
				return;
			} catch (RemarshalException rx) {
				// retry the invocation
				processCastMessage(from, msg);
				return;
			} catch (ApplicationException x) {
				String _id = x.getId();
				spcIn = x.getInputStream();
				throw new UNKNOWN("Unexpected User Exception: " + _id);
			} finally {
				this._releaseReply(spcIn);
			}
		} else {
			ServantObject so = this._servant_preinvoke("processCastMessage", _ob_opsClass);
			if (so == null) {
				// retry the invocation
				processCastMessage(from, msg);
				return;
			}
			DomainGroupHandlerOperations self = (DomainGroupHandlerOperations) so.servant;
			try {
				// pass the servant a marshalled copy of the argument
				OutputStream dummyOut = _orb().create_output_stream();
				MessageHelper.write(dummyOut, msg);
				org.omg.CORBA.portable.InputStream dummyIn = dummyOut.create_input_stream();
				// As in processPTPMessage, only the message is copied before reaching the servant.
				self.processCastMessage(from, MessageHelper.read(dummyIn));
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Marshals three arguments in declared order: the target id, the sender's GroupHandler
	 * reference and the view.
	 */
	public void memberAccepted(int to, GroupHandler sender, View view) {
		if (!this._is_local()) {
			InputStream spcIn = null;
			try {
				OutputStream spcOut = this._request("memberAccepted", true);
				GroupMemberIdHelper.write(spcOut, to);
				// GroupHandlerHelper writes an object reference, so the server receives a
				// reference to the same remote sender, not a copy of its state.
				GroupHandlerHelper.write(spcOut, sender);
				ViewHelper.write(spcOut, view);
				spcIn = this._invoke(spcOut);
				return;
			} catch (RemarshalException rx) {
				// retry the invocation
				memberAccepted(to, sender, view);
				return;
			} catch (ApplicationException x) {
				String _id = x.getId();
				spcIn = x.getInputStream();
				throw new UNKNOWN("Unexpected User Exception: " + _id);
			} finally {
				this._releaseReply(spcIn);
			}
		} else {
			ServantObject so = this._servant_preinvoke("memberAccepted", _ob_opsClass);
			if (so == null) {
				// retry the invocation
				memberAccepted(to, sender, view);
				return;
			}
			DomainGroupHandlerOperations self = (DomainGroupHandlerOperations) so.servant;
			try {
				// None of the three arguments is copied on this path, so servant and caller share
				// the same View instance.
				self.memberAccepted(to, sender, view);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * No arguments, no result and no user exceptions; the remote path only waits for the reply, so
	 * the caller blocks until the server has handled it.
	 */
	public void changingView() {
		if (!this._is_local()) {
			InputStream spcIn = null;
			try {
				spcIn = this._invoke(this._request("changingView", true));
				return;
			} catch (RemarshalException rx) {
				// retry the invocation
				changingView();
				return;
			} catch (ApplicationException x) {
				String _id = x.getId();
				spcIn = x.getInputStream();
				throw new UNKNOWN("Unexpected User Exception: " + _id);
			} finally {
				this._releaseReply(spcIn);
			}
		} else {
			ServantObject so = this._servant_preinvoke("changingView", _ob_opsClass);
			if (so == null) {
				// retry the invocation
				changingView();
				return;
			}
			DomainGroupHandlerOperations self = (DomainGroupHandlerOperations) so.servant;
			try {
				// The servant call runs on the calling thread, between the pre- and post-invoke
				// hooks.
				self.changingView();
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Sends the view through ViewHelper and expects an empty reply with no user exceptions.
	 */
	public void installView(View view) {
		if (!this._is_local()) {
			InputStream spcIn = null;
			try {
				OutputStream spcOut = this._request("installView", true);
				ViewHelper.write(spcOut, view);
				spcIn = this._invoke(spcOut);
				return;
			} catch (RemarshalException rx) {
				// retry the invocation
				installView(view);
				return;
			} catch (ApplicationException x) {
				String _id = x.getId();
				spcIn = x.getInputStream();
				throw new UNKNOWN("Unexpected User Exception: " + _id);
			} finally {
				this._releaseReply(spcIn);
			}
		} else {
			ServantObject so = this._servant_preinvoke("installView", _ob_opsClass);
			if (so == null) {
				// retry the invocation
				installView(view);
				return;
			}
			DomainGroupHandlerOperations self = (DomainGroupHandlerOperations) so.servant;
			try {
				// The view is not copied here, unlike the message arguments in castMessage and
				// sendMessage.
				self.installView(view);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Same shape as changingView: no arguments, an empty reply and any ApplicationException
	 * reported as UNKNOWN.
	 */
	public void excludedFromGroup() {
		if (!this._is_local()) {
			InputStream spcIn = null;
			try {
				spcIn = this._invoke(this._request("excludedFromGroup", true));
				return;
			} catch (RemarshalException rx) {
				// retry the invocation
				excludedFromGroup();
				return;
			} catch (ApplicationException x) {
				String _id = x.getId();
				spcIn = x.getInputStream();
				throw new UNKNOWN("Unexpected User Exception: " + _id);
			} finally {
				this._releaseReply(spcIn);
			}
		} else {
			ServantObject so = this._servant_preinvoke("excludedFromGroup", _ob_opsClass);
			if (so == null) {
				// retry the invocation
				excludedFromGroup();
				return;
			}
			DomainGroupHandlerOperations self = (DomainGroupHandlerOperations) so.servant;
			try {
				self.excludedFromGroup();
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Takes no arguments; MemberStateException is the only user exception mapped back on the
	 * remote path.
	 */
	public void enableProperties() throws MemberStateException {
		if (!this._is_local()) {
			InputStream spcIn = null;
			try {
				spcIn = this._invoke(this._request("enableProperties", true));
				return;
			} catch (RemarshalException rx) {
				// retry the invocation
				enableProperties();
				return;
			} catch (ApplicationException x) {
				String _id = x.getId();
				spcIn = x.getInputStream();
				if (_id.equals(MemberStateExceptionHelper.id()))
					throw MemberStateExceptionHelper.read(spcIn);
				throw new UNKNOWN("Unexpected User Exception: " + _id);
			} finally {
				this._releaseReply(spcIn);
			}
		} else {
			ServantObject so = this._servant_preinvoke("enableProperties", _ob_opsClass);
			if (so == null) {
				// retry the invocation
				enableProperties();
				return;
			}
			DomainGroupHandlerOperations self = (DomainGroupHandlerOperations) so.servant;
			try {
				self.enableProperties();
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Returns the server's boolean; with no declared user exceptions, every ApplicationException
	 * becomes UNKNOWN.
	 */
	public boolean arePropertiesEnabled() {
		if (!this._is_local()) {
			InputStream spcIn = null;
			try {
				spcIn = this._invoke(this._request("arePropertiesEnabled", true));
				boolean $result = spcIn.read_boolean();
				return $result;
			} catch (RemarshalException rx) {
				// retry the invocation
				return arePropertiesEnabled();
			} catch (ApplicationException x) {
				String _id = x.getId();
				spcIn = x.getInputStream();
				throw new UNKNOWN("Unexpected User Exception: " + _id);
			} finally {
				this._releaseReply(spcIn);
			}
		} else {
			ServantObject so = this._servant_preinvoke("arePropertiesEnabled", _ob_opsClass);
			if (so == null) {
				// retry the invocation
				return arePropertiesEnabled();
			}
			DomainGroupHandlerOperations self = (DomainGroupHandlerOperations) so.servant;
			try {
				return self.arePropertiesEnabled();
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Maps only PropertiesDisabledException, not MemberStateException, unlike the other property
	 * setters below.
	 */
	public void setPropertiesListener(PropertiesListener listener) throws PropertiesDisabledException {
		if (!this._is_local()) {
			InputStream spcIn = null;
			try {
				OutputStream spcOut = this._request("setPropertiesListener", true);
				PropertiesListenerHelper.write(spcOut, listener);
				spcIn = this._invoke(spcOut);
				return;
			} catch (RemarshalException rx) {
				// retry the invocation
				setPropertiesListener(listener);
				return;
			} catch (ApplicationException x) {
				String _id = x.getId();
				spcIn = x.getInputStream();
				// An id equal to MemberStateException's would not match here and so would surface
				// as UNKNOWN, since this operation does not declare it.
				if (_id.equals(PropertiesDisabledExceptionHelper.id()))
					throw PropertiesDisabledExceptionHelper.read(spcIn);
				throw new UNKNOWN("Unexpected User Exception: " + _id);
			} finally {
				this._releaseReply(spcIn);
			}
		} else {
			ServantObject so = this._servant_preinvoke("setPropertiesListener", _ob_opsClass);
			if (so == null) {
				// retry the invocation
				setPropertiesListener(listener);
				return;
			}
			DomainGroupHandlerOperations self = (DomainGroupHandlerOperations) so.servant;
			try {
				// The listener is handed to the servant unchanged.
				self.setPropertiesListener(listener);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Takes no arguments and returns the decoded list of member properties; two user exceptions
	 * are mapped back.
	 */
	public MemberProperties[] getAllProperties() throws MemberStateException, PropertiesDisabledException {
		if (!this._is_local()) {
			InputStream spcIn = null;
			try {
				spcIn = this._invoke(this._request("getAllProperties", true));
				// MemberPropertiesListHelper decodes the whole sequence, so the array length
				// equals the element count in the reply.
				MemberProperties[] $result = MemberPropertiesListHelper.read(spcIn);
				return $result;
			} catch (RemarshalException rx) {
				// retry the invocation
				return getAllProperties();
			} catch (ApplicationException x) {
				String _id = x.getId();
				spcIn = x.getInputStream();
				// For example, a reply carrying PropertiesDisabledException fails this comparison,
				// matches the next one and is read and thrown; the finally block then releases the
				// stream.
				if (_id.equals(MemberStateExceptionHelper.id()))
					throw MemberStateExceptionHelper.read(spcIn);
				if (_id.equals(PropertiesDisabledExceptionHelper.id()))
					throw PropertiesDisabledExceptionHelper.read(spcIn);
				throw new UNKNOWN("Unexpected User Exception: " + _id);
			} finally {
				this._releaseReply(spcIn);
			}
		} else {
			ServantObject so = this._servant_preinvoke("getAllProperties", _ob_opsClass);
			if (so == null) {
				// retry the invocation
				return getAllProperties();
			}
			DomainGroupHandlerOperations self = (DomainGroupHandlerOperations) so.servant;
			try {
				// The servant's array is returned without a copy.
				return self.getAllProperties();
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Sends one key and returns a properties list, mapping the same two user exceptions as
	 * getAllProperties.
	 */
	public MemberProperties[] getPropertyForAllMembers(String key)
			throws MemberStateException, PropertiesDisabledException {
		if (!this._is_local()) {
			InputStream spcIn = null;
			try {
				OutputStream spcOut = this._request("getPropertyForAllMembers", true);
				// The key is written with NameHelper, the same helper getProperty and
				// getMemberProperty use for keys.
				NameHelper.write(spcOut, key);
				spcIn = this._invoke(spcOut);
				MemberProperties[] $result = MemberPropertiesListHelper.read(spcIn);
				return $result;
			} catch (RemarshalException rx) {
				// retry the invocation
				return getPropertyForAllMembers(key);
			} catch (ApplicationException x) {
				String _id = x.getId();
				spcIn = x.getInputStream();
				if (_id.equals(MemberStateExceptionHelper.id()))
					throw MemberStateExceptionHelper.read(spcIn);
				if (_id.equals(PropertiesDisabledExceptionHelper.id()))
					throw PropertiesDisabledExceptionHelper.read(spcIn);
				throw new UNKNOWN("Unexpected User Exception: " + _id);
			} finally {
				this._releaseReply(spcIn);
			}
		} else {
			ServantObject so = this._servant_preinvoke("getPropertyForAllMembers", _ob_opsClass);
			if (so == null) {
				// retry the invocation
				return getPropertyForAllMembers(key);
			}
			DomainGroupHandlerOperations self = (DomainGroupHandlerOperations) so.servant;
			try {
				// The key is a String, passed to the servant directly.
				return self.getPropertyForAllMembers(key);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Sends one member id and returns that member's property array; the id is written with
	 * LocationHelper, and the result is read with PropertiesHelper.
	 */
	public Property[] getMemberProperties(int id) throws MemberStateException, PropertiesDisabledException {
		if (!this._is_local()) {
			InputStream spcIn = null;
			try {
				OutputStream spcOut = this._request("getMemberProperties", true);
				// The server decodes this field with the matching helper, so changing the helper
				// here changes the wire format.
				LocationHelper.write(spcOut, id);
				spcIn = this._invoke(spcOut);
				Property[] $result = PropertiesHelper.read(spcIn);
				return $result;
			} catch (RemarshalException rx) {
				// retry the invocation
				return getMemberProperties(id);
			} catch (ApplicationException x) {
				String _id = x.getId();
				spcIn = x.getInputStream();
				if (_id.equals(MemberStateExceptionHelper.id()))
					throw MemberStateExceptionHelper.read(spcIn);
				if (_id.equals(PropertiesDisabledExceptionHelper.id()))
					throw PropertiesDisabledExceptionHelper.read(spcIn);
				throw new UNKNOWN("Unexpected User Exception: " + _id);
			} finally {
				this._releaseReply(spcIn);
			}
		} else {
			ServantObject so = this._servant_preinvoke("getMemberProperties", _ob_opsClass);
			if (so == null) {
				// retry the invocation
				return getMemberProperties(id);
			}
			DomainGroupHandlerOperations self = (DomainGroupHandlerOperations) so.servant;
			try {
				// The int id and the returned array both pass without copying.
				return self.getMemberProperties(id);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Writes the id and then the key, in declared order, and reads a single value string back with
	 * ValueHelper.
	 */
	public String getMemberProperty(int id, String key) throws MemberStateException, PropertiesDisabledException {
		if (!this._is_local()) {
			InputStream spcIn = null;
			try {
				OutputStream spcOut = this._request("getMemberProperty", true);
				LocationHelper.write(spcOut, id);
				// The key must follow the id; the server reads the two fields in that order.
				NameHelper.write(spcOut, key);
				spcIn = this._invoke(spcOut);
				String $result = ValueHelper.read(spcIn);
				return $result;
			} catch (RemarshalException rx) {
				// retry the invocation
				return getMemberProperty(id, key);
			} catch (ApplicationException x) {
				String _id = x.getId();
				spcIn = x.getInputStream();
				if (_id.equals(MemberStateExceptionHelper.id()))
					throw MemberStateExceptionHelper.read(spcIn);
				if (_id.equals(PropertiesDisabledExceptionHelper.id()))
					throw PropertiesDisabledExceptionHelper.read(spcIn);
				throw new UNKNOWN("Unexpected User Exception: " + _id);
			} finally {
				this._releaseReply(spcIn);
			}
		} else {
			ServantObject so = this._servant_preinvoke("getMemberProperty", _ob_opsClass);
			if (so == null) {
				// retry the invocation
				return getMemberProperty(id, key);
			}
			DomainGroupHandlerOperations self = (DomainGroupHandlerOperations) so.servant;
			try {
				// The servant's string is returned directly.
				return self.getMemberProperty(id, key);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Takes no arguments; only PropertiesDisabledException is mapped, so any other user exception
	 * id becomes UNKNOWN.
	 */
	public Property[] getProperties() throws PropertiesDisabledException {
		if (!this._is_local()) {
			InputStream spcIn = null;
			try {
				spcIn = this._invoke(this._request("getProperties", true));
				Property[] $result = PropertiesHelper.read(spcIn);
				return $result;
			} catch (RemarshalException rx) {
				// retry the invocation
				return getProperties();
			} catch (ApplicationException x) {
				String _id = x.getId();
				spcIn = x.getInputStream();
				if (_id.equals(PropertiesDisabledExceptionHelper.id()))
					throw PropertiesDisabledExceptionHelper.read(spcIn);
				throw new UNKNOWN("Unexpected User Exception: " + _id);
			} finally {
				this._releaseReply(spcIn);
			}
		} else {
			ServantObject so = this._servant_preinvoke("getProperties", _ob_opsClass);
			if (so == null) {
				// retry the invocation
				return getProperties();
			}
			DomainGroupHandlerOperations self = (DomainGroupHandlerOperations) so.servant;
			try {
				// The array is returned from the servant without a copy.
				return self.getProperties();
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Sends a key written by NameHelper and reads a value string written by ValueHelper; only
	 * PropertiesDisabledException is mapped.
	 */
	public String getProperty(String key) throws PropertiesDisabledException {
		if (!this._is_local()) {
			InputStream spcIn = null;
			try {
				OutputStream spcOut = this._request("getProperty", true);
				NameHelper.write(spcOut, key);
				spcIn = this._invoke(spcOut);
				String $result = ValueHelper.read(spcIn);
				return $result;
			} catch (RemarshalException rx) {
				// retry the invocation
				return getProperty(key);
			} catch (ApplicationException x) {
				String _id = x.getId();
				spcIn = x.getInputStream();
				if (_id.equals(PropertiesDisabledExceptionHelper.id()))
					throw PropertiesDisabledExceptionHelper.read(spcIn);
				throw new UNKNOWN("Unexpected User Exception: " + _id);
			} finally {
				this._releaseReply(spcIn);
			}
		} else {
			ServantObject so = this._servant_preinvoke("getProperty", _ob_opsClass);
			if (so == null) {
				// retry the invocation
				return getProperty(key);
			}
			DomainGroupHandlerOperations self = (DomainGroupHandlerOperations) so.servant;
			try {
				// The key and the result pass through unchanged on this path.
				return self.getProperty(key);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Marshals the whole array with PropertiesHelper and expects an empty reply; two user
	 * exceptions are mapped back.
	 */
	public void setProperties(Property[] p) throws MemberStateException, PropertiesDisabledException {
		if (!this._is_local()) {
			InputStream spcIn = null;
			try {
				OutputStream spcOut = this._request("setProperties", true);
				PropertiesHelper.write(spcOut, p);
				spcIn = this._invoke(spcOut);
				return;
			} catch (RemarshalException rx) {
				// retry the invocation
				setProperties(p);
				return;
			} catch (ApplicationException x) {
				String _id = x.getId();
				spcIn = x.getInputStream();
				if (_id.equals(MemberStateExceptionHelper.id()))
					throw MemberStateExceptionHelper.read(spcIn);
				if (_id.equals(PropertiesDisabledExceptionHelper.id()))
					throw PropertiesDisabledExceptionHelper.read(spcIn);
				throw new UNKNOWN("Unexpected User Exception: " + _id);
			} finally {
				this._releaseReply(spcIn);
			}
		} else {
			ServantObject so = this._servant_preinvoke("setProperties", _ob_opsClass);
			if (so == null) {
				// retry the invocation
				setProperties(p);
				return;
			}
			DomainGroupHandlerOperations self = (DomainGroupHandlerOperations) so.servant;
			try {
				// The array reaches the servant uncopied, so any change the servant makes to its
				// elements is visible to the caller.
				self.setProperties(p);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Same wire shape as setProperties; only the operation name differs.
	 */
	public void addProperties(Property[] p) throws MemberStateException, PropertiesDisabledException {
		if (!this._is_local()) {
			InputStream spcIn = null;
			try {
				OutputStream spcOut = this._request("addProperties", true);
				PropertiesHelper.write(spcOut, p);
				spcIn = this._invoke(spcOut);
				return;
			} catch (RemarshalException rx) {
				// retry the invocation
				addProperties(p);
				return;
			} catch (ApplicationException x) {
				String _id = x.getId();
				spcIn = x.getInputStream();
				if (_id.equals(MemberStateExceptionHelper.id()))
					throw MemberStateExceptionHelper.read(spcIn);
				if (_id.equals(PropertiesDisabledExceptionHelper.id()))
					throw PropertiesDisabledExceptionHelper.read(spcIn);
				throw new UNKNOWN("Unexpected User Exception: " + _id);
			} finally {
				this._releaseReply(spcIn);
			}
		} else {
			ServantObject so = this._servant_preinvoke("addProperties", _ob_opsClass);
			if (so == null) {
				// retry the invocation
				addProperties(p);
				return;
			}
			DomainGroupHandlerOperations self = (DomainGroupHandlerOperations) so.servant;
			try {
				// As in setProperties, the servant receives the caller's own array.
				self.addProperties(p);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Same wire shape as setProperties and addProperties, under its own operation name.
	 */
	public void removeProperties(Property[] p) throws MemberStateException, PropertiesDisabledException {
		if (!this._is_local()) {
			InputStream spcIn = null;
			try {
				OutputStream spcOut = this._request("removeProperties", true);
				PropertiesHelper.write(spcOut, p);
				spcIn = this._invoke(spcOut);
				return;
			} catch (RemarshalException rx) {
				// retry the invocation
				removeProperties(p);
				return;
			} catch (ApplicationException x) {
				String _id = x.getId();
				spcIn = x.getInputStream();
				if (_id.equals(MemberStateExceptionHelper.id()))
					throw MemberStateExceptionHelper.read(spcIn);
				if (_id.equals(PropertiesDisabledExceptionHelper.id()))
					throw PropertiesDisabledExceptionHelper.read(spcIn);
				throw new UNKNOWN("Unexpected User Exception: " + _id);
			} finally {
				this._releaseReply(spcIn);
			}
		} else {
			ServantObject so = this._servant_preinvoke("removeProperties", _ob_opsClass);
			if (so == null) {
				// retry the invocation
				removeProperties(p);
				return;
			}
			DomainGroupHandlerOperations self = (DomainGroupHandlerOperations) so.servant;
			try {
				// The caller's array is handed over uncopied.
				self.removeProperties(p);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Sends the user object through its helper; MemberStateException is the only mapped user
	 * exception.
	 */
	public void setDynamicSubgroupsUser(DynamicSubgroupsUser user) throws MemberStateException {
		if (!this._is_local()) {
			InputStream spcIn = null;
			try {
				OutputStream spcOut = this._request("setDynamicSubgroupsUser", true);
				DynamicSubgroupsUserHelper.write(spcOut, user);
				spcIn = this._invoke(spcOut);
				return;
			} catch (RemarshalException rx) {
				// retry the invocation
				setDynamicSubgroupsUser(user);
				return;
			} catch (ApplicationException x) {
				String _id = x.getId();
				spcIn = x.getInputStream();
				if (_id.equals(MemberStateExceptionHelper.id()))
					throw MemberStateExceptionHelper.read(spcIn);
				throw new UNKNOWN("Unexpected User Exception: " + _id);
			} finally {
				this._releaseReply(spcIn);
			}
		} else {
			ServantObject so = this._servant_preinvoke("setDynamicSubgroupsUser", _ob_opsClass);
			if (so == null) {
				// retry the invocation
				setDynamicSubgroupsUser(user);
				return;
			}
			DomainGroupHandlerOperations self = (DomainGroupHandlerOperations) so.servant;
			try {
				// The user object reaches the servant without a copy.
				self.setDynamicSubgroupsUser(user);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Writes a subgroup id and then a GroupMember reference, and maps MemberStateException and
	 * SubgroupsHandlerException back to their types.
	 */
	public void registerSubgroup(int id, sensei.middleware.gms.GroupMember member)
			throws MemberStateException, SubgroupsHandlerException {
		if (!this._is_local()) {
			InputStream spcIn = null;
			try {
				OutputStream spcOut = this._request("registerSubgroup", true);
				// The id uses SubgroupIdHelper, the helper that also decodes the results of
				// createSubgroup and getSubgroupId.
				SubgroupIdHelper.write(spcOut, id);
				sensei.middleware.gms.GroupMemberHelper.write(spcOut, member);
				spcIn = this._invoke(spcOut);
				return;
			} catch (RemarshalException rx) {
				// retry the invocation
				registerSubgroup(id, member);
				return;
			} catch (ApplicationException x) {
				String _id = x.getId();
				spcIn = x.getInputStream();
				if (_id.equals(MemberStateExceptionHelper.id()))
					throw MemberStateExceptionHelper.read(spcIn);
				if (_id.equals(SubgroupsHandlerExceptionHelper.id()))
					throw SubgroupsHandlerExceptionHelper.read(spcIn);
				throw new UNKNOWN("Unexpected User Exception: " + _id);
			} finally {
				this._releaseReply(spcIn);
			}
		} else {
			ServantObject so = this._servant_preinvoke("registerSubgroup", _ob_opsClass);
			if (so == null) {
				// retry the invocation
				registerSubgroup(id, member);
				return;
			}
			DomainGroupHandlerOperations self = (DomainGroupHandlerOperations) so.servant;
			try {
				// Neither argument is copied; the member is an object reference.
				self.registerSubgroup(id, member);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Sends one subgroup description and expects an empty reply; the local path gives the servant
	 * a copy of it.
	 */
	public void castSubgroupCreation(DynamicSubgroupInfo subg) throws MemberStateException, SubgroupsHandlerException {
		if (!this._is_local()) {
			InputStream spcIn = null;
			try {
				OutputStream spcOut = this._request("castSubgroupCreation", true);
				DynamicSubgroupInfoHelper.write(spcOut, subg);
				spcIn = this._invoke(spcOut);
				return;
			} catch (RemarshalException rx) {
				// retry the invocation
				castSubgroupCreation(subg);
				return;
			} catch (ApplicationException x) {
				String _id = x.getId();
				spcIn = x.getInputStream();
				if (_id.equals(MemberStateExceptionHelper.id()))
					throw MemberStateExceptionHelper.read(spcIn);
				if (_id.equals(SubgroupsHandlerExceptionHelper.id()))
					throw SubgroupsHandlerExceptionHelper.read(spcIn);
				throw new UNKNOWN("Unexpected User Exception: " + _id);
			} finally {
				this._releaseReply(spcIn);
			}
		} else {
			ServantObject so = this._servant_preinvoke("castSubgroupCreation", _ob_opsClass);
			if (so == null) {
				// retry the invocation
				castSubgroupCreation(subg);
				return;
			}
			DomainGroupHandlerOperations self = (DomainGroupHandlerOperations) so.servant;
			try {
				// pass the servant a marshalled copy of the argument
				OutputStream dummyOut = _orb().create_output_stream();
				// Writing and reading back the description gives the servant its own
				// DynamicSubgroupInfo, as a remote server would receive.
				DynamicSubgroupInfoHelper.write(dummyOut, subg);
				org.omg.CORBA.portable.InputStream dummyIn = dummyOut.create_input_stream();
				self.castSubgroupCreation(DynamicSubgroupInfoHelper.read(dummyIn));
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Writes the description, then the member reference, and reads back the new subgroup id with
	 * SubgroupIdHelper.
	 */
	public int createSubgroup(DynamicSubgroupInfo subg, sensei.middleware.gms.GroupMember member)
			throws MemberStateException, SubgroupsHandlerException {
		if (!this._is_local()) {
			InputStream spcIn = null;
			try {
				OutputStream spcOut = this._request("createSubgroup", true);
				DynamicSubgroupInfoHelper.write(spcOut, subg);
				// The member follows the description in the request body, matching the declared
				// parameter order.
				sensei.middleware.gms.GroupMemberHelper.write(spcOut, member);
				spcIn = this._invoke(spcOut);
				int $result = SubgroupIdHelper.read(spcIn);
				return $result;
			} catch (RemarshalException rx) {
				// retry the invocation
				return createSubgroup(subg, member);
			} catch (ApplicationException x) {
				String _id = x.getId();
				spcIn = x.getInputStream();
				if (_id.equals(MemberStateExceptionHelper.id()))
					throw MemberStateExceptionHelper.read(spcIn);
				if (_id.equals(SubgroupsHandlerExceptionHelper.id()))
					throw SubgroupsHandlerExceptionHelper.read(spcIn);
				throw new UNKNOWN("Unexpected User Exception: " + _id);
			} finally {
				this._releaseReply(spcIn);
			}
		} else {
			ServantObject so = this._servant_preinvoke("createSubgroup", _ob_opsClass);
			if (so == null) {
				// retry the invocation
				return createSubgroup(subg, member);
			}
			DomainGroupHandlerOperations self = (DomainGroupHandlerOperations) so.servant;
			try {
				// pass the servant a marshalled copy of the argument
				OutputStream dummyOut = _orb().create_output_stream();
				DynamicSubgroupInfoHelper.write(dummyOut, subg);
				org.omg.CORBA.portable.InputStream dummyIn = dummyOut.create_input_stream();
				// Only the description is copied; the member reference is passed as is, and the
				// int result needs no copy.
				return self.createSubgroup(DynamicSubgroupInfoHelper.read(dummyIn), member);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Writes the id before the description and reads back a boolean; it maps the same two user
	 * exceptions as createSubgroup.
	 */
	public boolean removeSubgroup(int id, DynamicSubgroupInfo subg) throws MemberStateException, SubgroupsHandlerException {
		if (!this._is_local()) {
			InputStream spcIn = null;
			try {
				OutputStream spcOut = this._request("removeSubgroup", true);
				SubgroupIdHelper.write(spcOut, id);
				DynamicSubgroupInfoHelper.write(spcOut, subg);
				spcIn = this._invoke(spcOut);
				boolean $result = spcIn.read_boolean();
				return $result;
			} catch (RemarshalException rx) {
				// retry the invocation
				return removeSubgroup(id, subg);
			} catch (ApplicationException x) {
				String _id = x.getId();
				spcIn = x.getInputStream();
				if (_id.equals(MemberStateExceptionHelper.id()))
					throw MemberStateExceptionHelper.read(spcIn);
				if (_id.equals(SubgroupsHandlerExceptionHelper.id()))
					throw SubgroupsHandlerExceptionHelper.read(spcIn);
				throw new UNKNOWN("Unexpected User Exception: " + _id);
			} finally {
				this._releaseReply(spcIn);
			}
		} else {
			ServantObject so = this._servant_preinvoke("removeSubgroup", _ob_opsClass);
			if (so == null) {
				// retry the invocation
				return removeSubgroup(id, subg);
			}
			DomainGroupHandlerOperations self = (DomainGroupHandlerOperations) so.servant;
			try {
				// pass the servant a marshalled copy of the argument
				OutputStream dummyOut = _orb().create_output_stream();
				DynamicSubgroupInfoHelper.write(dummyOut, subg);
				org.omg.CORBA.portable.InputStream dummyIn = dummyOut.create_input_stream();
				// The id passes directly; the description is the decoded copy.
				return self.removeSubgroup(id, DynamicSubgroupInfoHelper.read(dummyIn));
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Takes no arguments and decodes a sequence of subgroup ids with SubgroupIdsListHelper; it
	 * declares no user exceptions.
	 */
	public int[] getSubgroups() {
		if (!this._is_local()) {
			InputStream spcIn = null;
			try {
				spcIn = this._invoke(this._request("getSubgroups", true));
				int[] $result = SubgroupIdsListHelper.read(spcIn);
				return $result;
			} catch (RemarshalException rx) {
				// retry the invocation
				return getSubgroups();
			} catch (ApplicationException x) {
				String _id = x.getId();
				spcIn = x.getInputStream();
				throw new UNKNOWN("Unexpected User Exception: " + _id);
			} finally {
				this._releaseReply(spcIn);
			}
		} else {
			ServantObject so = this._servant_preinvoke("getSubgroups", _ob_opsClass);
			if (so == null) {
				// retry the invocation
				return getSubgroups();
			}
			DomainGroupHandlerOperations self = (DomainGroupHandlerOperations) so.servant;
			try {
				// The servant's array is returned without a copy.
				return self.getSubgroups();
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Sends a subgroup id and reads back a GroupMember reference; every ApplicationException
	 * becomes UNKNOWN.
	 */
	public sensei.middleware.gms.GroupMember getSubgroup(int id) {
		if (!this._is_local()) {
			InputStream spcIn = null;
			try {
				OutputStream spcOut = this._request("getSubgroup", true);
				SubgroupIdHelper.write(spcOut, id);
				spcIn = this._invoke(spcOut);
				// The reference is decoded by the gms GroupMemberHelper, given its fully qualified
				// name here.
				sensei.middleware.gms.GroupMember $result = sensei.middleware.gms.GroupMemberHelper.read(spcIn);
				return $result;
			} catch (RemarshalException rx) {
				// retry the invocation
				return getSubgroup(id);
			} catch (ApplicationException x) {
				String _id = x.getId();
				spcIn = x.getInputStream();
				throw new UNKNOWN("Unexpected User Exception: " + _id);
			} finally {
				this._releaseReply(spcIn);
			}
		} else {
			ServantObject so = this._servant_preinvoke("getSubgroup", _ob_opsClass);
			if (so == null) {
				// retry the invocation
				return getSubgroup(id);
			}
			DomainGroupHandlerOperations self = (DomainGroupHandlerOperations) so.servant;
			try {
				// On the local path the servant's reference is returned as it comes.
				return self.getSubgroup(id);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * The reverse lookup of getSubgroup: sends a member reference and reads back its subgroup id.
	 */
	public int getSubgroupId(sensei.middleware.gms.GroupMember member) {
		if (!this._is_local()) {
			InputStream spcIn = null;
			try {
				OutputStream spcOut = this._request("getSubgroupId", true);
				sensei.middleware.gms.GroupMemberHelper.write(spcOut, member);
				spcIn = this._invoke(spcOut);
				int $result = SubgroupIdHelper.read(spcIn);
				return $result;
			} catch (RemarshalException rx) {
				// retry the invocation
				return getSubgroupId(member);
			} catch (ApplicationException x) {
				String _id = x.getId();
				spcIn = x.getInputStream();
				throw new UNKNOWN("Unexpected User Exception: " + _id);
			} finally {
				this._releaseReply(spcIn);
			}
		} else {
			ServantObject so = this._servant_preinvoke("getSubgroupId", _ob_opsClass);
			if (so == null) {
				// retry the invocation
				return getSubgroupId(member);
			}
			DomainGroupHandlerOperations self = (DomainGroupHandlerOperations) so.servant;
			try {
				// Both the member and the int result pass through unchanged.
				return self.getSubgroupId(member);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Sends the Monitor and expects an empty reply; three user exceptions can come back and each
	 * has its own id check.
	 */
	public void startTransaction(Monitor m)
			throws MonitorException, TransactionException, MemberStateException {
		if (!this._is_local()) {
			InputStream spcIn = null;
			try {
				OutputStream spcOut = this._request("startTransaction", true);
				MonitorHelper.write(spcOut, m);
				spcIn = this._invoke(spcOut);
				return;
			} catch (RemarshalException rx) {
				// retry the invocation
				startTransaction(m);
				return;
			} catch (ApplicationException x) {
				String _id = x.getId();
				spcIn = x.getInputStream();
				// The three ids differ, so the order of checks affects only the number of
				// comparisons: a MemberStateException, for example, is found on the third check.
				if (_id.equals(MonitorExceptionHelper.id()))
					throw MonitorExceptionHelper.read(spcIn);
				if (_id.equals(TransactionExceptionHelper.id()))
					throw TransactionExceptionHelper.read(spcIn);
				if (_id.equals(MemberStateExceptionHelper.id()))
					throw MemberStateExceptionHelper.read(spcIn);
				throw new UNKNOWN("Unexpected User Exception: " + _id);
			} finally {
				this._releaseReply(spcIn);
			}
		} else {
			ServantObject so = this._servant_preinvoke("startTransaction", _ob_opsClass);
			if (so == null) {
				// retry the invocation
				startTransaction(m);
				return;
			}
			DomainGroupHandlerOperations self = (DomainGroupHandlerOperations) so.servant;
			try {
				// All three declared exceptions propagate directly from the servant here.
				self.startTransaction(m);
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Takes no arguments and maps the same three user exceptions as startTransaction, checked in
	 * the same order.
	 */
	public void endTransaction() throws MonitorException, TransactionException, MemberStateException {
		if (!this._is_local()) {
			InputStream spcIn = null;
			try {
				spcIn = this._invoke(this._request("endTransaction", true));
				return;
			} catch (RemarshalException rx) {
				// retry the invocation
				endTransaction();
				return;
			} catch (ApplicationException x) {
				String _id = x.getId();
				spcIn = x.getInputStream();
				if (_id.equals(MonitorExceptionHelper.id()))
					throw MonitorExceptionHelper.read(spcIn);
				if (_id.equals(TransactionExceptionHelper.id()))
					throw TransactionExceptionHelper.read(spcIn);
				if (_id.equals(MemberStateExceptionHelper.id()))
					throw MemberStateExceptionHelper.read(spcIn);
				throw new UNKNOWN("Unexpected User Exception: " + _id);
			} finally {
				this._releaseReply(spcIn);
			}
		} else {
			ServantObject so = this._servant_preinvoke("endTransaction", _ob_opsClass);
			if (so == null) {
				// retry the invocation
				endTransaction();
				return;
			}
			DomainGroupHandlerOperations self = (DomainGroupHandlerOperations) so.servant;
			try {
				// The servant's exceptions propagate directly on this path.
				self.endTransaction();
			} finally {
				_servant_postinvoke(so);
			}
		}
	}

	/**
	 * Static initializers run in textual order, so this field is already null when the initializer
	 * of _ob_opsClass below reads it.
	 */
	static Class domainGroupHandlerOperationsClass = null;
	/**
	 * Because the holder is always null at this point, the conditional always calls lookupClass
	 * and also stores the result in the holder; every local call passes this class to
	 * _servant_preinvoke.
	 */
	public static final Class _ob_opsClass = domainGroupHandlerOperationsClass == null
			? (domainGroupHandlerOperationsClass = lookupClass("sensei.middleware.domains.DomainGroupHandlerOperations"))
			: domainGroupHandlerOperationsClass;

	/**
	 * Loads a class by name during class initialization; a class that cannot be found turns into
	 * an Error rather than a checked exception.
	 */
	static Class lookupClass(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException x) {
			// Being an Error, NoClassDefFoundError passes through the static initializer
			// unwrapped, and the stub class then fails to initialize.
			throw new NoClassDefFoundError(x.getMessage());
		}
	}
}
