/*
 * Static marshalling support for PhaseCoordination. type() creates, once, a value TypeCode whose
 * single public member is the boolean transferFinished. read and write pass the repository id to
 * the CORBA 2.3 value streams. insert stores a value in an Any under that TypeCode, and extract
 * checks it before returning the value.
 */
package sensei.middleware.domains;

public final class PhaseCoordinationHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, sensei.middleware.domains.PhaseCoordination that)
  {
    a.insert_Value (that, type ());
  }

  public static sensei.middleware.domains.PhaseCoordination extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
    {
      java.io.Serializable value = a.extract_Value ();
      // When the TypeCode matches but the extracted object is not a PhaseCoordination, including
      // null, the method ends in BAD_OPERATION.
      if (value instanceof sensei.middleware.domains.PhaseCoordination)
        return (sensei.middleware.domains.PhaseCoordination) value;
    }
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    // Created lazily from the singleton ORB and kept in _type for every later call.
    if (_type == null)
      {
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
		org.omg.CORBA.ValueMember[] members = new org.omg.CORBA.ValueMember[1];
		org.omg.CORBA.TypeCode member_tc;

		// The member's type is the primitive boolean TypeCode, matching the read_boolean and
		// write_boolean calls in PhaseCoordination.
		member_tc = orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
		members[0] = new org.omg.CORBA.ValueMember ();
		members[0].name = "transferFinished";
		members[0].type = member_tc;
		members[0].access = (short) org.omg.CORBA.PUBLIC_MEMBER.value;
		_type = orb.create_value_tc (
          id (),
          "PhaseCoordination",
          (short) org.omg.CORBA.VM_NONE.value,
          null,
          members);
      }
    return _type;
  }

  public static String id ()
  {
    return "IDL:sensei/middleware/domains/PhaseCoordination:1.0";
  }

  public static sensei.middleware.domains.PhaseCoordination read (org.omg.CORBA.portable.InputStream istream)
  {
    // read_value exists only on the CORBA 2.3 input stream, so any other stream is refused with
    // BAD_PARAM.
    if (!(istream instanceof org.omg.CORBA_2_3.portable.InputStream))
      throw new org.omg.CORBA.BAD_PARAM ();
    return (sensei.middleware.domains.PhaseCoordination)((org.omg.CORBA_2_3.portable.InputStream)istream).read_value (id ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sensei.middleware.domains.PhaseCoordination value)
  {
    // Same rule on output: write_value needs the CORBA 2.3 stream subclass.
    if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
      throw new org.omg.CORBA.BAD_PARAM ();
    ((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value (value, id ());
  }

}
