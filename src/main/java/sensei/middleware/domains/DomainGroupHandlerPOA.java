/*
 * Receives remote calls made on a domain group handler object and turns each one into a call on
 * the abstract operations that a subclass implements. The ORB passes `_invoke` an operation name
 * and a stream of marshalled arguments. `_invoke` finds the name in a sorted table and hands the
 * request to one private handler per operation. Each handler reads its arguments in parameter
 * order and calls the operation. It then asks the response handler for a normal reply that carries
 * any result, or for an exception reply that carries a declared user exception. `_ob_ids_` lists
 * the repository IDs the servant reports, and `_this` narrows a reference to the typed interface.
 */
package sensei.middleware.domains;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;

/**
 * Abstract servant base: a subclass supplies the operations of `DomainGroupHandlerOperations`, and
 * this class supplies the marshalling around them. It keeps no instance state beyond the static ID
 * table, so routing depends only on the incoming operation name.
 */
public abstract class DomainGroupHandlerPOA extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, sensei.middleware.domains.DomainGroupHandlerOperations
{

    /**
     * Repository IDs, with the most derived interface first and the inherited ones after it.
     * `_all_interfaces` reports exactly this list, so adding an inherited interface also means
     * adding its ID here, alongside its operation names in the table in `_invoke`.
     */
    static final String[] _ob_ids_ = {
        "IDL:sensei/middleware/domains/DomainGroupHandler:1.0",
        "IDL:sensei/middleware/gms/GroupHandler:1.0",
        "IDL:sensei/middleware/gms/GroupMember:1.0",
        "IDL:sensei/middleware/domains/PropertiesHandler:1.0",
        "IDL:sensei/middleware/domains/SubgroupsHandler:1.0",
        "IDL:sensei/middleware/domains/TransactionsHandler:1.0"
    };

    /**
     * Gets an object reference for this servant through the inherited `_this_object` and narrows
     * it to the typed `DomainGroupHandler` interface with the helper, so callers do not have to
     * cast.
     */
    public sensei.middleware.domains.DomainGroupHandler _this() {
        return DomainGroupHandlerHelper.narrow(super._this_object());
    }

    /**
     * Same as the no-argument form, except that the reference is obtained through the ORB that is
     * passed in.
     */
    public sensei.middleware.domains.DomainGroupHandler _this(org.omg.CORBA.ORB orb) {
        return DomainGroupHandlerHelper.narrow(super._this_object(orb));
    }

	/**
	 * Returns the static ID array itself, whatever POA and object ID are passed, so every object
	 * served by this servant reports the same interfaces, and every caller gets the shared array
	 * instance.
	 */
	public String[] _all_interfaces(POA poa, byte[] oid) {
        return _ob_ids_;
    }

