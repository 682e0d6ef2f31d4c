/*
 * Client-side RMI proxy for a remote MapStringSet: each call is forwarded through the RemoteRef
 * given to the constructor, and the caller blocks until the remote result or exception returns. At
 * class load, a static initializer resolves one java.lang.reflect.Method per remote operation on
 * the interface that declares it, caching each Class object it loads in static fields. Every
 * public method then passes its Method, its boxed arguments and a fixed long method hash to
 * RemoteRef.invoke. It rethrows runtime and remote exceptions unchanged.
 */
package sensei.middleware.gmns;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import sensei.middleware.domains.MemberStateException;
import sensei.middleware.domains.State;
import sensei.middleware.gms.GroupHandler;
import sensei.middleware.gms.Message;
import sensei.middleware.gms.View;

public final class MapStringSetBaseImpl_Stub extends RemoteStub implements MapStringSet, Remote {
    /**
     * Kept fixed so a serialized stub still matches this class after edits that would change the
     * default computed serial version.
     */
    private static final long serialVersionUID = 2L;

    /**
     * Method handles, one per remote operation, with suffixes following the alphabetical order of
     * the method names; they are assigned only in the static initializer and read by the
     * forwarding methods.
     */
    private static Method $method_addObserver_0;

    private static Method $method_assumeState_1;

    private static Method $method_changingView_2;

    private static Method $method_excludedFromGroup_3;

    private static Method $method_get_4;

    private static Method $method_getKeys_5;

    private static Method $method_getState_6;

    private static Method $method_installView_7;

    private static Method $method_memberAccepted_8;

    private static Method $method_processCastMessage_9;

    private static Method $method_processPTPMessage_10;

    private static Method $method_put_11;

    private static Method $method_remove_12;

    private static Method $method_removeObserver_13;

    private static Method $method_setState_14;

    /**
     * Class caches shared by all lookups in the static initializer; each starts null, so the first
     * block that needs a type loads it and later blocks reuse the stored value.
     */
    static Class mapStringSetObservableClass;

    static Class mapStringSetObserverClass;

    static Class extendedCheckpointableClass;

    static Class groupMemberClass;

    static Class mapStringSetClass;

    static Class stringClass;

    static Class checkpointableClass;

    static Class viewClass;

    static Class groupHandlerClass;

    static Class messageClass;

    static Class setMemberInfoClass;

    static Class stateClass;

