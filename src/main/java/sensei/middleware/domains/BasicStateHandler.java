package sensei.middleware.domains;

/**
* Basic state-transfer mechanism, but enough to allow synchronous replication
*/
public interface BasicStateHandler extends BasicStateHandlerOperations, sensei.middleware.gms.GroupMember, org.omg.CORBA.portable.IDLEntity
{
} // interface BasicStateHandler
