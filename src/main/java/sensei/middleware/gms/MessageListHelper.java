/*
 * Marshals arrays of Message as an unbounded IDL sequence: a ulong element count, then each
 * element written as a valuetype through MessageHelper. The type code is an alias named
 * MessageList wrapping that sequence.
 */
package sensei.middleware.gms;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class MessageListHelper
{
  private static TypeCode typeCode_;
  
  public static void insert (Any any, Message [] value)
  {
    OutputStream out = any.create_output_stream ();
    write (out, value);
    any.read_value (out.create_input_stream (), type ());
  }
  
  public static Message [] extract (Any any)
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
      typeCode_ = orb.create_alias_tc (id (), "MessageList",
				       orb.create_sequence_tc (0, MessageHelper.type ()));
    }
    return typeCode_;
  }
  
  public static String id ()
  {
    return "IDL:sensei/middleware/gms/MessageList:1.0";
  }
  
  public static Message [] read (InputStream in)
  {
    // A count above Integer.MAX_VALUE arrives as a negative int, and the array allocation then
    // throws NegativeArraySizeException.
    int len = in.read_ulong ();

    Message[] result = new Message[len];
    for (int i = 0; i < len; i++)
      result[i] = MessageHelper.read (in);

    return result;
  }

  public static void write (OutputStream out, Message [] value)
  {
    // A null array throws NullPointerException here; an empty one writes only a zero count.
    int len = value.length;
    out.write_ulong (len);

    for (int i = 0; i < len; i++)
      MessageHelper.write (out, value[i]);
  }
}
