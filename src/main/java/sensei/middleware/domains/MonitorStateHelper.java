/*
 * Static marshalling support for MonitorState. type() builds a value TypeCode with one public
 * member, locks, typed by GroupMemberIdListHelper, and keeps it for later calls. read and write
 * hand the repository id to the CORBA 2.3 value streams. insert and extract move a value into and
 * out of an Any, checked against that TypeCode.
 */
package sensei.middleware.domains;

public final class MonitorStateHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, sensei.middleware.domains.MonitorState that)
  {
    a.insert_Value (that, type ());
  }

  public static sensei.middleware.domains.MonitorState extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
    {
      java.io.Serializable value = a.extract_Value ();
      // An Any with a matching TypeCode but a value of another class, or a null value, also falls
      // through to BAD_OPERATION.
      if (value instanceof sensei.middleware.domains.MonitorState)
        return (sensei.middleware.domains.MonitorState) value;
    }
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    // Built on first use from the singleton ORB and cached in _type, so later calls return the
    // same TypeCode.
    if (_type == null)
      {
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
		org.omg.CORBA.ValueMember[] members = new org.omg.CORBA.ValueMember[1];
		org.omg.CORBA.TypeCode member_tc;

		member_tc = sensei.middleware.domains.GroupMemberIdListHelper.type ();
		members[0] = new org.omg.CORBA.ValueMember ();
		members[0].name = "locks";
		members[0].type = member_tc;
		members[0].access = (short) org.omg.CORBA.PUBLIC_MEMBER.value;
		// VM_NONE and a null base TypeCode declare a value with no modifiers and no concrete base
		// type.
		_type = orb.create_value_tc (
          id (),
          "MonitorState",
          (short) org.omg.CORBA.VM_NONE.value,
          null,
          members);
      }
    return _type;
  }

  public static String id ()
  {
    return "IDL:sensei/middleware/domains/MonitorState:1.0";
  }

  public static sensei.middleware.domains.MonitorState read (org.omg.CORBA.portable.InputStream istream)
  {
    // Only the CORBA 2.3 stream subclass offers read_value for value types, so a plain stream is
    // refused with BAD_PARAM before the cast.
    if (!(istream instanceof org.omg.CORBA_2_3.portable.InputStream))
      throw new org.omg.CORBA.BAD_PARAM ();
    return (sensei.middleware.domains.MonitorState)((org.omg.CORBA_2_3.portable.InputStream)istream).read_value (id ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sensei.middleware.domains.MonitorState value)
  {
    if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
      throw new org.omg.CORBA.BAD_PARAM ();
    ((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value (value, id ());
  }

}
