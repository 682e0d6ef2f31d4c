/*
 * Client-side proxy that turns each MapStringSet operation into either a remote request or a
 * direct call on a servant held by the same ORB. Every method runs the same loop: when _is_local()
 * is false it writes the arguments into a request, invokes it and reads the reply; otherwise it
 * borrows the servant through _servant_preinvoke, calls it and hands it back with
 * _servant_postinvoke. The loop repeats on a remarshal signal or when no local servant is handed
 * out, so a call leaves only by returning or throwing. User exceptions in a reply are matched by
 * repository ID against those the operation declares, and any other ID becomes CORBA UNKNOWN.
 */
package sensei.middleware.gmns;

import org.omg.CORBA.portable.ObjectImpl;

import sensei.middleware.domains.MemberStateException;

/**
 * Extends ObjectImpl so that the ORB delegate supplies _request, _invoke, _is_local and the
 * servant hooks; the stub keeps no per-call state of its own, so each call reads only its
 * arguments and the two static fields below.
 */
public class _MapStringSetStub extends ObjectImpl implements MapStringSet {
    /**
     * Repository IDs this reference answers to, with the most-derived interface first and the
     * inherited ones after it; _ids() reports exactly this list to the ORB, so an IDL base
     * interface left out here is not reported for this stub.
     */
    private static final String[] _ob_ids_ = {
        "IDL:sensei/middleware/gmns/MapStringSet:1.0",
        "IDL:sensei/middleware/domains/ExtendedCheckpointable:1.0",
        "IDL:sensei/middleware/domains/Checkpointable:1.0",
        "IDL:sensei/middleware/gms/GroupMember:1.0",
        "IDL:sensei/middleware/gmns/MapStringSetObservable:1.0"
    };

    /**
     * Returns the static array itself rather than a copy, so every stub instance shares it and any
     * change a caller makes is seen by all of them.
     */
    public String[] _ids() { return _ob_ids_; }

    /**
     * Operations interface the local servant is cast to; every _servant_preinvoke call passes it
     * so the ORB can check the servant's type before handing it out. It is loaded once during
     * class initialization, so a missing class stops the stub from loading instead of failing at
     * the first call.
     */
    public final static Class _ob_opsClass =
            loadClass("sensei.middleware.gmns.MapStringSetOperations");

