/*
 * Serves as the base for GroupMember servants: subclasses implement the six callbacks, and _invoke
 * routes each request to one of them. The operation name is found by binary search over a sorted
 * table, and the index selects an _OB_op_ method. That method unmarshals the arguments in wire
 * order, runs the callback, and returns a reply stream from the ResponseHandler. The stream
 * carries no result because every callback is void. _this narrows the servant's own reference
 * through GroupMemberHelper.
 */
package sensei.middleware.gms;

/**
 * Generated from IDL interface "GroupMember"
 */

public abstract class GroupMemberPOA
	extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, sensei.middleware.gms.GroupMemberOperations
{
	public sensei.middleware.gms.GroupMember _this()
	{
		return sensei.middleware.gms.GroupMemberHelper.narrow(super._this_object());
	}
	public sensei.middleware.gms.GroupMember _this(org.omg.CORBA.ORB orb)
	{
		return sensei.middleware.gms.GroupMemberHelper.narrow(super._this_object(orb));
	}
	/**
	 * Repository ids this servant reports, returned the same for every POA and object id.
	 */
	static final String[] _ob_ids_ = {
		"IDL:sensei/middleware/gms/GroupMember:1.0",
	};
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
	{
		return _ob_ids_;
	}
	public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler re)
	{
		// Kept in ascending String.compareTo order with indices matching the switch cases.
		// Reordering either one breaks the search or misroutes calls.
		String[] names = new String[] {
			"changingView","excludedFromGroup","installView","memberAccepted","processCastMessage","processPTPMessage",
		};
		int first = 0;
		int last = names.length;
		int index = -1;
		while(first<last)
		{
			// Example for "changingView": first=0 and last=6 probe index 3, "memberAccepted",
			// which is larger, so last becomes 3. Index 1, "excludedFromGroup", is also larger, so
			// last becomes 1. Index 0 then matches.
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
			case 0: return _OB_op_changingView(in,re);
			case 1: return _OB_op_excludedFromGroup(in,re);
			case 2: return _OB_op_installView(in,re);
			case 3: return _OB_op_memberAccepted(in,re);
			case 4: return _OB_op_processCastMessage(in,re);
			case 5: return _OB_op_processPTPMessage(in,re);

			// Names missing from the table leave index at -1 and yield BAD_OPERATION.
			default: throw new org.omg.CORBA.BAD_OPERATION();
		}
	}
	private org.omg.CORBA.portable.OutputStream _OB_op_changingView(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.InputStream in_copy = in;
		changingView();
		// A reply stream is created and returned even though changingView yields nothing to write.
		org.omg.CORBA.portable.OutputStream out = rh.createReply();
		return out;
	}
	private org.omg.CORBA.portable.OutputStream _OB_op_excludedFromGroup(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.InputStream in_copy = in;
		excludedFromGroup();
		org.omg.CORBA.portable.OutputStream out = rh.createReply();
		return out;
	}
	private org.omg.CORBA.portable.OutputStream _OB_op_installView(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.InputStream in_copy = in;
		sensei.middleware.gms.View view  = sensei.middleware.gms.ViewHelper.read(in);
		installView(view );
		org.omg.CORBA.portable.OutputStream out = rh.createReply();
		return out;
	}
	private org.omg.CORBA.portable.OutputStream _OB_op_memberAccepted(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.InputStream in_copy = in;
		// Arguments are read in declaration order: the member id, then the handler reference (null
		// when nil), then the view.
		int memberId  = sensei.middleware.gms.GroupMemberIdHelper.read(in);
		sensei.middleware.gms.GroupHandler handler  = sensei.middleware.gms.GroupHandlerHelper.read(in);
		sensei.middleware.gms.View view  = sensei.middleware.gms.ViewHelper.read(in);
		memberAccepted(memberId ,handler ,view );
		org.omg.CORBA.portable.OutputStream out = rh.createReply();
		return out;
	}
	private org.omg.CORBA.portable.OutputStream _OB_op_processCastMessage(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.InputStream in_copy = in;
		// The sender id precedes the message, the same layout _OB_op_processPTPMessage reads
		// below.
		int memberId  = sensei.middleware.gms.GroupMemberIdHelper.read(in);
		sensei.middleware.gms.Message msg  = sensei.middleware.gms.MessageHelper.read(in);
		processCastMessage(memberId ,msg );
		org.omg.CORBA.portable.OutputStream out = rh.createReply();
		return out;
	}
	private org.omg.CORBA.portable.OutputStream _OB_op_processPTPMessage(org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler rh)
	{
		org.omg.CORBA.portable.InputStream in_copy = in;
		int memberId  = sensei.middleware.gms.GroupMemberIdHelper.read(in);
		// The message is fully unmarshalled before processPTPMessage runs, so a malformed message
		// fails before the callback is invoked.
		sensei.middleware.gms.Message msg  = sensei.middleware.gms.MessageHelper.read(in);
		processPTPMessage(memberId ,msg );
		org.omg.CORBA.portable.OutputStream out = rh.createReply();
		return out;
	}
}
