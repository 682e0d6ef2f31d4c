/*
 * Object-reference type for a coordinator elector, joining getCoordinator with CORBA object
 * behaviour.
 */
package sensei.middleware.domains;

public interface CoordinatorElector 
 extends CoordinatorElectorOperations, org.omg.CORBA.Object,
	org.omg.CORBA.portable.IDLEntity
{
}
