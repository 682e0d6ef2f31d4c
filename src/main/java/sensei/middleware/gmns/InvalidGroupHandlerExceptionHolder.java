/*
 * Holder for an InvalidGroupHandlerException used as an out or inout parameter. Its _read and
 * _write go through InvalidGroupHandlerExceptionHelper, so the stream carries only the repository
 * id. value is null until set.
 */
package sensei.middleware.gmns;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class InvalidGroupHandlerExceptionHolder implements Streamable
 {
   public InvalidGroupHandlerException value;
   
   public InvalidGroupHandlerExceptionHolder()
     {
     }
   
   public InvalidGroupHandlerExceptionHolder(InvalidGroupHandlerException initial)
     {
       value = initial;
     }
   
   public void _read(InputStream istream)
     {
       // Throws MARSHAL if the next string on the stream is not this exception's id.
       value = InvalidGroupHandlerExceptionHelper.read(istream);
     }
   
   public void _write(OutputStream ostream)
     {
       InvalidGroupHandlerExceptionHelper.write(ostream, value);
     }
   
   public TypeCode _type()
     {
       return InvalidGroupHandlerExceptionHelper.type();
     }
   
 }
