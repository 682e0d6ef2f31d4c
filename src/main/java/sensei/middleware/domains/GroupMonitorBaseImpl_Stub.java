/*
 * Client-side RMI proxy for a GroupMonitor. Each interface method forwards its call through the
 * RemoteRef held by RemoteStub, handing RemoteRef.invoke a reflected Method, the arguments boxed
 * in an Object array and a fixed long operation number. A static initializer resolves every Method
 * once, on the types that declare them, and caches the loaded Class objects in static fields so
 * each type is loaded only once. The calls share only these static tables and the reference.
 * Runtime and remote exceptions reach the caller unchanged, while any other checked exception
 * arrives wrapped in UnexpectedException.
 */
package sensei.middleware.domains;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteStub;

import sensei.middleware.gms.GroupHandler;
import sensei.middleware.gms.Message;
import sensei.middleware.gms.View;

public final class GroupMonitorBaseImpl_Stub extends RemoteStub
    implements GroupMonitor, Remote
{
    /**
     * Fixed serialization version, so a stub serialized on one side deserializes against this
     * class on the other.
     */
    private static final long serialVersionUID = 2L;

    /**
     * Method names looked up by reflection in the static initializer; each must match a public
     * method of the type it is looked up on, or initialization fails.
     */
    private static final java.lang.String methodAssumeState_NAME = "assumeState"; 
    private static final java.lang.String methodChangingView_NAME = "changingView"; 
    private static final java.lang.String methodExcludedFromGroup_NAME = "excludedFromGroup"; 
    private static final java.lang.String methodGetState_NAME = "getState"; 
    private static final java.lang.String methodInstallView_NAME = "installView"; 
    private static final java.lang.String methodLock_NAME = "lock"; 
    private static final java.lang.String methodMemberAccepted_NAME = "memberAccepted"; 
    private static final java.lang.String methodProcessCastMessage_NAME = "processCastMessage"; 
    private static final java.lang.String methodProcessPTPMessage_NAME = "processPTPMessage"; 
    private static final java.lang.String methodSetState_NAME = "setState"; 
    private static final java.lang.String methodUnlock_NAME = "unlock"; 

    /**
     * Reflected methods handed to RemoteRef.invoke; each is assigned exactly once by the static
     * initializer, which must finish before any call can run.
     */
    private static final java.lang.reflect.Method methodAssumeState;
    private static final java.lang.reflect.Method methodChangingView;
    private static final java.lang.reflect.Method methodExcludedFromGroup;
    private static final java.lang.reflect.Method methodGetState;
    private static final java.lang.reflect.Method methodInstallView;
    private static final java.lang.reflect.Method methodLock;
    private static final java.lang.reflect.Method methodMemberAccepted;
    private static final java.lang.reflect.Method methodProcessCastMessage;
    private static final java.lang.reflect.Method methodProcessPTPMessage;
    private static final java.lang.reflect.Method methodSetState;
    private static final java.lang.reflect.Method methodUnlock;

    /**
     * Class caches that start null; the first lookup that needs a type loads it, and later lookups
     * reuse it.
     */
    static java.lang.Class classExtendedCheckpointable;
    static java.lang.Class classGroupMember;
    static java.lang.Class classCheckpointable;
    static java.lang.Class classView;
    static java.lang.Class classMonitor;
    static java.lang.Class classGroupHandler;
    static java.lang.Class classMessage;
    static java.lang.Class classState;

    static {
	try {
	    // Static fields are still null at this point, so this check is false and the else branch
	    // loads the type.
	    if (classExtendedCheckpointable != null) {
		 methodAssumeState = classExtendedCheckpointable.getMethod(methodAssumeState_NAME, new java.lang.Class[] { });
            } else {
		classExtendedCheckpointable = loadClass("sensei.middleware.domains.ExtendedCheckpointable");
		methodAssumeState = classExtendedCheckpointable.getMethod(methodAssumeState_NAME, new java.lang.Class[] { });
            }
	    if (classGroupMember != null) {
		 methodChangingView = classGroupMember.getMethod(methodChangingView_NAME, new java.lang.Class[] { });
            } else {
		classGroupMember = loadClass("sensei.middleware.gms.GroupMember");
		methodChangingView = classGroupMember.getMethod(methodChangingView_NAME, new java.lang.Class[] { });
            }
	    // classGroupMember was loaded just above, so this check and the later GroupMember checks
	    // take the first branch; their else branches only run if that field were still null.
	    if (classGroupMember != null) {
		 methodExcludedFromGroup = classGroupMember.getMethod(methodExcludedFromGroup_NAME, new java.lang.Class[] { });
            } else {
		classGroupMember = loadClass("sensei.middleware.gms.GroupMember");
		methodExcludedFromGroup = classGroupMember.getMethod(methodExcludedFromGroup_NAME, new java.lang.Class[] { });
            }
	    if (classCheckpointable != null) {
		 methodGetState = classCheckpointable.getMethod(methodGetState_NAME, new java.lang.Class[] { });
            } else {
		classCheckpointable = loadClass("sensei.middleware.domains.Checkpointable");
		methodGetState = classCheckpointable.getMethod(methodGetState_NAME, new java.lang.Class[] { });
            }
	    if (classGroupMember != null) {
		 // The parameter list must match installView(View) exactly; View is loaded here on first
		 // use and the cached Class is reused by memberAccepted.
		 methodInstallView = classGroupMember.getMethod(methodInstallView_NAME, new java.lang.Class[] { classView != null ?classView : (classView = loadClass("sensei.middleware.gms.View")) });
            } else {
		classGroupMember = loadClass("sensei.middleware.gms.GroupMember");
		methodInstallView = classGroupMember.getMethod(methodInstallView_NAME, new java.lang.Class[] { classView != null ?classView : (classView = loadClass("sensei.middleware.gms.View")) });
            }
	    if (classMonitor != null) {
		 methodLock = classMonitor.getMethod(methodLock_NAME, new java.lang.Class[] { });
            } else {
		classMonitor = loadClass("sensei.middleware.domains.Monitor");
		methodLock = classMonitor.getMethod(methodLock_NAME, new java.lang.Class[] { });
            }
	    if (classGroupMember != null) {
		 // int.class names the primitive parameter; getMethod matches parameter types exactly, so
		 // Integer.class would not find memberAccepted(int, GroupHandler, View).
		 methodMemberAccepted = classGroupMember.getMethod(methodMemberAccepted_NAME, new java.lang.Class[] { int.class,classGroupHandler != null ?classGroupHandler : (classGroupHandler = loadClass("sensei.middleware.gms.GroupHandler")),classView != null ?classView : (classView = loadClass("sensei.middleware.gms.View")) });
            } else {
		classGroupMember = loadClass("sensei.middleware.gms.GroupMember");
		methodMemberAccepted = classGroupMember.getMethod(methodMemberAccepted_NAME, new java.lang.Class[] { int.class,classGroupHandler != null ?classGroupHandler : (classGroupHandler = loadClass("sensei.middleware.gms.GroupHandler")),classView != null ?classView : (classView = loadClass("sensei.middleware.gms.View")) });
            }
	    if (classGroupMember != null) {
		 methodProcessCastMessage = classGroupMember.getMethod(methodProcessCastMessage_NAME, new java.lang.Class[] { int.class,classMessage != null ?classMessage : (classMessage = loadClass("sensei.middleware.gms.Message")) });
            } else {
		classGroupMember = loadClass("sensei.middleware.gms.GroupMember");
		methodProcessCastMessage = classGroupMember.getMethod(methodProcessCastMessage_NAME, new java.lang.Class[] { int.class,classMessage != null ?classMessage : (classMessage = loadClass("sensei.middleware.gms.Message")) });
            }
	    if (classGroupMember != null) {
		 methodProcessPTPMessage = classGroupMember.getMethod(methodProcessPTPMessage_NAME, new java.lang.Class[] { int.class,classMessage != null ?classMessage : (classMessage = loadClass("sensei.middleware.gms.Message")) });
            } else {
		classGroupMember = loadClass("sensei.middleware.gms.GroupMember");
		methodProcessPTPMessage = classGroupMember.getMethod(methodProcessPTPMessage_NAME, new java.lang.Class[] { int.class,classMessage != null ?classMessage : (classMessage = loadClass("sensei.middleware.gms.Message")) });
            }
	    if (classCheckpointable != null) {
		 methodSetState = classCheckpointable.getMethod(methodSetState_NAME, new java.lang.Class[] { classState != null ?classState : (classState = loadClass("sensei.middleware.domains.State")) });
            } else {
		classCheckpointable = loadClass("sensei.middleware.domains.Checkpointable");
		methodSetState = classCheckpointable.getMethod(methodSetState_NAME, new java.lang.Class[] { classState != null ?classState : (classState = loadClass("sensei.middleware.domains.State")) });
            }
	    if (classMonitor != null) {
		 methodUnlock = classMonitor.getMethod(methodUnlock_NAME, new java.lang.Class[] { });
            } else {
		classMonitor = loadClass("sensei.middleware.domains.Monitor");
		methodUnlock = classMonitor.getMethod(methodUnlock_NAME, new java.lang.Class[] { });
            }
        } catch (java.lang.NoSuchMethodException e) {
	    // Throwing an Error aborts class initialization, so the stub class becomes unusable and
	    // later attempts to use it fail with NoClassDefFoundError.
	    throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * RemoteStub keeps the reference in its protected ref field, which every method below invokes
     * through.
     */
    public GroupMonitorBaseImpl_Stub(java.rmi.server.RemoteRef ref) { super(ref); }

    public void assumeState()
 throws RemoteException        {
        try {
            // With no arguments, null is passed for the parameter array; the long is the operation
            // number that RemoteRef.invoke takes alongside the Method to identify the call.
            this.ref.invoke(this, methodAssumeState, null, -966687445304383117L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            // Any checked exception that is not a RemoteException ends here, wrapped with the
            // original kept as its cause.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void changingView()
 throws RemoteException        {
        try {
            this.ref.invoke(this, methodChangingView, null, -4816162255423316385L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, so the static initializer, which
     * catches only NoSuchMethodException, needs no handling for a missing class.
     */
    static java.lang.Class loadClass(java.lang.String name) {
	try {
	    return java.lang.Class.forName(name);
	} catch (java.lang.ClassNotFoundException e) {
	    throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    public void excludedFromGroup()
 throws RemoteException        {
        try {
            this.ref.invoke(this, methodExcludedFromGroup, null, 269384401414899439L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public State getState()
 throws RemoteException        {
        try {
            // invoke returns the remote result as a plain Object.
            Object result = ref.invoke(this, methodGetState, null, -3320324275381515442L);
            // A null result returns null; a value of another type throws ClassCastException, which
            // the next catch rethrows unchanged as a RuntimeException.
            return ((State) result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void installView(View newView)
 throws RemoteException        {
        try {
            // Arguments go into the Object array in declared order, matching the Class array used
            // to look up installView.
            this.ref.invoke(this, methodInstallView, new java.lang.Object[] {newView}, -7356165922283413927L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void lock()
 throws RemoteException, MemberStateException        {
        try {
            this.ref.invoke(this, methodLock, null, 2311613389296443094L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void memberAccepted(int newMember, GroupHandler gh, View newView)
 throws RemoteException        {
        try {
            // The int is boxed because invoke takes Object[]; for example, member 3 travels as
            // Integer 3, followed by gh and then newView.
            this.ref.invoke(this, methodMemberAccepted, new java.lang.Object[] {new java.lang.Integer(newMember), gh, newView}, -6819562325519295778L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void processCastMessage(int src, Message msg)
 throws RemoteException        {
        try {
            // src is boxed and placed before msg, the same order as the int and Message parameter
            // types used to resolve processCastMessage.
            this.ref.invoke(this, methodProcessCastMessage, new java.lang.Object[] {new java.lang.Integer(src), msg}, -2637046161723879529L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void processPTPMessage(int src, Message msg)
 throws RemoteException        {
        try {
            // Same layout as processCastMessage; the separate Method and operation number route
            // the call to processPTPMessage instead.
            this.ref.invoke(this, methodProcessPTPMessage, new java.lang.Object[] {new java.lang.Integer(src), msg}, -4262168987518978095L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void setState(State s)
 throws RemoteException        {
        try {
            // The single State argument is wrapped in a one-element array to match
            // setState(State).
            this.ref.invoke(this, methodSetState, new java.lang.Object[] {s}, -2510966343515134977L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    public void unlock()
 throws RemoteException, MemberStateException, MonitorException        {
        try {
            this.ref.invoke(this, methodUnlock, null, -1729999539893543100L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
