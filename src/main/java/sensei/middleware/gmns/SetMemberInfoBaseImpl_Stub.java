/*
 * Client-side proxy that lets code call a remote SetMemberInfo as if it were local. Each interface
 * method puts its arguments into an Object array and hands them to the RemoteRef inherited from
 * RemoteStub, together with a cached reflective Method and a fixed long hash; the RemoteRef
 * performs the call. The static initializer resolves all fifteen Method objects once, when the
 * class is loaded, using the class$ helper and lazily filled Class fields, so later calls only
 * read those fields. Results come back as Object and are cast or unboxed to the declared return
 * type, and every method sorts exceptions the same way into runtime, remote and unexpected ones.
 */
package sensei.middleware.gmns;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Declares Remote besides SetMemberInfo so that RMI treats instances as remote references. It
 * keeps no per-call state, only the RemoteRef given to the constructor and the static method
 * table.
 */
public final class SetMemberInfoBaseImpl_Stub extends RemoteStub implements sensei.middleware.gmns.SetMemberInfo, Remote {
  /**
   * Fixed serialization version. A RemoteStub travels by serialization when a reference is passed,
   * so both sides must keep this same value for the stub to read back.
   */
  private static final long serialVersionUID = 2;
  
  /**
   * Holds one Method handle per remote operation, set exactly once by the static block and read by
   * the matching stub method. The numeric suffixes 0 to 14 follow the alphabetical order of the
   * method names and only keep the fields unique.
   */
  private static java.lang.reflect.Method $method_add_0;
  
  private static java.lang.reflect.Method $method_addObserver_1;
  
  private static java.lang.reflect.Method $method_assumeState_2;
  
  private static java.lang.reflect.Method $method_changingView_3;
  
  private static java.lang.reflect.Method $method_excludedFromGroup_4;
  
  private static java.lang.reflect.Method $method_get_5;
  
  private static java.lang.reflect.Method $method_getState_6;
  
  private static java.lang.reflect.Method $method_installView_7;
  
  private static java.lang.reflect.Method $method_memberAccepted_8;
  
  private static java.lang.reflect.Method $method_processCastMessage_9;
  
  private static java.lang.reflect.Method $method_processPTPMessage_10;
  
  private static java.lang.reflect.Method $method_remove_11;
  
  private static java.lang.reflect.Method $method_removeObserver_12;
  
  private static java.lang.reflect.Method $method_setState_13;
  
  private static java.lang.reflect.Method $method_toArray_14;
  
  /**
   * Class caches start null and are set by class$ the first time an expression in the static block
   * needs that interface. GroupMember, for example, is used six times but is loaded by name only
   * once.
   */
  static Class class$sensei$middleware$gmns$SetMemberInfo;
  
  static Class class$sensei$middleware$gmns$MemberInfo;
  
  static Class class$sensei$middleware$gmns$SetMemberInfoObservable;
  
  static Class class$sensei$middleware$gmns$SetMemberInfoObserver;
  
  static Class class$sensei$middleware$domains$ExtendedCheckpointable;
  
  static Class class$sensei$middleware$gms$GroupMember;
  
  static Class class$sensei$middleware$domains$Checkpointable;
  
  static Class class$sensei$middleware$gms$View;
  
  static Class class$sensei$middleware$gms$GroupHandler;
  
  static Class class$sensei$middleware$gms$Message;
  
  static Class class$sensei$middleware$domains$State;
  
