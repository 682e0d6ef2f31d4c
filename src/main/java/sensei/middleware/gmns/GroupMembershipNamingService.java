/*
 * Typed object reference for the naming service, combining its operations with CORBA object
 * behaviour.
 */
package sensei.middleware.gmns;

public interface GroupMembershipNamingService extends GroupMembershipNamingServiceOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity 
{
} // interface GroupMembershipNamingService
