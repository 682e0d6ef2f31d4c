/*
 * Combines the SubgroupsHandlerOperations methods with the behaviour of a CORBA object reference.
 */
package sensei.middleware.domains;

public interface SubgroupsHandler
	extends SubgroupsHandlerOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