  static {
    // Each Method is taken from the interface that the expression names, for example getState and
    // setState from Checkpointable and assumeState from ExtendedCheckpointable. The parameter
    // types must match the stub signatures exactly, and an empty Class array stands for a method
    // with no arguments.
    try {
      $method_add_0 = ((class$sensei$middleware$gmns$SetMemberInfo == null) ? (class$sensei$middleware$gmns$SetMemberInfo = class$("sensei.middleware.gmns.SetMemberInfo")) : class$sensei$middleware$gmns$SetMemberInfo)
        .getMethod("add", new Class[] { ((class$sensei$middleware$gmns$MemberInfo == null) ? (class$sensei$middleware$gmns$MemberInfo = class$("sensei.middleware.gmns.MemberInfo")) : class$sensei$middleware$gmns$MemberInfo) });
      $method_addObserver_1 = ((class$sensei$middleware$gmns$SetMemberInfoObservable == null) ? (class$sensei$middleware$gmns$SetMemberInfoObservable = class$("sensei.middleware.gmns.SetMemberInfoObservable")) : class$sensei$middleware$gmns$SetMemberInfoObservable)
        .getMethod("addObserver", new Class[] { ((class$sensei$middleware$gmns$SetMemberInfoObserver == null) ? (class$sensei$middleware$gmns$SetMemberInfoObserver = class$("sensei.middleware.gmns.SetMemberInfoObserver")) : class$sensei$middleware$gmns$SetMemberInfoObserver) });
      $method_assumeState_2 = ((class$sensei$middleware$domains$ExtendedCheckpointable == null) ? (class$sensei$middleware$domains$ExtendedCheckpointable = class$("sensei.middleware.domains.ExtendedCheckpointable")) : class$sensei$middleware$domains$ExtendedCheckpointable)
        .getMethod("assumeState", new Class[0]);
      $method_changingView_3 = ((class$sensei$middleware$gms$GroupMember == null) ? (class$sensei$middleware$gms$GroupMember = class$("sensei.middleware.gms.GroupMember")) : class$sensei$middleware$gms$GroupMember)
        .getMethod("changingView", new Class[0]);
      $method_excludedFromGroup_4 = ((class$sensei$middleware$gms$GroupMember == null) ? (class$sensei$middleware$gms$GroupMember = class$("sensei.middleware.gms.GroupMember")) : class$sensei$middleware$gms$GroupMember)
        .getMethod("excludedFromGroup", new Class[0]);
      $method_get_5 = ((class$sensei$middleware$gmns$SetMemberInfo == null) ? (class$sensei$middleware$gmns$SetMemberInfo = class$("sensei.middleware.gmns.SetMemberInfo")) : class$sensei$middleware$gmns$SetMemberInfo)
        .getMethod("get", new Class[0]);
      $method_getState_6 = ((class$sensei$middleware$domains$Checkpointable == null) ? (class$sensei$middleware$domains$Checkpointable = class$("sensei.middleware.domains.Checkpointable")) : class$sensei$middleware$domains$Checkpointable)
        .getMethod("getState", new Class[0]);
      $method_installView_7 = ((class$sensei$middleware$gms$GroupMember == null) ? (class$sensei$middleware$gms$GroupMember = class$("sensei.middleware.gms.GroupMember")) : class$sensei$middleware$gms$GroupMember)
        .getMethod("installView", new Class[] { ((class$sensei$middleware$gms$View == null) ? (class$sensei$middleware$gms$View = class$("sensei.middleware.gms.View")) : class$sensei$middleware$gms$View) });
      // Integer parameters are given as int.class, the primitive type, because getMethod matches
      // parameter types exactly and would not find the method under Integer.
      $method_memberAccepted_8 = ((class$sensei$middleware$gms$GroupMember == null) ? (class$sensei$middleware$gms$GroupMember = class$("sensei.middleware.gms.GroupMember")) : class$sensei$middleware$gms$GroupMember)
        .getMethod("memberAccepted", new Class[] { int.class, ((class$sensei$middleware$gms$GroupHandler == null) ? (class$sensei$middleware$gms$GroupHandler = class$("sensei.middleware.gms.GroupHandler")) : class$sensei$middleware$gms$GroupHandler), ((class$sensei$middleware$gms$View == null) ? (class$sensei$middleware$gms$View = class$("sensei.middleware.gms.View")) : class$sensei$middleware$gms$View) });
      $method_processCastMessage_9 = ((class$sensei$middleware$gms$GroupMember == null) ? (class$sensei$middleware$gms$GroupMember = class$("sensei.middleware.gms.GroupMember")) : class$sensei$middleware$gms$GroupMember)
        .getMethod("processCastMessage", new Class[] { int.class, ((class$sensei$middleware$gms$Message == null) ? (class$sensei$middleware$gms$Message = class$("sensei.middleware.gms.Message")) : class$sensei$middleware$gms$Message) });
      $method_processPTPMessage_10 = ((class$sensei$middleware$gms$GroupMember == null) ? (class$sensei$middleware$gms$GroupMember = class$("sensei.middleware.gms.GroupMember")) : class$sensei$middleware$gms$GroupMember)
        .getMethod("processPTPMessage", new Class[] { int.class, ((class$sensei$middleware$gms$Message == null) ? (class$sensei$middleware$gms$Message = class$("sensei.middleware.gms.Message")) : class$sensei$middleware$gms$Message) });
      $method_remove_11 = ((class$sensei$middleware$gmns$SetMemberInfo == null) ? (class$sensei$middleware$gmns$SetMemberInfo = class$("sensei.middleware.gmns.SetMemberInfo")) : class$sensei$middleware$gmns$SetMemberInfo)
        .getMethod("remove", new Class[] { ((class$sensei$middleware$gmns$MemberInfo == null) ? (class$sensei$middleware$gmns$MemberInfo = class$("sensei.middleware.gmns.MemberInfo")) : class$sensei$middleware$gmns$MemberInfo) });
      $method_removeObserver_12 = ((class$sensei$middleware$gmns$SetMemberInfoObservable == null) ? (class$sensei$middleware$gmns$SetMemberInfoObservable = class$("sensei.middleware.gmns.SetMemberInfoObservable")) : class$sensei$middleware$gmns$SetMemberInfoObservable)
        .getMethod("removeObserver", new Class[] { ((class$sensei$middleware$gmns$SetMemberInfoObserver == null) ? (class$sensei$middleware$gmns$SetMemberInfoObserver = class$("sensei.middleware.gmns.SetMemberInfoObserver")) : class$sensei$middleware$gmns$SetMemberInfoObserver) });
      $method_setState_13 = ((class$sensei$middleware$domains$Checkpointable == null) ? (class$sensei$middleware$domains$Checkpointable = class$("sensei.middleware.domains.Checkpointable")) : class$sensei$middleware$domains$Checkpointable)
        .getMethod("setState", new Class[] { ((class$sensei$middleware$domains$State == null) ? (class$sensei$middleware$domains$State = class$("sensei.middleware.domains.State")) : class$sensei$middleware$domains$State) });
      $method_toArray_14 = ((class$sensei$middleware$gmns$SetMemberInfo == null) ? (class$sensei$middleware$gmns$SetMemberInfo = class$("sensei.middleware.gmns.SetMemberInfo")) : class$sensei$middleware$gmns$SetMemberInfo)
        .getMethod("toArray", new Class[0]);
    } catch (NoSuchMethodException e) {
      // If any of these methods is missing, class initialization ends with a NoSuchMethodError.
      // Because it is an Error, it leaves the static block unwrapped, and any later attempt to use
      // this class fails with NoClassDefFoundError.
      throw new NoSuchMethodError("stub class initialization failed");
    } 
  }
  
