/*
 * Marshals MapStringSetEntry as a CORBA struct: the key string followed by the value in the
 * SubgroupId form. The struct type code is built lazily and cached. insert and extract move
 * entries through Any by writing to and reading from streams.
 */
package sensei.middleware.gmns;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class MapStringSetEntryHelper
 {
   private static TypeCode typeCode_ = null;
   
   public static void insert(Any any, MapStringSetEntry that)
     {
       OutputStream out = any.create_output_stream();
       MapStringSetEntryHelper.write(out, that);
       // Round trip through a stream, so the Any holds the marshalled form together with the
       // struct type code.
       any.read_value(out.create_input_stream(), MapStringSetEntryHelper.type());
     }
   
   
   public static MapStringSetEntry extract(Any any)
     {
       if (any.type().equivalent(MapStringSetEntryHelper.type()))
         {
           InputStream in = any.create_input_stream();
           return MapStringSetEntryHelper.read(in);
         }
       throw new BAD_OPERATION();
     }
   
   
   public static TypeCode type()
     {
       if (typeCode_ == null)
         {
           ORB orb = ORB.init();
           StructMember[] members = new StructMember[2];
           members[0] = new StructMember();
           members[0].name = "key";
           members[0].type = orb.get_primitive_tc(TCKind.tk_string);
           members[1] = new StructMember();
           members[1].name = "value";
           // The int value is declared with the SubgroupId type code, matching how read and write
           // marshal it.
           members[1].type = SubgroupIdHelper.type();
           typeCode_ = orb.create_struct_tc(MapStringSetEntryHelper.id(), "MapStringSetEntry", members);
           return typeCode_;
         }
       else
         {
           return typeCode_;
         }
     }
   
   
   public static String id()
     {
       return "IDL:sensei/middleware/gmns/MapStringSetEntry:1.0";
     }
   
   
   
   public static MapStringSetEntry read(InputStream in)
     {
       MapStringSetEntry that = new MapStringSetEntry();
       // Fields are read in declaration order, key then value; write must use the same order.
       that.key = in.read_string();
       that.value = SubgroupIdHelper.read(in);
       
       return that;
     }
   
   
   public static void write(OutputStream out, MapStringSetEntry that)
     {
       out.write_string(that.key);
       // The value goes through SubgroupIdHelper, the same helper read uses, so both sides agree
       // on its encoding.
       SubgroupIdHelper.write(out, that.value);
     }
   
 }
