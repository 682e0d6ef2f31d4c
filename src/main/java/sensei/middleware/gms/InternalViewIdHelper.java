/*
 * Marshals InternalViewId as two 32-bit IDL longs, id followed by installing, and supplies its
 * struct type code and repository id. insert and extract go through write and read, so the wire
 * layout is defined only in those two methods.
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

public final class InternalViewIdHelper
{
  /**
   * Created lazily by type() and cached for later calls.
   */
  private static TypeCode typeCode_;

  public static void insert (Any any, InternalViewId value)
  {
    OutputStream out = any.create_output_stream ();
    write (out, value);
    any.read_value (out.create_input_stream (), type ());
  }
  
  public static InternalViewId extract (Any any)
  {
    // An Any holding any other type makes extract throw BAD_OPERATION instead of reading its bytes
    // as two longs.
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
      members [0].name = "id";
      members [0].type = orb.get_primitive_tc (TCKind.tk_long);
      
      members [1] = new StructMember ();
      members [1].name = "installing";
      members [1].type = orb.get_primitive_tc (TCKind.tk_long);

      typeCode_ = orb.create_struct_tc (id (), "InternalViewId", members);
    }
    return typeCode_;
  }

  public static String id ()
  {
    return "IDL:sensei/middleware/gms/InternalViewId:1.0";
  }

  public static InternalViewId read (InputStream in)
  {
    InternalViewId value = new InternalViewId ();
    // Order must match write, id first and then installing; swapping them would exchange the two
    // values on the receiving side.
    value.id = in.read_long ();
    value.installing = in.read_long ();
    return value;
  }

  public static void write (OutputStream out, InternalViewId value)
  {
    out.write_long (value.id);
    out.write_long (value.installing);
  }
}
