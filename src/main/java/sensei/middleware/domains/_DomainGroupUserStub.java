/*
 * Client-side proxy that sends four notification calls either across the ORB as requests or
 * straight to a servant in the same process. Each method loops until the call completes. The
 * remote path marshals arguments with helper classes, invokes, releases the reply and retries on
 * RemarshalException. The local path gets the servant through _servant_preinvoke using the
 * operations class cached in _ob_opsClass, and pairs it with _servant_postinvoke in a finally
 * block. None of the operations declare user exceptions, so any that arrive are rethrown as CORBA
 * UNKNOWN.
 */
package sensei.middleware.domains;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;

/**
	* Generated from IDL interface "DomainGroupUser"
	**/
public class _DomainGroupUserStub
	extends ObjectImpl
	implements DomainGroupUser
{

	/**
	 * Repository id list returned by _ids, which ObjectImpl's _is_a compares requested type ids
	 * against.
	 */
	private static final String[] _ob_ids_ = {
		"IDL:sensei/middleware/domains/DomainGroupUser:1.0"};
	
	public String[] _ids ()
		{ return _ob_ids_; }
	
	public void domainAccepted(int domainId)
	{
		// The choice between remote and local dispatch is made again on every pass, so a retry
		// after a remarshal or a refused preinvoke can take the other path.
		while(true)
		{
			if(!this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					// The true flag asks for a reply, so _invoke waits for the remote side to
					// finish even though nothing is returned.
					org.omg.CORBA.portable.OutputStream _os = _request("domainAccepted",true);
					// domainId is written through GroupMemberIdHelper, the helper of its IDL
					// typedef, instead of as a bare int.
					GroupMemberIdHelper.write(_os,domainId);
					_is = this._invoke(_os);
					// Returning inside try still runs the finally block, so the reply stream is
					// released on success too.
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
					// Keeping the exception's stream in _is lets the finally block release it
					// before UNKNOWN propagates.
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
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("domainAccepted",_ob_opsClass);
				// A null ServantObject means the servant cannot be used locally; looping back
				// re-checks _is_local and may end up sending a remote request.
				if(_so == null) continue;
				sensei.middleware.domains.DomainGroupUserOperations _localServant = (sensei.middleware.domains.DomainGroupUserOperations) _so.servant;
				try
				{
					_localServant.domainAccepted(domainId);
				} 
				finally
				{
					// Each successful preinvoke must be matched by postinvoke, even when the
					// servant throws.
					_servant_postinvoke(_so);
				}
			}
			// Only the local branch reaches here, so leaving the loop ends the call.
			break;
		}
	}
	
	public void domainExpulsed(DomainExpulsionReason reason)
	{
		while(true)
		{
			if(!this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request("domainExpulsed",true);
					DomainExpulsionReasonHelper.write(_os,reason);
					_is = this._invoke(_os);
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
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("domainExpulsed",_ob_opsClass);
				if(_so == null) continue;
				sensei.middleware.domains.DomainGroupUserOperations _localServant = (sensei.middleware.domains.DomainGroupUserOperations) _so.servant;
				try
				{
					_localServant.domainExpulsed(reason);
				} 
				finally
				{
					_servant_postinvoke(_so);
				}
			}
			break;
		}
	}
	
	public void stateObtained(boolean obtained)
	{
		while(true)
		{
			if(!this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request("stateObtained",true);
					_os.write_boolean(obtained);
					_is = this._invoke(_os);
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
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("stateObtained",_ob_opsClass);
				if(_so == null) continue;
				sensei.middleware.domains.DomainGroupUserOperations _localServant = (sensei.middleware.domains.DomainGroupUserOperations) _so.servant;
				try
				{
					_localServant.stateObtained(obtained);
				} 
				finally
				{
					_servant_postinvoke(_so);
				}
			}
			break;
		}
	}
	
	public void offendingSubgroup(int subgroupId, String subgroupName)
	{
		while(true)
		{
			if(!this._is_local())
			{
				org.omg.CORBA.portable.InputStream _is = null;
				try
				{
					org.omg.CORBA.portable.OutputStream _os = _request("offendingSubgroup",true);
					SubgroupIdHelper.write(_os,subgroupId);
					_os.write_string(subgroupName);
					_is = this._invoke(_os);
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
				org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("offendingSubgroup",_ob_opsClass);
				if(_so == null) continue;
				sensei.middleware.domains.DomainGroupUserOperations _localServant = (sensei.middleware.domains.DomainGroupUserOperations) _so.servant;
				try
				{
					_localServant.offendingSubgroup(subgroupId,subgroupName);
				} 
				finally
				{
					_servant_postinvoke(_so);
				}
			}
			break;
		}
	}
	
	/**
	 * Resolved once during class initialization and cached; local dispatch passes it to
	 * _servant_preinvoke as the servant type it expects.
	 */
	public static final Class _ob_opsClass = (_DomainGroupUserStub.domainGroupUserOperationsClass != null ? _DomainGroupUserStub.domainGroupUserOperationsClass : (_DomainGroupUserStub.domainGroupUserOperationsClass = classForName("sensei.middleware.domains.DomainGroupUserOperations")));
	/**
	 * This field has no initializer, so the value stored into it while _ob_opsClass is initialized
	 * above is not reset afterwards.
	 */
	static Class domainGroupUserOperationsClass; 
	
	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch(ClassNotFoundException e)
		{
			// ClassNotFoundException is checked and cannot escape a static initializer, so a
			// missing operations interface surfaces as NoClassDefFoundError.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
