/*
 * Holder that lets a PropertiesDisabledException travel through out or inout slots; _read, _write
 * and _type all defer to PropertiesDisabledExceptionHelper.
 */
package sensei.middleware.domains;

public final class PropertiesDisabledExceptionHolder implements org.omg.CORBA.portable.Streamable
{
  public sensei.middleware.domains.PropertiesDisabledException value = null;

  public PropertiesDisabledExceptionHolder ()
  {
  }

  public PropertiesDisabledExceptionHolder (sensei.middleware.domains.PropertiesDisabledException initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Overwrites value with a new exception built by the helper, which first checks the repository
    // id.
    value = sensei.middleware.domains.PropertiesDisabledExceptionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sensei.middleware.domains.PropertiesDisabledExceptionHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sensei.middleware.domains.PropertiesDisabledExceptionHelper.type ();
  }

}
