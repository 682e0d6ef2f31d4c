/*
 * A mutable box that carries a view through out and inout parameters. _read fills value from a
 * stream through the view helper, _write sends it back the same way, and _type reports the view
 * struct type code. value is null until it is set or read.
 */
package sensei.middleware.gms;

/**
 * It represents a view of the group
 */
public final class ViewHolder implements org.omg.CORBA.portable.Streamable
{
  public sensei.middleware.gms.View value = null;

  public ViewHolder ()
  {
  }

  public ViewHolder (sensei.middleware.gms.View initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sensei.middleware.gms.ViewHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sensei.middleware.gms.ViewHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sensei.middleware.gms.ViewHelper.type ();
  }

}
