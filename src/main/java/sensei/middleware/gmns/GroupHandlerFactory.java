/*
 * Java form of the GroupHandlerFactory CORBA object, combining its operations with CORBA object
 * behaviour.
 */
package sensei.middleware.gmns;

public interface GroupHandlerFactory
	extends GroupHandlerFactoryOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