    /**
     * Entry point for every incoming request. The name picks a handler, which reads the arguments
     * from `_input` and builds the reply through `handler`. Any exception other than the user
     * exceptions the handlers catch leaves this method and goes back to the ORB, including
     * `BAD_OPERATION` thrown here and any failure while unmarshalling.
     */
    public OutputStream _invoke(String opName, InputStream _input, ResponseHandler handler)
    {
        // Must stay sorted: the operation is located by binary search
        String opList[] = {
            "addProperties",
            "arePropertiesEnabled",
            "castMessage",
            "castSubgroupCreation",
            "changingView",
            "createSubgroup",
            "enableProperties",
            "endTransaction",
            "excludedFromGroup",
            "getAllProperties",
            "getGroupMemberId",
            "getMemberProperties",
            "getMemberProperty",
            "getProperties",
            "getProperty",
            "getPropertyForAllMembers",
            "getStatefulMembers",
            "getSubgroup",
            "getSubgroupId",
            "getSubgroups",
            "installView",
            "isValidGroup",
            "leaveGroup",
            "memberAccepted",
            "processCastMessage",
            "processPTPMessage",
            "registerSubgroup",
            "removeProperties",
            "removeSubgroup",
            "sendMessage",
            "setBehaviourMode",
            "setCoordinatorElector",
            "setDomainGroupUser",
            "setDynamicSubgroupsUser",
            "setProperties",
            "setPropertiesListener",
            "startTransaction",
            "syncCastDomainMessage",
            "syncCastDomainMessageProcessed"};

        // `Arrays.binarySearch` compares with `String.compareTo`, so matching is exact and case
        // sensitive. For example, "getProperty" returns 14 and case 14 runs, while "getproperty"
        // or "GetProperty" gives a negative insertion point.
        int _opsIndex = java.util.Arrays.binarySearch(opList, opName);
        // A negative index means the name is not in the table. The request is rejected before any
        // argument is read from `_input`, so nothing is consumed.
        if (_opsIndex < 0)
            throw new org.omg.CORBA.BAD_OPERATION();

        // Each case label is the position of its name in `opList`, and the cases run 0 to 38 for
        // the 39 names. Inserting a name therefore shifts every later index, and each later case
        // label must be renumbered to match. For example, a new name placed just before
        // "getSubgroup" moves it from 17 to 18.
        switch (_opsIndex)
        {
        case 0: // addProperties
        {
            return _OB_op_addProperties(_input, handler);
        }

        case 1: // arePropertiesEnabled
        {
            return _OB_op_arePropertiesEnabled(_input, handler);
        }

        case 2: // castMessage
        {
            return _OB_op_castMessage(_input, handler);
        }

        case 3: // castSubgroupCreation
        {
            return _OB_op_castSubgroupCreation(_input, handler);
        }

        case 4: // changingView
        {
            return _OB_op_changingView(_input, handler);
        }

        case 5: // createSubgroup
        {
            return _OB_op_createSubgroup(_input, handler);
        }

        case 6: // enableProperties
        {
            return _OB_op_enableProperties(_input, handler);
        }

        case 7: // endTransaction
        {
            return _OB_op_endTransaction(_input, handler);
        }

        case 8: // excludedFromGroup
        {
            return _OB_op_excludedFromGroup(_input, handler);
        }

        case 9: // getAllProperties
        {
            return _OB_op_getAllProperties(_input, handler);
        }

        case 10: // getGroupMemberId
        {
            return _OB_op_getGroupMemberId(_input, handler);
        }

        case 11: // getMemberProperties
        {
            return _OB_op_getMemberProperties(_input, handler);
        }

        case 12: // getMemberProperty
        {
            return _OB_op_getMemberProperty(_input, handler);
        }

        case 13: // getProperties
        {
            return _OB_op_getProperties(_input, handler);
        }

        case 14: // getProperty
        {
            return _OB_op_getProperty(_input, handler);
        }

        case 15: // getPropertyForAllMembers
        {
            return _OB_op_getPropertyForAllMembers(_input, handler);
        }

        case 16: // getStatefulMembers
        {
            return _OB_op_getStatefulMembers(_input, handler);
        }

        case 17: // getSubgroup
        {
            return _OB_op_getSubgroup(_input, handler);
        }

        case 18: // getSubgroupId
        {
            return _OB_op_getSubgroupId(_input, handler);
        }

        case 19: // getSubgroups
        {
            return _OB_op_getSubgroups(_input, handler);
        }

        case 20: // installView
        {
            return _OB_op_installView(_input, handler);
        }

        case 21: // isValidGroup
        {
            return _OB_op_isValidGroup(_input, handler);
        }

        case 22: // leaveGroup
        {
            return _OB_op_leaveGroup(_input, handler);
        }

        case 23: // memberAccepted
        {
            return _OB_op_memberAccepted(_input, handler);
        }

        case 24: // processCastMessage
        {
            return _OB_op_processCastMessage(_input, handler);
        }

        case 25: // processPTPMessage
        {
            return _OB_op_processPTPMessage(_input, handler);
        }

        case 26: // registerSubgroup
        {
            return _OB_op_registerSubgroup(_input, handler);
        }

        case 27: // removeProperties
        {
            return _OB_op_removeProperties(_input, handler);
        }

        case 28: // removeSubgroup
        {
            return _OB_op_removeSubgroup(_input, handler);
        }

        case 29: // sendMessage
        {
            return _OB_op_sendMessage(_input, handler);
        }

        case 30: // setBehaviourMode
        {
            return _OB_op_setBehaviourMode(_input, handler);
        }

        case 31: // setCoordinatorElector
        {
            return _OB_op_setCoordinatorElector(_input, handler);
        }

        case 32: // setDomainGroupUser
        {
            return _OB_op_setDomainGroupUser(_input, handler);
        }

        case 33: // setDynamicSubgroupsUser
        {
            return _OB_op_setDynamicSubgroupsUser(_input, handler);
        }

        case 34: // setProperties
        {
            return _OB_op_setProperties(_input, handler);
        }

        case 35: // setPropertiesListener
        {
            return _OB_op_setPropertiesListener(_input, handler);
        }

        case 36: // startTransaction
        {
            return _OB_op_startTransaction(_input, handler);
        }

        case 37: // syncCastDomainMessage
        {
            return _OB_op_syncCastDomainMessage(_input, handler);
        }

        case 38: // syncCastDomainMessageProcessed
        {
            return _OB_op_syncCastDomainMessageProcessed(_input, handler);
        }

        // With 39 names and cases 0 through 38, every non-negative index has its own case, so this
        // branch runs only if the table grows without a matching case.
        default:
            throw new org.omg.CORBA.BAD_OPERATION();
        }

    }

