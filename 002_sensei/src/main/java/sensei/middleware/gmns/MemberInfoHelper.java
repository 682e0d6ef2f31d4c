package sensei.middleware.gmns;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class MemberInfoHelper
 {
   private static TypeCode typeCode_ = null;
   
   /**
    * Marshals the member information into a stream and reads it back, so the Any holds the
    * encoded form tagged with this type code.
    */
   public static void insert(Any any, MemberInfo that)
     {
       OutputStream out = any.create_output_stream();
       MemberInfoHelper.write(out, that);
       any.read_value(out.create_input_stream(), MemberInfoHelper.type());
     }
   
   
   /**
    * The Any's type must be equivalent to this struct's type code, or BAD_OPERATION is thrown.
    */
   public static MemberInfo extract(Any any)
     {
       if (any.type().equivalent(MemberInfoHelper.type()))
         {
           return MemberInfoHelper.read(any.create_input_stream());
         }
       throw new BAD_OPERATION();
     }
   
   
   public static TypeCode type()
     {
       if (typeCode_ == null)
         {
           ORB orb = ORB.init();
           // Member order is handler, name, then publicReference. read() and write() follow the
           // same order.
           StructMember[] members = new StructMember[3];
           members[0] = new StructMember();
           members[0].name = "handler";
           members[0].type = sensei.middleware.gms.GroupHandlerHelper.type();
           members[1] = new StructMember();
           members[1].name = "name";
           members[1].type = orb.get_primitive_tc(TCKind.tk_string);
           members[2] = new StructMember();
           members[2].name = "publicReference";
           members[2].type = ReplicatedServerHelper.type();
           typeCode_ = orb.create_struct_tc(MemberInfoHelper.id(), "MemberInfo", members);
         }
       return typeCode_;
     }
   
   
   public static String id()
     {
       return "IDL:sensei/middleware/gmns/MemberInfo:1.0";
     }
   
   
   public static MemberInfo read(InputStream in)
     {
       MemberInfo that = new MemberInfo();
       that.handler = sensei.middleware.gms.GroupHandlerHelper.read(in);
       that.name = in.read_string();
       that.publicReference = ReplicatedServerHelper.read(in);
       return that;
     }
   
   
   public static void write(OutputStream out, MemberInfo that)
     {
       sensei.middleware.gms.GroupHandlerHelper.write(out, that.handler);
       out.write_string(that.name);
       ReplicatedServerHelper.write(out, that.publicReference);
     }
   
 }
