/*
 * Client-side RMI proxy for a remote MapStringSetObserver, used to deliver the clearDone, putDone
 * and removeDone notifications to another process. At class load, a static initializer resolves
 * the three Method handles on MapStringSetObserver. It caches each Class it loads in static fields
 * so repeated types load once. Each notification forwards its arguments through the RemoteRef
 * given to the constructor and blocks until the remote call ends. Runtime and remote exceptions
 * propagate unchanged; other checked exceptions become UnexpectedException.
 */
package sensei.middleware.gmns;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class MapStringSetObserverBaseImpl_Stub extends RemoteStub implements MapStringSetObserver, Remote {
    private static final long serialVersionUID = 2L;

    /**
     * One handle per notification, with suffixes following alphabetical method order; set only by
     * the static initializer.
     */
    private static Method $method_clearDone_0;

    private static Method $method_putDone_1;

    private static Method $method_removeDone_2;

    /**
     * Null at first; the initializer fills each on first need so later lookups reuse the loaded
     * Class.
     */
    static Class mapStringSetObserverClass;

    static Class mapStringSetObservableClass;

    static Class stringClass;

    static Class setMemberInfoClass;

    static {
        // clearDone is resolved with the observable alone; putDone and removeDone share the
        // (observable, key, info) shape and differ only in the method name.
        try {
            Class owner;
            if (mapStringSetObserverClass != null) {
                owner = mapStringSetObserverClass;
            } else {
                owner = loadClass("sensei.middleware.gmns.MapStringSetObserver");
                mapStringSetObserverClass = owner;
            }

            Class observableType;
            if (mapStringSetObservableClass != null) {
                observableType = mapStringSetObservableClass;
            } else {
                observableType = loadClass("sensei.middleware.gmns.MapStringSetObservable");
                mapStringSetObservableClass = observableType;
            }

            Class[] paramTypes = new Class[]{observableType};
            $method_clearDone_0 = owner.getMethod("clearDone", paramTypes);
            if (mapStringSetObserverClass != null) {
                owner = mapStringSetObserverClass;
            } else {
                owner = loadClass("sensei.middleware.gmns.MapStringSetObserver");
                mapStringSetObserverClass = owner;
            }

            if (mapStringSetObservableClass != null) {
                observableType = mapStringSetObservableClass;
            } else {
                observableType = loadClass("sensei.middleware.gmns.MapStringSetObservable");
                mapStringSetObservableClass = observableType;
            }

            Class stringType;
            if (stringClass != null) {
                stringType = stringClass;
            } else {
                stringType = loadClass("java.lang.String");
                stringClass = stringType;
            }

            Class infoType;
            if (setMemberInfoClass != null) {
                infoType = setMemberInfoClass;
            } else {
                infoType = loadClass("sensei.middleware.gmns.SetMemberInfo");
                setMemberInfoClass = infoType;
            }

            // Parameter order must match the interface exactly, or getMethod throws and
            // initialization fails.
            paramTypes = new Class[]{observableType, stringType, infoType};
            $method_putDone_1 = owner.getMethod("putDone", paramTypes);
            if (mapStringSetObserverClass != null) {
                owner = mapStringSetObserverClass;
            } else {
                owner = loadClass("sensei.middleware.gmns.MapStringSetObserver");
                mapStringSetObserverClass = owner;
            }

            if (mapStringSetObservableClass != null) {
                observableType = mapStringSetObservableClass;
            } else {
                observableType = loadClass("sensei.middleware.gmns.MapStringSetObservable");
                mapStringSetObservableClass = observableType;
            }

            if (stringClass != null) {
                stringType = stringClass;
            } else {
                stringType = loadClass("java.lang.String");
                stringClass = stringType;
            }

            if (setMemberInfoClass != null) {
                infoType = setMemberInfoClass;
            } else {
                infoType = loadClass("sensei.middleware.gmns.SetMemberInfo");
                setMemberInfoClass = infoType;
            }

            paramTypes = new Class[]{observableType, stringType, infoType};
            $method_removeDone_2 = owner.getMethod("removeDone", paramTypes);
        } catch (NoSuchMethodException e) {
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * The reference is stored by RemoteStub as the ref field that every notification invokes
     * through.
     */
    public MapStringSetObserverBaseImpl_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Converts the checked ClassNotFoundException to NoClassDefFoundError, keeping the message,
     * since a static initializer cannot throw checked exceptions.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public void clearDone(MapStringSetObservable observable) throws RemoteException {
        try {
            // The constant long is the method hash that pairs with this handle; the remote side
            // uses it to select clearDone.
            super.ref.invoke(this, $method_clearDone_0, new Object[]{observable}, -8448031362633584246L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }

    }

    public void putDone(MapStringSetObservable observable, String key, SetMemberInfo info) throws RemoteException {
        try {
            // Arguments go in the same order as the resolved parameter types: observable, key,
            // info.
            super.ref.invoke(this, $method_putDone_1, new Object[]{observable, key, info}, -977261154037802289L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }

    }

    public void removeDone(MapStringSetObservable observable, String key, SetMemberInfo info) throws RemoteException {
        try {
            // Same argument shape as putDone; only the handle and hash tell the server to run
            // removeDone.
            super.ref.invoke(this, $method_removeDone_2, new Object[]{observable, key, info}, 7492197873229009659L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }

    }
}
