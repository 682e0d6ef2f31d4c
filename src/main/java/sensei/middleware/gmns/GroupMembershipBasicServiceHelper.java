/*
 * Marshals, narrows and wraps GroupMembershipBasicService object references. read and narrow
 * return a local implementation unchanged, or wrap the reference's delegate in a
 * _GroupMembershipBasicServiceStub so that calls go through the stub. insert and extract pass
 * references through an Any tagged with the interface TypeCode from type(). The skeleton and the
 * holder rely on these methods to move references on and off the wire.
 */
package sensei.middleware.gmns;

final public class GroupMembershipBasicServiceHelper
{
  private static String  _id = "IDL:sensei/middleware/gmns/GroupMembershipBasicService:1.0";

  public static void insert (org.omg.CORBA.Any a, GroupMembershipBasicService that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static GroupMembershipBasicService extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // An interface TypeCode is built on first use and cached, and the null check is not
    // synchronized.
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (sensei.middleware.gmns.GroupMembershipBasicServiceHelper.id (), "GroupMembershipBasicService");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static GroupMembershipBasicService read (org.omg.CORBA.portable.InputStream istream)
  {
    // A nil reference reads as null. Unlike narrow, read performs no _is_a check, so it trusts the
    // stream to carry the right type and wraps whatever delegate it finds.
    org.omg.CORBA.Object obj = istream.read_Object ();
    if (obj == null)
      return null;
    else if (obj instanceof GroupMembershipBasicService)
      return (GroupMembershipBasicService)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _GroupMembershipBasicServiceStub stub = new _GroupMembershipBasicServiceStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, GroupMembershipBasicService value)
  {
    // value must be a CORBA object, because the cast to org.omg.CORBA.Object fails otherwise.
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  /**
   * A null input yields null, and an object that already implements the interface is returned
   * unchanged. Otherwise _is_a is asked about the repository id, and BAD_PARAM is thrown if it
   * says no.
   */
  public static GroupMembershipBasicService narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof GroupMembershipBasicService)
      return (GroupMembershipBasicService)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      // The stub shares the original reference's delegate, so both talk to the same target object.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _GroupMembershipBasicServiceStub stub = new _GroupMembershipBasicServiceStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
