/*
 * Server-side skeleton for Monitor: a subclass supplies lock and unlock, and _invoke routes each
 * incoming request to them by operation name. The name is found by binary search in an
 * alphabetically sorted array, and its index selects a private handler. Each handler calls the
 * operation with no arguments and builds a normal reply when it returns, or an exception reply
 * carrying the declared exception's data.
 */
package sensei.middleware.domains;

public abstract class MonitorPOA
	extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, MonitorOperations
{

//==============================================================

	static final String[] _ob_ids_={"IDL:sensei/middleware/domains/Monitor:1.0"};

//--------------------------------------------------------------

	public Monitor _this ()
	{
		// Gets the servant's object reference and narrows it with MonitorHelper, so a failed _is_a
		// check there throws BAD_PARAM.
		return MonitorHelper.narrow(super._this_object());
	} // _this ()

//--------------------------------------------------------------

	public Monitor _this (org.omg.CORBA.ORB orb)
	{
		return MonitorHelper.narrow(super._this_object(orb));
	} // _this ()

//--------------------------------------------------------------

	public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] obj_id)
	{
		// The same single repository id is returned whatever POA or object id is asked about.
		return _ob_ids_;
	} // _all_interfaces ()

//--------------------------------------------------------------

	public org.omg.CORBA.portable.OutputStream _invoke (String method,
					    org.omg.CORBA.portable.InputStream _in,
					    org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream out=null;
		// Must stay sorted for the search below; the case numbers in the switch are indexes into
		// this array.
		String[] names_={"lock","unlock"};
		// binary search over the sorted operation names
		int l=0,r=names_.length,i=-1;
			while (l<r)
			{
				// Example: for "lock", l=0 and r=2 give p=1, "unlock" compares greater, so r=1;
				// then p=0 matches and i=0. For "unlock" the first probe p=1 matches, giving i=1.
				int p=(l+r)/2,val=names_[p].compareTo(method);
			if (val==0)
			{
				i=p;
				break;
			}
			else
			if (val>0)
				r=p;
			else
				l=p+1;
			}
		switch (i)
		{
			case 0:
			out=_OB_op_lock(_in,handler);
			break;
			case 1:
			out=_OB_op_unlock(_in,handler);
			break;
		// An unknown operation leaves i at -1 and is answered with BAD_OPERATION.
		default:
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		return out;
	} // _invoke ()

//--------------------------------------------------------------

	private org.omg.CORBA.portable.OutputStream _OB_op_lock (org.omg.CORBA.portable.InputStream _in,
			    org.omg.CORBA.portable.ResponseHandler handler)
	{
		String __reason=null;
		org.omg.CORBA.portable.OutputStream out=null;
			try
				{
					// The reply is created only after lock returns, so a thrown
					// MemberStateException gets an exception reply instead of a normal one.
					lock();
				out=handler.createReply();
				}
			catch (sensei.middleware.domains.MemberStateException ex)
				{
				// Declared exceptions are marshalled into the exception reply; any other exception
				// is not caught here and leaves _invoke.
				out=handler.createExceptionReply();
				sensei.middleware.domains.MemberStateExceptionHelper.write(out,ex);
				}
		return out;
	} // _OB_op_lock ()

//--------------------------------------------------------------

	private org.omg.CORBA.portable.OutputStream _OB_op_unlock (org.omg.CORBA.portable.InputStream _in,
			    org.omg.CORBA.portable.ResponseHandler handler)
	{
		String __reason=null;
		org.omg.CORBA.portable.OutputStream out=null;
			try
				{
					// As in _OB_op_lock, the normal reply is created only if unlock returns
					// without throwing.
					unlock();
				out=handler.createReply();
				}
			catch (sensei.middleware.domains.MonitorException ex)
				{
				// MonitorException is sent as its repository id alone, since its helper writes
				// nothing else.
				out=handler.createExceptionReply();
				sensei.middleware.domains.MonitorExceptionHelper.write(out,ex);
				}
			catch (sensei.middleware.domains.MemberStateException ex)
				{
				out=handler.createExceptionReply();
				sensei.middleware.domains.MemberStateExceptionHelper.write(out,ex);
				}
		return out;
	} // _OB_op_unlock ()

} // MonitorPOA
