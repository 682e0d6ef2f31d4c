/*
 * Client-side proxy for three callbacks about dynamic subgroups, two of which return a
 * GroupMember. Each call runs in a retry loop. Remotely it marshals the ids and the
 * DynamicSubgroupInfo with their helpers and invokes with a reply expected. For the returning
 * calls it unmarshals the GroupMember before the finally block releases the reply. Locally it
 * reaches the servant through _servant_preinvoke with the class in _ob_opsClass and passes a
 * marshalled copy of the DynamicSubgroupInfo. A RemarshalException or a null ServantObject
 * restarts the loop, and undeclared user exceptions become UNKNOWN.
 */
package sensei.middleware.domains;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;

/**
	* Generated from IDL interface "DynamicSubgroupsUser"
	**/
public class _DynamicSubgroupsUserStub extends ObjectImpl implements DynamicSubgroupsUser 
{

	/**
	 * Repository id returned by _ids and checked by ObjectImpl's _is_a.
	 */
	private static final String[] _ob_ids_ = {
		"IDL:sensei/middleware/domains/DynamicSubgroupsUser:1.0"
	};
	
	public String[] _ids ()
		{ return _ob_ids_; }

	public sensei.middleware.gms.GroupMember acceptSubgroup(int subgroupId, DynamicSubgroupInfo subgroupInfo)
	{
		// There is no break after the local branch, because both branches return or throw; the
		// loop repeats only through continue.
		while(true)
		{
			if(!this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request("acceptSubgroup",true);
					// Arguments are written in the operation's parameter order, subgroup id then
					// info, which is the order the receiving side reads them.
					SubgroupIdHelper.write(_os,subgroupId);
					DynamicSubgroupInfoHelper.write(_os,subgroupInfo);
					_is = this._invoke(_os);
					// The result must be unmarshalled here, before the finally block releases the
					// reply stream it comes from.
					sensei.middleware.gms.GroupMember _vl = GroupMemberHelper.read(_is);
					{
						return _vl;
					}
				}
				catch(RemarshalException _rx)
				{
					// request has to be sent again
					continue;
				}
				catch(ApplicationException _ax)
				{
					String _id = _ax.getId();
					// Holding the exception's stream in _is lets the finally block release it
					// before UNKNOWN is thrown.
					_is = _ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
				finally
				{
					this._releaseReply(_is);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("acceptSubgroup",_ob_opsClass);
				// A null ServantObject means local dispatch was refused; continuing re-checks
				// _is_local and may switch to a remote request.
				if(_so == null) continue;
				sensei.middleware.domains.DynamicSubgroupsUserOperations _localServant = (sensei.middleware.domains.DynamicSubgroupsUserOperations) _so.servant;
				try
				{
					// the local servant gets its own copy of the argument
					org.omg.CORBA.portable.OutputStream out = this._orb().create_output_stream();
					DynamicSubgroupInfoHelper.write(out,subgroupInfo);
					// The write-then-read round trip through an ORB stream means changes the
					// servant makes to subgroupInfo do not reach the caller's object, as with a
					// remote call; the int ids need no copy.
					DynamicSubgroupInfo subgroupInfo2 = DynamicSubgroupInfoHelper.read(out.create_input_stream());
					// The GroupMember the servant returns is handed back to the caller as is,
					// without a copy.
					return _localServant.acceptSubgroup(subgroupId,subgroupInfo2);
				} 
				finally
				{
					// Runs whether the servant returns or throws, matching the successful
					// preinvoke.
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public sensei.middleware.gms.GroupMember subgroupCreated(int memberId, int subgroupId, DynamicSubgroupInfo subgroupInfo)
	{
		while(true)
		{
			if(!this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request("subgroupCreated",true);
					// memberId goes first, followed by subgroupId and the info, in the operation's
					// parameter order.
					GroupMemberIdHelper.write(_os,memberId);
					SubgroupIdHelper.write(_os,subgroupId);
					DynamicSubgroupInfoHelper.write(_os,subgroupInfo);
					_is = this._invoke(_os);
					sensei.middleware.gms.GroupMember _vl = GroupMemberHelper.read(_is);
					{
						return _vl;
					}
				}
				catch(RemarshalException _rx)
				{
					// request has to be sent again
					continue;
				}
				catch(ApplicationException _ax)
				{
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
				finally
				{
					this._releaseReply(_is);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("subgroupCreated",_ob_opsClass);
				if(_so == null) continue;
				sensei.middleware.domains.DynamicSubgroupsUserOperations _localServant = (sensei.middleware.domains.DynamicSubgroupsUserOperations) _so.servant;
				try
				{
					// the local servant gets its own copy of the argument
					org.omg.CORBA.portable.OutputStream out = this._orb().create_output_stream();
					DynamicSubgroupInfoHelper.write(out,subgroupInfo);
					DynamicSubgroupInfo subgroupInfo2 = DynamicSubgroupInfoHelper.read(out.create_input_stream());
					// Same copy-then-call pattern as acceptSubgroup, with the member id passed
					// through unchanged.
					return _localServant.subgroupCreated(memberId,subgroupId,subgroupInfo2);
				} 
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	public void subgroupRemoved(int memberId, int subgroupId, DynamicSubgroupInfo subgroupInfo)
	{
		while(true)
		{
			if(!this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request("subgroupRemoved",true);
					GroupMemberIdHelper.write(_os,memberId);
					SubgroupIdHelper.write(_os,subgroupId);
					DynamicSubgroupInfoHelper.write(_os,subgroupInfo);
					_is = this._invoke(_os);
					// The request was created expecting a reply, so this returns only once the
					// remote side has answered.
					return;
				}
				catch(RemarshalException _rx)
				{
					// request has to be sent again
					continue;
				}
				catch(ApplicationException _ax)
				{
					String _id = _ax.getId();
					_is = _ax.getInputStream();
					throw new UNKNOWN("Unexpected User Exception: " + _id);
				}
				finally
				{
					this._releaseReply(_is);
				}
			}
			else
			{
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("subgroupRemoved",_ob_opsClass);
				if(_so == null) continue;
				sensei.middleware.domains.DynamicSubgroupsUserOperations _localServant = (sensei.middleware.domains.DynamicSubgroupsUserOperations) _so.servant;
				try
				{
					// the local servant gets its own copy of the argument
					org.omg.CORBA.portable.OutputStream out = this._orb().create_output_stream();
					DynamicSubgroupInfoHelper.write(out,subgroupInfo);
					DynamicSubgroupInfo subgroupInfo2 = DynamicSubgroupInfoHelper.read(out.create_input_stream());
					_localServant.subgroupRemoved(memberId,subgroupId,subgroupInfo2);
					// An explicit return is needed here because this loop has no break; without it
					// the call would run again.
					return;
				} 
				finally
				{
					_servant_postinvoke(_so);
				}
			}
		}
	}

	/**
	 * Resolved once during class initialization and cached; it tells _servant_preinvoke which
	 * servant type local calls need.
	 */
	public static final Class _ob_opsClass = (_DynamicSubgroupsUserStub.dynamicSubgroupsUserOperationsClass != null ? _DynamicSubgroupsUserStub.dynamicSubgroupsUserOperationsClass : (_DynamicSubgroupsUserStub.dynamicSubgroupsUserOperationsClass = classForName("sensei.middleware.domains.DynamicSubgroupsUserOperations")));
	/**
	 * Having no initializer keeps the value assigned during _ob_opsClass's initialization.
	 */
	static Class dynamicSubgroupsUserOperationsClass; 

	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch(ClassNotFoundException e)
		{
			// Turns the checked ClassNotFoundException into an Error so it can propagate out of
			// the static initializer.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
