/*
 * A mutable value that pairs the creator's group member id with a numeric token id; both fields
 * default to zero.
 */
package sensei.middleware.gms;

public final class Token implements org.omg.CORBA.portable.IDLEntity
{
  public int creator = 0;
  public int id = 0;

  public Token ()
  {
  } // ctor

  public Token (int _creator, int _id)
  {
    creator = _creator;
    id = _id;
  } // ctor

} // class Token
