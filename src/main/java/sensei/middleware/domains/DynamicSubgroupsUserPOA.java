/*
 * Server skeleton for DynamicSubgroupsUser. _invoke receives an operation name and its argument
 * stream, finds the matching handler by binary search, and delegates to it. Each handler decodes
 * the arguments, calls the abstract operation a subclass implements, and writes the reply. Both
 * _this overloads narrow the servant's own reference through DynamicSubgroupsUserHelper, and
 * _all_interfaces reports the one repository id in _ob_ids_.
 */
package sensei.middleware.domains;

public abstract class DynamicSubgroupsUserPOA
    extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler,
               sensei.middleware.domains.DynamicSubgroupsUserOperations
{
    public sensei.middleware.domains.DynamicSubgroupsUser _this ()
    {
        // The raw reference from _this_object is narrowed so callers receive a typed
        // DynamicSubgroupsUser.
        return sensei.middleware.domains.DynamicSubgroupsUserHelper.narrow (
            super._this_object ()
            );
    }

    public sensei.middleware.domains.DynamicSubgroupsUser _this (
        org.omg.CORBA.ORB orb
        )
    {
        return sensei.middleware.domains.DynamicSubgroupsUserHelper.narrow (
            super._this_object (orb)
            );
    }

    /**
     *  Operation      : _all_interfaces
     *  Description    : Used for getting the interface repository ids for this servant
     *  Synchronization: None
     */
    public java.lang.String[] _all_interfaces (
        org.omg.PortableServer.POA poa,
        byte[] objId
        )
    {
        // The same static array is returned whatever POA and object id are passed in.
        return _ob_ids_;
    }

    /* methods */
    /**
     *  Operation      : _invoke
     *  Description    : Used for invoking operations on the implementation object
     *  Synchronization: None
     */
    public org.omg.CORBA.portable.OutputStream _invoke (
        java.lang.String method,
        org.omg.CORBA.portable.InputStream _is,
        org.omg.CORBA.portable.ResponseHandler rh
        )
    {
        // do a binary search to find the desired method
        java.lang.String[] _ob_names =
            {
                "acceptSubgroup",
                "subgroupCreated",
                "subgroupRemoved"
                };
        org.omg.CORBA.portable.OutputStream _os = null;
        // The search works on the half-open range from _left up to but not including _right, and
        // it is correct only while _ob_names stays in sorted order.
        int _left = 0;
        int _right = _ob_names.length;
        // _index stays at -1 when no name matches.
        int _index = -1;
        do
        {
            // Example: for "subgroupRemoved", the range 0 to 3 gives pivot 1, and
            // "subgroupCreated" sorts lower, so _left becomes 2. Pivot 2 then matches and sets
            // _index to 2. For "acceptSubgroup", pivot 1 sorts higher, so _right becomes 1, and
            // pivot 0 matches.
            int _pivot = (_left + _right) / 2;
            int _res = _ob_names[_pivot].compareTo (method);
            if (_res == 0)
            {
                _index = _pivot;
                break;
            }
            else
            {
                if (_res > 0)
                {
                    _right = _pivot;
                }
                else
                {
                    _left = _pivot + 1;
                }
            }
        } while (_left < _right);
        // An unknown operation name leaves _index at -1 and reaches the default case, which throws
        // BAD_OPERATION.
        switch (_index)
        {
            case 0 :  //  acceptSubgroup
            {
                _os = _OB_op_acceptSubgroup (_is, rh);
                break;
            }
            case 1 :  //  subgroupCreated
            {
                _os = _OB_op_subgroupCreated (_is, rh);
                break;
            }
            case 2 :  //  subgroupRemoved
            {
                _os = _OB_op_subgroupRemoved (_is, rh);
                break;
            }
            default :
            {
                throw new org.omg.CORBA.BAD_OPERATION ();
            }
        }
        return _os;
    }

    /**
     * Handles acceptSubgroup by decoding the subgroup id and the info value, calling the subclass,
     * and encoding the returned GroupMember.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_acceptSubgroup (
        org.omg.CORBA.portable.InputStream _is,
        org.omg.CORBA.portable.ResponseHandler rh
        )
    {
        /* parameters */
        int id;
        sensei.middleware.domains.DynamicSubgroupInfo info;

        /* return value */
        sensei.middleware.gms.GroupMember _ob_result = null;

        /* read in */
        id = sensei.middleware.domains.SubgroupIdHelper.read (_is);
        // The DynamicSubgroupInfo value follows the subgroup id in the request, and reading them
        // in any other order would misparse the stream.
        info = sensei.middleware.domains.DynamicSubgroupInfoHelper.read (_is);

        /* upcall */
        _ob_result = acceptSubgroup (id, info);

        /* create the reply */
        org.omg.CORBA.portable.OutputStream _os = rh.createReply ();
        // The reply stream is created only after the upcall returns, so if acceptSubgroup throws,
        // no normal reply is built.
        sensei.middleware.domains.GroupMemberHelper.write (_os, _ob_result);

        return _os;
    }

    /**
     * Handles subgroupCreated in the same decode, upcall and reply pattern, with an extra leading
     * gmId argument.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_subgroupCreated (
        org.omg.CORBA.portable.InputStream _is,
        org.omg.CORBA.portable.ResponseHandler rh
        )
    {
        /* parameters */
        int gmId;
        int id;
        sensei.middleware.domains.DynamicSubgroupInfo info;

        /* return value */
        sensei.middleware.gms.GroupMember _ob_result = null;

        /* read in */
        gmId = sensei.middleware.domains.GroupMemberIdHelper.read (_is);
        // The wire order is gmId, then id, then info, matching the subgroupCreated signature.
        id = sensei.middleware.domains.SubgroupIdHelper.read (_is);
        info = sensei.middleware.domains.DynamicSubgroupInfoHelper.read (_is);

        /* upcall */
        _ob_result = subgroupCreated (gmId, id, info);

        /* create the reply */
        org.omg.CORBA.portable.OutputStream _os = rh.createReply ();
        sensei.middleware.domains.GroupMemberHelper.write (_os, _ob_result);

        return _os;
    }

    /**
     * Handles subgroupRemoved, reading the same three arguments as subgroupCreated.
     */
    private org.omg.CORBA.portable.OutputStream _OB_op_subgroupRemoved (
        org.omg.CORBA.portable.InputStream _is,
        org.omg.CORBA.portable.ResponseHandler rh
        )
    {
        /* parameters */
        int gmId;
        int id;
        sensei.middleware.domains.DynamicSubgroupInfo info;

        /* read in */
        gmId = sensei.middleware.domains.GroupMemberIdHelper.read (_is);
        id = sensei.middleware.domains.SubgroupIdHelper.read (_is);
        info = sensei.middleware.domains.DynamicSubgroupInfoHelper.read (_is);

        /* upcall */
        subgroupRemoved (gmId, id, info);

        /* create the reply */
        org.omg.CORBA.portable.OutputStream _os = rh.createReply ();

        // subgroupRemoved returns nothing, so the reply carries no result after createReply.
        return _os;
    }

    /* variables */
    static final java.lang.String[] _ob_ids_ =
        {
            "IDL:sensei/middleware/domains/DynamicSubgroupsUser:1.0"
            };

}
