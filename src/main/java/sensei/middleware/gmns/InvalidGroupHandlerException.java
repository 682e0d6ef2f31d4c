/*
 * CORBA user exception with no data members; its message starts with the repository id in both
 * constructors, with any reason appended after a space.
 */
package sensei.middleware.gmns;

import org.omg.CORBA.UserException;

public final class InvalidGroupHandlerException
 extends UserException
 {
   public InvalidGroupHandlerException()
     {
       super(InvalidGroupHandlerExceptionHelper.id());
     }
   
   public InvalidGroupHandlerException(String r)
     {
       super(InvalidGroupHandlerExceptionHelper.id() + " " + r);
     }
 }
