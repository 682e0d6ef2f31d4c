/*
 * Declares the subgroup operations that SubgroupsHandlerPOA dispatches to and
 * SubgroupsHandlerPOATie forwards. Subgroups are named by int ids and represented by GroupMember
 * references. The mutating calls may throw MemberStateException, and all except
 * setDynamicSubgroupsUser may also throw SubgroupsHandlerException. The three lookups declare no
 * user exceptions.
 */
package sensei.middleware.domains;

public interface SubgroupsHandlerOperations 
{
  void setDynamicSubgroupsUser (sensei.middleware.domains.DynamicSubgroupsUser dsu) throws sensei.middleware.domains.MemberStateException;
  void registerSubgroup (int subgroupId, sensei.middleware.gms.GroupMember subgroup) throws sensei.middleware.domains.MemberStateException, sensei.middleware.domains.SubgroupsHandlerException;
  void castSubgroupCreation (sensei.middleware.domains.DynamicSubgroupInfo dynInfo) throws sensei.middleware.domains.MemberStateException, sensei.middleware.domains.SubgroupsHandlerException;
  /**
   * The returned int is sent back to callers as a SubgroupId in the skeleton's reply.
   */
  int createSubgroup (sensei.middleware.domains.DynamicSubgroupInfo dynInfo, sensei.middleware.gms.GroupMember gtm) throws sensei.middleware.domains.MemberStateException, sensei.middleware.domains.SubgroupsHandlerException;
  boolean removeSubgroup (int subgroupId, sensei.middleware.domains.DynamicSubgroupInfo dynInfo) throws sensei.middleware.domains.MemberStateException, sensei.middleware.domains.SubgroupsHandlerException;
  int[] getSubgroups ();
  sensei.middleware.gms.GroupMember getSubgroup (int subgroupId);
  int getSubgroupId (sensei.middleware.gms.GroupMember gtm);
} // interface SubgroupsHandlerOperations