    static {
        // Lookups run in the same alphabetical order as the handle fields; for each one the owner
        // is the declaring interface and the parameter array must match that interface's signature
        // exactly, because getMethod accepts no widening or subtype matches.
        try {
            Class observerType;
            Class owner;
            // Always null on this first pass, since nothing assigns these fields before the
            // initializer; GroupMember, for example, is named in five blocks but loaded only once.
            if (mapStringSetObservableClass != null) {
                owner = mapStringSetObservableClass;
            } else {
                owner = loadClass("sensei.middleware.gmns.MapStringSetObservable");
                mapStringSetObservableClass = owner;
            }

            Class[] paramTypes;
            if (mapStringSetObserverClass != null) {
                observerType = mapStringSetObserverClass;
            } else {
                observerType = loadClass("sensei.middleware.gmns.MapStringSetObserver");
                mapStringSetObserverClass = observerType;
            }

            paramTypes = new Class[]{observerType};
            // addObserver is resolved on MapStringSetObservable, not MapStringSet; each handle
            // comes from whichever interface the lookup names, so moving a method to another
            // interface means changing its owner here.
            $method_addObserver_0 = owner.getMethod("addObserver", paramTypes);
            if (extendedCheckpointableClass != null) {
                owner = extendedCheckpointableClass;
            } else {
                owner = loadClass("sensei.middleware.domains.ExtendedCheckpointable");
                extendedCheckpointableClass = owner;
            }

            // An empty array selects the no-argument overload; assumeState, changingView,
            // excludedFromGroup, getKeys and getState are all looked up this way.
            paramTypes = new Class[0];
            $method_assumeState_1 = owner.getMethod("assumeState", paramTypes);
            if (groupMemberClass != null) {
                owner = groupMemberClass;
            } else {
                owner = loadClass("sensei.middleware.gms.GroupMember");
                groupMemberClass = owner;
            }

            paramTypes = new Class[0];
            $method_changingView_2 = owner.getMethod("changingView", paramTypes);
            if (groupMemberClass != null) {
                owner = groupMemberClass;
            } else {
                owner = loadClass("sensei.middleware.gms.GroupMember");
                groupMemberClass = owner;
            }

            paramTypes = new Class[0];
            $method_excludedFromGroup_3 = owner.getMethod("excludedFromGroup", paramTypes);
            if (mapStringSetClass != null) {
                owner = mapStringSetClass;
            } else {
                owner = loadClass("sensei.middleware.gmns.MapStringSet");
                mapStringSetClass = owner;
            }

            Class firstType;
            if (stringClass != null) {
                firstType = stringClass;
            } else {
                firstType = loadClass("java.lang.String");
                stringClass = firstType;
            }

            paramTypes = new Class[]{firstType};
            $method_get_4 = owner.getMethod("get", paramTypes);
            if (mapStringSetClass != null) {
                owner = mapStringSetClass;
            } else {
                owner = loadClass("sensei.middleware.gmns.MapStringSet");
                mapStringSetClass = owner;
            }

            paramTypes = new Class[0];
            $method_getKeys_5 = owner.getMethod("getKeys", paramTypes);
            if (checkpointableClass != null) {
                owner = checkpointableClass;
            } else {
                owner = loadClass("sensei.middleware.domains.Checkpointable");
                checkpointableClass = owner;
            }

            paramTypes = new Class[0];
            $method_getState_6 = owner.getMethod("getState", paramTypes);
            if (groupMemberClass != null) {
                owner = groupMemberClass;
            } else {
                owner = loadClass("sensei.middleware.gms.GroupMember");
                groupMemberClass = owner;
            }

            if (viewClass != null) {
                firstType = viewClass;
            } else {
                firstType = loadClass("sensei.middleware.gms.View");
                viewClass = firstType;
            }

            paramTypes = new Class[]{firstType};
            $method_installView_7 = owner.getMethod("installView", paramTypes);
            if (groupMemberClass != null) {
                owner = groupMemberClass;
            } else {
                owner = loadClass("sensei.middleware.gms.GroupMember");
                groupMemberClass = owner;
            }

            if (groupHandlerClass != null) {
                firstType = groupHandlerClass;
            } else {
                firstType = loadClass("sensei.middleware.gms.GroupHandler");
                groupHandlerClass = firstType;
            }

            Class secondType;
            if (viewClass != null) {
                secondType = viewClass;
            } else {
                secondType = loadClass("sensei.middleware.gms.View");
                viewClass = secondType;
            }

            // Integer.TYPE is the primitive int class; Integer.class would not match the int
            // parameter of memberAccepted, and getMethod would throw NoSuchMethodException.
            paramTypes = new Class[]{Integer.TYPE, firstType, secondType};
            $method_memberAccepted_8 = owner.getMethod("memberAccepted", paramTypes);
            if (groupMemberClass != null) {
                owner = groupMemberClass;
            } else {
                owner = loadClass("sensei.middleware.gms.GroupMember");
                groupMemberClass = owner;
            }

            if (messageClass != null) {
                firstType = messageClass;
            } else {
                firstType = loadClass("sensei.middleware.gms.Message");
                messageClass = firstType;
            }

            paramTypes = new Class[]{Integer.TYPE, firstType};
            $method_processCastMessage_9 = owner.getMethod("processCastMessage", paramTypes);
            if (groupMemberClass != null) {
                owner = groupMemberClass;
            } else {
                owner = loadClass("sensei.middleware.gms.GroupMember");
                groupMemberClass = owner;
            }

            if (messageClass != null) {
                firstType = messageClass;
            } else {
                firstType = loadClass("sensei.middleware.gms.Message");
                messageClass = firstType;
            }

            paramTypes = new Class[]{Integer.TYPE, firstType};
            $method_processPTPMessage_10 = owner.getMethod("processPTPMessage", paramTypes);
            if (mapStringSetClass != null) {
                owner = mapStringSetClass;
            } else {
                owner = loadClass("sensei.middleware.gmns.MapStringSet");
                mapStringSetClass = owner;
            }

            if (stringClass != null) {
                firstType = stringClass;
            } else {
                firstType = loadClass("java.lang.String");
                stringClass = firstType;
            }

            if (setMemberInfoClass != null) {
                secondType = setMemberInfoClass;
            } else {
                secondType = loadClass("sensei.middleware.gmns.SetMemberInfo");
                setMemberInfoClass = secondType;
            }

            // Order is (String key, SetMemberInfo info), matching both the put signature and the
            // argument array that put builds later.
            paramTypes = new Class[]{firstType, secondType};
            $method_put_11 = owner.getMethod("put", paramTypes);
            if (mapStringSetClass != null) {
                owner = mapStringSetClass;
            } else {
                owner = loadClass("sensei.middleware.gmns.MapStringSet");
                mapStringSetClass = owner;
            }

            if (stringClass != null) {
                firstType = stringClass;
            } else {
                firstType = loadClass("java.lang.String");
                stringClass = firstType;
            }

            paramTypes = new Class[]{firstType};
            $method_remove_12 = owner.getMethod("remove", paramTypes);
            if (mapStringSetObservableClass != null) {
                owner = mapStringSetObservableClass;
            } else {
                owner = loadClass("sensei.middleware.gmns.MapStringSetObservable");
                mapStringSetObservableClass = owner;
            }

            if (mapStringSetObserverClass != null) {
                firstType = mapStringSetObserverClass;
            } else {
                firstType = loadClass("sensei.middleware.gmns.MapStringSetObserver");
                mapStringSetObserverClass = firstType;
            }

            paramTypes = new Class[]{firstType};
            $method_removeObserver_13 = owner.getMethod("removeObserver", paramTypes);
            if (checkpointableClass != null) {
                owner = checkpointableClass;
            } else {
                owner = loadClass("sensei.middleware.domains.Checkpointable");
                checkpointableClass = owner;
            }

            if (stateClass != null) {
                firstType = stateClass;
            } else {
                firstType = loadClass("sensei.middleware.domains.State");
                stateClass = firstType;
            }

            paramTypes = new Class[]{firstType};
            $method_setState_14 = owner.getMethod("setState", paramTypes);
        } catch (NoSuchMethodException e) {
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * The reference is kept by RemoteStub as the inherited ref field; all forwarding methods
     * invoke through it, so a stub is useless without a live reference.
     */
    public MapStringSetBaseImpl_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Each forwarding method follows one pattern: invoke receives this stub, the cached Method,
     * the arguments and a constant hash that identifies the operation to the server under the RMI
     * stub protocol.
     */
    public void addObserver(MapStringSetObserver observer) throws RemoteException {
        try {
            // The hash must stay paired with this Method; if the two disagree, the server cannot
            // dispatch the call.
            super.ref.invoke(this, $method_addObserver_0, new Object[]{observer}, 2060347950501704067L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }

    }

    public void assumeState() throws RemoteException {
        try {
            // Null stands for "no arguments" here, since assumeState takes no parameters.
            super.ref.invoke(this, $method_assumeState_1, (Object[]) null, -966687445304383117L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }

    }

    public void changingView() throws RemoteException {
        try {
            super.ref.invoke(this, $method_changingView_2, (Object[]) null, -4816162255423316385L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }

    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, keeping its message,
     * because a static initializer may not throw checked exceptions and the initializer's catch
     * handles only NoSuchMethodException.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public void excludedFromGroup() throws RemoteException {
        try {
            super.ref.invoke(this, $method_excludedFromGroup_3, (Object[]) null, 269384401414899439L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }

    }

    public SetMemberInfo get(String key) throws RemoteException, MemberStateException {
        try {
            // invoke returns Object, so the reply is cast to SetMemberInfo; a null reply passes
            // through the cast as null.
            return (SetMemberInfo) super.ref.invoke(this, $method_get_4, new Object[]{key}, -380715884957342858L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public String[] getKeys() throws RemoteException, MemberStateException {
        try {
            // Cast to String[]; an array of any other runtime type would fail here with
            // ClassCastException.
            return (String[]) super.ref.invoke(this, $method_getKeys_5, (Object[]) null, -8766509115178174665L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public State getState() throws RemoteException {
        try {
            // The returned State is a local copy received from the remote member.
            return (State) super.ref.invoke(this, $method_getState_6, (Object[]) null, -3320324275381515442L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void installView(View view) throws RemoteException {
        try {
            // The single View argument is wrapped in a one-element array, in the position given by
            // the parameter types of installView.
            super.ref.invoke(this, $method_installView_7, new Object[]{view}, -7356165922283413927L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }

    }

    public void memberAccepted(int id, GroupHandler handler, View view) throws RemoteException {
        try {
            // The int id is boxed because invoke takes an Object array; element order (id,
            // handler, view) must match the Integer.TYPE, GroupHandler, View array used to resolve
            // this method.
            super.ref.invoke(this, $method_memberAccepted_8, new Object[]{new Integer(id), handler, view}, -6819562325519295778L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }

    }

    public void processCastMessage(int sender, Message message) throws RemoteException {
        try {
            // The sender id is boxed to Integer and put first, matching the (int, Message) lookup
            // order.
            super.ref.invoke(this, $method_processCastMessage_9, new Object[]{new Integer(sender), message}, -2637046161723879529L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }

    }

    public void processPTPMessage(int sender, Message message) throws RemoteException {
        try {
            // Same argument shape as processCastMessage, but paired with its own handle and hash,
            // so the server runs processPTPMessage.
            super.ref.invoke(this, $method_processPTPMessage_10, new Object[]{new Integer(sender), message}, -4262168987518978095L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }

    }

    public SetMemberInfo put(String key, SetMemberInfo info) throws RemoteException, MemberStateException, InvalidSetMemberInfo {
        try {
            // The key comes first and the info second, in the order used when the Method was
            // resolved; the reply is cast to SetMemberInfo.
            return (SetMemberInfo) super.ref.invoke(this, $method_put_11, new Object[]{key, info}, -87950920847858708L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public SetMemberInfo remove(String key) throws RemoteException, MemberStateException {
        try {
            // Only the key is sent; the reply is cast to SetMemberInfo.
            return (SetMemberInfo) super.ref.invoke(this, $method_remove_12, new Object[]{key}, 1062719112809194525L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public boolean removeObserver(MapStringSetObserver observer) throws RemoteException {
        try {
            // The boolean result arrives boxed as a Boolean and is unboxed on return.
            return (Boolean) super.ref.invoke(this, $method_removeObserver_13, new Object[]{observer}, -5569859775377287859L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setState(State state) throws RemoteException {
        try {
            // State is sent as the single argument, matching the one-element State array used to
            // resolve setState.
            super.ref.invoke(this, $method_setState_14, new Object[]{state}, -2510966343515134977L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }

    }
}
