package sensei.middleware.gms;

/**
 * Generated from IDL interface "GroupMember"
 */

public interface GroupMember
	extends GroupMemberOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