    /**
     * The property sequence is read before the try block, so an unmarshalling failure propagates
     * to the ORB instead of becoming an exception reply. Every handler except `setBehaviourMode`
     * reads its arguments this way.
     */
    private OutputStream _OB_op_addProperties(InputStream _input, ResponseHandler _rh)
    {
        OutputStream _output = null;
        sensei.middleware.domains.Property properties[] = null;
        properties = sensei.middleware.domains.PropertiesHelper.read(_input);
        // Java only lets a checked exception be caught if the call can throw it, and `_invoke`
        // declares none. So the catch clauses here, as in every handler, are exactly the checked
        // exceptions the operation declares.
        try
        {
            addProperties(properties);
            // The reply is created only after `addProperties` returns, so a thrown user exception
            // never leaves a half-built normal reply. No result is written because the operation
            // returns nothing.
            _output = _rh.createReply();
        }
        catch (sensei.middleware.domains.MemberStateException ex)
        {
            // The exception reply is created first and the exception is then marshalled into it by
            // its helper. The caller therefore sees the same declared exception type that was
            // thrown here.
            _output = _rh.createExceptionReply();
            sensei.middleware.domains.MemberStateExceptionHelper.write(_output, ex);
        }
        catch (sensei.middleware.domains.PropertiesDisabledException ex)
        {
            _output = _rh.createExceptionReply();
            sensei.middleware.domains.PropertiesDisabledExceptionHelper.write(_output, ex);
        }

        return _output;
    }

    /**
     * Takes no arguments, so `_input` is never read. The boolean result follows the reply header
     * directly.
     */
    private OutputStream _OB_op_arePropertiesEnabled(InputStream _input, ResponseHandler _rh)
    {
        OutputStream _output = null;
        boolean _ob_result = arePropertiesEnabled();
        _output = _rh.createReply();
        // A boolean needs no helper and is written straight onto the reply stream. This write must
        // come after `createReply`, because that call is what provides the stream.
        _output.write_boolean(_ob_result);
        return _output;
    }

    /**
     * Unmarshals one `Message`, forwards it and returns the boolean outcome. No user exception is
     * declared, so anything `castMessage` throws leaves `_invoke` uncaught.
     */
    private OutputStream _OB_op_castMessage(InputStream _input, ResponseHandler _rh)
    {
        OutputStream _output = null;
        sensei.middleware.gms.Message message = null;
        message = sensei.middleware.gms.MessageHelper.read(_input);
        boolean _ob_result = castMessage(message);
        _output = _rh.createReply();
        _output.write_boolean(_ob_result);
        return _output;
    }

    /**
     * Reads the subgroup description and forwards it. Success gives an empty reply, and each of
     * the two declared exceptions gives an exception reply.
     */
    private OutputStream _OB_op_castSubgroupCreation(InputStream _input, ResponseHandler _rh)
    {
        OutputStream _output = null;
        sensei.middleware.domains.DynamicSubgroupInfo subgroup = null;
        subgroup = sensei.middleware.domains.DynamicSubgroupInfoHelper.read(_input);
        try
        {
            castSubgroupCreation(subgroup);
            _output = _rh.createReply();
        }
        catch (sensei.middleware.domains.MemberStateException ex)
        {
            _output = _rh.createExceptionReply();
            sensei.middleware.domains.MemberStateExceptionHelper.write(_output, ex);
        }
        catch (sensei.middleware.domains.SubgroupsHandlerException ex)
        {
            _output = _rh.createExceptionReply();
            sensei.middleware.domains.SubgroupsHandlerExceptionHelper.write(_output, ex);
        }

        return _output;
    }

    /**
     * No arguments and no result: the empty reply only tells the caller that `changingView`
     * returned.
     */
    private OutputStream _OB_op_changingView(InputStream _input, ResponseHandler _rh)
    {
        OutputStream _output = null;
        changingView();
        _output = _rh.createReply();
        return _output;
    }

    /**
     * Reads the subgroup description and then the coordinator reference from the same stream, in
     * parameter order. Reading them the other way round would decode the bytes as the wrong types.
     */
    private OutputStream _OB_op_createSubgroup(InputStream _input, ResponseHandler _rh)
    {
        OutputStream _output = null;
        // The initial 0 never reaches the caller, because `_ob_result` is written only after
        // `createSubgroup` returns a value.
        int _ob_result = 0;
        sensei.middleware.domains.DynamicSubgroupInfo subgroup = null;
        sensei.middleware.gms.GroupMember subgroupCoordinator = null;
        subgroup = sensei.middleware.domains.DynamicSubgroupInfoHelper.read(_input);
        subgroupCoordinator = sensei.middleware.gms.GroupMemberHelper.read(_input);
        try
        {
            _ob_result = createSubgroup(subgroup, subgroupCoordinator);
            _output = _rh.createReply();
            // The int result is marshalled as a `SubgroupId` through its helper, which is the same
            // encoding `getSubgroupId` uses for its result.
            sensei.middleware.domains.SubgroupIdHelper.write(_output, _ob_result);
        }
        catch (sensei.middleware.domains.MemberStateException ex)
        {
            _output = _rh.createExceptionReply();
            sensei.middleware.domains.MemberStateExceptionHelper.write(_output, ex);
        }
        catch (sensei.middleware.domains.SubgroupsHandlerException ex)
        {
            _output = _rh.createExceptionReply();
            sensei.middleware.domains.SubgroupsHandlerExceptionHelper.write(_output, ex);
        }

        return _output;
    }

