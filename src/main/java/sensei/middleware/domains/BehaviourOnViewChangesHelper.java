/*
 * Marshals a BehaviourOnViewChanges value as its int code in a CORBA unsigned long. It builds an
 * enum TypeCode once, with member names in code order. insert and extract move values into and out
 * of an Any through the same encoding.
 */
package sensei.middleware.domains;

public final class BehaviourOnViewChangesHelper
{
  public static void insert (org.omg.CORBA.Any a, sensei.middleware.domains.BehaviourOnViewChanges that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sensei.middleware.domains.BehaviourOnViewChanges extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Member names must stay in code order, because a name's position in this array is its enum
      // ordinal.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (sensei.middleware.domains.BehaviourOnViewChangesHelper.id (), "BehaviourOnViewChanges", new String[] { "MembersOnTransferExcludedFromGroup", "StatelessMembersDoNotBelongToGroup", "StatelessMembersBelongToGroup"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:sensei/middleware/domains/BehaviourOnViewChanges:1.0";
  }

  public static sensei.middleware.domains.BehaviourOnViewChanges read (org.omg.CORBA.portable.InputStream istream)
  {
    // An unexpected code in the stream, such as 5, fails in from_int with
    // ArrayIndexOutOfBoundsException rather than with a CORBA exception.
    return sensei.middleware.domains.BehaviourOnViewChanges.from_int (istream.read_ulong ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sensei.middleware.domains.BehaviourOnViewChanges value)
  {
    ostream.write_ulong (value.value ());
  }

}
