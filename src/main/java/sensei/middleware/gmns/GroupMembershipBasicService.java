/*
 * Typed object reference for the basic membership service, combining its operations with CORBA
 * object behaviour.
 */
package sensei.middleware.gmns;

public interface GroupMembershipBasicService extends GroupMembershipBasicServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface GroupMembershipBasicService
