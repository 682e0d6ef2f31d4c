/*
 * Marshals PropertiesDisabledException, which has no members, so its wire form is just the
 * repository id string. read checks that id and write emits it. insert and extract carry the
 * exception through an Any under an exception TypeCode built on first use.
 */
package sensei.middleware.domains;

public final class PropertiesDisabledExceptionHelper
{
  private static String  _id = "IDL:sensei/middleware/domains/PropertiesDisabledException:1.0";

  public static void insert (org.omg.CORBA.Any a, sensei.middleware.domains.PropertiesDisabledException that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static sensei.middleware.domains.PropertiesDisabledException extract (org.omg.CORBA.Any a)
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
      // An empty member array describes an exception that has no fields.
      __typeCode = org.omg.CORBA.ORB.init ().create_exception_tc (sensei.middleware.domains.PropertiesDisabledExceptionHelper.id (), "PropertiesDisabledException", new org.omg.CORBA.StructMember[0]);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static sensei.middleware.domains.PropertiesDisabledException read (org.omg.CORBA.portable.InputStream istream)
  {
    sensei.middleware.domains.PropertiesDisabledException value = null;
    // A different id means the stream holds some other exception, which is reported as MARSHAL.
    if (!id ().equals (istream.read_string ()))
      throw new org.omg.CORBA.MARSHAL ();
    // Rebuilt with the no-argument constructor, so reason text from the sender is not carried
    // over.
    value = new sensei.middleware.domains.PropertiesDisabledException ();

    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, sensei.middleware.domains.PropertiesDisabledException value)
  {
    // Only the id goes on the wire; nothing is read from value.
    ostream.write_string (id ());
  }

}
