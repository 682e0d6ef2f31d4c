/*
 * The operations of the basic membership service, shared by the skeleton, the tie and any
 * implementation. Group creation and joining each take a GroupHandlerFactory, return a gms
 * GroupHandler and declare the user exceptions the skeleton turns into exception replies.
 */
package sensei.middleware.gmns;

public interface GroupMembershipBasicServiceOperations 
{

  sensei.middleware.gmns.GroupHandlerFactoryCreator getFactoryCreator ();

  /**
   * Declares the invalid-factory and factory-failure exceptions that the skeleton writes back as
   * exception replies.
   */
  sensei.middleware.gms.GroupHandler createGroup (sensei.middleware.gmns.GroupHandlerFactory groupHandlerFactory)
    throws sensei.middleware.gmns.InvalidGroupHandlerFactoryException, sensei.middleware.gmns.GroupHandlerFactoryException;
  /**
   * Declares an extra exception for an invalid group argument, beyond those of createGroup.
   */
  sensei.middleware.gms.GroupHandler joinGroup (sensei.middleware.gms.GroupHandler group, sensei.middleware.gmns.GroupHandlerFactory groupHandlerFactory)
    throws sensei.middleware.gmns.InvalidGroupHandlerException, sensei.middleware.gmns.InvalidGroupHandlerFactoryException, sensei.middleware.gmns.GroupHandlerFactoryException;
} // interface GroupMembershipBasicServiceOperations