    /**
     * No arguments. Only `MemberStateException` is declared, and it is turned into an exception
     * reply.
     */
    private OutputStream _OB_op_enableProperties(InputStream _input, ResponseHandler _rh)
    {
        OutputStream _output = null;
        try
        {
            enableProperties();
            _output = _rh.createReply();
        }
        catch (sensei.middleware.domains.MemberStateException ex)
        {
            _output = _rh.createExceptionReply();
            sensei.middleware.domains.MemberStateExceptionHelper.write(_output, ex);
        }

        return _output;
    }

    /**
     * Three declared exceptions each map to an exception reply. `startTransaction` catches the
     * same three types, so starting and ending a transaction report failures the same way.
     */
    private OutputStream _OB_op_endTransaction(InputStream _input, ResponseHandler _rh)
    {
        OutputStream _output = null;
        try
        {
            endTransaction();
            _output = _rh.createReply();
        }
        catch (sensei.middleware.domains.MonitorException ex)
        {
            _output = _rh.createExceptionReply();
            sensei.middleware.domains.MonitorExceptionHelper.write(_output, ex);
        }
        catch (sensei.middleware.domains.TransactionException ex)
        {
            _output = _rh.createExceptionReply();
            sensei.middleware.domains.TransactionExceptionHelper.write(_output, ex);
        }
        catch (sensei.middleware.domains.MemberStateException ex)
        {
            _output = _rh.createExceptionReply();
            sensei.middleware.domains.MemberStateExceptionHelper.write(_output, ex);
        }

        return _output;
    }

    /**
     * No arguments, no result and no declared exception: an empty reply is built once
     * `excludedFromGroup` returns.
     */
    private OutputStream _OB_op_excludedFromGroup(InputStream _input, ResponseHandler _rh)
    {
        OutputStream _output = null;
        excludedFromGroup();
        _output = _rh.createReply();
        return _output;
    }

    /**
     * The `MemberProperties` sequence is marshalled with the list helper only on success. If an
     * exception is thrown, `_ob_result` is never written.
     */
    private OutputStream _OB_op_getAllProperties(InputStream _input, ResponseHandler _rh)
    {
        OutputStream _output = null;
        sensei.middleware.domains.MemberProperties _ob_result[] = null;
        try
        {
            _ob_result = getAllProperties();
            _output = _rh.createReply();
            sensei.middleware.domains.MemberPropertiesListHelper.write(_output, _ob_result);
        }
        catch (sensei.middleware.domains.MemberStateException ex)
        {
            _output = _rh.createExceptionReply();
            sensei.middleware.domains.MemberStateExceptionHelper.write(_output, ex);
        }
        catch (sensei.middleware.domains.PropertiesDisabledException ex)
        {
            _output = _rh.createExceptionReply();
            sensei.middleware.domains.PropertiesDisabledExceptionHelper.write(_output, ex);
        }

        return _output;
    }

    /**
     * The member ID comes back as an int and is written through `GroupMemberIdHelper`. No
     * exception is declared.
     */
    private OutputStream _OB_op_getGroupMemberId(InputStream _input, ResponseHandler _rh)
    {
        OutputStream _output = null;
        int _ob_result = 0;
        _ob_result = getGroupMemberId();
        _output = _rh.createReply();
        sensei.middleware.gms.GroupMemberIdHelper.write(_output, _ob_result);
        return _output;
    }

    /**
     * The location is an int read through `LocationHelper`. The properties for that location come
     * back as a `Property` sequence, encoded the same way `addProperties` reads its input.
     */
    private OutputStream _OB_op_getMemberProperties(InputStream _input, ResponseHandler _rh)
    {
        OutputStream _output = null;
        sensei.middleware.domains.Property _ob_result[] = null;
        int location = 0;
        location = sensei.middleware.domains.LocationHelper.read(_input);
        try
        {
            _ob_result = getMemberProperties(location);
            _output = _rh.createReply();
            sensei.middleware.domains.PropertiesHelper.write(_output, _ob_result);
        }
        catch (sensei.middleware.domains.MemberStateException ex)
        {
            _output = _rh.createExceptionReply();
            sensei.middleware.domains.MemberStateExceptionHelper.write(_output, ex);
        }
        catch (sensei.middleware.domains.PropertiesDisabledException ex)
        {
            _output = _rh.createExceptionReply();
            sensei.middleware.domains.PropertiesDisabledExceptionHelper.write(_output, ex);
        }

        return _output;
    }

    /**
     * Reads the location and then the property name, matching the parameter order. The single
     * value is written as a string through `ValueHelper`.
     */
    private OutputStream _OB_op_getMemberProperty(InputStream _input, ResponseHandler _rh)
    {
        OutputStream _output = null;
        String _ob_result = null;
        int location = 0;
        String propName = null;
        location = sensei.middleware.domains.LocationHelper.read(_input);
        propName = sensei.middleware.domains.NameHelper.read(_input);
        try
        {
            _ob_result = getMemberProperty(location, propName);
            _output = _rh.createReply();
            sensei.middleware.domains.ValueHelper.write(_output, _ob_result);
        }
        catch (sensei.middleware.domains.MemberStateException ex)
        {
            _output = _rh.createExceptionReply();
            sensei.middleware.domains.MemberStateExceptionHelper.write(_output, ex);
        }
        catch (sensei.middleware.domains.PropertiesDisabledException ex)
        {
            _output = _rh.createExceptionReply();
            sensei.middleware.domains.PropertiesDisabledExceptionHelper.write(_output, ex);
        }

        return _output;
    }

