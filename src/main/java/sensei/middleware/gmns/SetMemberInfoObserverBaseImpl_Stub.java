/*
 * Client-side proxy for a remote SetMemberInfoObserver. It forwards the two notifications through
 * the RemoteRef kept by RemoteStub, passing the observable that changed and the affected
 * MemberInfo. As in the set stub, the static initializer resolves both reflective Method objects
 * once, and each call passes its Method with a fixed long operation hash to RemoteRef.invoke.
 */
package sensei.middleware.gmns;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Declares Remote so that instances count as remote references. Its only state is the RemoteRef
 * plus the static method table.
 */
public final class SetMemberInfoObserverBaseImpl_Stub extends RemoteStub implements sensei.middleware.gmns.SetMemberInfoObserver, Remote {
  private static final long serialVersionUID = 2;
  
  /**
   * Holds the Method handle for each notification, set once by the static block and read by
   * addDone and removeDone.
   */
  private static java.lang.reflect.Method $method_addDone_0;
  
  private static java.lang.reflect.Method $method_removeDone_1;
  
  static Class class$sensei$middleware$gmns$SetMemberInfoObserver;
  
  static Class class$sensei$middleware$gmns$SetMemberInfoObservable;
  
  static Class class$sensei$middleware$gmns$MemberInfo;
  
  static {
    try {
      // Both methods take the same parameter types, observable then MemberInfo, so the lookups
      // differ only in the method name.
      $method_addDone_0 = ((class$sensei$middleware$gmns$SetMemberInfoObserver == null) ? (class$sensei$middleware$gmns$SetMemberInfoObserver = class$("sensei.middleware.gmns.SetMemberInfoObserver")) : class$sensei$middleware$gmns$SetMemberInfoObserver)
        .getMethod("addDone", new Class[] { ((class$sensei$middleware$gmns$SetMemberInfoObservable == null) ? (class$sensei$middleware$gmns$SetMemberInfoObservable = class$("sensei.middleware.gmns.SetMemberInfoObservable")) : class$sensei$middleware$gmns$SetMemberInfoObservable), ((class$sensei$middleware$gmns$MemberInfo == null) ? (class$sensei$middleware$gmns$MemberInfo = class$("sensei.middleware.gmns.MemberInfo")) : class$sensei$middleware$gmns$MemberInfo) });
      $method_removeDone_1 = ((class$sensei$middleware$gmns$SetMemberInfoObserver == null) ? (class$sensei$middleware$gmns$SetMemberInfoObserver = class$("sensei.middleware.gmns.SetMemberInfoObserver")) : class$sensei$middleware$gmns$SetMemberInfoObserver)
        .getMethod("removeDone", new Class[] { ((class$sensei$middleware$gmns$SetMemberInfoObservable == null) ? (class$sensei$middleware$gmns$SetMemberInfoObservable = class$("sensei.middleware.gmns.SetMemberInfoObservable")) : class$sensei$middleware$gmns$SetMemberInfoObservable), ((class$sensei$middleware$gmns$MemberInfo == null) ? (class$sensei$middleware$gmns$MemberInfo = class$("sensei.middleware.gmns.MemberInfo")) : class$sensei$middleware$gmns$MemberInfo) });
    } catch (NoSuchMethodException e) {
      // A missing method stops class initialization with this Error, and later uses of the class
      // fail with NoClassDefFoundError.
      throw new NoSuchMethodError("stub class initialization failed");
    } 
  }
  
  public SetMemberInfoObserverBaseImpl_Stub(RemoteRef ref) {
    super(ref);
  }
  
  static Class class$(String s) {
    try {
      return Class.forName(s);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    } 
  }
  
  /**
   * Sends observable and info in that order and ignores the reply because the method is void.
   * RuntimeException and RemoteException propagate, and other exceptions are wrapped in
   * UnexpectedException.
   */
  public void addDone(sensei.middleware.gmns.SetMemberInfoObservable observable, sensei.middleware.gmns.MemberInfo info) throws RemoteException {
    try {
      ref.invoke(this, $method_addDone_0, new Object[] { observable, info }, -82570022382442877L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception unexpected) {
      throw new UnexpectedException("undeclared checked exception", unexpected);
    } 
  }
  
  public void removeDone(sensei.middleware.gmns.SetMemberInfoObservable observable, sensei.middleware.gmns.MemberInfo info) throws RemoteException {
    try {
      // The same argument layout as addDone, told apart only by its own Method and operation hash.
      ref.invoke(this, $method_removeDone_1, new Object[] { observable, info }, 2739265239743626539L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception unexpected) {
      throw new UnexpectedException("undeclared checked exception", unexpected);
    } 
  }
}
