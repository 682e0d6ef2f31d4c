/*
 * Reference type for a properties handler, joining its operations with CORBA object and IDL entity
 * behaviour.
 */
package sensei.middleware.domains;

public interface PropertiesHandler extends PropertiesHandlerOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface PropertiesHandler
