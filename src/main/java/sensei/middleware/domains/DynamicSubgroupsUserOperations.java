package sensei.middleware.domains;

/**
 * Lists the three calls a DynamicSubgroupsUser handles: acceptSubgroup and subgroupCreated each
 * return a GroupMember, while subgroupRemoved returns nothing.
 */
public interface DynamicSubgroupsUserOperations
{
    /* operations  */
    sensei.middleware.gms.GroupMember acceptSubgroup (
        int id,
        sensei.middleware.domains.DynamicSubgroupInfo info
        );
    sensei.middleware.gms.GroupMember subgroupCreated (
        int gmId,
        int id,
        sensei.middleware.domains.DynamicSubgroupInfo info
        );
    void subgroupRemoved (
        int gmId,
        int id,
        sensei.middleware.domains.DynamicSubgroupInfo info
        );
}
