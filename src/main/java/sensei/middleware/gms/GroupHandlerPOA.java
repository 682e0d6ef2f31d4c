/*
 * Serves as the base for GroupHandler servants: a subclass supplies the five operations, and this
 * class turns each incoming request into a call on one of them. _invoke finds the operation name
 * by binary search over a sorted name table and switches on the resulting index. Each _OB_op_
 * method unmarshals its arguments in wire order, calls the implementation, and writes the result
 * into a reply obtained from the ResponseHandler. _this narrows the servant's own reference
 * through GroupHandlerHelper.
 */
package sensei.middleware.gms;

/**
 * Generated from IDL interface "GroupHandler"
 */

public abstract class GroupHandlerPOA extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, sensei.middleware.gms.GroupHandlerOperations
{
	public sensei.middleware.gms.GroupHandler _this()
	{
		return sensei.middleware.gms.GroupHandlerHelper.narrow(super._this_object());
	}
	public sensei.middleware.gms.GroupHandler _this(org.omg.CORBA.ORB orb)
	{
		return sensei.middleware.gms.GroupHandlerHelper.narrow(super._this_object(orb));
	}
	/**
	 * Repository ids this servant reports, returned unchanged for every POA and object id.
	 */
	static final String[] _ob_ids_ = {
		"IDL:sensei/middleware/gms/GroupHandler:1.0",
	};
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
	{
		return _ob_ids_;
	}
	public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler re)
	{
		// The names must stay in ascending String.compareTo order and in step with the switch
		// cases below. Otherwise the search misses names or dispatches to the wrong method.
		String[] names = new String[] {
			"castMessage","getGroupMemberId","isValidGroup","leaveGroup","sendMessage",
		};
		int first = 0;
		int last = names.length;
		int index = -1;
		while(first<last)
		{
			// Example for "leaveGroup": first=0 and last=5 probe index 2, "isValidGroup", which is
			// smaller, so first becomes 3. The next probe, index 4, "sendMessage", is larger, so
			// last becomes 4. Index 3 then matches.
			int half = (first+last)/2;
			int order = names[half].compareTo(opName);
			if (order == 0)
			{
				index = half; break;
			}
			else if (order > 0)
			{
				last = half;
			}
			else
			{
				first = half+1;
			}
		}
		switch(index)
		{
			case 0: return _OB_op_castMessage(in,re);
			case 1: return _OB_op_getGroupMemberId(in,re);
			case 2: return _OB_op_isValidGroup(in,re);
			case 3: return _OB_op_leaveGroup(in,re);
			case 4: return _OB_op_sendMessage(in,re);

			// An unknown name leaves index at -1 and is reported back as BAD_OPERATION.
			default: throw new org.omg.CORBA.BAD_OPERATION();
		}
	}
	private org.omg.CORBA.portable.OutputStream _OB_op_castMessage(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.InputStream in_copy = in;
		boolean _ob_r;
		// The Message is unmarshalled before castMessage runs, so a malformed argument fails
		// before the implementation is touched.
		sensei.middleware.gms.Message msg  = sensei.middleware.gms.MessageHelper.read(in);
		_ob_r = castMessage(msg );
		org.omg.CORBA.portable.OutputStream out = rh.createReply();
		out.write_boolean(_ob_r);
		return out;
	}
	private org.omg.CORBA.portable.OutputStream _OB_op_getGroupMemberId(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.InputStream in_copy = in;
		int _ob_r;
		_ob_r = getGroupMemberId();
		org.omg.CORBA.portable.OutputStream out = rh.createReply();
		// The id is written through the GroupMemberId alias helper, which emits a plain long.
		sensei.middleware.gms.GroupMemberIdHelper.write(out,_ob_r);
		return out;
	}
	private org.omg.CORBA.portable.OutputStream _OB_op_isValidGroup(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.InputStream in_copy = in;
		boolean _ob_r;
		_ob_r = isValidGroup();
		org.omg.CORBA.portable.OutputStream out = rh.createReply();
		out.write_boolean(_ob_r);
		return out;
	}
	private org.omg.CORBA.portable.OutputStream _OB_op_leaveGroup(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.InputStream in_copy = in;
		boolean _ob_r;
		_ob_r = leaveGroup();
		org.omg.CORBA.portable.OutputStream out = rh.createReply();
		out.write_boolean(_ob_r);
		return out;
	}
	private org.omg.CORBA.portable.OutputStream _OB_op_sendMessage(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.InputStream in_copy = in;
		boolean _ob_r;
		// memberId precedes msg on the wire, matching the parameter order of sendMessage.
		int memberId  = sensei.middleware.gms.GroupMemberIdHelper.read(in);
		sensei.middleware.gms.Message msg  = sensei.middleware.gms.MessageHelper.read(in);
		_ob_r = sendMessage(memberId ,msg );
		org.omg.CORBA.portable.OutputStream out = rh.createReply();
		out.write_boolean(_ob_r);
		return out;
	}
}