    /**
     * Sends key and newValue and returns the SetMemberInfo produced by the servant. On the remote
     * path the two declared user exceptions are rebuilt from the reply stream; on the local path
     * the servant's exceptions pass straight through the finally block. Locally key and newValue
     * are passed as they are, without the stream round trip that getState and setState use, so the
     * servant receives the caller's own object.
     */
    public SetMemberInfo put(String key, SetMemberInfo newValue) throws InvalidSetMemberInfo, MemberStateException {
        // Each pass makes one attempt; only a return or a thrown exception ends the loop, while a
        // remarshal or a refused servant starts another pass.
        while (true) {
            // Asked again on every pass, so a retry takes whichever path the delegate reports at
            // that moment.
            if (!_is_local()) {
                // Declared outside the try so the finally block can release whichever reply stream
                // was obtained; it stays null if _request or _invoke throws before a reply exists.
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    // The true flag asks for a reply. The writes that follow must match the order
                    // the server reads the parameters in: key first, then newValue.
                    org.omg.CORBA.portable.OutputStream _out = _request("put", true);
                    _out.write_string(key);
                    sensei.middleware.gmns.SetMemberInfoHelper.write(_out, newValue);
                    // Returns the reply stream; a RemarshalException thrown here abandons this
                    // attempt and the loop builds a fresh request from the same arguments.
                    _in = _invoke(_out);
                    SetMemberInfo _result = sensei.middleware.gmns.SetMemberInfoHelper.read(_in);
                    return _result;
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    // retry the request
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    // The exception's repository ID selects the helper that decodes the rest of
                    // the body; the stream is stored in _in so the finally block releases it as
                    // well.
                    String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    // InvalidSetMemberInfo is tested first and MemberStateException second; the
                    // comparison is exact string equality, so an ID matching neither helper falls
                    // through.
                    if (_id.equals(sensei.middleware.gmns.InvalidSetMemberInfoHelper.id())) 
                        throw sensei.middleware.gmns.InvalidSetMemberInfoHelper.read(_in);
                    else if (_id.equals(sensei.middleware.domains.MemberStateExceptionHelper.id()))
                        throw sensei.middleware.domains.MemberStateExceptionHelper.read(_in);
                    // A user exception put does not declare cannot be thrown as a checked
                    // exception here, so it is reported as a system exception whose message
                    // carries the ID.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    // Runs on success, on retry and on throw alike, so each reply stream is handed
                    // back to the ORB before the next pass or before control leaves the method.
                    _releaseReply(_in);
                }
            } else {
                // Yields the colocated servant for this operation; a null result means the ORB
                // will not serve the call locally, and continue goes round again so _is_local() is
                // consulted afresh.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("put", _ob_opsClass);
                if (_so == null) continue;
                MapStringSetOperations _self = (MapStringSetOperations) _so.servant;
                try {
                    return _self.put(key, newValue);
                } finally {
                    // Paired with every non-null preinvoke, also when the servant throws, so the
                    // ORB always sees the local call end.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Same remote and local pattern as put with only the key sent; MemberStateException is the one
     * declared user exception, so every other ID becomes UNKNOWN.
     */
    public SetMemberInfo remove(String key) throws MemberStateException {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("remove", true);
                    _out.write_string(key);
                    _in = _invoke(_out);
                    SetMemberInfo _result = sensei.middleware.gmns.SetMemberInfoHelper.read(_in);
                    return _result;
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    // retry the request
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    // Only MemberStateException can be rebuilt here; InvalidSetMemberInfo is not
                    // declared for remove.
                    if (_id.equals(sensei.middleware.domains.MemberStateExceptionHelper.id()))
                        throw sensei.middleware.domains.MemberStateExceptionHelper.read(_in);
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("remove", _ob_opsClass);
                if (_so == null) continue;
                MapStringSetOperations _self = (MapStringSetOperations) _so.servant;
                try {
                    return _self.remove(key);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends the key and returns the SetMemberInfo the servant replies with; the stub adds no
     * checks of its own, so an empty or unknown key is handled entirely by the servant.
     */
    public SetMemberInfo get(String key) throws MemberStateException {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("get", true);
                    _out.write_string(key);
                    _in = _invoke(_out);
                    SetMemberInfo _result = sensei.middleware.gmns.SetMemberInfoHelper.read(_in);
                    return _result;
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    // retry the request
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    if (_id.equals(sensei.middleware.domains.MemberStateExceptionHelper.id()))
                        throw sensei.middleware.domains.MemberStateExceptionHelper.read(_in);
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("get", _ob_opsClass);
                if (_so == null) continue;
                MapStringSetOperations _self = (MapStringSetOperations) _so.servant;
                try {
                    return _self.get(key);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Sends no arguments; the reply body is a string sequence that stringListHelper decodes into a
     * String array.
     */
    public String[] getKeys() throws MemberStateException {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("getKeys", true);
                    _in = _invoke(_out);
                    String[] _result = stringListHelper.read(_in);
                    return _result;
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    // retry the request
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    if (_id.equals(sensei.middleware.domains.MemberStateExceptionHelper.id()))
                        throw sensei.middleware.domains.MemberStateExceptionHelper.read(_in);
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getKeys", _ob_opsClass);
                if (_so == null) continue;
                MapStringSetOperations _self = (MapStringSetOperations) _so.servant;
                try {
                    return _self.getKeys();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Declares no user exceptions, so the ApplicationException handler can only turn a reply into
     * UNKNOWN; a normal reply carries no result and is merely released.
     */
    public void assumeState() {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("assumeState", true);
                    _in = _invoke(_out);
                    // Nothing to read from the reply; returning here still runs the finally block,
                    // which releases _in.
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    // retry the request
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("assumeState", _ob_opsClass);
                if (_so == null) continue;
                MapStringSetOperations _self = (MapStringSetOperations) _so.servant;
                try {
                    _self.assumeState();
                } finally {
                    _servant_postinvoke(_so);
                }
                // The return sits after the finally so postinvoke has already run; without it the
                // while loop would call the servant a second time.
                return;
            }
        }
    }

    /**
     * Remote callers receive the State decoded from the reply; local callers receive a copy
     * produced by the stream round trip below.
     */
    public sensei.middleware.domains.State getState() {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("getState", true);
                    _in = _invoke(_out);
                    sensei.middleware.domains.State _result = sensei.middleware.domains.StateHelper.read(_in);
                    return _result;
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    // retry the request
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getState", _ob_opsClass);
                if (_so == null) continue;
                MapStringSetOperations _self = (MapStringSetOperations) _so.servant;
                try {
                    // The servant's State is written to a fresh ORB output stream and read back,
                    // so the caller receives a separate object, as a remote caller would, and
                    // later changes on either side do not reach the other.
                    sensei.middleware.domains.State _state = _self.getState();
                    org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
                    sensei.middleware.domains.StateHelper.write(_out, _state);
                    return sensei.middleware.domains.StateHelper.read(_out.create_input_stream());
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * The state argument is the only value written to the request, with no reply body to decode.
     */
    public void setState(sensei.middleware.domains.State state) {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("setState", true);
                    sensei.middleware.domains.StateHelper.write(_out, state);
                    _in = _invoke(_out);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    // retry the request
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("setState", _ob_opsClass);
                if (_so == null) continue;
                MapStringSetOperations _self = (MapStringSetOperations) _so.servant;
                try {
                    // The caller's state is copied the same way before the servant sees it, so the
                    // servant never keeps a reference to the caller's object.
                    org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
                    sensei.middleware.domains.StateHelper.write(_out, state);
                    sensei.middleware.domains.State state_copy = sensei.middleware.domains.StateHelper.read(_out.create_input_stream());
                    _self.setState(state_copy);
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }
        }
    }

    /**
     * Sends the sender's member ID and then the message; on the local path only the message is
     * copied, because from is an int and is already passed by value.
     */
    public void processPTPMessage(int from, sensei.middleware.gms.Message message) {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("processPTPMessage", true);
                    // from is written through GroupMemberIdHelper before the message, matching the
                    // parameter order the receiving side reads.
                    sensei.middleware.gms.GroupMemberIdHelper.write(_out, from);
                    sensei.middleware.gms.MessageHelper.write(_out, message);
                    _in = _invoke(_out);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    // retry the request
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("processPTPMessage", _ob_opsClass);
                if (_so == null) continue;
                MapStringSetOperations _self = (MapStringSetOperations) _so.servant;
                try {
                    // The message goes through a write and read round trip so the servant works on
                    // its own copy rather than the caller's Message object.
                    org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
                    sensei.middleware.gms.MessageHelper.write(_out, message);
                    sensei.middleware.gms.Message message_copy = sensei.middleware.gms.MessageHelper.read(_out.create_input_stream());
                    _self.processPTPMessage(from, message_copy);
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }
        }
    }

    /**
     * Marshals exactly like processPTPMessage, including the local message copy, but dispatches to
     * the servant's cast handler.
     */
    public void processCastMessage(int from, sensei.middleware.gms.Message message) {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("processCastMessage", true);
                    sensei.middleware.gms.GroupMemberIdHelper.write(_out, from);
                    sensei.middleware.gms.MessageHelper.write(_out, message);
                    _in = _invoke(_out);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    // retry the request
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("processCastMessage", _ob_opsClass);
                if (_so == null) continue;
                MapStringSetOperations _self = (MapStringSetOperations) _so.servant;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
                    sensei.middleware.gms.MessageHelper.write(_out, message);
                    sensei.middleware.gms.Message message_copy = sensei.middleware.gms.MessageHelper.read(_out.create_input_stream());
                    _self.processCastMessage(from, message_copy);
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }
        }
    }

    /**
     * Writes memberID, handler and view in parameter order on the remote path.
     */
    public void memberAccepted(int memberID, sensei.middleware.gms.GroupHandler handler, sensei.middleware.gms.View view) {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("memberAccepted", true);
                    sensei.middleware.gms.GroupMemberIdHelper.write(_out, memberID);
                    sensei.middleware.gms.GroupHandlerHelper.write(_out, handler);
                    sensei.middleware.gms.ViewHelper.write(_out, view);
                    _in = _invoke(_out);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    // retry the request
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("memberAccepted", _ob_opsClass);
                if (_so == null) continue;
                MapStringSetOperations _self = (MapStringSetOperations) _so.servant;
                try {
                    // Unlike the message-carrying calls, handler and view reach a local servant as
                    // the caller's own objects, with no stream copy.
                    _self.memberAccepted(memberID, handler, view);
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }
        }
    }

    /**
     * Carries no arguments and no result; only an unexpected user exception or a system exception
     * reaches the caller.
     */
    public void changingView() {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("changingView", true);
                    _in = _invoke(_out);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    // retry the request
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("changingView", _ob_opsClass);
                if (_so == null) continue;
                MapStringSetOperations _self = (MapStringSetOperations) _so.servant;
                try {
                    _self.changingView();
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }
        }
    }

    /**
     * The view is written through ViewHelper remotely; locally it is handed to the servant without
     * a copy.
     */
    public void installView(sensei.middleware.gms.View v) {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("installView", true);
                    sensei.middleware.gms.ViewHelper.write(_out, v);
                    _in = _invoke(_out);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    // retry the request
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("installView", _ob_opsClass);
                if (_so == null) continue;
                MapStringSetOperations _self = (MapStringSetOperations) _so.servant;
                try {
                    _self.installView(v);
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }
        }
    }

    /**
     * No arguments and no result, so the remote path is a bare request and invoke followed by
     * release of the reply.
     */
    public void excludedFromGroup() {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("excludedFromGroup", true);
                    _in = _invoke(_out);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    // retry the request
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("excludedFromGroup", _ob_opsClass);
                if (_so == null) continue;
                MapStringSetOperations _self = (MapStringSetOperations) _so.servant;
                try {
                    _self.excludedFromGroup();
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }
        }
    }

    /**
     * The observer is written with MapStringSetObserverHelper remotely; locally the same object is
     * passed straight to the servant.
     */
    public void addObserver(sensei.middleware.gmns.MapStringSetObserver o) {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("addObserver", true);
                    sensei.middleware.gmns.MapStringSetObserverHelper.write(_out, o);
                    _in = _invoke(_out);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    // retry the request
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("addObserver", _ob_opsClass);
                if (_so == null) continue;
                MapStringSetOperations _self = (MapStringSetOperations) _so.servant;
                try {
                    _self.addObserver(o);
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }
        }
    }

    /**
     * Returns the servant's boolean result on both paths; no user exceptions are declared.
     */
    public boolean removeObserver(sensei.middleware.gmns.MapStringSetObserver o) {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out = _request("removeObserver", true);
                    sensei.middleware.gmns.MapStringSetObserverHelper.write(_out, o);
                    _in = _invoke(_out);
                    // The reply body is a single boolean, read directly from the stream without a
                    // helper.
                    boolean _result = _in.read_boolean();
                    return _result;
                } catch (org.omg.CORBA.portable.RemarshalException remarshal) {
                    // retry the request
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    String _id = _ex.getId();
                    _in = _ex.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: "+_id);
                } finally {
                    _releaseReply(_in);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("removeObserver", _ob_opsClass);
                if (_so == null) continue;
                MapStringSetOperations _self = (MapStringSetOperations) _so.servant;
                try {
                    return _self.removeObserver(o);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Wraps Class.forName so the checked ClassNotFoundException becomes NoClassDefFoundError, an
     * unchecked error a static field initializer is allowed to throw, keeping the lookup message.
     */
    private static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
