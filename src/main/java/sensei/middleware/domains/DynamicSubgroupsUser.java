/*
 * Combines the DynamicSubgroupsUser operations with CORBA object behaviour into one remote type.
 */
package sensei.middleware.domains;

public interface DynamicSubgroupsUser
    extends DynamicSubgroupsUserOperations,
            org.omg.CORBA.Object,
            org.omg.CORBA.portable.IDLEntity
{
}
