/*
 * Marshalling and narrowing support for PropertiesHandler object references. write sends a
 * reference with write_Object, read turns a received reference into a PropertiesHandler, and
 * narrow converts a generic CORBA object after asking it through _is_a whether it supports this
 * repository id. Both read and narrow return an object that already implements the interface as it
 * is, and otherwise build a _PropertiesHandlerStub that shares the original's delegate. insert and
 * extract carry a reference in an Any under a cached interface TypeCode.
 */
package sensei.middleware.domains;

public final class PropertiesHandlerHelper
{
  private static String  _id = "IDL:sensei/middleware/domains/PropertiesHandler:1.0";

  public static void insert (org.omg.CORBA.Any a, sensei.middleware.domains.PropertiesHandler that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sensei.middleware.domains.PropertiesHandler extract (org.omg.CORBA.Any a)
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
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (sensei.middleware.domains.PropertiesHandlerHelper.id (), "PropertiesHandler");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sensei.middleware.domains.PropertiesHandler read (org.omg.CORBA.portable.InputStream istream)
  {
    org.omg.CORBA.Object obj = istream.read_Object ();
    // A nil reference read from the stream comes back as null.
    if (obj == null)
      return null;
    else if (obj instanceof sensei.middleware.domains.PropertiesHandler)
      return (sensei.middleware.domains.PropertiesHandler)obj;
    else
    {
      // Wrap a foreign reference in a stub without checking its type
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      // Because the stub takes over obj's delegate, calls made through it reach the same target
      // object as obj.
      _PropertiesHandlerStub stub = new _PropertiesHandlerStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sensei.middleware.domains.PropertiesHandler value)
  {
    // PropertiesHandler extends org.omg.CORBA.Object, so this cast holds for any non-null value.
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static PropertiesHandler narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof sensei.middleware.domains.PropertiesHandler)
      return (sensei.middleware.domains.PropertiesHandler)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      // Same wrapping as in read: the new stub reuses obj's delegate.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _PropertiesHandlerStub stub = new _PropertiesHandlerStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
