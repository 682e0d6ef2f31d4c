/*
 * Static marshalling support for GroupsCheckerState. It lazily builds and caches the value type
 * code and moves values in and out of Any. read and write accept only CORBA 2.3 portable streams,
 * because value types are marshalled with read_value and write_value, which the plain portable
 * streams lack.
 */
package sensei.middleware.gmns;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class GroupsCheckerStateHelper
 {
   /**
    * Built on the first call to type() and reused afterwards; no locking guards the first build.
    */
   private static TypeCode typeCode_ = null;
   
   public static void insert(Any any, GroupsCheckerState that)
     {
       any.insert_Value(that,  type());
     }
   
   
   public static GroupsCheckerState extract(Any any)
     {
       // Both the type code and the runtime class must match, otherwise BAD_OPERATION is thrown.
       if (any.type().equivalent(type()))
         {
           Serializable s = any.extract_Value();
           if (s instanceof GroupsCheckerState)
             {
               return (GroupsCheckerState)s;
             }
         }
       throw new BAD_OPERATION();
     }
   
   
   public static TypeCode type()
     {
       if (typeCode_ == null)
         {
           // ORB.init() with no arguments returns the singleton ORB, used here only as a type code
           // factory.
           ORB orb = ORB.init();
           ValueMember[] value_members = new ValueMember[1];
           value_members[0] = new ValueMember();
           value_members[0].name = "checker";
           value_members[0].type = GroupMemberIdHelper.type();
           value_members[0].access = org.omg.CORBA.PUBLIC_MEMBER.value;
           // VM_NONE and a null concrete base give a plain value type with one public member and
           // no base value type.
           typeCode_ = orb.create_value_tc(id(), "GroupsCheckerState", (short)org.omg.CORBA.VM_NONE.value, 
           												null, value_members);
         }
       return typeCode_;
     }
   
   
   public static String id()
     {
       return "IDL:sensei/middleware/gmns/GroupsCheckerState:1.0";
     }
   
   
   public static GroupsCheckerState read(InputStream istream)
     {
       // Any other stream kind is rejected with BAD_PARAM before anything is read.
       if (!(istream instanceof org.omg.CORBA_2_3.portable.InputStream))
         {
           throw new BAD_PARAM();
         }
       // read_value is given the repository id as the expected type; the result is cast to
       // GroupsCheckerState.
       return (GroupsCheckerState)((org.omg.CORBA_2_3.portable.InputStream)istream).read_value(id());
     }
   public static void write(OutputStream ostream, GroupsCheckerState value)
     {
       if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
         {
           throw new BAD_PARAM();
         }
       ((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value(value, id());
     }
 }
