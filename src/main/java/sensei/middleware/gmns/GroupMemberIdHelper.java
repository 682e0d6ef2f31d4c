/*
 * Marshals GroupMemberId values, a plain int, under the gmns repository id as an alias of the gms
 * GroupMemberId type. read and write defer to the gms helper. insert and extract pass the int
 * through an Any tagged with the alias TypeCode.
 */
package sensei.middleware.gmns;

final public class GroupMemberIdHelper
{
  private static String  _id = "IDL:sensei/middleware/gmns/GroupMemberId:1.0";

  public static void insert (org.omg.CORBA.Any a, int that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // The round trip through the output stream stores the int in the Any together with the alias
    // TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static int extract (org.omg.CORBA.Any a)
  {
    // An Any of another type raises BAD_OPERATION rather than returning a default int.
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Cached after the first call, with no locking around the null check.
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (sensei.middleware.gmns.GroupMemberIdHelper.id (), "GroupMemberId", sensei.middleware.gms.GroupMemberIdHelper.type ());
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static int read (org.omg.CORBA.portable.InputStream istream)
  {
    int value = (int)0;
    value = sensei.middleware.gms.GroupMemberIdHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, int value)
  {
    sensei.middleware.gms.GroupMemberIdHelper.write (ostream, value);
  }

}
