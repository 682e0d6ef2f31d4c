/*
 * Server-side skeleton for SubgroupsHandler. The ORB hands each request's operation name and
 * argument stream to _invoke, which finds the name by binary search and calls the matching private
 * _OB_op_ method. Each such method reads its arguments in declared order, calls the abstract
 * operation supplied by a subclass or by the tie, and returns either a normal reply holding the
 * result or an exception reply holding a declared user exception. Exceptions that are not declared
 * are not caught here and propagate to the ORB.
 */
package sensei.middleware.domains;

public abstract class SubgroupsHandlerPOA
	extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, sensei.middleware.domains.SubgroupsHandlerOperations
{
	/**
	 * Single repository id reported by _all_interfaces; it must stay equal to
	 * SubgroupsHandlerHelper.id so that narrow's _is_a check and this servant agree.
	 */
	static final String[] _ob_ids_ = {
		"IDL:sensei/middleware/domains/SubgroupsHandler:1.0"};

	public SubgroupsHandler _this()
	{
		// _this_object gives a generic reference to this servant, and narrow turns it into a typed
		// SubgroupsHandler, adding a stub if needed.
		return SubgroupsHandlerHelper.narrow( super._this_object() );
	}

	public SubgroupsHandler _this(org.omg.CORBA.ORB orb)
	{
		return SubgroupsHandlerHelper.narrow( super._this_object(orb) );
	}

	/**
	 * Ignores both the POA and the object id, so every object served by this class reports the
	 * same single interface.
	 */
	public String[] _all_interfaces (final org.omg.PortableServer.POA poa, final byte[] objectId)
	{
		return _ob_ids_;
	}

	public org.omg.CORBA.portable.OutputStream _invoke (final String opName, final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler handler)
	{
		// quick lookup of operation (binary search over the sorted names)
		final String[] opsList =
		{
			"castSubgroupCreation",
			"createSubgroup",
			"getSubgroup",
			"getSubgroupId",
			"getSubgroups",
			"registerSubgroup",
			"removeSubgroup",
			"setDynamicSubgroupsUser"
		};
		// The list above must stay sorted by String.compareTo, and each name's position must match
		// its case in the switch below. For example, "removeSubgroup" starts with low=0 and
		// high=8; mid=4 holds "getSubgroups", which sorts lower, so low=5; then mid=6 matches and
		// gives index 6.
		int _opsIndex = -1;
		int low = 0;
		// high is exclusive, so the loop ends when the range is empty and _opsIndex keeps -1 for
		// an unknown name.
		int high = opsList.length;
		while (low < high)
		{
			final int mid = (low + high) / 2;
			final int midVal = opsList[mid].compareTo (opName);
			if (midVal == 0)
			{
				_opsIndex = mid;
				break;
			}
			else if (midVal > 0)
			{
				high = mid;
			}
			else
			{
				low = mid + 1;
			}
		}

		// Index -1, from a name that is not in the list, matches no case and falls through to
		// BAD_OPERATION.
		switch (_opsIndex)
		{
			case 0:
				return _OB_op_castSubgroupCreation (in, handler);
			case 1:
				return _OB_op_createSubgroup (in, handler);
			case 2:
				return _OB_op_getSubgroup (in, handler);
			case 3:
				return _OB_op_getSubgroupId (in, handler);
			case 4:
				return _OB_op_getSubgroups (in, handler);
			case 5:
				return _OB_op_registerSubgroup (in, handler);
			case 6:
				return _OB_op_removeSubgroup (in, handler);
			case 7:
				return _OB_op_setDynamicSubgroupsUser (in, handler);
		}
		throw new org.omg.CORBA.BAD_OPERATION ();
	}

	// helper methods
	private org.omg.CORBA.portable.OutputStream _OB_op_castSubgroupCreation (final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _out;

		// read args
		org.omg.CORBA.portable.OutputStream out = null;
		// Arguments are read before the try, so a failure while unmarshalling is not turned into a
		// user-exception reply; it propagates to the ORB.
		sensei.middleware.domains.DynamicSubgroupInfo dynInfo = sensei.middleware.domains.DynamicSubgroupInfoHelper.read (in);
		try
		{
			// exec op
			castSubgroupCreation (dynInfo);

			// The normal reply is created only after the operation returns, so a thrown user
			// exception never leaves a half-written normal reply behind.
			_out = handler.createReply ();

		}
		catch (final sensei.middleware.domains.MemberStateException _ex)
		{
			// The exception reply carries the exception marshalled by its helper, which writes its
			// repository id so the client side can recognise which exception to raise.
			_out = handler.createExceptionReply ();
			sensei.middleware.domains.MemberStateExceptionHelper.write (_out, _ex);
		}
		catch (final sensei.middleware.domains.SubgroupsHandlerException _ex)
		{
			_out = handler.createExceptionReply ();
			sensei.middleware.domains.SubgroupsHandlerExceptionHelper.write (_out, _ex);
		}

		return _out;
	} // _OB_op_castSubgroupCreation

	private org.omg.CORBA.portable.OutputStream _OB_op_createSubgroup (final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _out;

		// read args
		org.omg.CORBA.portable.OutputStream out = null;
		// Arguments must be read in the order the caller wrote them: dynInfo first, then gtm.
		sensei.middleware.domains.DynamicSubgroupInfo dynInfo = sensei.middleware.domains.DynamicSubgroupInfoHelper.read (in);
		sensei.middleware.gms.GroupMember gtm = sensei.middleware.domains.GroupMemberHelper.read (in);
		try
		{
			// exec op
			int __result = createSubgroup (dynInfo, gtm);

			// return value
			_out = handler.createReply ();

			// The new subgroup id is written only on success; the exception branches send no id.
			sensei.middleware.domains.SubgroupIdHelper.write (_out, __result);
		}
		catch (final sensei.middleware.domains.MemberStateException _ex)
		{
			_out = handler.createExceptionReply ();
			sensei.middleware.domains.MemberStateExceptionHelper.write (_out, _ex);
		}
		catch (final sensei.middleware.domains.SubgroupsHandlerException _ex)
		{
			_out = handler.createExceptionReply ();
			sensei.middleware.domains.SubgroupsHandlerExceptionHelper.write (_out, _ex);
		}

		return _out;
	} // _OB_op_createSubgroup

	private org.omg.CORBA.portable.OutputStream _OB_op_getSubgroup (final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler handler)
	{
		final org.omg.CORBA.portable.OutputStream _out;

		// read args
		org.omg.CORBA.portable.OutputStream out = null;
		// getSubgroup declares no user exceptions, so there is no try block; anything the
		// implementation throws leaves this method directly.
		int subgroupId = sensei.middleware.domains.SubgroupIdHelper.read (in);
		// exec op
		sensei.middleware.gms.GroupMember __result = getSubgroup (subgroupId);

		// return value
		_out = handler.createReply ();

		sensei.middleware.domains.GroupMemberHelper.write (_out, __result);
		return _out;
	} // _OB_op_getSubgroup

	private org.omg.CORBA.portable.OutputStream _OB_op_getSubgroupId (final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler handler)
	{
		final org.omg.CORBA.portable.OutputStream _out;

		// read args
		org.omg.CORBA.portable.OutputStream out = null;
		sensei.middleware.gms.GroupMember gtm = sensei.middleware.domains.GroupMemberHelper.read (in);
		// exec op
		int __result = getSubgroupId (gtm);

		// return value
		_out = handler.createReply ();

		// The id found for gtm is written as a SubgroupId, the same encoding createSubgroup uses
		// for its result.
		sensei.middleware.domains.SubgroupIdHelper.write (_out, __result);
		return _out;
	} // _OB_op_getSubgroupId

	private org.omg.CORBA.portable.OutputStream _OB_op_getSubgroups (final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler handler)
	{
		final org.omg.CORBA.portable.OutputStream _out;

		org.omg.CORBA.portable.OutputStream out = null;
		// exec op
		int[] __result = getSubgroups ();

		// return value
		_out = handler.createReply ();

		// The id array is encoded as a SubgroupIdsList sequence.
		sensei.middleware.domains.SubgroupIdsListHelper.write (_out, __result);
		return _out;
	} // _OB_op_getSubgroups

	private org.omg.CORBA.portable.OutputStream _OB_op_registerSubgroup (final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _out;

		// read args
		org.omg.CORBA.portable.OutputStream out = null;
		// The id is read before the member reference, matching the parameter order of
		// registerSubgroup.
		int subgroupId = sensei.middleware.domains.SubgroupIdHelper.read (in);
		sensei.middleware.gms.GroupMember subgroup = sensei.middleware.domains.GroupMemberHelper.read (in);
		try
		{
			// exec op
			registerSubgroup (subgroupId, subgroup);

			_out = handler.createReply ();

		}
		catch (final sensei.middleware.domains.MemberStateException _ex)
		{
			_out = handler.createExceptionReply ();
			sensei.middleware.domains.MemberStateExceptionHelper.write (_out, _ex);
		}
		catch (final sensei.middleware.domains.SubgroupsHandlerException _ex)
		{
			_out = handler.createExceptionReply ();
			sensei.middleware.domains.SubgroupsHandlerExceptionHelper.write (_out, _ex);
		}

		return _out;
	} // _OB_op_registerSubgroup

	private org.omg.CORBA.portable.OutputStream _OB_op_removeSubgroup (final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _out;

		// read args
		org.omg.CORBA.portable.OutputStream out = null;
		int subgroupId = sensei.middleware.domains.SubgroupIdHelper.read (in);
		sensei.middleware.domains.DynamicSubgroupInfo dynInfo = sensei.middleware.domains.DynamicSubgroupInfoHelper.read (in);
		try
		{
			// exec op
			boolean __result = removeSubgroup (subgroupId, dynInfo);

			// return value
			_out = handler.createReply ();

			// The boolean result is written straight onto the reply stream without a helper.
			_out.write_boolean (__result);
		}
		catch (final sensei.middleware.domains.MemberStateException _ex)
		{
			_out = handler.createExceptionReply ();
			sensei.middleware.domains.MemberStateExceptionHelper.write (_out, _ex);
		}
		catch (final sensei.middleware.domains.SubgroupsHandlerException _ex)
		{
			_out = handler.createExceptionReply ();
			sensei.middleware.domains.SubgroupsHandlerExceptionHelper.write (_out, _ex);
		}

		return _out;
	} // _OB_op_removeSubgroup

	private org.omg.CORBA.portable.OutputStream _OB_op_setDynamicSubgroupsUser (final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _out;

		// read args
		org.omg.CORBA.portable.OutputStream out = null;
		// setDynamicSubgroupsUser declares only MemberStateException, so that is the only
		// exception turned into an exception reply here.
		sensei.middleware.domains.DynamicSubgroupsUser dsu = sensei.middleware.domains.DynamicSubgroupsUserHelper.read (in);
		try
		{
			// exec op
			setDynamicSubgroupsUser (dsu);

			_out = handler.createReply ();

		}
		catch (final sensei.middleware.domains.MemberStateException _ex)
		{
			_out = handler.createExceptionReply ();
			sensei.middleware.domains.MemberStateExceptionHelper.write (_out, _ex);
		}

		return _out;
	} // _OB_op_setDynamicSubgroupsUser
} // class SubgroupsHandlerPOA
