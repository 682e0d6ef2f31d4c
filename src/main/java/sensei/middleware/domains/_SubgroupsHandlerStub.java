/*
 * Client-side CORBA stub for the SubgroupsHandler interface. Each operation either sends a request
 * through the ORB or, when the target servant lives in the same process, calls that servant
 * directly. Every method runs the same retry loop. On the remote path it marshals the arguments in
 * declaration order, invokes the request and unmarshals the result or a declared user exception.
 * On the local path it borrows the servant with _servant_preinvoke and calls it through
 * SubgroupsHandlerOperations. The operations class used for local dispatch is resolved once, at
 * class load, and cached in static fields.
 */
package sensei.middleware.domains;

import org.omg.CORBA.portable.InputStream;

import sensei.middleware.gms.GroupMember;

/**
 * Inherits the delegate plumbing from ObjectImpl, so _request, _invoke, _is_local and the servant
 * pre/post-invoke hooks all act on whatever object reference the ORB attached to this stub.
 */
public class _SubgroupsHandlerStub extends org.omg.CORBA.portable.ObjectImpl
        implements sensei.middleware.domains.SubgroupsHandler {

    /**
     * Single repository id; it is what _ids reports for this stub, so it must stay identical to
     * the id the IDL assigns to SubgroupsHandler.
     */
    private static final String[] _ob_ids_ = {"IDL:sensei/middleware/domains/SubgroupsHandler:1.0"};

    /**
     * Returns the shared static array itself rather than a copy.
     */
    public String[] _ids() {
        return _ob_ids_;
    }

    /**
     * Runs during static initialization. subgroupsOperationsClass is declared further down with no
     * initializer, so it still holds its default null here. The first branch is therefore always
     * taken: it loads SubgroupsHandlerOperations by name and stores it in both fields. Every
     * _servant_preinvoke call passes this class as the expected servant type.
     */
    public final static Class _ob_opsClass = sensei.middleware.domains._SubgroupsHandlerStub.subgroupsOperationsClass == null ?
            (sensei.middleware.domains._SubgroupsHandlerStub.subgroupsOperationsClass = sensei.middleware.domains._SubgroupsHandlerStub.classForName("sensei.middleware.domains.SubgroupsHandlerOperations")) :
            sensei.middleware.domains._SubgroupsHandlerStub.subgroupsOperationsClass;


    /**
     * Sends the user reference to the handler; the only declared user exception it can raise is
     * MemberStateException, and any other user exception id becomes CORBA UNKNOWN.
     */
    public void setDynamicSubgroupsUser(DynamicSubgroupsUser user)
            throws MemberStateException {

        // The loop exists only for retries: a RemarshalException on the remote path, or a null
        // servant on the local path, re-evaluates _is_local and tries again; every other outcome
        // returns or throws.
        while (true) {
            // Re-checked on each pass, because a retry may switch between the remote and the
            // collocated path.
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    // The true flag asks for a reply, so _invoke blocks until the server answers
                    // or raises.
                    org.omg.CORBA.portable.OutputStream _out = _request("setDynamicSubgroupsUser", true);
                    sensei.middleware.domains.DynamicSubgroupsUserHelper.write(_out, user);
                    // No result is read, but _in is still assigned so the finally block can
                    // release the reply stream.
                    _in = _invoke(_out);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // The ORB asks for the request to be rebuilt, for example after a location
                    // forward, so the whole marshal step is repeated.
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    // The exception's repository id is compared with each declared exception's
                    // helper id; a match is unmarshalled from the reply stream and rethrown as the
                    // typed Java exception.
                    String _id = _ax.getId();
                    _in = _ax.getInputStream();
                    if (_id.equals(sensei.middleware.domains.MemberStateExceptionHelper.id()))
                        throw sensei.middleware.domains.MemberStateExceptionHelper.read(_in);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    // Runs on success, on a declared exception and on UNKNOWN alike; _in is still
                    // null if no reply stream was obtained.
                    _releaseReply(_in);
                }

            } else {
                // Asks the delegate for the collocated servant, checked against _ob_opsClass.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setDynamicSubgroupsUser", _ob_opsClass);
                // A null result means the servant cannot be used locally right now, so the loop
                // retries, possibly via the remote path.
                if (_so == null) continue;
                sensei.middleware.domains.SubgroupsHandlerOperations _self = (sensei.middleware.domains.SubgroupsHandlerOperations) _so.servant;
                try {
                    // The user reference is handed over as is; no marshalled copy is made here.
                    _self.setDynamicSubgroupsUser(user);
                } finally {
                    // Always pairs with the successful preinvoke, even when the servant throws.
                    _servant_postinvoke(_so);
                }
                return;
            }

        }
    }

    /**
     * Registers a member under a subgroup id. Unlike the read-only methods it can raise
     * MemberStateException or SubgroupsHandlerException, matched by repository id.
     */
    public void registerSubgroup(int subgroupId, GroupMember newMember)
            throws MemberStateException, SubgroupsHandlerException {

        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("registerSubgroup", true);
                    // The write order, subgroup id and then member, must match the order in which
                    // the server skeleton reads the arguments.
                    sensei.middleware.domains.SubgroupIdHelper.write(_out, subgroupId);
                    sensei.middleware.gms.GroupMemberHelper.write(_out, newMember);
                    _in = _invoke(_out);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _in = _ax.getInputStream();
                    if (_id.equals(sensei.middleware.domains.MemberStateExceptionHelper.id()))
                        throw sensei.middleware.domains.MemberStateExceptionHelper.read(_in);
                    else if (_id.equals(sensei.middleware.domains.SubgroupsHandlerExceptionHelper.id()))
                        throw sensei.middleware.domains.SubgroupsHandlerExceptionHelper.read(_in);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_in);
                }

            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("registerSubgroup", _ob_opsClass);
                if (_so == null) continue;
                sensei.middleware.domains.SubgroupsHandlerOperations _self = (sensei.middleware.domains.SubgroupsHandlerOperations) _so.servant;
                try {
                    // Both arguments reach the local servant unchanged, without a marshalled copy.
                    _self.registerSubgroup(subgroupId, newMember);
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }

        }
    }

    /**
     * Announces a new dynamic subgroup; the remote reply carries no value, and the local path
     * copies the info struct before calling the servant.
     */
    public void castSubgroupCreation(DynamicSubgroupInfo info)
            throws MemberStateException, SubgroupsHandlerException {

        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("castSubgroupCreation", true);
                    sensei.middleware.domains.DynamicSubgroupInfoHelper.write(_out, info);
                    _in = _invoke(_out);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _in = _ax.getInputStream();
                    if (_id.equals(sensei.middleware.domains.MemberStateExceptionHelper.id()))
                        throw sensei.middleware.domains.MemberStateExceptionHelper.read(_in);
                    else if (_id.equals(sensei.middleware.domains.SubgroupsHandlerExceptionHelper.id()))
                        throw sensei.middleware.domains.SubgroupsHandlerExceptionHelper.read(_in);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_in);
                }

            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("castSubgroupCreation", _ob_opsClass);
                if (_so == null) continue;
                sensei.middleware.domains.SubgroupsHandlerOperations _self = (sensei.middleware.domains.SubgroupsHandlerOperations) _so.servant;
                try {
                    // the local servant gets a marshalled copy, as a remote one would
                    org.omg.CORBA.portable.OutputStream copyOut = _orb().create_output_stream();
                    // Writing into an ORB output stream and reading back from the input stream
                    // derived from it yields a DynamicSubgroupInfo that shares no objects with the
                    // caller's argument.
                    sensei.middleware.domains.DynamicSubgroupInfoHelper.write(copyOut, info);
                    InputStream copyIn = copyOut.create_input_stream();
                    _self.castSubgroupCreation(sensei.middleware.domains.DynamicSubgroupInfoHelper.read(copyIn));
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }

        }
    }

    /**
     * Creates a subgroup described by info with newMember and returns the id assigned to it,
     * unmarshalled from the reply as a SubgroupId int.
     */
    public int createSubgroup(DynamicSubgroupInfo info, GroupMember newMember)
            throws MemberStateException, SubgroupsHandlerException {

        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("createSubgroup", true);
                    sensei.middleware.domains.DynamicSubgroupInfoHelper.write(_out, info);
                    sensei.middleware.gms.GroupMemberHelper.write(_out, newMember);
                    _in = _invoke(_out);
                    return sensei.middleware.domains.SubgroupIdHelper.read(_in);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _in = _ax.getInputStream();
                    if (_id.equals(sensei.middleware.domains.MemberStateExceptionHelper.id()))
                        throw sensei.middleware.domains.MemberStateExceptionHelper.read(_in);
                    else if (_id.equals(sensei.middleware.domains.SubgroupsHandlerExceptionHelper.id()))
                        throw sensei.middleware.domains.SubgroupsHandlerExceptionHelper.read(_in);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_in);
                }

            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createSubgroup", _ob_opsClass);
                if (_so == null) continue;
                sensei.middleware.domains.SubgroupsHandlerOperations _self = (sensei.middleware.domains.SubgroupsHandlerOperations) _so.servant;
                try {
                    // the local servant gets a marshalled copy, as a remote one would
                    org.omg.CORBA.portable.OutputStream copyOut = _orb().create_output_stream();
                    sensei.middleware.domains.DynamicSubgroupInfoHelper.write(copyOut, info);
                    InputStream copyIn = copyOut.create_input_stream();
                    // Only info goes through the copy; newMember is passed to the servant exactly
                    // as the caller supplied it. The return happens inside try, so postinvoke runs
                    // after the servant has returned.
                    return _self.createSubgroup(sensei.middleware.domains.DynamicSubgroupInfoHelper.read(copyIn), newMember);
                } finally {
                    _servant_postinvoke(_so);
                }
            }

        }
    }

    /**
     * Removes the subgroup with the given id, sending info along with it, and returns the
     * servant's boolean result.
     */
    public boolean removeSubgroup(int subgroupId, DynamicSubgroupInfo info)
            throws MemberStateException, SubgroupsHandlerException {

        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("removeSubgroup", true);
                    sensei.middleware.domains.SubgroupIdHelper.write(_out, subgroupId);
                    sensei.middleware.domains.DynamicSubgroupInfoHelper.write(_out, info);
                    _in = _invoke(_out);
                    // The reply body holds only the boolean result, read directly without a
                    // helper.
                    return _in.read_boolean();
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _in = _ax.getInputStream();
                    if (_id.equals(sensei.middleware.domains.MemberStateExceptionHelper.id()))
                        throw sensei.middleware.domains.MemberStateExceptionHelper.read(_in);
                    else if (_id.equals(sensei.middleware.domains.SubgroupsHandlerExceptionHelper.id()))
                        throw sensei.middleware.domains.SubgroupsHandlerExceptionHelper.read(_in);
                    else
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_in);
                }

            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("removeSubgroup", _ob_opsClass);
                if (_so == null) continue;
                sensei.middleware.domains.SubgroupsHandlerOperations _self = (sensei.middleware.domains.SubgroupsHandlerOperations) _so.servant;
                try {
                    // the local servant gets a marshalled copy, as a remote one would
                    org.omg.CORBA.portable.OutputStream copyOut = _orb().create_output_stream();
                    sensei.middleware.domains.DynamicSubgroupInfoHelper.write(copyOut, info);
                    InputStream copyIn = copyOut.create_input_stream();
                    return _self.removeSubgroup(subgroupId, sensei.middleware.domains.DynamicSubgroupInfoHelper.read(copyIn));
                } finally {
                    _servant_postinvoke(_so);
                }
            }

        }
    }

    /**
     * Lists every subgroup id known to the handler. No user exceptions are declared, so any
     * ApplicationException ends as CORBA UNKNOWN.
     */
    public int[] getSubgroups() {

        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("getSubgroups", true);
                    _in = _invoke(_out);
                    // SubgroupIdsListHelper reads the sequence length first and then that many
                    // ids; an empty sequence gives a zero-length array.
                    return sensei.middleware.domains.SubgroupIdsListHelper.read(_in);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _in = _ax.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_in);
                }

            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSubgroups", _ob_opsClass);
                if (_so == null) continue;
                sensei.middleware.domains.SubgroupsHandlerOperations _self = (sensei.middleware.domains.SubgroupsHandlerOperations) _so.servant;
                try {
                    // On the local path the caller receives the very array the servant returned.
                    return _self.getSubgroups();
                } finally {
                    _servant_postinvoke(_so);
                }
            }

        }
    }

    /**
     * Looks up the group member stored under a subgroup id. Whatever the servant answers for an
     * unknown id is passed through, because no user exception is declared.
     */
    public GroupMember getSubgroup(int subgroupId) {

        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("getSubgroup", true);
                    sensei.middleware.domains.SubgroupIdHelper.write(_out, subgroupId);
                    _in = _invoke(_out);
                    return sensei.middleware.gms.GroupMemberHelper.read(_in);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _in = _ax.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_in);
                }

            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSubgroup", _ob_opsClass);
                if (_so == null) continue;
                SubgroupsHandlerOperations _self = (SubgroupsHandlerOperations) _so.servant;
                try {
                    return _self.getSubgroup(subgroupId);
                } finally {
                    _servant_postinvoke(_so);
                }
            }

        }
    }

    /**
     * Reverse lookup of getSubgroup: maps a group member to its subgroup id, with the same
     * exception handling as the other read-only methods.
     */
    public int getSubgroupId(GroupMember gm) {

        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("getSubgroupId", true);
                    sensei.middleware.gms.GroupMemberHelper.write(_out, gm);
                    _in = _invoke(_out);
                    return sensei.middleware.domains.SubgroupIdHelper.read(_in);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    continue;
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _in = _ax.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_in);
                }

            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getSubgroupId", _ob_opsClass);
                if (_so == null) continue;
                sensei.middleware.domains.SubgroupsHandlerOperations _self = (sensei.middleware.domains.SubgroupsHandlerOperations) _so.servant;
                try {
                    // gm is passed without copying, as in the other read-only local calls.
                    return _self.getSubgroupId(gm);
                } finally {
                    _servant_postinvoke(_so);
                }
            }

        }
    }

    /**
     * Cache for the operations Class; filled by the _ob_opsClass initializer and read only by that
     * expression.
     */
    static Class subgroupsOperationsClass;

    /**
     * Loads a class with Class.forName using the caller's class loader.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Turns the checked exception into an Error, so a missing operations interface fails
            // class initialization instead of leaving _ob_opsClass null.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
