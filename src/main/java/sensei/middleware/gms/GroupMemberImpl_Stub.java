/*
 * Forwards each GroupMember call over Java RMI to a remote object. A static initializer first
 * looks up the reflective Method for every interface operation, loading the interface and
 * parameter classes on demand. Each public method then passes its Method, its boxed arguments and
 * a fixed hash to the inherited RemoteRef's invoke. It rethrows RuntimeException and
 * RemoteException unchanged and wraps any other exception in UnexpectedException. The
 * constructor's RemoteRef is shared state that every call goes through.
 */
package sensei.middleware.gms;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * The class GroupMemberImpl_Stub provides a client-side stub class for an
 * implementation of the {@link java.rmi.Remote} interface, GroupMember.
 *
 * Each {@link java.rmi.Remote} interface method of the stub passes along
 * all arguments to a remote invocation method on the "ref"
 * ({@link java.rmi.server.RemoteRef}) field inherited from the
 * {@link java.rmi.server.RemoteStub} superclass.
 **/


public final class GroupMemberImpl_Stub extends RemoteStub implements GroupMember, Remote {

    /**
     * Fixed serialization version for the stub; a serialized stub read against a class declaring a
     * different value fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2L;

    /**
     * Class caches filled lazily by the static initializer: each lookup loads a class only while
     * its field is still null, so every class is loaded once and then reused for later signatures.
     */
    static Class groupMemberClass, viewClass, groupHandlerClass, messageClass ;

    // ****** BEGIN METHOD NAME INFO ******
    private static Method changingViewMethod;
    private static Method excludedFromGroupMethod;
    private static Method installViewMethod;
    private static Method memberAcceptedMethod;
    private static Method processCastMessageMethod;
    private static Method processPTPMessageMethod;

