/*
 * Converts MemberInfo structs to and from CORBA streams and describes them with a TypeCode. read
 * and write walk the three fields in one fixed order (handler, name, publicReference), passing
 * each reference to the GroupHandler or ReplicatedServer helper. type() builds the struct TypeCode
 * on its first call and caches it.
 */
package sensei.middleware.gmns;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class MemberInfoHelper
 {
   private static TypeCode typeCode_ = null;
   
   public static TypeCode type()
     {
       // Built on first use through the default ORB and then cached. The check is unsynchronized,
       // so threads racing here may each build an equal TypeCode.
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
       // Fields are read in the order write emits them. Changing one order alone makes every later
       // field decode from the wrong bytes.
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
