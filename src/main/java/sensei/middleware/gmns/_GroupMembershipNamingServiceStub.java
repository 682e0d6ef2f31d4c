/*
 * Client-side proxy that turns each GroupMembershipNamingService call into either a CORBA request
 * on the wire or a direct call on a servant in the same process. Every operation loops. When
 * _is_local() is false, it marshals the arguments in IDL order, invokes, and unmarshals either the
 * result or a declared user exception. Otherwise it brackets a call to the local servant with
 * _servant_preinvoke and _servant_postinvoke. A RemarshalException or a null servant sends control
 * back round the loop to try again. The shared _ob_opsClass, loaded once in the static
 * initializer, tells the ORB which operations interface a local servant must implement.
 */
package sensei.middleware.gmns;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

import sensei.middleware.domains.MemberStateException;
import sensei.middleware.domains.MemberStateExceptionHelper;
import sensei.middleware.gms.GroupHandler;

/**
 * Client stub for the GroupMembershipNamingService interface.
 *
 */
public class _GroupMembershipNamingServiceStub extends ObjectImpl implements
		GroupMembershipNamingService {
	/**
	 * Single repository ID returned by _ids(); the ORB matches it against the target's type, so it
	 * must equal the IDL interface identifier exactly.
	 */
	private static final String _ob_ids_[] = { "IDL:sensei/middleware/gmns/GroupMembershipNamingService:1.0" }; //$NON-NLS-1$

	/**
	 * Operation to retrieve the GroupHandlerFactory creator
	 *
	 * @return GroupHandlerFactoryCreator
	 */
	public GroupHandlerFactoryCreator getFactoryCreator() {
		// The loop ends only by return or throw, and each pass decides again between remote and
		// local dispatch.
		while (true) {
			if (!this._is_local()) {
				InputStream _in = null;
				try {
					// true asks for a reply; with no arguments, the stream goes to _invoke
					// untouched.
					OutputStream _out = _request("getFactoryCreator", true); //$NON-NLS-1$
					_in = _invoke(_out);
					GroupHandlerFactoryCreator _result = GroupHandlerFactoryCreatorHelper.read(_in);
					return _result;
				} catch (RemarshalException _rx) {                                } catch (ApplicationException _ax) {
					String _id = _ax.getId();
					_in = _ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _id); //$NON-NLS-1$
				} finally {
					// _in is still null if the call failed before a reply arrived; otherwise the
					// reply stream, including one taken from an ApplicationException, is handed
					// back to the ORB.
					this._releaseReply(_in);
				}
			} else {
				// A null result means the servant cannot be used locally; continue re-checks
				// _is_local() and may fall back to the remote path.
				ServantObject _so = _servant_preinvoke("getFactoryCreator", _ob_opsClass); //$NON-NLS-1$
				if (_so == null)
				   continue;
				GroupMembershipNamingServiceOperations _self = (GroupMembershipNamingServiceOperations) _so.servant;
				try {
					GroupHandlerFactoryCreator _arg_copy;
					OutputStream _copy = this._orb().create_output_stream();
					// The servant's result is written to and read back from an ORB-created stream,
					// so the caller gets a value unmarshaled the same way as on the remote path
					// rather than the servant's own object.
					GroupHandlerFactoryCreatorHelper.write(_copy, _self.getFactoryCreator());
					InputStream _input = _copy.create_input_stream();
					_arg_copy = GroupHandlerFactoryCreatorHelper.read(_input);
					return _arg_copy;
				} finally {
					// Runs even if the servant throws, so each successful preinvoke is paired with
					// exactly one postinvoke.
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Operation to join a group using the given factory, assuming the
	 * specified server name in the group.
	 *
	 * @param groupName
	 *            name of the group
	 * @param factory
	 *            GroupHandlerFactory
	 * @param serverName
	 *            name of the server in the group
	 * @param server
	 *            ReplicatedServer
	 * @return GroupHandler
	 *
	 * @exception MemberStateException
	 * @exception InvalidGroupHandlerFactoryException
	 * @exception GroupHandlerFactoryException
	 */
	public GroupHandler findAndJoinGroup(String groupName, GroupHandlerFactory factory, String serverName, ReplicatedServer server) throws MemberStateException, InvalidGroupHandlerFactoryException, GroupHandlerFactoryException {
		while (true) {
			if (!this._is_local()) {
				InputStream _in = null;
				try {
					OutputStream _out = _request("findAndJoinGroup", true); //$NON-NLS-1$
					// Arguments must be written in IDL order (groupName, factory, serverName,
					// server) because the server reads them by position.
					_out.write_string(groupName);
					GroupHandlerFactoryHelper.write(_out, factory);
					_out.write_string(serverName);
					ReplicatedServerHelper.write(_out, server);
					_in = _invoke(_out);
					GroupHandler _result = GroupHandlerHelper.read(_in);
					return _result;
	            }
				catch (RemarshalException _rx) {
				}
				catch (ApplicationException _ax) {
					String _id = _ax.getId();
					_in = _ax.getInputStream();
					// The reply's repository ID picks which declared exception to unmarshal. For
					// example, an ID equal to MemberStateExceptionHelper.id() rethrows a
					// MemberStateException read from the same stream.
					if (_id.equals(MemberStateExceptionHelper.id())) {
						throw MemberStateExceptionHelper.read(_in);
					} else if (_id.equals(InvalidGroupHandlerFactoryExceptionHelper.id())) {
						throw InvalidGroupHandlerFactoryExceptionHelper.read(_in);
					} else if (_id.equals(GroupHandlerFactoryExceptionHelper.id())) {
						throw GroupHandlerFactoryExceptionHelper.read(_in);
					}
					// Any ID not matched above is outside this operation's contract and surfaces
					// as UNKNOWN.
					throw new UNKNOWN("Unexpected User Exception: " + _id); //$NON-NLS-1$
				} finally {
					this._releaseReply(_in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("findAndJoinGroup", _ob_opsClass); //$NON-NLS-1$
				if (_so == null)
				   continue;
				GroupMembershipNamingServiceOperations _self = (GroupMembershipNamingServiceOperations) _so.servant;
				try {
					// Arguments and result pass straight to the local servant with no marshaling,
					// unlike the local path of getFactoryCreator.
					return _self.findAndJoinGroup(groupName, factory, serverName, server);
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Operation to leave a group using the given group handler.
	 *
	 * @param groupName
	 *            name of the group
	 * @param handler
	 *            GroupHandler
	 */
	public void leaveGroup(String groupName, GroupHandler handler) {
		while (true) {
			if (!this._is_local()) {
				InputStream _in = null;
				try {
					OutputStream _out = _request("leaveGroup", true); //$NON-NLS-1$
					_out.write_string(groupName);
					GroupHandlerHelper.write(_out, handler);
					_in = _invoke(_out);
					// leaveGroup returns nothing, so the reply body is never read; _in is kept
					// only so finally can release it.
					return;
				} catch (RemarshalException _rx) {
                    // Here the retry is written explicitly; the effect matches the empty handlers
                    // in the other operations.
                    continue;
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					_in = _ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _id); //$NON-NLS-1$
				} finally {
					this._releaseReply(_in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("leaveGroup", _ob_opsClass); //$NON-NLS-1$
				if (_so == null)
				   continue;
				GroupMembershipNamingServiceOperations _self = (GroupMembershipNamingServiceOperations) _so.servant;
				try {
					_self.leaveGroup(groupName, handler);
					return;
				} finally {
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Operation to retrieve a list of replicated servers belonging to a
	 * specific group.
	 *
	 * @param groupName
	 *            name of the group
	 * @return ReplicatedServer[]
	 *
	 * @exception MemberStateException
	 */
	public ReplicatedServer[] getGroup(String groupName) throws MemberStateException {
		while (true) {
			if (!this._is_local()) {
				InputStream _in = null;
				try {
					OutputStream _out = _request("getGroup", true); //$NON-NLS-1$
					_out.write_string(groupName);
					_in = _invoke(_out);
					ReplicatedServer _result[] = ReplicatedServersListHelper.read(_in);
					return _result;
				} catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
					String _id = _ax.getId();
					_in = _ax.getInputStream();
					// MemberStateException is the only declared exception for getGroup, so its ID
					// is checked before falling back to UNKNOWN.
					if (_id.equals(MemberStateExceptionHelper.id())) {
						throw MemberStateExceptionHelper.read(_in);
					}
					throw new UNKNOWN("Unexpected User Exception: " + _id); //$NON-NLS-1$
				} finally {
					this._releaseReply(_in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("getGroup", _ob_opsClass); //$NON-NLS-1$
				if (_so == null)
				   continue;
				GroupMembershipNamingServiceOperations _self = (GroupMembershipNamingServiceOperations) _so.servant;
				try {
					return _self.getGroup(groupName);
				 } finally {
					_servant_postinvoke(_so);
				 }
			}
		}
	}

	/**
	 * Operation to get a replicated server (by name) from a specific group.
	 *
	 * @param groupName
	 *            name of the group
	 * @param serverName
	 *            name of the server in the group
	 * @return ReplicatedServer
	 *
	 * @exception MemberStateException
	 */
	public ReplicatedServer getGroupServer(String groupName, String serverName) throws MemberStateException {
		while (true) {
			if (!this._is_local()) {
				InputStream _in = null;
				try {
					OutputStream _out = _request("getGroupServer", true); //$NON-NLS-1$
					// groupName goes before serverName, matching the IDL parameter order the
					// server reads.
					_out.write_string(groupName);
					_out.write_string(serverName);
					_in = _invoke(_out);
					ReplicatedServer _result = ReplicatedServerHelper.read(_in);
					return _result;
				} catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
					String _id = _ax.getId();
					_in = _ax.getInputStream();
					if (_id.equals(MemberStateExceptionHelper.id())) {
						throw MemberStateExceptionHelper.read(_in);
					}
					throw new UNKNOWN("Unexpected User Exception: " + _id); //$NON-NLS-1$
				} finally {
					this._releaseReply(_in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("getGroupServer", _ob_opsClass); //$NON-NLS-1$
				if (_so == null)
				   continue;
				GroupMembershipNamingServiceOperations _self = (GroupMembershipNamingServiceOperations) _so.servant;
				try {
					return _self.getGroupServer(groupName, serverName);
				 } finally {
					_servant_postinvoke(_so);
				 }
			}
		}
	}

	/**
     * Operation to get a valid replicated server from a specific group.
     *
     * @param groupName
     *            name of the group
     * @return ReplicatedServer
     *
     * @exception MemberStateException
     */
	public ReplicatedServer getValidGroupServer(String groupName) throws MemberStateException {
		while (true) {
			if (!this._is_local()) {
				InputStream _in = null;
				try {
					OutputStream _out = _request("getValidGroupServer", true); //$NON-NLS-1$
					_out.write_string(groupName);
					_in = _invoke(_out);
					ReplicatedServer _result = ReplicatedServerHelper.read(_in);
					return _result;
				} catch (RemarshalException _rx) {
				} catch (ApplicationException _ax) {
					String _id = _ax.getId();
					_in = _ax.getInputStream();
					if (_id.equals(MemberStateExceptionHelper.id())) {
						throw MemberStateExceptionHelper.read(_in);
					}
					throw new UNKNOWN("Unexpected User Exception: " + _id); //$NON-NLS-1$
				} finally {
					this._releaseReply(_in);
				}
			} else {
				ServantObject _so = _servant_preinvoke("getValidGroupServer", _ob_opsClass); //$NON-NLS-1$
				if (_so == null)
				   continue;
				GroupMembershipNamingServiceOperations _self = (GroupMembershipNamingServiceOperations) _so.servant;
				try {
					return _self.getValidGroupServer(groupName);
				 } finally {
					_servant_postinvoke(_so);
				 }

			}
		}
	}

	/**
	 * Supplies the repository IDs that ObjectImpl relies on, for example in _is_a checks.
	 */
	public String[] _ids() {
		return _ob_ids_;
	}

	// Operations interface used for collocated (local) calls
	public static final Class _ob_opsClass;

	static {
		// operationsClass has no initializer and is still null when this runs, so the class is
		// loaded by name here. The qualified name is used because the field is declared below.
		_ob_opsClass = _GroupMembershipNamingServiceStub.operationsClass == null
				? (_GroupMembershipNamingServiceStub.operationsClass = loadClass("sensei.middleware.gmns.GroupMembershipNamingServiceOperations")) //$NON-NLS-1$
						: _GroupMembershipNamingServiceStub.operationsClass;
	}
	static Class operationsClass;

	/**
	 * Wraps Class.forName so that a missing operations class becomes a NoClassDefFoundError,
	 * failing initialization of the stub instead of leaving _ob_opsClass null.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException exc) {
			throw new NoClassDefFoundError(exc.getMessage());
		}
	}
}
