/*
 * Marshals GroupMember references under the gmns repository id, declared as an alias of the gms
 * GroupMember type. Reading, writing and narrowing delegate to the gms helper, so this class adds
 * only the alias id and TypeCode. insert and extract pass values through an Any carrying that
 * TypeCode.
 */
package sensei.middleware.gmns;

final public class GroupMemberHelper
{
  private static String  _id = "IDL:sensei/middleware/gmns/GroupMember:1.0";

  public static void insert (org.omg.CORBA.Any a, sensei.middleware.gms.GroupMember that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // Reading the written value back makes the Any carry the alias TypeCode rather than an untyped
    // stream.
    a.read_value (out.create_input_stream (), type ());
  }

  public static sensei.middleware.gms.GroupMember extract (org.omg.CORBA.Any a)
  {
    // The TypeCode check rejects Anys holding any other type with BAD_OPERATION.
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Lazily created and cached without locking, so a race can build the TypeCode twice, with the
    // last assignment kept.
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (sensei.middleware.gmns.GroupMemberHelper.id (), "GroupMember", sensei.middleware.gms.GroupMemberHelper.type ());
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sensei.middleware.gms.GroupMember read (org.omg.CORBA.portable.InputStream istream)
  {
    sensei.middleware.gms.GroupMember value = null;
    value = sensei.middleware.gms.GroupMemberHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sensei.middleware.gms.GroupMember value)
  {
    sensei.middleware.gms.GroupMemberHelper.write (ostream, value);
  }

  public static sensei.middleware.gms.GroupMember narrow (org.omg.CORBA.Object obj)
  {
    return sensei.middleware.gms.GroupMemberHelper.narrow (obj);
  }

}
