/*
 * CORBA object interface combining the member operations with those of GroupHandler.
 */
package sensei.middleware.gms;

import org.omg.CORBA.portable.IDLEntity;

public interface SenseiGMSMember
  extends SenseiGMSMemberOperations, GroupHandler, IDLEntity
{
}
