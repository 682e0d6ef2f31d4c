/*
 * Mutable container that lets a BasicStateHandler reference travel as an out or inout parameter.
 * _read and _write pass marshalling to BasicStateHandlerHelper, and _type reports the helper's
 * cached TypeCode.
 */
package sensei.middleware.domains;

public final class BasicStateHandlerHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until a constructor or _read assigns it.
   */
  public sensei.middleware.domains.BasicStateHandler value = null;

  public BasicStateHandlerHolder ()
  {
  }

  public BasicStateHandlerHolder (sensei.middleware.domains.BasicStateHandler initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sensei.middleware.domains.BasicStateHandlerHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sensei.middleware.domains.BasicStateHandlerHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sensei.middleware.domains.BasicStateHandlerHelper.type ();
  }

}
