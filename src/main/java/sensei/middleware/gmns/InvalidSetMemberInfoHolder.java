/*
 * Holder for an InvalidSetMemberInfo used as an out or inout parameter. _read and _write delegate
 * to InvalidSetMemberInfoHelper, so only the repository id travels on the stream. value is null
 * until set.
 */
package sensei.middleware.gmns;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class InvalidSetMemberInfoHolder implements Streamable
 {
   public InvalidSetMemberInfo value;
   
   public InvalidSetMemberInfoHolder()
     {
     }
   
   public InvalidSetMemberInfoHolder(InvalidSetMemberInfo initial)
     {
       value = initial;
     }
   
   public void _read(InputStream istream)
     {
       value = InvalidSetMemberInfoHelper.read(istream);
     }
   
   public void _write(OutputStream ostream)
     {
       InvalidSetMemberInfoHelper.write(ostream, value);
     }
   
   public TypeCode _type()
     {
       return InvalidSetMemberInfoHelper.type();
     }
   
 }
