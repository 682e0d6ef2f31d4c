/*
 * Client-side RMI proxy for a PropertiesListener with one call, propertiesUpdated, forwarded
 * through the RemoteRef held by RemoteStub. The static initializer loads the listener type and
 * resolves propertiesUpdated(int) once. Each call then hands RemoteRef.invoke that Method, the
 * member number boxed in an Object array, and a fixed operation number.
 */
package sensei.middleware.domains;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;

public final class PropertiesListenerBaseImpl_Stub extends RemoteStub
    implements PropertiesListener, java.rmi.Remote
{
    private static final long serialVersionUID = 2L;

    private static final java.lang.String methodPropertiesUpdated_NAME = "propertiesUpdated"; 

    private static final java.lang.reflect.Method methodPropertiesUpdated;

    static java.lang.Class classPropertiesListener;

    static {
	try {
	    if (classPropertiesListener != null) {
		 // The field is still null during initialization, so this branch is skipped and the else
		 // branch loads the type.
		 methodPropertiesUpdated = classPropertiesListener.getMethod(methodPropertiesUpdated_NAME, new java.lang.Class[] { int.class });
            } else {
		classPropertiesListener = loadClass("sensei.middleware.domains.PropertiesListener");
		methodPropertiesUpdated = classPropertiesListener.getMethod(methodPropertiesUpdated_NAME, new java.lang.Class[] { int.class });
            }
        } catch (java.lang.NoSuchMethodException e) {
	    // An Error thrown here aborts class initialization, leaving the stub class unusable.
	    throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }

    public PropertiesListenerBaseImpl_Stub(java.rmi.server.RemoteRef ref) { super(ref); }

    static java.lang.Class loadClass(java.lang.String name) {
	try {
	    return java.lang.Class.forName(name);
	} catch (java.lang.ClassNotFoundException e) {
	    throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    public void propertiesUpdated(int member)
 throws RemoteException        {
        try {
            // The member int is boxed because invoke takes Object[]; runtime and remote exceptions
            // pass through, and other checked ones are wrapped below.
            this.ref.invoke(this, methodPropertiesUpdated, new java.lang.Object[] {new java.lang.Integer(member)}, -8161080436525167236L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
