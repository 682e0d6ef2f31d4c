/*
 * Receives remote calls for the DomainGroupUser interface: _invoke finds the operation name in a
 * sorted table and hands off to a private method. That method unmarshals the arguments, calls the
 * abstract operation a subclass implements and returns an empty reply. The _this methods narrow
 * this servant's activated object reference to the typed interface.
 */
package sensei.middleware.domains;

/**
 * DomainGroupUserPOA class
 */

/** 
 * An interface for the users of the <code>DomainGroupHandler</code>.
 * Other users should be interested in the events of their domains.
 *
 * @see sensei.middleware.domains.DomainGroupHandler
 */

public abstract class DomainGroupUserPOA
  extends org.omg.PortableServer.Servant
  implements org.omg.CORBA.portable.InvokeHandler,sensei.middleware.domains.DomainGroupUserOperations
{
  //
  // Static variables - package
  //

  static final String[] ids = {
    "IDL:sensei/middleware/domains/DomainGroupUser:1.0"
  };

  //
  // Methods - public
  //

  public sensei.middleware.domains.DomainGroupUser _this()
  {
    return sensei.middleware.domains.DomainGroupUserHelper.narrow(super._this_object());
  }

  public sensei.middleware.domains.DomainGroupUser _this(org.omg.CORBA.ORB orb)
  {
    return sensei.middleware.domains.DomainGroupUserHelper.narrow(super._this_object(orb));
  }

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // The repository id list is the same whatever POA or object id is given.
    return ids;
  }
    
  public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
  {
    // The names must stay in ascending String order for the binary search below, and each index
    // must match its case in the switch.
    String[] methods = {"domainAccepted", "domainExpulsed", "offendingSubgroup", "stateObtained"};
    	
    int begin = 0;
    int end = methods.length;
    int method = -1;
    while (begin < end) {
      // For example, with "stateObtained", middle 2 is "offendingSubgroup", which compares below
      // the name, so begin becomes 3; middle 3 then matches, giving method 3.
      int middle = (begin+end)/2;
      int res = methods[middle].compareTo(opName);
      if (res == 0) {
        method = middle;
        break;
      } else if (res > 0) {
        end = middle;
      } else {
        begin = middle+1;
      }
    }
      
    // An unmatched name leaves method at -1, which falls through to BAD_OPERATION.
    switch (method) {
      case 0:
        return invokeDomainAccepted(in, handler);
      case 1:
        return invokeDomainExpulsed(in, handler);
      case 2:
        return invokeOffendingSubgroup(in, handler);
      case 3:
        return invokeStateObtained(in, handler);
    }
    throw new org.omg.CORBA.BAD_OPERATION();
  }

  //
  // Methods - private
  //

  private org.omg.CORBA.portable.OutputStream invokeDomainAccepted(
      org.omg.CORBA.portable.InputStream arg_in,
      org.omg.CORBA.portable.ResponseHandler arg_res)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    int arg_domainId;
    // Arguments must be read in the same order and with the same helpers the caller used to write
    // them.
    arg_domainId = sensei.middleware.domains.GroupMemberIdHelper.read(arg_in);
    domainAccepted(arg_domainId);
    // The operation returns nothing, so the reply carries no body.
    out = arg_res.createReply();
    return out;
  }

  private org.omg.CORBA.portable.OutputStream invokeDomainExpulsed(
      org.omg.CORBA.portable.InputStream arg_in,
      org.omg.CORBA.portable.ResponseHandler arg_res)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    sensei.middleware.domains.DomainExpulsionReason arg_reason;
    arg_reason = sensei.middleware.domains.DomainExpulsionReasonHelper.read(arg_in);
    domainExpulsed(arg_reason);
    out = arg_res.createReply();
    return out;
  }

  private org.omg.CORBA.portable.OutputStream invokeOffendingSubgroup(
      org.omg.CORBA.portable.InputStream arg_in,
      org.omg.CORBA.portable.ResponseHandler arg_res)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    int arg_subgroupId;
    String arg_member;
    arg_subgroupId = sensei.middleware.domains.SubgroupIdHelper.read(arg_in);
    // The member arrives as a plain string after the subgroup id.
    arg_member = arg_in.read_string();
    offendingSubgroup(arg_subgroupId, arg_member);
    out = arg_res.createReply();
    return out;
  }

  private org.omg.CORBA.portable.OutputStream invokeStateObtained(
      org.omg.CORBA.portable.InputStream arg_in,
      org.omg.CORBA.portable.ResponseHandler arg_res)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    boolean arg_result;
    arg_result = arg_in.read_boolean();
    stateObtained(arg_result);
    out = arg_res.createReply();
    return out;
  }

}
