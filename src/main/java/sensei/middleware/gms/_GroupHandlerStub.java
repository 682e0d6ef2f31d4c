/*
 * Client-side proxy for the GroupHandler interface, through which callers query the group member
 * id and validity, leave the group, and multicast or unicast a Message. Each method first asks the
 * ObjectImpl base whether the target lives in this process. If not, it marshals the arguments,
 * sends a request and unmarshals the reply. If so, it borrows the servant through
 * _servant_preinvoke, using _ob_opsClass, and must pair that with _servant_postinvoke. No
 * operation declares user exceptions, so any such reply is reported as a CORBA UNKNOWN system
 * exception.
 */
package sensei.middleware.gms;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Interface definition: GroupHandler.
 * <p>
 * <b>IDL:</b> IDL:sensei/middleware/gms/GroupHandler:1.0
 *
 */
public class _GroupHandlerStub
        extends ObjectImpl
        implements GroupHandler {
    // Constructor
    public _GroupHandlerStub() {
        super();
    }

    // Type-specific CORBA::Object operations
    private static final String[] _ob_ids_ = {
        "IDL:sensei/middleware/gms/GroupHandler:1.0"
    };

    /**
     * The ORB uses these repository ids for type checks such as _is_a and narrowing.
     */
    @Override
    public String[] _ids() {
        return _ob_ids_;
    }

    @Override
    public int getGroupMemberId() {
        org.omg.CORBA.portable.InputStream _in = null;

        // _is_local decides between the remote marshalling path and the direct in-process call to
        // the servant.
        if (!this._is_local()) {
            // Run request
            try {
                // The true flag marks the request as expecting a reply, which is what makes
                // _invoke block and return an input stream.
                OutputStream _out = this._request("getGroupMemberId", true);
                _in = this._invoke(_out);
                // The member id is read through its helper as the IDL alias type, so it must match
                // how the servant side writes it.
                return GroupMemberIdHelper.read(_in);
            } catch (RemarshalException _ex) {
                // A RemarshalException means the ORB wants the request sent again, for example
                // after a forward, so the whole call is repeated by calling itself.
                return this.getGroupMemberId();
            } catch (ApplicationException _aex) {
                // The reply stream is kept so the finally block releases it. The exception id is
                // then folded into an UNKNOWN message because no user exception is declared for
                // this operation.
                _in = _aex.getInputStream();
                String _id = _aex.getId();
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
                // Returns the reply stream to the ORB on every exit path, including returns and
                // thrown exceptions.
                this._releaseReply(_in);
            }
        } else {
            // Obtains the in-process servant only if it is an instance of the operations class.
            // Each successful preinvoke must be matched by the postinvoke in the finally block
            // below.
            ServantObject _so = this._servant_preinvoke("getGroupMemberId", _ob_opsClass);

            // A null result means the local servant cannot be used now. The call is repeated, and
            // _is_local is evaluated again.
            if (_so == null) {
                // Servant not available: retry
                return this.getGroupMemberId();
            }

            // In-process request
            GroupHandlerOperations _self = (GroupHandlerOperations) _so.servant;

            try {
                return _self.getGroupMemberId();
            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    @Override
    public boolean isValidGroup() {
        org.omg.CORBA.portable.InputStream _in = null;

        if (!this._is_local()) {
            // Run request
            try {
                OutputStream _out = this._request("isValidGroup", true);
                _in = this._invoke(_out);
                // The reply body is a single boolean, the operation's return value.
                return _in.read_boolean();
            } catch (RemarshalException _ex) {
                return this.isValidGroup();
            } catch (ApplicationException _aex) {
                _in = _aex.getInputStream();
                String _id = _aex.getId();
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
                this._releaseReply(_in);
            }
        } else {
            ServantObject _so = this._servant_preinvoke("isValidGroup", _ob_opsClass);

            if (_so == null) {
                // Servant not available: retry
                return this.isValidGroup();
            }

            // In-process request
            GroupHandlerOperations _self = (GroupHandlerOperations) _so.servant;

            try {
                return _self.isValidGroup();
            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    @Override
    public boolean leaveGroup() {
        org.omg.CORBA.portable.InputStream _in = null;

        if (!this._is_local()) {
            // Run request
            try {
                OutputStream _out = this._request("leaveGroup", true);
                _in = this._invoke(_out);
                return _in.read_boolean();
            } catch (RemarshalException _ex) {
                return this.leaveGroup();
            } catch (ApplicationException _aex) {
                _in = _aex.getInputStream();
                String _id = _aex.getId();
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
                this._releaseReply(_in);
            }
        } else {
            ServantObject _so = this._servant_preinvoke("leaveGroup", _ob_opsClass);

            if (_so == null) {
                // Servant not available: retry
                return this.leaveGroup();
            }

            // In-process request
            GroupHandlerOperations _self = (GroupHandlerOperations) _so.servant;

            try {
                return _self.leaveGroup();
            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    @Override
    public boolean castMessage(Message msg) {
        org.omg.CORBA.portable.InputStream _in = null;

        if (!this._is_local()) {
            // Run request
            try {
                OutputStream _out = this._request("castMessage", true);
                // Arguments are written into the request in IDL parameter order, and the servant
                // side reads them back in that same order.
                MessageHelper.write(_out, msg);
                _in = this._invoke(_out);
                return _in.read_boolean();
            } catch (RemarshalException _ex) {
                return this.castMessage(msg);
            } catch (ApplicationException _aex) {
                _in = _aex.getInputStream();
                String _id = _aex.getId();
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
                this._releaseReply(_in);
            }
        } else {
            ServantObject _so = this._servant_preinvoke("castMessage", _ob_opsClass);

            if (_so == null) {
                // Servant not available: retry
                return this.castMessage(msg);
            }

            // In-process request
            GroupHandlerOperations _self = (GroupHandlerOperations) _so.servant;

            try {
                // A local call still writes msg to a stream and reads it back. The servant
                // therefore receives the value decoded from the stream rather than the caller's
                // object, which mirrors the value semantics of a remote call.
                OutputStream _output = this._orb().create_output_stream();
                Message _msg = msg;
                MessageHelper.write(_output, _msg);
                InputStream _input = _output.create_input_stream();
                _msg = MessageHelper.read(_input);
                return _self.castMessage(_msg);
            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }

    @Override
    public boolean sendMessage(int dest, Message msg) {
        org.omg.CORBA.portable.InputStream _in = null;

        if (!this._is_local()) {
            // Run request
            try {
                OutputStream _out = this._request("sendMessage", true);
                // The destination id goes first, then the message, matching the signature
                // sendMessage(dest, msg).
                GroupMemberIdHelper.write(_out, dest);
                MessageHelper.write(_out, msg);
                _in = this._invoke(_out);
                return _in.read_boolean();
            } catch (RemarshalException _ex) {
                return this.sendMessage(dest, msg);
            } catch (ApplicationException _aex) {
                _in = _aex.getInputStream();
                String _id = _aex.getId();
                throw new UNKNOWN("Unexpected User Exception: " + _id);
            } finally {
                this._releaseReply(_in);
            }
        } else {
            ServantObject _so = this._servant_preinvoke("sendMessage", _ob_opsClass);

            if (_so == null) {
                // Servant not available: retry
                return this.sendMessage(dest, msg);
            }

            // In-process request
            GroupHandlerOperations _self = (GroupHandlerOperations) _so.servant;

            try {
                OutputStream _output = this._orb().create_output_stream();
                Message _msg = msg;
                MessageHelper.write(_output, _msg);
                InputStream _input = _output.create_input_stream();
                _msg = MessageHelper.read(_input);
                // dest is a primitive int, so it is passed directly, while only the Message goes
                // through the stream round trip.
                return _self.sendMessage(dest, _msg);
            } finally {
                this._servant_postinvoke(_so);
            }
        }
    }
    /**
     * Set once in the static block and handed to every _servant_preinvoke call as the required
     * servant type.
     */
    public static final Class _ob_opsClass;
    /**
     * Caches the loaded GroupHandlerOperations class, and the static block reuses it when it is
     * already set.
     */
    static Class groupHandlerOperationsClass;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so a missing operations
     * class makes this class's static initialisation fail.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static {
        // Loads GroupHandlerOperations by name on first use and stores it in both static fields,
        // so that _ob_opsClass is final and always non-null once initialisation succeeds.
        Class local;
        if (groupHandlerOperationsClass == null) {
            local = classForName("sensei.middleware.gms.GroupHandlerOperations");
            groupHandlerOperationsClass = local;
        } else {
            local = groupHandlerOperationsClass;
        }

        _ob_opsClass = local;
    }
}
