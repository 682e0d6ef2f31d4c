/*
 * Marshalling support for Name, an alias of the IDL string type. read and write go straight to the
 * stream's string calls. insert and extract move a String through an Any tagged with the cached
 * alias TypeCode.
 */
package sensei.middleware.domains;

public final class NameHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  public static void insert (org.omg.CORBA.Any a, String that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // The Any is filled by writing the string to a scratch stream and reading it back under the
    // alias TypeCode, so the Any reports Name rather than plain string.
    a.read_value (out.create_input_stream (), type ());
  }

  public static String extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equivalent (type ()))
      return read (a.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
      {
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
        _type = orb.create_alias_tc (sensei.middleware.domains.NameHelper.id (), "Name", orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
      }
    return _type;
  }

  public static String id ()
  {
    return "IDL:sensei/middleware/domains/Name:1.0";
  }

  public static String read (org.omg.CORBA.portable.InputStream istream)
  {
    String value = null;
    value = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, String value)
  {
    ostream.write_string (value);
  }

}