    /**
     * Unlike `getMemberProperties`, only `PropertiesDisabledException` is caught here, because
     * that is the operation's only declared exception.
     */
    private OutputStream _OB_op_getProperties(InputStream _input, ResponseHandler _rh)
    {
        OutputStream _output = null;
        sensei.middleware.domains.Property _ob_result[] = null;
        try
        {
            _ob_result = getProperties();
            _output = _rh.createReply();
            sensei.middleware.domains.PropertiesHelper.write(_output, _ob_result);
        }
        catch (sensei.middleware.domains.PropertiesDisabledException ex)
        {
            _output = _rh.createExceptionReply();
            sensei.middleware.domains.PropertiesDisabledExceptionHelper.write(_output, ex);
        }

        return _output;
    }

    /**
     * Reads one name through `NameHelper` and returns its value through `ValueHelper`. The only
     * translated exception is `PropertiesDisabledException`.
     */
    private OutputStream _OB_op_getProperty(InputStream _input, ResponseHandler _rh)
    {
        OutputStream _output = null;
        String _ob_result = null;
        String name = null;
        name = sensei.middleware.domains.NameHelper.read(_input);
        try
        {
            _ob_result = getProperty(name);
            _output = _rh.createReply();
            sensei.middleware.domains.ValueHelper.write(_output, _ob_result);
        }
        catch (sensei.middleware.domains.PropertiesDisabledException ex)
        {
            _output = _rh.createExceptionReply();
            sensei.middleware.domains.PropertiesDisabledExceptionHelper.write(_output, ex);
        }

        return _output;
    }

    /**
     * Takes a single property name and answers with a `MemberProperties` list. The list is written
     * by the same helper that `getAllProperties` uses.
     */
    private OutputStream _OB_op_getPropertyForAllMembers(InputStream _input, ResponseHandler _rh)
    {
        OutputStream _output = null;
        sensei.middleware.domains.MemberProperties _ob_result[] = null;
        String propName = null;
        propName = sensei.middleware.domains.NameHelper.read(_input);
        try
        {
            _ob_result = getPropertyForAllMembers(propName);
            _output = _rh.createReply();
            sensei.middleware.domains.MemberPropertiesListHelper.write(_output, _ob_result);
        }
        catch (sensei.middleware.domains.MemberStateException ex)
        {
            _output = _rh.createExceptionReply();
            sensei.middleware.domains.MemberStateExceptionHelper.write(_output, ex);
        }
        catch (sensei.middleware.domains.PropertiesDisabledException ex)
        {
            _output = _rh.createExceptionReply();
            sensei.middleware.domains.PropertiesDisabledExceptionHelper.write(_output, ex);
        }

        return _output;
    }

    /**
     * No arguments. The int array of member IDs is written with `GroupMemberIdListHelper`, and
     * `MemberStateException` is the only translated failure.
     */
    private OutputStream _OB_op_getStatefulMembers(InputStream _input, ResponseHandler _rh)
    {
        OutputStream _output = null;
        int _ob_result[] = null;
        try
        {
            _ob_result = getStatefulMembers();
            _output = _rh.createReply();
            sensei.middleware.gms.GroupMemberIdListHelper.write(_output, _ob_result);
        }
        catch (sensei.middleware.domains.MemberStateException ex)
        {
            _output = _rh.createExceptionReply();
            sensei.middleware.domains.MemberStateExceptionHelper.write(_output, ex);
        }

        return _output;
    }

    /**
     * Reads a subgroup ID and writes the returned `GroupMember` reference through its helper. No
     * exception is declared, and the handler does not check the returned reference.
     */
    private OutputStream _OB_op_getSubgroup(InputStream _input, ResponseHandler _rh)
    {
        OutputStream _output = null;
        sensei.middleware.gms.GroupMember _ob_result = null;
        int id = 0;
        id = sensei.middleware.domains.SubgroupIdHelper.read(_input);
        _ob_result = getSubgroup(id);
        _output = _rh.createReply();
        sensei.middleware.gms.GroupMemberHelper.write(_output, _ob_result);
        return _output;
    }

    /**
     * Takes the types the other way round from `getSubgroup`: a coordinator reference goes in and
     * a `SubgroupId` int comes out. No exception is declared.
     */
    private OutputStream _OB_op_getSubgroupId(InputStream _input, ResponseHandler _rh)
    {
        OutputStream _output = null;
        int _ob_result = 0;
        sensei.middleware.gms.GroupMember subgroupCoordinator = null;
        subgroupCoordinator = sensei.middleware.gms.GroupMemberHelper.read(_input);
        _ob_result = getSubgroupId(subgroupCoordinator);
        _output = _rh.createReply();
        sensei.middleware.domains.SubgroupIdHelper.write(_output, _ob_result);
        return _output;
    }

