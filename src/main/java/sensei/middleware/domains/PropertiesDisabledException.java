/*
 * User exception with no fields whose message is the repository id, followed by a space and the
 * reason when one is given.
 */
package sensei.middleware.domains;

public final class PropertiesDisabledException extends org.omg.CORBA.UserException
{

  public PropertiesDisabledException ()
  {
    super(PropertiesDisabledExceptionHelper.id());
  } // ctor

  public PropertiesDisabledException (String $reason)
  {
    super(PropertiesDisabledExceptionHelper.id() + " " + $reason);
  } // ctor

} // class PropertiesDisabledException
