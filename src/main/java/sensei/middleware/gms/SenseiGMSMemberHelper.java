/*
 * Converts SenseiGMSMember object references to and from streams and Any values, and narrows
 * generic CORBA objects to this interface. read and narrow both first try a plain cast, which
 * succeeds when the object already implements the interface, and otherwise wrap the object's ORB
 * delegate in a new _SenseiGMSMemberStub.
 */
package sensei.middleware.gms;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class SenseiGMSMemberHelper
{
  private static TypeCode typeCode_;

  public static void insert (Any any, SenseiGMSMember value)
  {
    OutputStream out = any.create_output_stream ();
    write (out, value);
    any.read_value (out.create_input_stream (), type ());
  }
  
  public static SenseiGMSMember extract (Any any)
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
      // An interface type code needs only the repository id and name.
      typeCode_ = orb.create_interface_tc (id (), "SenseiGMSMember");
    }
    return typeCode_;
  }

  public static String id ()
  {
    return "IDL:sensei/middleware/gms/SenseiGMSMember:1.0";
  }

  public static SenseiGMSMember read (InputStream in)
  {
    org.omg.CORBA.Object obj = in.read_Object ();

    // A nil reference on the stream comes back as null.
    if (obj == null)
      return null;

    try
    {
      return (SenseiGMSMember) obj;
    }
    catch (ClassCastException e)
    {
      // Unlike narrow, read builds the stub without asking the remote object about its type.
      ObjectImpl o = (ObjectImpl) obj;
      _SenseiGMSMemberStub stub = new _SenseiGMSMemberStub ();
      stub._set_delegate (o._get_delegate ());
      return stub;
    }
  }

  public static void write (OutputStream out, SenseiGMSMember value)
  {
    out.write_Object (value);
  }

  public static SenseiGMSMember narrow( org.omg.CORBA.Object giop )
  {
    if( giop != null )
    {
        try
        {
            return (SenseiGMSMember) giop;
        }
        catch( ClassCastException e )
        {
            // _is_a may contact the remote object; if it denies this id, narrowing fails with
            // BAD_PARAM.
            if( giop._is_a(sensei.middleware.gms.SenseiGMSMemberHelper.id()) )
            {
                _SenseiGMSMemberStub stub = new _SenseiGMSMemberStub();
                stub._set_delegate(((ObjectImpl)giop)._get_delegate());
                return stub;
            }
            else throw new BAD_PARAM();
        }
    }
    else return null;
  }
}