    /**
     * No arguments. The int array of subgroup IDs is marshalled as a sequence through
     * `SubgroupIdsListHelper`.
     */
    private OutputStream _OB_op_getSubgroups(InputStream _input, ResponseHandler _rh)
    {
        OutputStream _output = null;
        int _ob_result[] = null;
        _ob_result = getSubgroups();
        _output = _rh.createReply();
        sensei.middleware.domains.SubgroupIdsListHelper.write(_output, _ob_result);
        return _output;
    }

    /**
     * Reads one `View` and forwards it. The empty reply only signals that `installView` returned.
     */
    private OutputStream _OB_op_installView(InputStream _input, ResponseHandler _rh)
    {
        OutputStream _output = null;
        sensei.middleware.gms.View view = null;
        view = sensei.middleware.gms.ViewHelper.read(_input);
        installView(view);
        _output = _rh.createReply();
        return _output;
    }

    /**
     * No arguments. The boolean result is written straight after the reply header, as in
     * `arePropertiesEnabled`.
     */
    private OutputStream _OB_op_isValidGroup(InputStream _input, ResponseHandler _rh)
    {
        OutputStream _output = null;
        boolean _ob_result = isValidGroup();
        _output = _rh.createReply();
        _output.write_boolean(_ob_result);
        return _output;
    }

    /**
     * No arguments and no declared exceptions. The boolean outcome of `leaveGroup` is the whole
     * reply body.
     */
    private OutputStream _OB_op_leaveGroup(InputStream _input, ResponseHandler _rh)
    {
        OutputStream _output = null;
        boolean _ob_result = leaveGroup();
        _output = _rh.createReply();
        _output.write_boolean(_ob_result);
        return _output;
    }

    /**
     * Reads three parameters in order: the requesting member ID, its `GroupHandler` reference and
     * then the `View`. All three reads finish before `memberAccepted` is called.
     */
    private OutputStream _OB_op_memberAccepted(InputStream _input, ResponseHandler _rh)
    {
        OutputStream _output = null;
        int requestingId = 0;
        sensei.middleware.gms.GroupHandler requestingHandler = null;
        sensei.middleware.gms.View view = null;
        requestingId = sensei.middleware.gms.GroupMemberIdHelper.read(_input);
        requestingHandler = sensei.middleware.gms.GroupHandlerHelper.read(_input);
        view = sensei.middleware.gms.ViewHelper.read(_input);
        memberAccepted(requestingId, requestingHandler, view);
        _output = _rh.createReply();
        return _output;
    }

    /**
     * The sender ID is read before the message. `processPTPMessage` uses the same layout, so both
     * operations receive identically encoded arguments.
     */
    private OutputStream _OB_op_processCastMessage(InputStream _input, ResponseHandler _rh)
    {
        OutputStream _output = null;
        int senderId = 0;
        sensei.middleware.gms.Message msg = null;
        senderId = sensei.middleware.gms.GroupMemberIdHelper.read(_input);
        msg = sensei.middleware.gms.MessageHelper.read(_input);
        processCastMessage(senderId, msg);
        _output = _rh.createReply();
        return _output;
    }

    /**
     * Same argument order as `processCastMessage`: sender ID first, then the message. The reply is
     * empty.
     */
    private OutputStream _OB_op_processPTPMessage(InputStream _input, ResponseHandler _rh)
    {
        OutputStream _output = null;
        int senderId = 0;
        sensei.middleware.gms.Message msg = null;
        senderId = sensei.middleware.gms.GroupMemberIdHelper.read(_input);
        msg = sensei.middleware.gms.MessageHelper.read(_input);
        processPTPMessage(senderId, msg);
        _output = _rh.createReply();
        return _output;
    }

    /**
     * Reads an ID and then a coordinator reference. This pairs with `createSubgroup`, which takes
     * a description and a coordinator and returns the ID.
     */
    private OutputStream _OB_op_registerSubgroup(InputStream _input, ResponseHandler _rh)
    {
        OutputStream _output = null;
        int id = 0;
        sensei.middleware.gms.GroupMember subgroupCoordinator = null;
        id = sensei.middleware.domains.SubgroupIdHelper.read(_input);
        subgroupCoordinator = sensei.middleware.gms.GroupMemberHelper.read(_input);
        try
        {
            registerSubgroup(id, subgroupCoordinator);
            _output = _rh.createReply();
        }
        catch (sensei.middleware.domains.MemberStateException ex)
        {
            _output = _rh.createExceptionReply();
            sensei.middleware.domains.MemberStateExceptionHelper.write(_output, ex);
        }
        catch (sensei.middleware.domains.SubgroupsHandlerException ex)
        {
            _output = _rh.createExceptionReply();
            sensei.middleware.domains.SubgroupsHandlerExceptionHelper.write(_output, ex);
        }

        return _output;
    }

