/*
 * CORBA user exception with no data members; its message always begins with the repository id,
 * plus any reason after a space.
 */
package sensei.middleware.gmns;

import org.omg.CORBA.UserException;

public final class InvalidSetMemberInfo
 extends UserException
 {
   public InvalidSetMemberInfo()
     {
       super(InvalidSetMemberInfoHelper.id());
     }
   
   public InvalidSetMemberInfo(String r)
     {
       super(InvalidSetMemberInfoHelper.id() + " " + r);
     }
 }
