/*
 * Holder that lets a PropertiesHandler reference travel as an out or inout argument; its _read,
 * _write and _type calls go through PropertiesHandlerHelper.
 */
package sensei.middleware.domains;

public final class PropertiesHandlerHolder implements org.omg.CORBA.portable.Streamable
{
  public sensei.middleware.domains.PropertiesHandler value = null;

  public PropertiesHandlerHolder ()
  {
  }

  public PropertiesHandlerHolder (sensei.middleware.domains.PropertiesHandler initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Receives null when the stream carries a nil reference.
    value = sensei.middleware.domains.PropertiesHandlerHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sensei.middleware.domains.PropertiesHandlerHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sensei.middleware.domains.PropertiesHandlerHelper.type ();
  }

}