    /**
     * Reads the `Property` sequence to remove, using the same helper and the same two translated
     * exceptions as `addProperties` and `setProperties`.
     */
    private OutputStream _OB_op_removeProperties(InputStream _input, ResponseHandler _rh)
    {
        OutputStream _output = null;
        sensei.middleware.domains.Property toRemove[] = null;
        toRemove = sensei.middleware.domains.PropertiesHelper.read(_input);
        try
        {
            removeProperties(toRemove);
            _output = _rh.createReply();
        }
        catch (sensei.middleware.domains.MemberStateException ex)
        {
            _output = _rh.createExceptionReply();
            sensei.middleware.domains.MemberStateExceptionHelper.write(_output, ex);
        }
        catch (sensei.middleware.domains.PropertiesDisabledException ex)
        {
            _output = _rh.createExceptionReply();
            sensei.middleware.domains.PropertiesDisabledExceptionHelper.write(_output, ex);
        }

        return _output;
    }

    /**
     * Reads both the subgroup ID and its description. The boolean result is written only into a
     * normal reply, never alongside an exception.
     */
    private OutputStream _OB_op_removeSubgroup(InputStream _input, ResponseHandler _rh)
    {
        OutputStream _output = null;
        boolean _ob_result = false;
        int id = 0;
        sensei.middleware.domains.DynamicSubgroupInfo subgroup = null;
        id = sensei.middleware.domains.SubgroupIdHelper.read(_input);
        subgroup = sensei.middleware.domains.DynamicSubgroupInfoHelper.read(_input);
        try
        {
            _ob_result = removeSubgroup(id, subgroup);
            _output = _rh.createReply();
            _output.write_boolean(_ob_result);
        }
        catch (sensei.middleware.domains.MemberStateException ex)
        {
            _output = _rh.createExceptionReply();
            sensei.middleware.domains.MemberStateExceptionHelper.write(_output, ex);
        }
        catch (sensei.middleware.domains.SubgroupsHandlerException ex)
        {
            _output = _rh.createExceptionReply();
            sensei.middleware.domains.SubgroupsHandlerExceptionHelper.write(_output, ex);
        }

        return _output;
    }

    /**
     * The destination ID is read before the message. The boolean outcome is returned, with no
     * declared exceptions.
     */
    private OutputStream _OB_op_sendMessage(InputStream _input, ResponseHandler _rh)
    {
        OutputStream _output = null;
        boolean _ob_result = false;
        int destId = 0;
        sensei.middleware.gms.Message msg = null;
        destId = sensei.middleware.gms.GroupMemberIdHelper.read(_input);
        msg = sensei.middleware.gms.MessageHelper.read(_input);
        _ob_result = sendMessage(destId, msg);
        _output = _rh.createReply();
        _output.write_boolean(_ob_result);
        return _output;
    }

    /**
     * The argument is unmarshalled inside the call expression, within the try block. The read
     * still completes before `setBehaviourMode` runs.
     */
    private OutputStream _OB_op_setBehaviourMode(InputStream _input, ResponseHandler _rh)
    {
        OutputStream _output = null;
        try
        {
            setBehaviourMode(sensei.middleware.domains.BehaviourOnViewChangesHelper.read(_input));
            _output = _rh.createReply();
        }
        catch (sensei.middleware.domains.MemberStateException ex)
        {
            _output = _rh.createExceptionReply();
            sensei.middleware.domains.MemberStateExceptionHelper.write(_output, ex);
        }

        return _output;
    }

    /**
     * Reads a `CoordinatorElector` reference and passes it on. A `MemberStateException` becomes an
     * exception reply.
     */
    private OutputStream _OB_op_setCoordinatorElector(InputStream _input, ResponseHandler _rh)
    {
        OutputStream _output = null;
        sensei.middleware.domains.CoordinatorElector elector = null;
        elector = sensei.middleware.domains.CoordinatorElectorHelper.read(_input);
        try
        {
            setCoordinatorElector(elector);
            _output = _rh.createReply();
        }
        catch (sensei.middleware.domains.MemberStateException ex)
        {
            _output = _rh.createExceptionReply();
            sensei.middleware.domains.MemberStateExceptionHelper.write(_output, ex);
        }

        return _output;
    }

    /**
     * Reads a `DomainGroupUser` reference and forwards it. Only `MemberStateException` is
     * translated.
     */
    private OutputStream _OB_op_setDomainGroupUser(InputStream _input, ResponseHandler _rh)
    {
        OutputStream _output = null;
        DomainGroupUser user = null;
        user = sensei.middleware.domains.DomainGroupUserHelper.read(_input);
        try
        {
            setDomainGroupUser(user);
            _output = _rh.createReply();
        }
        catch (sensei.middleware.domains.MemberStateException ex)
        {
            _output = _rh.createExceptionReply();
            sensei.middleware.domains.MemberStateExceptionHelper.write(_output, ex);
        }

        return _output;
    }

    /**
     * Reads a `DynamicSubgroupsUser` reference and forwards it. Only `MemberStateException` is
     * translated.
     */
    private OutputStream _OB_op_setDynamicSubgroupsUser(InputStream _input, ResponseHandler _rh)
    {
        OutputStream _output = null;
        sensei.middleware.domains.DynamicSubgroupsUser user = null;
        user = sensei.middleware.domains.DynamicSubgroupsUserHelper.read(_input);
        try
        {
            setDynamicSubgroupsUser(user);
            _output = _rh.createReply();
        }
        catch (sensei.middleware.domains.MemberStateException ex)
        {
            _output = _rh.createExceptionReply();
            sensei.middleware.domains.MemberStateExceptionHelper.write(_output, ex);
        }

        return _output;
    }

