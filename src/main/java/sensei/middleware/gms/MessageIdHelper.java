/*
 * Marshals MessageId as two 32-bit IDL longs, view followed by id, and supplies its struct type
 * code and repository id. insert and extract go through write and read, so the wire layout lives
 * only in those two methods.
 */
package sensei.middleware.gms;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class MessageIdHelper
{
  /**
   * Created lazily by type() and cached for later calls.
   */
  private static TypeCode typeCode_;

  public static void insert (Any any, MessageId value)
  {
    OutputStream out = any.create_output_stream ();
    write (out, value);
    any.read_value (out.create_input_stream (), type ());
  }
  
  public static MessageId extract (Any any)
  {
    // An Any holding a different type makes extract throw BAD_OPERATION instead of reading its
    // bytes as two longs.
    if (any.type ().equivalent (type ()))
      return read (any.create_input_stream ());
    throw new BAD_OPERATION ();
  }
  
  public static TypeCode type ()
  {
    if (typeCode_ == null)
    {
      ORB orb = ORB.init ();
      StructMember members [] = new StructMember[2];
      
      members [0] = new StructMember ();
      members [0].name = "view";
      members [0].type = orb.get_primitive_tc (TCKind.tk_long);
      
      members [1] = new StructMember ();
      members [1].name = "id";
      members [1].type = orb.get_primitive_tc (TCKind.tk_long);

      typeCode_ = orb.create_struct_tc (id (), "MessageId", members);
    }
    return typeCode_;
  }

  public static String id ()
  {
    return "IDL:sensei/middleware/gms/MessageId:1.0";
  }

  public static MessageId read (InputStream in)
  {
    MessageId value = new MessageId ();
    // Order must match write, view first and then id, or the two values swap on the receiving
    // side.
    value.view = in.read_long ();
    value.id = in.read_long ();
    return value;
  }

  public static void write (OutputStream out, MessageId value)
  {
    out.write_long (value.view);
    out.write_long (value.id);
  }
}
