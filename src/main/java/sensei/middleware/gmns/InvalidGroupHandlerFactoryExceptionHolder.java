/*
 * Holder for an InvalidGroupHandlerFactoryException used as an out or inout parameter. Its _read
 * and _write go through InvalidGroupHandlerFactoryExceptionHelper, so the stream carries only the
 * repository id. value is null until set by the constructor or by _read.
 */
package sensei.middleware.gmns;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class InvalidGroupHandlerFactoryExceptionHolder implements Streamable
 {
   public InvalidGroupHandlerFactoryException value;
   
   public InvalidGroupHandlerFactoryExceptionHolder()
     {
     }
   
   public InvalidGroupHandlerFactoryExceptionHolder(InvalidGroupHandlerFactoryException initial)
     {
       value = initial;
     }
   
   public void _read(InputStream istream)
     {
       // Throws MARSHAL if the next string on the stream is not this exception's id.
       value = InvalidGroupHandlerFactoryExceptionHelper.read(istream);
     }
   
   public void _write(OutputStream ostream)
     {
       InvalidGroupHandlerFactoryExceptionHelper.write(ostream, value);
     }
   
   public TypeCode _type()
     {
       return InvalidGroupHandlerFactoryExceptionHelper.type();
     }
   
 }
