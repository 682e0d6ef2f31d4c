/*
 * CORBA user exception with no data members; its message starts with the repository id in both
 * constructors, with any reason appended after a space.
 */
package sensei.middleware.gmns;

import org.omg.CORBA.UserException;

public final class InvalidGroupHandlerFactoryException
 extends UserException
 {
   public InvalidGroupHandlerFactoryException()
     {
       super(InvalidGroupHandlerFactoryExceptionHelper.id());
     }
   
   public InvalidGroupHandlerFactoryException(String r)
     {
       super(InvalidGroupHandlerFactoryExceptionHelper.id() + " " + r);
     }
 }
