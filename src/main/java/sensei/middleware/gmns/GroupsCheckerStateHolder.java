/*
 * Holder for passing a GroupsCheckerState as an out or inout parameter. _read and _write delegate
 * to GroupsCheckerStateHelper, so the streams must be CORBA 2.3 streams or BAD_PARAM is thrown.
 * value is null until set by the constructor or by _read.
 */
package sensei.middleware.gmns;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class GroupsCheckerStateHolder implements Streamable
 {
   public GroupsCheckerState value;
   
   public GroupsCheckerStateHolder()
     {
     }
   
   public GroupsCheckerStateHolder(GroupsCheckerState initial)
     {
       value = initial;
     }
   
   public void _read(InputStream istream)
     {
       value = GroupsCheckerStateHelper.read(istream);
     }
   
   public void _write(OutputStream ostream)
     {
       GroupsCheckerStateHelper.write(ostream, value);
     }
   
   public TypeCode _type()
     {
       return GroupsCheckerStateHelper.type();
     }
   
 }
