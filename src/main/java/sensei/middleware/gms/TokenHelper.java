/*
 * Static marshalling support for the token value. read and write move its two fields through CORBA
 * streams in a fixed order, creator then id. insert and extract wrap that same encoding in an Any,
 * checked against the type code built by type. All of these rest on read, write and type, so their
 * field order must stay in step.
 */
package sensei.middleware.gms;

public final class TokenHelper
{
  private static String  _id = "IDL:sensei/middleware/gms/Token:1.0";

  /**
   * Writes the token into a scratch stream obtained from the Any, then loads those bytes back into
   * the Any, tagged with this type code.
   */
  public static void insert (org.omg.CORBA.Any a, sensei.middleware.gms.Token that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sensei.middleware.gms.Token extract (org.omg.CORBA.Any a)
  {
    // Only an Any whose type code is equivalent to this struct's is decoded; anything else raises
    // BAD_OPERATION.
    if (a.type ().equivalent (type ()))
    {
      return read (a.create_input_stream ());
    }
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // Built on the first call and cached afterwards. The creator member uses the group member id
    // type code, so the struct description matches the encoding used by read and write.
    if (__typeCode == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      __typeCode = orb.create_struct_tc (sensei.middleware.gms.TokenHelper.id (), "Token", new org.omg.CORBA.StructMember[] {
                new org.omg.CORBA.StructMember (
                  "creator",
                  sensei.middleware.gms.GroupMemberIdHelper.type (),
                  null),
                new org.omg.CORBA.StructMember (
                  "id",
                  orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long),
                  null)
        });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sensei.middleware.gms.Token read (org.omg.CORBA.portable.InputStream istream)
  {
    sensei.middleware.gms.Token value = new sensei.middleware.gms.Token ();
    value.creator = sensei.middleware.gms.GroupMemberIdHelper.read (istream);
    value.id = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sensei.middleware.gms.Token value)
  {
    sensei.middleware.gms.GroupMemberIdHelper.write (ostream, value.creator);
    ostream.write_long (value.id);
  }

}
