/*
 * Client-side proxy for a group member object: each method forwards one operation either across
 * the ORB or straight to a servant in the same process, and re-makes that choice on every pass
 * through its retry loop. Remote calls marshal their arguments in a fixed order through helper
 * classes into a request named after the operation, invoke it and unmarshal the typed reply. Local
 * calls fetch the servant with _servant_preinvoke, cast it to the operations interface resolved
 * once during static initialisation, and pair every fetch with _servant_postinvoke. A
 * RemarshalException or a missing local servant restarts the loop, and a user exception in a reply
 * is turned into CORBA UNKNOWN, since none of these methods declares one.
 */
package sensei.middleware.gms;

import org.omg.CORBA.UNKNOWN;

/**
 * Extending ObjectImpl gives the stub its delegate-backed _request, _invoke, _releaseReply,
 * _is_local and servant pre/post-invoke calls, which every method below relies on; the stub holds
 * no per-call state of its own, so all state lives in the delegate.
 */
public class _SenseiGMSMemberStub extends org.omg.CORBA.portable.ObjectImpl
        implements sensei.middleware.gms.SenseiGMSMember
{

    /**
     * Repository ids this reference reports, most derived first: the member interface, then
     * GroupHandler, which it also answers to.
     */
    private static final String __ids[] = {
        "IDL:sensei/middleware/gms/SenseiGMSMember:1.0", 
        "IDL:sensei/middleware/gms/GroupHandler:1.0"    };

    public String[] _ids()
    {
        // The same static array is returned on every call rather than a copy, so a caller that
        // writes into it changes the ids seen by every instance of this stub.
        return __ids;
    }

    public boolean receiveToken(int senderId, sensei.middleware.gms.Token token)
    {
        // The loop has no exit of its own: each pass either returns a result, throws, or reaches
        // continue after a RemarshalException or a null servant, and then tries again from the
        // locality check.
        do {
            // Locality is checked again on each pass, so a retried call can switch between the
            // remote and the local path if the delegate's answer changes.
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream in = null;
                try
                {
                    // The operation name must match what the server side dispatches on, and true
                    // asks for a reply, which the boolean read below depends on.
                    org.omg.CORBA.portable.OutputStream out = _request("receiveToken", true);
                    // Arguments go out in signature order, sender id then token; the receiving
                    // side reads them in the same order, so reordering these writes would misread
                    // both values.
                    sensei.middleware.gms.GroupMemberIdHelper.write(out, senderId);
                    sensei.middleware.gms.TokenHelper.write(out, token);
                    in = _invoke(out);
                    // Returning from inside try still runs the finally block, so the reply stream
                    // is released after the boolean has been read.
                    return in.read_boolean();
                }
                catch(org.omg.CORBA.portable.RemarshalException _ex) { }
                catch(org.omg.CORBA.portable.ApplicationException _ex)
                {
                    // An ApplicationException carries the repository id of a user exception sent
                    // by the server; its body is not unmarshalled, only the id is kept for the
                    // message.
                    String _exName = _ex.getId();
                    in = _ex.getInputStream();
                    // The reply stream is stored in in first so that the finally block releases it
                    // even though this path throws.
                    throw new UNKNOWN("Unexpected User Exception: " + _exName);
                }
                finally
                {
                    // Runs on every exit from the remote path, including the return, the UNKNOWN
                    // throw and the empty RemarshalException catch, so each reply is released once
                    // before the next pass.
                    _releaseReply(in);
                }
                // Reached only after a RemarshalException, which asks for the request to be
                // rebuilt; the next pass builds a new output stream instead of reusing the old
                // one.
                continue;
            }
            // Asks the delegate for the in-process servant that implements the operations
            // interface held in _ob_opsClass.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("receiveToken", _ob_opsClass);
            // A null result means no usable local servant this time, so the loop goes round and
            // checks locality again instead of calling anything.
            if(_so == null)
                continue;
            // The cast holds because _servant_preinvoke was given the operations interface class
            // as the type it expects.
            sensei.middleware.gms.SenseiGMSMemberOperations _self = (sensei.middleware.gms.SenseiGMSMemberOperations)_so.servant;
            try
            {
                // In the local path token is handed to the servant as the caller's own object,
                // with no marshalling, so the servant sees any later change the caller makes to
                // it.
                return _self.receiveToken(senderId, token);
            }
            finally
            {
                // Pairs with the preinvoke call whether the servant returns normally or throws, so
                // the delegate's per-call servant state is always closed.
                _servant_postinvoke(_so);
            }
        } while(true);
    }

    /**
     * Same loop as receiveToken with one more argument; the view sits between sender id and token
     * on the wire.
     */
    public boolean receiveView(int senderId, sensei.middleware.gms.InternalView view, sensei.middleware.gms.Token token)
    {
        do {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream out = _request("receiveView", true);
                    sensei.middleware.gms.GroupMemberIdHelper.write(out, senderId);
                    // Order on the wire is sender id, view, token, matching the parameter order.
                    sensei.middleware.gms.InternalViewHelper.write(out, view);
                    sensei.middleware.gms.TokenHelper.write(out, token);
                    in = _invoke(out);
                    return in.read_boolean();
                }
                catch(org.omg.CORBA.portable.RemarshalException _ex) { }
                catch(org.omg.CORBA.portable.ApplicationException _ex)
                {
                    String _exName = _ex.getId();
                    in = _ex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _exName);
                }
                finally
                {
                    _releaseReply(in);
                }
                continue;
            }
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("receiveView", _ob_opsClass);
            if(_so == null)
                continue;
            sensei.middleware.gms.SenseiGMSMemberOperations _self = (sensei.middleware.gms.SenseiGMSMemberOperations)_so.servant;
            try
            {
                // Local path passes view and token by reference without a marshal round trip.
                return _self.receiveView(senderId, view, token);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        } while(true);
    }

    /**
     * Delivers a batch of messages together with a message id; unlike the calls above, the local
     * path passes the server a duplicate of the message array.
     */
    public boolean receiveMessages(int senderId, sensei.middleware.gms.Message messages[], sensei.middleware.gms.MessageId id)
    {
        do {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream out = _request("receiveMessages", true);
                    sensei.middleware.gms.GroupMemberIdHelper.write(out, senderId);
                    // The whole array goes out through MessageListHelper, so the remote side
                    // receives it as one sequence value.
                    sensei.middleware.gms.MessageListHelper.write(out, messages);
                    sensei.middleware.gms.MessageIdHelper.write(out, id);
                    in = _invoke(out);
                    return in.read_boolean();
                }
                catch(org.omg.CORBA.portable.RemarshalException _ex) { }
                catch(org.omg.CORBA.portable.ApplicationException _ex)
                {
                    String _exName = _ex.getId();
                    in = _ex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _exName);
                }
                finally
                {
                    _releaseReply(in);
                }
                continue;
            }
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("receiveMessages", _ob_opsClass);
            if(_so == null)
                continue;
            sensei.middleware.gms.SenseiGMSMemberOperations _self = (sensei.middleware.gms.SenseiGMSMemberOperations)_so.servant;
            try
            {
                // local servant gets a copy made by marshalling the argument and reading it back
                org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
                sensei.middleware.gms.MessageListHelper.write($out, messages);
                // The servant receives $messages, built by reading back what was just written,
                // while the caller keeps its own array.
                sensei.middleware.gms.Message $messages[] = sensei.middleware.gms.MessageListHelper.read($out.create_input_stream());
                // Only the message list is duplicated; id is passed as the caller's object.
                return _self.receiveMessages(senderId, $messages, id);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        } while(true);
    }

    /**
     * Carries just a sender id and a message id, both passed through unchanged in the local path.
     */
    public boolean confirmMessages(int senderId, sensei.middleware.gms.MessageId id)
    {
        do {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream out = _request("confirmMessages", true);
                    sensei.middleware.gms.GroupMemberIdHelper.write(out, senderId);
                    // Message id follows the sender id, the same order the servant method takes
                    // them in.
                    sensei.middleware.gms.MessageIdHelper.write(out, id);
                    in = _invoke(out);
                    return in.read_boolean();
                }
                catch(org.omg.CORBA.portable.RemarshalException _ex) { }
                catch(org.omg.CORBA.portable.ApplicationException _ex)
                {
                    String _exName = _ex.getId();
                    in = _ex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _exName);
                }
                finally
                {
                    _releaseReply(in);
                }
                continue;
            }
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("confirmMessages", _ob_opsClass);
            if(_so == null)
                continue;
            sensei.middleware.gms.SenseiGMSMemberOperations _self = (sensei.middleware.gms.SenseiGMSMemberOperations)_so.servant;
            try
            {
                return _self.confirmMessages(senderId, id);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        } while(true);
    }

    /**
     * Same shape as receiveMessages, with the same duplication of the message array for a local
     * servant.
     */
    public boolean receivePTPMessages(int senderId, sensei.middleware.gms.Message messages[], sensei.middleware.gms.MessageId id)
    {
        do {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream out = _request("receivePTPMessages", true);
                    sensei.middleware.gms.GroupMemberIdHelper.write(out, senderId);
                    // Array marshalled as one sequence, followed by the message id.
                    sensei.middleware.gms.MessageListHelper.write(out, messages);
                    sensei.middleware.gms.MessageIdHelper.write(out, id);
                    in = _invoke(out);
                    return in.read_boolean();
                }
                catch(org.omg.CORBA.portable.RemarshalException _ex) { }
                catch(org.omg.CORBA.portable.ApplicationException _ex)
                {
                    String _exName = _ex.getId();
                    in = _ex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _exName);
                }
                finally
                {
                    _releaseReply(in);
                }
                continue;
            }
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("receivePTPMessages", _ob_opsClass);
            if(_so == null)
                continue;
            sensei.middleware.gms.SenseiGMSMemberOperations _self = (sensei.middleware.gms.SenseiGMSMemberOperations)_so.servant;
            try
            {
                org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
                sensei.middleware.gms.MessageListHelper.write($out, messages);
                // The servant gets the read-back array rather than the caller's.
                sensei.middleware.gms.Message $messages[] = sensei.middleware.gms.MessageListHelper.read($out.create_input_stream());
                return _self.receivePTPMessages(senderId, $messages, id);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        } while(true);
    }

    /**
     * Unlike the boolean operations, this one returns a structured answer that the remote path
     * must unmarshal with its helper.
     */
    public sensei.middleware.gms.AllowTokenRecoveryAnswer allowTokenRecovery(int senderId, sensei.middleware.gms.InternalViewId id)
    {
        do {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream out = _request("allowTokenRecovery", true);
                    sensei.middleware.gms.GroupMemberIdHelper.write(out, senderId);
                    // The view id argument is written after the sender id.
                    sensei.middleware.gms.InternalViewIdHelper.write(out, id);
                    in = _invoke(out);
                    // AllowTokenRecoveryAnswerHelper reads the whole answer from the reply stream
                    // before the finally block releases it.
                    sensei.middleware.gms.AllowTokenRecoveryAnswer answer = sensei.middleware.gms.AllowTokenRecoveryAnswerHelper.read(in);
                    return answer;
                }
                catch(org.omg.CORBA.portable.RemarshalException _ex) { }
                catch(org.omg.CORBA.portable.ApplicationException _ex)
                {
                    String _exName = _ex.getId();
                    in = _ex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _exName);
                }
                finally
                {
                    _releaseReply(in);
                }
                continue;
            }
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("allowTokenRecovery", _ob_opsClass);
            if(_so == null)
                continue;
            sensei.middleware.gms.SenseiGMSMemberOperations _self = (sensei.middleware.gms.SenseiGMSMemberOperations)_so.servant;
            try
            {
                // Locally the servant's answer object is returned as is, without marshalling.
                return _self.allowTokenRecovery(senderId, id);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        } while(true);
    }

    /**
     * Sends only the caller's member id and returns the servant's boolean.
     */
    public boolean recoverToken(int senderId)
    {
        do {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream out = _request("recoverToken", true);
                    sensei.middleware.gms.GroupMemberIdHelper.write(out, senderId);
                    in = _invoke(out);
                    return in.read_boolean();
                }
                catch(org.omg.CORBA.portable.RemarshalException _ex) { }
                catch(org.omg.CORBA.portable.ApplicationException _ex)
                {
                    String _exName = _ex.getId();
                    in = _ex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _exName);
                }
                finally
                {
                    _releaseReply(in);
                }
                continue;
            }
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("recoverToken", _ob_opsClass);
            if(_so == null)
                continue;
            sensei.middleware.gms.SenseiGMSMemberOperations _self = (sensei.middleware.gms.SenseiGMSMemberOperations)_so.servant;
            try
            {
                // The result is held in a local so the finally block can release the servant
                // before it is returned.
                boolean flag = _self.recoverToken(senderId);
                return flag;
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        } while(true);
    }

    /**
     * Carries an object reference to another member; the remote path writes it as a reference
     * through its helper.
     */
    public boolean addGroupMember(sensei.middleware.gms.SenseiGMSMember senseiGMSMember)
    {
        do {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream out = _request("addGroupMember", true);
                    // SenseiGMSMemberHelper writes the reference, not the object's state, so the
                    // receiver gets a proxy to the same member.
                    sensei.middleware.gms.SenseiGMSMemberHelper.write(out, senseiGMSMember);
                    in = _invoke(out);
                    return in.read_boolean();
                }
                catch(org.omg.CORBA.portable.RemarshalException _ex) { }
                catch(org.omg.CORBA.portable.ApplicationException _ex)
                {
                    String _exName = _ex.getId();
                    in = _ex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _exName);
                }
                finally
                {
                    _releaseReply(in);
                }
                continue;
            }
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("addGroupMember", _ob_opsClass);
            if(_so == null)
                continue;
            sensei.middleware.gms.SenseiGMSMemberOperations _self = (sensei.middleware.gms.SenseiGMSMemberOperations)_so.servant;
            try
            {
                // Locally the same reference object the caller passed goes to the servant.
                return _self.addGroupMember(senseiGMSMember);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        } while(true);
    }

    /**
     * No arguments: the request holds only the operation name, and the reply holds one boolean.
     */
    public boolean createGroup()
    {
        do {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream out = _request("createGroup", true);
                    in = _invoke(out);
                    return in.read_boolean();
                }
                catch(org.omg.CORBA.portable.RemarshalException _ex) { }
                catch(org.omg.CORBA.portable.ApplicationException _ex)
                {
                    String _exName = _ex.getId();
                    in = _ex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _exName);
                }
                finally
                {
                    _releaseReply(in);
                }
                continue;
            }
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("createGroup", _ob_opsClass);
            if(_so == null)
                continue;
            sensei.middleware.gms.SenseiGMSMemberOperations _self = (sensei.middleware.gms.SenseiGMSMemberOperations)_so.servant;
            try
            {
                return _self.createGroup();
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        } while(true);
    }

    /**
     * Same marshalling as addGroupMember, with a member reference as the only argument.
     */
    public boolean joinGroup(sensei.middleware.gms.SenseiGMSMember senseiGMSMember)
    {
        do {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream out = _request("joinGroup", true);
                    sensei.middleware.gms.SenseiGMSMemberHelper.write(out, senseiGMSMember);
                    in = _invoke(out);
                    return in.read_boolean();
                }
                catch(org.omg.CORBA.portable.RemarshalException _ex) { }
                catch(org.omg.CORBA.portable.ApplicationException _ex)
                {
                    String _exName = _ex.getId();
                    in = _ex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _exName);
                }
                finally
                {
                    _releaseReply(in);
                }
                continue;
            }
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("joinGroup", _ob_opsClass);
            if(_so == null)
                continue;
            sensei.middleware.gms.SenseiGMSMemberOperations _self = (sensei.middleware.gms.SenseiGMSMemberOperations)_so.servant;
            try
            {
                // The member reference is handed to the local servant unchanged.
                return _self.joinGroup(senseiGMSMember);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        } while(true);
    }

    /**
     * The int result is read through GroupMemberIdHelper, the same helper that writes sender ids
     * in the other operations, so reply and argument encodings stay consistent.
     */
    public int getGroupMemberId()
    {
        do {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream out = _request("getGroupMemberId", true);
                    in = _invoke(out);
                    // Reads the member id from the reply before the finally block releases the
                    // stream.
                    int i = sensei.middleware.gms.GroupMemberIdHelper.read(in);
                    return i;
                }
                catch(org.omg.CORBA.portable.RemarshalException _ex) { }
                catch(org.omg.CORBA.portable.ApplicationException _ex)
                {
                    String _exName = _ex.getId();
                    in = _ex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _exName);
                }
                finally
                {
                    _releaseReply(in);
                }
                continue;
            }
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("getGroupMemberId", _ob_opsClass);
            if(_so == null)
                continue;
            sensei.middleware.gms.SenseiGMSMemberOperations _self = (sensei.middleware.gms.SenseiGMSMemberOperations)_so.servant;
            try
            {
                return _self.getGroupMemberId();
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        } while(true);
    }

    /**
     * Argument-free query; the reply is a single boolean.
     */
    public boolean isValidGroup()
    {
        do {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream out = _request("isValidGroup", true);
                    in = _invoke(out);
                    return in.read_boolean();
                }
                catch(org.omg.CORBA.portable.RemarshalException _ex) { }
                catch(org.omg.CORBA.portable.ApplicationException _ex)
                {
                    String _exName = _ex.getId();
                    in = _ex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _exName);
                }
                finally
                {
                    _releaseReply(in);
                }
                continue;
            }
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("isValidGroup", _ob_opsClass);
            if(_so == null)
                continue;
            sensei.middleware.gms.SenseiGMSMemberOperations _self = (sensei.middleware.gms.SenseiGMSMemberOperations)_so.servant;
            try
            {
                return _self.isValidGroup();
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        } while(true);
    }

    /**
     * Argument-free; the boolean reply comes straight from the servant or the wire.
     */
    public boolean leaveGroup()
    {
        do {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream out = _request("leaveGroup", true);
                    in = _invoke(out);
                    return in.read_boolean();
                }
                catch(org.omg.CORBA.portable.RemarshalException _ex) { }
                catch(org.omg.CORBA.portable.ApplicationException _ex)
                {
                    String _exName = _ex.getId();
                    in = _ex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _exName);
                }
                finally
                {
                    _releaseReply(in);
                }
                continue;
            }
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("leaveGroup", _ob_opsClass);
            if(_so == null)
                continue;
            sensei.middleware.gms.SenseiGMSMemberOperations _self = (sensei.middleware.gms.SenseiGMSMemberOperations)_so.servant;
            try
            {
                return _self.leaveGroup();
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        } while(true);
    }

    /**
     * Single message argument; the local path duplicates it through MessageHelper before the
     * servant sees it.
     */
    public boolean castMessage(sensei.middleware.gms.Message message)
    {
        do {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream out = _request("castMessage", true);
                    sensei.middleware.gms.MessageHelper.write(out, message);
                    in = _invoke(out);
                    return in.read_boolean();
                }
                catch(org.omg.CORBA.portable.RemarshalException _ex) { }
                catch(org.omg.CORBA.portable.ApplicationException _ex)
                {
                    String _exName = _ex.getId();
                    in = _ex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _exName);
                }
                finally
                {
                    _releaseReply(in);
                }
                continue;
            }
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("castMessage", _ob_opsClass);
            if(_so == null)
                continue;
            sensei.middleware.gms.SenseiGMSMemberOperations _self = (sensei.middleware.gms.SenseiGMSMemberOperations)_so.servant;
            try
            {
                org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
                sensei.middleware.gms.MessageHelper.write($out, message);
                // The servant receives $message, read back from the stream just written, not the
                // caller's message.
                sensei.middleware.gms.Message $message = sensei.middleware.gms.MessageHelper.read($out.create_input_stream());
                return _self.castMessage($message);
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        } while(true);
    }

    /**
     * The destination member id is written before the message, matching the parameter order.
     */
    public boolean sendMessage(int destination, sensei.middleware.gms.Message message)
    {
        do {
            if(!_is_local())
            {
                org.omg.CORBA.portable.InputStream in = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream out = _request("sendMessage", true);
                    // Destination uses the member id encoding shared with senderId in the other
                    // operations.
                    sensei.middleware.gms.GroupMemberIdHelper.write(out, destination);
                    sensei.middleware.gms.MessageHelper.write(out, message);
                    in = _invoke(out);
                    return in.read_boolean();
                }
                catch(org.omg.CORBA.portable.RemarshalException _ex) { }
                catch(org.omg.CORBA.portable.ApplicationException _ex)
                {
                    String _exName = _ex.getId();
                    in = _ex.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _exName);
                }
                finally
                {
                    _releaseReply(in);
                }
                continue;
            }
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("sendMessage", _ob_opsClass);
            if(_so == null)
                continue;
            sensei.middleware.gms.SenseiGMSMemberOperations _self = (sensei.middleware.gms.SenseiGMSMemberOperations)_so.servant;
            try
            {
                org.omg.CORBA.portable.OutputStream $out = _orb().create_output_stream();
                sensei.middleware.gms.MessageHelper.write($out, message);
                // As in castMessage, the local servant gets a read-back duplicate of the message.
                sensei.middleware.gms.Message $message = sensei.middleware.gms.MessageHelper.read($out.create_input_stream());
                boolean flag = _self.sendMessage(destination, $message);
                return flag;
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        } while(true);
    }

    // operations interface handed to _servant_preinvoke for local calls
    public static final Class _ob_opsClass = (_SenseiGMSMemberStub.operationsClass != null) ? _SenseiGMSMemberStub.operationsClass : (_SenseiGMSMemberStub.operationsClass = _SenseiGMSMemberStub.classForName("sensei.middleware.gms.SenseiGMSMemberOperations"));
    /**
     * Holds the same class as _ob_opsClass; static fields initialise in text order, so this is
     * still null when _ob_opsClass is set, which means classForName always runs and its result is
     * stored here too.
     */
    static Class operationsClass;

    /**
     * Wraps Class.forName so it can be used in a static initialiser expression, turning the
     * checked ClassNotFoundException into an unchecked error.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException ex)
        {
            // An Error thrown while _ob_opsClass is being set makes initialisation of this class
            // fail, so no instance can be used if the operations interface cannot be loaded.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

}
