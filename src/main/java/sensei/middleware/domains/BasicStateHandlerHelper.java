/*
 * Converts BasicStateHandler references to and from CORBA streams and Any values, and narrows
 * generic object references to the typed interface. read and narrow return an object that already
 * implements the interface as it is. Otherwise they wrap the object's delegate in a new
 * _BasicStateHandlerStub, and narrow first asks the object through _is_a. The interface TypeCode
 * is built on first use and then cached in __typeCode.
 */
package sensei.middleware.domains;

public final class BasicStateHandlerHelper
{
  public static void insert (org.omg.CORBA.Any a, sensei.middleware.domains.BasicStateHandler that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sensei.middleware.domains.BasicStateHandler extract (org.omg.CORBA.Any a)
  {
    // Only an Any whose TypeCode is equivalent to this interface's is decoded; anything else,
    // including another interface type, raises BAD_OPERATION.
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (sensei.middleware.domains.BasicStateHandlerHelper.id (), "BasicStateHandler");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:sensei/middleware/domains/BasicStateHandler:1.0";
  }

  public static sensei.middleware.domains.BasicStateHandler read (org.omg.CORBA.portable.InputStream istream)
  {
    org.omg.CORBA.Object obj = istream.read_Object ();
    // A nil reference in the stream comes back as null.
    if (obj == null)
      return null;
    else if (obj instanceof sensei.middleware.domains.BasicStateHandler)
      return (sensei.middleware.domains.BasicStateHandler)obj;
    else
    {
      // The new stub shares obj's delegate, so both refer to the same remote object.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      sensei.middleware.domains._BasicStateHandlerStub stub = new sensei.middleware.domains._BasicStateHandlerStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sensei.middleware.domains.BasicStateHandler value)
  {
    ostream.write_Object (value);
  }

  public static sensei.middleware.domains.BasicStateHandler narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof sensei.middleware.domains.BasicStateHandler)
      return (sensei.middleware.domains.BasicStateHandler)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      sensei.middleware.domains._BasicStateHandlerStub stub = new sensei.middleware.domains._BasicStateHandlerStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
