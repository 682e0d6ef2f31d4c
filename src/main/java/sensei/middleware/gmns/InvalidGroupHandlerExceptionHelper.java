/*
 * Marshals InvalidGroupHandlerException, whose wire form is only its repository id string because
 * the exception has no members. insert writes the exception to a scratch stream and loads the Any
 * from it with the exception type code. extract checks type equivalence before reading back. The
 * type code is built once and cached.
 */
package sensei.middleware.gmns;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class InvalidGroupHandlerExceptionHelper
 {
   private static TypeCode typeCode_ = null;
   
   public static void insert(Any any, InvalidGroupHandlerException that)
     {
       OutputStream out = any.create_output_stream();
       InvalidGroupHandlerExceptionHelper.write(out, that);
       // Round trip through a stream, so the Any holds the marshalled form together with the
       // exception type code.
       any.read_value(out.create_input_stream(), InvalidGroupHandlerExceptionHelper.type());
     }
   
   
   public static InvalidGroupHandlerException extract(Any any)
     {
       if (any.type().equivalent(InvalidGroupHandlerExceptionHelper.type()))
         {
           InputStream in = any.create_input_stream();
           return InvalidGroupHandlerExceptionHelper.read(in);
         }
       // A mismatched type code gives BAD_OPERATION instead of an attempt to read.
       throw new BAD_OPERATION();
     }
   
   
   public static TypeCode type()
     {
       if (typeCode_ == null)
         {
           ORB orb = ORB.init();
           StructMember[] members = new StructMember[0];
           typeCode_ = orb.create_exception_tc(InvalidGroupHandlerExceptionHelper.id(), "InvalidGroupHandlerException", members);
           return typeCode_;
         }
       else
         {
           return typeCode_;
         }
     }
   
   
   public static String id()
     {
       return "IDL:sensei/middleware/gmns/InvalidGroupHandlerException:1.0";
     }
   
   
   
   public static InvalidGroupHandlerException read(InputStream in)
     {
       InvalidGroupHandlerException that = new InvalidGroupHandlerException();
       // The id is consumed first and must equal this exception's id, otherwise MARSHAL is thrown.
       // The reason text is never sent, so the returned exception carries only the id.
       String typeId = in.read_string();
       if (!InvalidGroupHandlerExceptionHelper.id().equals(typeId))
         {
           throw new MARSHAL();
         }
       
       return that;
     }
   
   
   public static void write(OutputStream out, InvalidGroupHandlerException that)
     {
       // Only the id is written; any reason passed to the constructor is dropped.
       out.write_string(InvalidGroupHandlerExceptionHelper.id());
     }
   
 }
