/*
 * A mutable box that carries a token through out and inout parameters, delegating _read and _write
 * to the token helper. value stays null until it is set or read, so writing an empty holder throws
 * NullPointerException.
 */
package sensei.middleware.gms;

public final class TokenHolder implements org.omg.CORBA.portable.Streamable
{
  public sensei.middleware.gms.Token value = null;

  public TokenHolder ()
  {
  }

  public TokenHolder (sensei.middleware.gms.Token initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sensei.middleware.gms.TokenHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sensei.middleware.gms.TokenHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sensei.middleware.gms.TokenHelper.type ();
  }

}
