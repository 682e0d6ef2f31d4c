package sensei.middleware.gmns;

/**
 * Operations shared by the client stub, the POA base and the tie.
 */
public interface GroupMembershipNamingServiceOperations 
{

  /**
   * Declares no user exceptions, so its dispatch has no exception reply.
   */
  sensei.middleware.gmns.GroupHandlerFactoryCreator getFactoryCreator ();

  /**
   * Joins the member that the factory creates to the group with the given name, creating the
   * group when it does not exist yet. Each declared exception here has its own catch in the POA
   * and is sent back as an exception reply.
   */
  sensei.middleware.gms.GroupHandler findAndJoinGroup (String groupName, sensei.middleware.gmns.GroupHandlerFactory factory, String memberId, sensei.middleware.gmns.ReplicatedServer server)
    throws sensei.middleware.domains.MemberStateException, sensei.middleware.gmns.InvalidGroupHandlerFactoryException, sensei.middleware.gmns.GroupHandlerFactoryException;
  void leaveGroup (String groupName, sensei.middleware.gms.GroupHandler handler);
  sensei.middleware.gmns.ReplicatedServer[] getGroup (String groupName)
    throws sensei.middleware.domains.MemberStateException;
  sensei.middleware.gmns.ReplicatedServer getGroupServer (String groupName, String memberId)
    throws sensei.middleware.domains.MemberStateException;
  sensei.middleware.gmns.ReplicatedServer getValidGroupServer (String groupName)
    throws sensei.middleware.domains.MemberStateException;
} // interface GroupMembershipNamingServiceOperations