    /**
     * Turns the checked ClassNotFoundException into an unchecked Error, so the lookups can run
     * inside the static initializer, whose try only catches NoSuchMethodException.
     */
    private static Class loadClass(String cname)
    {
        try {
            return Class.forName(cname);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    static {
        // Runs once when the class is initialized; the resolved Method objects must exist before
        // any remote call, because invoke needs them to identify the operation.
        try {
        changingViewMethod
            = (groupMemberClass != null ? groupMemberClass
               : (groupMemberClass = loadClass("sensei.middleware.gms.GroupMember")))
                .getMethod("changingView");
        excludedFromGroupMethod
            = (groupMemberClass != null ? groupMemberClass
               : (groupMemberClass = loadClass("sensei.middleware.gms.GroupMember")))
                .getMethod("excludedFromGroup");
        // Parameter types must match the interface signature exactly, here a single View; a
        // mismatch makes getMethod throw NoSuchMethodException.
        installViewMethod
            = (groupMemberClass != null ? groupMemberClass
               : (groupMemberClass = loadClass("sensei.middleware.gms.GroupMember")))
                       .getMethod("installView", new Class[]{
                      viewClass != null ? viewClass
                        : (viewClass = loadClass("sensei.middleware.gms.View"))});
        // The signature is (int, GroupHandler, View); int.class is used for the primitive, while
        // the other two types come from the lazily loaded caches.
        memberAcceptedMethod
            = (groupMemberClass != null ? groupMemberClass
               : (groupMemberClass = loadClass("sensei.middleware.gms.GroupMember")))
                       .getMethod("memberAccepted", new Class[]{
                        int.class,
                groupHandlerClass!=null ? groupHandlerClass
                        : (groupHandlerClass = loadClass("sensei.middleware.gms.GroupHandler")),
                                                               viewClass!=null ? viewClass
                                                               : (viewClass = loadClass("sensei.middleware.gms.View"))});
        processCastMessageMethod
            = (groupMemberClass != null ? groupMemberClass
               : (groupMemberClass = loadClass("sensei.middleware.gms.GroupMember")))
                        .getMethod("processCastMessage", new Class[]{
                       int.class,
                           messageClass != null ? messageClass : (messageClass = loadClass("sensei.middleware.gms.Message"))
                                                                                          });
        // Same (int, Message) shape as processCastMessage, but a distinct Method, so the remote
        // side can tell the two operations apart.
        processPTPMessageMethod
            = (groupMemberClass != null ? groupMemberClass
               : (groupMemberClass = loadClass("sensei.middleware.gms.GroupMember")))
                                .getMethod("processPTPMessage", new Class[]{
                                    int.class,

                                    messageClass  != null ? messageClass
                                    : (messageClass
                                       = loadClass("sensei.middleware.gms.Message"))
                                                                           });
        } catch (NoSuchMethodException e) {
            // A missing interface method is rethrown as an Error, which aborts class
            // initialization, so a stub that does not match GroupMember cannot be used.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    // ****** END METHOD NAME INFO ******

    /**
     * GroupMemberImpl_Stub constructor; calls superclass constructor.
     */
    public GroupMemberImpl_Stub(RemoteRef ref) {
        // The reference is kept in the inherited ref field, which every remote method below calls
        // invoke on.
        super(ref);
    }

    /**
     * The stub's implementation of GroupMember's interface,
     * Remote, changingView() method.
     */
    public void changingView()
            throws RemoteException
    {
        try {
            // No-argument operation, so a null parameter array is passed; the long is the method
            // hash that RemoteRef.invoke takes alongside the Method.
            ref.invoke(this, changingViewMethod, (Object[])null, -4816162255423316385L);
        }  catch (RuntimeException e) {
            throw e;
        }  catch (RemoteException e) {
            throw e;
        }  catch (Exception e) {
            // The interface methods declare only RemoteException, so any other checked exception
            // raised by invoke has to be wrapped before it can be thrown.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * The stub's implementation of GroupMember's interface,
     * Remote, excludedFromGroup() method.
     */
    public void excludedFromGroup()
            throws RemoteException
    {
        try {
            ref.invoke(this, excludedFromGroupMethod, (Object[])null, 269384401414899439L);
        }  catch (RuntimeException e) {
            throw e;
        }  catch (RemoteException e) {
            throw e;
        }  catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * The stub's implementation of GroupMember's interface,
     * Remote, installView(View) method.
     */
    public void installView(View parameter1)
            throws RemoteException
    {
        try {
            // The View argument goes into the array as it is; if it cannot be marshalled, invoke
            // is expected to throw a RemoteException, which is rethrown unchanged.
            ref.invoke(this, installViewMethod, new Object[]{parameter1}, -7356165922283413927L);
        }  catch (RuntimeException e) {
            throw e;
        }  catch (RemoteException e) {
            throw e;
        }  catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * The stub's implementation of GroupMember's interface,
     * Remote, memberAccepted(int, GroupHandler, View) method.
     */
    public void memberAccepted(int parameter1, GroupHandler parameter2, View parameter3)
            throws RemoteException
    {
        try {
            // The int argument is boxed into an Integer because invoke takes only an Object array;
            // argument order must follow the Method's parameter order.
            ref.invoke(this, memberAcceptedMethod, new Object[]{new Integer(parameter1), parameter2, parameter3}, -6819562325519295778L);
        }  catch (RuntimeException e) {
            throw e;
        }  catch (RemoteException e) {
            throw e;
        }  catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * The stub's implementation of GroupMember's interface,
     * Remote, processCastMessage(int, Message) method.
     */
    public void processCastMessage(int parameter1, Message parameter2)
            throws RemoteException
    {
        try {
            // Arguments are packed in (int, Message) order to match processCastMessageMethod's
            // signature.
            ref.invoke(this, processCastMessageMethod, new Object[]{new Integer(parameter1), parameter2}, -2637046161723879529L);
        }  catch (RuntimeException e) {
            throw e;
        }  catch (RemoteException e) {
            throw e;
        }  catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


    /**
     * The stub's implementation of GroupMember's interface,
     * Remote, processPTPMessage(int, Message) method.
     */
    public void processPTPMessage(int parameter1, Message parameter2)
            throws RemoteException
    {
        try {
            // Same argument packing as processCastMessage, but with processPTPMessageMethod and
            // its own hash, so the remote side runs the point-to-point handler.
            ref.invoke(this, processPTPMessageMethod, new Object[]{new Integer(parameter1), parameter2}, -4262168987518978095L);
        }  catch (RuntimeException e) {
            throw e;
        }  catch (RemoteException e) {
            throw e;
        }  catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }


}
