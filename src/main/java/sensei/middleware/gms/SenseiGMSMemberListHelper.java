/*
 * Marshals arrays of SenseiGMSMember as an unbounded IDL sequence: a ulong count followed by each
 * element written as an object reference through SenseiGMSMemberHelper. The type code is an alias
 * named SenseiGMSMemberList wrapping that sequence.
 */
package sensei.middleware.gms;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class SenseiGMSMemberListHelper
{
  private static TypeCode typeCode_;

  public static void insert (Any any, SenseiGMSMember [] value)
  {
    OutputStream out = any.create_output_stream ();
    write (out, value);
    any.read_value (out.create_input_stream (), type ());
  }
  
  public static SenseiGMSMember [] extract (Any any)
  {
    if (any.type ().equivalent (type ()))
      return read (any.create_input_stream ());
    throw new BAD_OPERATION ();
  }
  
  public static TypeCode type ()
  {
    if (typeCode_ == null)
    {
      ORB orb = ORB.init ();
      // Bound 0 makes the sequence unbounded.
      typeCode_ = orb.create_alias_tc (id (), "SenseiGMSMemberList",
				       orb.create_sequence_tc (0, SenseiGMSMemberHelper.type ()));
    }
    return typeCode_;
  }

  public static String id ()
  {
    return "IDL:sensei/middleware/gms/SenseiGMSMemberList:1.0";
  }

  public static SenseiGMSMember [] read (InputStream in)
  {
    // A count above Integer.MAX_VALUE arrives as a negative int, so the array allocation throws
    // NegativeArraySizeException.
    int len = in.read_ulong ();

    SenseiGMSMember[] result = new SenseiGMSMember[len];
    for (int i = 0; i < len; i++)
      result[i] = SenseiGMSMemberHelper.read (in);

    return result;
  }

  public static void write (OutputStream out, SenseiGMSMember [] value)
  {
    // A null array throws NullPointerException here; an empty one writes only a zero count.
    int len = value.length;
    out.write_ulong (len);

    for (int i = 0; i < len; i++)
      SenseiGMSMemberHelper.write (out, value[i]);
  }
}
