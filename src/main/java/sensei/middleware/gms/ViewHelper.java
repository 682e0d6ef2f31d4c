/*
 * Static marshalling support for a group view, which is a numeric view id plus three member id
 * lists. read, write and the struct type code all use the same field order: viewId, members,
 * newMembers, expulsedMembers. insert and extract reuse that encoding inside an Any, so changing
 * the order in one place without the others breaks decoding.
 */
package sensei.middleware.gms;

/**
 * It represents a view of the group
 */
public final class ViewHelper
{
  private static String  _id = "IDL:sensei/middleware/gms/View:1.0";

  public static void insert (org.omg.CORBA.Any a, sensei.middleware.gms.View that)
  {
    // Encodes into a stream obtained from the Any itself, then reads it back with this type code,
    // so the Any ends up holding both the view and its type.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sensei.middleware.gms.View extract (org.omg.CORBA.Any a)
  {
    // Type code equivalence is checked before any decoding, so a mismatched Any raises
    // BAD_OPERATION instead of being partly read.
    if (a.type ().equivalent (type ()))
    {
      return read (a.create_input_stream ());
    }
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Created on first use through the singleton ORB and cached in the static field; later calls
    // return the same object.
    if (__typeCode == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      __typeCode = orb.create_struct_tc (sensei.middleware.gms.ViewHelper.id (), "View", new org.omg.CORBA.StructMember[] {
                new org.omg.CORBA.StructMember (
                  "viewId",
                  orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
                  null),
                new org.omg.CORBA.StructMember (
                  "members",
                  sensei.middleware.gms.GroupMemberIdListHelper.type (),
                  null),
                new org.omg.CORBA.StructMember (
                  "newMembers",
                  sensei.middleware.gms.GroupMemberIdListHelper.type (),
                  null),
                new org.omg.CORBA.StructMember (
                  "expulsedMembers",
                  sensei.middleware.gms.GroupMemberIdListHelper.type (),
                  null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sensei.middleware.gms.View read (org.omg.CORBA.portable.InputStream istream)
  {
    sensei.middleware.gms.View value = new sensei.middleware.gms.View ();
    value.viewId = istream.read_long ();
    // The three lists are read one after another by the same helper, in the order write sends
    // them. The stream has no field tags, so that order is the only thing that separates members
    // from new and expelled members.
    value.members = sensei.middleware.gms.GroupMemberIdListHelper.read (istream);
    value.newMembers = sensei.middleware.gms.GroupMemberIdListHelper.read (istream);
    value.expulsedMembers = sensei.middleware.gms.GroupMemberIdListHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sensei.middleware.gms.View value)
  {
    ostream.write_long (value.viewId);
    sensei.middleware.gms.GroupMemberIdListHelper.write (ostream, value.members);
    sensei.middleware.gms.GroupMemberIdListHelper.write (ostream, value.newMembers);
    sensei.middleware.gms.GroupMemberIdListHelper.write (ostream, value.expulsedMembers);
  }

}
