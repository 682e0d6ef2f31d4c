/*
 * Moves Message valuetypes through Any values and CORBA 2.3 streams and builds their value type
 * code. Unlike the struct helpers, insert, read and write hand the whole object to the ORB's
 * valuetype machinery, which encodes and resolves the concrete class by repository id.
 */
package sensei.middleware.gms;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class MessageHelper
{
  private static TypeCode typeCode_;

  public static void insert (Any any, Message value)
  {
    any.insert_Value (value,type());
  }
  
  public static Message extract (Any any)
  {
    if (any.type ().equivalent (type ()))
    {
      // A matching type code is not enough; the extracted value must also be a Message, otherwise
      // BAD_OPERATION is thrown.
      Serializable value = any.extract_Value ();
      if (value instanceof Message)
	return (Message) value;
    }

    throw new BAD_OPERATION ();
  }
  
  public static TypeCode type ()
  {
    if (typeCode_ == null)
    {
      ORB orb = ORB.init ();
      ValueMember [] members = new ValueMember[0];

      // Value type code with no state members, no modifier and no concrete base.
      typeCode_ = orb.create_value_tc (id (), "Message", (short) 0, null, members);
    }
    return typeCode_;
  }

  public static String id ()
  {
    return "IDL:sensei/middleware/gms/Message:1.0";
  }

  public static Message read (InputStream in)
  {
    // Valuetypes need the CORBA 2.3 stream API; an older stream gets BAD_PARAM.
    if (! (in instanceof org.omg.CORBA_2_3.portable.InputStream))
      throw new BAD_PARAM ();

    return (Message)
      ((org.omg.CORBA_2_3.portable.InputStream) in).read_value (id ());
  }

  public static void write (OutputStream out, Message value)
  {
    if (! (out instanceof org.omg.CORBA_2_3.portable.OutputStream))
      throw new BAD_PARAM ();

    ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value (value,id ());
  }
}
