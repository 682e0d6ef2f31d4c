/*
 * CORBA value type that carries a single member id, checker, and also implements the domain State
 * interface. _read and _write define its wire form, marshalling checker through
 * GroupMemberIdHelper. GroupsCheckerStateHelper supplies the repository id and type code that
 * _truncatable_ids and _type return.
 */
package sensei.middleware.gmns;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.StreamableValue;

import sensei.middleware.domains.State;

public abstract class GroupsCheckerState implements StreamableValue, State
 {
   
   public GroupsCheckerState()
     {
     }
   
   /**
    * A plain int on the Java side, marshalled as the GroupMemberId type.
    */
   public int checker;
   /**
    * Holds only this value type's own repository id.
    */
   private static String[] _OB_truncatableIds_ = { 
       GroupsCheckerStateHelper.id()
   };   
   
   public String[] _truncatable_ids()
     {
       return _OB_truncatableIds_;
     }
   
   public void _read(InputStream istream)
     {
       this.checker = GroupMemberIdHelper.read(istream);
     }
   
   
   public void _write(OutputStream ostream)
     {
       GroupMemberIdHelper.write(ostream, this.checker);
     }
   
   public TypeCode _type()
     {
       return GroupsCheckerStateHelper.type();
     }
   
   
   
 }
