/*
 * Combines the listener operations with CORBA object and IDL entity behaviour.
 */
package sensei.middleware.domains;

import org.omg.CORBA.portable.IDLEntity;

public interface PropertiesListener extends PropertiesListenerOperations, org.omg.CORBA.Object, IDLEntity {

}