  /**
   * RemoteStub keeps ref, and it is the only channel that every method below uses.
   */
  public SetMemberInfoBaseImpl_Stub(RemoteRef ref) {
    super(ref);
  }
  
  /**
   * Resolves a class by its fully qualified name. A missing class becomes NoClassDefFoundError, an
   * unchecked Error, so the static block can call this without a handler of its own.
   */
  static Class class$(String s) {
    try {
      return Class.forName(s);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    } 
  }
  
  /**
   * Sends info as the only argument. The reply arrives boxed and is unboxed here, so a null reply
   * raises NullPointerException instead of returning false.
   */
  public boolean add(sensei.middleware.gmns.MemberInfo info) throws RemoteException, sensei.middleware.domains.MemberStateException {
    try {
      // The long constant is the operation hash that RemoteRef.invoke takes along with the Method
      // to identify the call. It belongs to this exact signature and has to change together with
      // it.
      Object result = ref.invoke(this, $method_add_0, new Object[] { info }, -6955174737048734482L);
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception unexpected) {
      throw new UnexpectedException("undeclared checked exception", unexpected);
    } 
  }
  
  /**
   * The method is void, so the return value of invoke is dropped. The call still returns only
   * after invoke has returned.
   */
  public void addObserver(sensei.middleware.gmns.SetMemberInfoObserver observer) throws RemoteException {
    try {
      ref.invoke(this, $method_addObserver_1, new Object[] { observer }, -1510805694737313698L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception unexpected) {
      throw new UnexpectedException("undeclared checked exception", unexpected);
    } 
  }
  
  public void assumeState() throws RemoteException {
    try {
      // Methods without arguments pass null rather than an empty array as the argument list.
      ref.invoke(this, $method_assumeState_2, null, -966687445304383117L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception unexpected) {
      throw new UnexpectedException("undeclared checked exception", unexpected);
    } 
  }
  
  public void changingView() throws RemoteException {
    try {
      // Like assumeState, this passes no arguments; only its Method and hash tell the RMI runtime
      // which operation is meant.
      ref.invoke(this, $method_changingView_3, null, -4816162255423316385L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception unexpected) {
      throw new UnexpectedException("undeclared checked exception", unexpected);
    } 
  }
  
  public void excludedFromGroup() throws RemoteException {
    try {
      ref.invoke(this, $method_excludedFromGroup_4, null, 269384401414899439L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception unexpected) {
      throw new UnexpectedException("undeclared checked exception", unexpected);
    } 
  }
  
  /**
   * The reply is cast straight to MemberInfo, so a null reply comes back as null. A reply of
   * another type raises ClassCastException, which is caught by the runtime branch and rethrown as
   * is.
   */
  public sensei.middleware.gmns.MemberInfo get() throws RemoteException, sensei.middleware.domains.MemberStateException {
    try {
      Object result = ref.invoke(this, $method_get_5, null, 7832864188489618456L);
      return (sensei.middleware.gmns.MemberInfo)result;
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception unexpected) {
      throw new UnexpectedException("undeclared checked exception", unexpected);
    } 
  }
  
  /**
   * Works like get, except that the reply is cast to State.
   */
  public sensei.middleware.domains.State getState() throws RemoteException {
    try {
      Object result = ref.invoke(this, $method_getState_6, null, -3320324275381515442L);
      return (sensei.middleware.domains.State)result;
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception unexpected) {
      throw new UnexpectedException("undeclared checked exception", unexpected);
    } 
  }
  
  public void installView(sensei.middleware.gms.View view) throws RemoteException {
    try {
      // The single View argument is sent as the only element of the argument array, in the
      // position given by the lookup in the static block.
      ref.invoke(this, $method_installView_7, new Object[] { view }, -7356165922283413927L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception unexpected) {
      throw new UnexpectedException("undeclared checked exception", unexpected);
    } 
  }
  
  public void memberAccepted(int id, sensei.middleware.gms.GroupHandler handler, sensei.middleware.gms.View view) throws RemoteException {
    try {
      // The int id is boxed into an Integer because the argument array holds only objects. The
      // order id, handler, view must follow the Class array used for the lookup of memberAccepted.
      ref.invoke(this, $method_memberAccepted_8, new Object[] { new Integer(id), handler, view }, -6819562325519295778L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception unexpected) {
      throw new UnexpectedException("undeclared checked exception", unexpected);
    } 
  }
  
  public void processCastMessage(int id, sensei.middleware.gms.Message message) throws RemoteException {
    try {
      // processCastMessage and processPTPMessage take the same parameter list, so only their
      // Method handles and hashes keep the two calls apart.
      ref.invoke(this, $method_processCastMessage_9, new Object[] { new Integer(id), message }, -2637046161723879529L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception unexpected) {
      throw new UnexpectedException("undeclared checked exception", unexpected);
    } 
  }
  
  public void processPTPMessage(int id, sensei.middleware.gms.Message message) throws RemoteException {
    try {
      // Same argument layout as processCastMessage: a boxed id followed by the message.
      ref.invoke(this, $method_processPTPMessage_10, new Object[] { new Integer(id), message }, -4262168987518978095L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception unexpected) {
      throw new UnexpectedException("undeclared checked exception", unexpected);
    } 
  }
  
  public boolean remove(sensei.middleware.gmns.MemberInfo info) throws RemoteException, sensei.middleware.domains.MemberStateException {
    try {
      // Same pattern as add: a single MemberInfo argument, with the Boolean reply unboxed, so a
      // null reply raises NullPointerException.
      Object result = ref.invoke(this, $method_remove_11, new Object[] { info }, 3313339075194874820L);
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception unexpected) {
      throw new UnexpectedException("undeclared checked exception", unexpected);
    } 
  }
  
  public boolean removeObserver(sensei.middleware.gmns.SetMemberInfoObserver observer) throws RemoteException {
    try {
      // Unlike addObserver, which is void, this returns a boolean, so the reply is unboxed the
      // same way as in add and remove.
      Object result = ref.invoke(this, $method_removeObserver_12, new Object[] { observer }, -2890610910661568530L);
      return ((Boolean)result).booleanValue();
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception unexpected) {
      throw new UnexpectedException("undeclared checked exception", unexpected);
    } 
  }
  
  public void setState(sensei.middleware.domains.State state) throws RemoteException {
    try {
      // Sends the State as the only argument and ignores the result, because setState is void.
      ref.invoke(this, $method_setState_13, new Object[] { state }, -2510966343515134977L);
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception unexpected) {
      throw new UnexpectedException("undeclared checked exception", unexpected);
    } 
  }
  
  public sensei.middleware.gmns.MemberInfo[] toArray() throws RemoteException, sensei.middleware.domains.MemberStateException {
    try {
      Object result = ref.invoke(this, $method_toArray_14, null, -5853116089862037956L);
      // The reply is cast to MemberInfo[], which succeeds only if its runtime type is that array
      // type or an array of a subtype. A null reply is returned as null.
      return (sensei.middleware.gmns.MemberInfo[])result;
    } catch (RuntimeException runtimeException) {
      throw runtimeException;
    } catch (RemoteException remoteException) {
      throw remoteException;
    } catch (Exception unexpected) {
      throw new UnexpectedException("undeclared checked exception", unexpected);
    } 
  }
}