    /**
     * Same argument encoding and the same two caught exceptions as `addProperties`, but the
     * sequence is passed to `setProperties`.
     */
    private OutputStream _OB_op_setProperties(InputStream _input, ResponseHandler _rh)
    {
        OutputStream _output = null;
        sensei.middleware.domains.Property properties[] = null;
        properties = sensei.middleware.domains.PropertiesHelper.read(_input);
        try
        {
            setProperties(properties);
            _output = _rh.createReply();
        }
        catch (sensei.middleware.domains.MemberStateException ex)
        {
            _output = _rh.createExceptionReply();
            sensei.middleware.domains.MemberStateExceptionHelper.write(_output, ex);
        }
        catch (sensei.middleware.domains.PropertiesDisabledException ex)
        {
            _output = _rh.createExceptionReply();
            sensei.middleware.domains.PropertiesDisabledExceptionHelper.write(_output, ex);
        }

        return _output;
    }

    /**
     * Reads a `PropertiesListener` reference. Only `PropertiesDisabledException` is caught,
     * matching `getProperty` and `getProperties`.
     */
    private OutputStream _OB_op_setPropertiesListener(InputStream _input, ResponseHandler _rh)
    {
        OutputStream _output = null;
        sensei.middleware.domains.PropertiesListener listener = null;
        listener = sensei.middleware.domains.PropertiesListenerHelper.read(_input);
        try
        {
            setPropertiesListener(listener);
            _output = _rh.createReply();
        }
        catch (sensei.middleware.domains.PropertiesDisabledException ex)
        {
            _output = _rh.createExceptionReply();
            sensei.middleware.domains.PropertiesDisabledExceptionHelper.write(_output, ex);
        }

        return _output;
    }

    /**
     * Reads a `Monitor` reference before the call. The three catch clauses mirror those of
     * `endTransaction`.
     */
    private OutputStream _OB_op_startTransaction(InputStream _input, ResponseHandler _rh)
    {
        OutputStream _output = null;
        sensei.middleware.domains.Monitor monitor = null;
        monitor = sensei.middleware.domains.MonitorHelper.read(_input);
        try
        {
            startTransaction(monitor);
            _output = _rh.createReply();
        }
        catch (sensei.middleware.domains.MonitorException ex)
        {
            _output = _rh.createExceptionReply();
            sensei.middleware.domains.MonitorExceptionHelper.write(_output, ex);
        }
        catch (sensei.middleware.domains.TransactionException ex)
        {
            _output = _rh.createExceptionReply();
            sensei.middleware.domains.TransactionExceptionHelper.write(_output, ex);
        }
        catch (sensei.middleware.domains.MemberStateException ex)
        {
            _output = _rh.createExceptionReply();
            sensei.middleware.domains.MemberStateExceptionHelper.write(_output, ex);
        }

        return _output;
    }

    /**
     * The message is read before the stateful flag. Both must be consumed in this order to match
     * the IDL parameter list.
     */
    private OutputStream _OB_op_syncCastDomainMessage(InputStream _input, ResponseHandler _rh)
    {
        OutputStream _output = null;
        boolean _ob_result = false;
        sensei.middleware.domains.DomainMessage message = null;
        boolean stateful = false;
        message = sensei.middleware.domains.DomainMessageHelper.read(_input);
        // A boolean parameter needs no helper, so it is read directly from the stream, right after
        // the `DomainMessage`.
        stateful = _input.read_boolean();
        try
        {
            _ob_result = syncCastDomainMessage(message, stateful);
            _output = _rh.createReply();
            // The boolean result is written only after `syncCastDomainMessage` returns, so an
            // exception reply never carries it.
            _output.write_boolean(_ob_result);
        }
        catch (sensei.middleware.domains.MemberStateException ex)
        {
            _output = _rh.createExceptionReply();
            sensei.middleware.domains.MemberStateExceptionHelper.write(_output, ex);
        }

        return _output;
    }

    /**
     * No arguments. Besides `MemberStateException`, this is the only handler that translates
     * `SyncCastDomainMessageProcessedException`.
     */
    private OutputStream _OB_op_syncCastDomainMessageProcessed(InputStream _input, ResponseHandler _rh)
    {
        OutputStream _output = null;
        try
        {
            syncCastDomainMessageProcessed();
            _output = _rh.createReply();
        }
        catch (sensei.middleware.domains.MemberStateException ex)
        {
            _output = _rh.createExceptionReply();
            sensei.middleware.domains.MemberStateExceptionHelper.write(_output, ex);
        }
        catch (sensei.middleware.domains.SyncCastDomainMessageProcessedException ex)
        {
            _output = _rh.createExceptionReply();
            sensei.middleware.domains.SyncCastDomainMessageProcessedExceptionHelper.write(_output, ex);
        }

        return _output;
    }


}
