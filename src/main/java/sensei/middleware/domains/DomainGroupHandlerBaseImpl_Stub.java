/*
 * Client-side RMI proxy for a remote DomainGroupHandler. Each interface method packs its arguments
 * into an Object array, boxing int and boolean parameters, and hands them to the inherited
 * RemoteRef together with a cached reflective Method and a fixed long method hash. The reply comes
 * back as an Object and is cast or unboxed to the declared return type. The static initializer has
 * to finish before any call can work, because it resolves every Method field by name and parameter
 * types on the interface that declares that method, caching the Class objects it loads in the
 * class$ fields along the way. Beyond those static lookups and the remote reference held by the
 * superclass, no state is kept between calls.
 */
package sensei.middleware.domains;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

import sensei.middleware.gms.GroupHandler;
import sensei.middleware.gms.GroupMember;
import sensei.middleware.gms.Message;
import sensei.middleware.gms.View;

/**
 * Final, and typed as both DomainGroupHandler and Remote, so an instance can be used wherever the
 * handler interface is expected while every call goes over the network. RemoteStub supplies the
 * protected ref field that every method below calls through, and it also serializes that reference
 * when the stub itself is passed remotely.
 */
public final class DomainGroupHandlerBaseImpl_Stub extends RemoteStub implements DomainGroupHandler, Remote {
    /**
     * Fixes the serialized form's version for this stub. Changing it makes stubs serialized by
     * peers with the old value fail to deserialize here, and the other way round.
     */
    private static final long serialVersionUID = 2L;
    /**
     * The Method fields are looked up once, in the static initializer, and then passed to
     * ref.invoke. Each one comes from the interface that declares the operation (castMessage from
     * GroupHandler, installView from GroupMember, and so on), not from this class. None of them is
     * reassigned after initialization.
     */
    private static Method addPropertiesMethod;
    private static Method arePropertiesEnabledMethod;
    private static Method castMessageMethod;
    private static Method castSubgroupCreationMethod;
    private static Method changingViewMethod;
    private static Method createSubgroupMethod;
    private static Method enablePropertiesMethod;
    private static Method endTransactionMethod;
    private static Method excludedFromGroupMethod;
    private static Method getAllPropertiesMethod;
    private static Method getGroupMemberIdMethod;
    private static Method getMemberPropertiesMethod;
    private static Method getMemberPropertyMethod;
    private static Method getPropertiesMethod;
    private static Method getPropertyMethod;
    private static Method getPropertyForAllMembersMethod;
    private static Method getStatefulMembersMethod;
    private static Method getSubgroupMethod;
    private static Method getSubgroupIdMethod;
    private static Method getSubgroupsMethod;
    private static Method installViewMethod;
    private static Method isValidGroupMethod;
    private static Method leaveGroupMethod;
    private static Method memberAcceptedMethod;
    private static Method processCastMessageMethod;
    private static Method processPTPMessageMethod;
    private static Method registerSubgroupMethod;
    private static Method removePropertiesMethod;
    private static Method removeSubgroupMethod;
    private static Method sendMessageMethod;
    private static Method setBehaviourModeMethod;
    private static Method setCoordinatorElectorMethod;
    private static Method setDomainGroupUserMethod;
    private static Method setDynamicSubgroupsUserMethod;
    private static Method setPropertiesMethod;
    private static Method setPropertiesListenerMethod;
    private static Method startTransactionMethod;
    private static Method syncCastDomainMessageMethod;
    private static Method syncCastDomainMessageProcessedMethod;
    /**
     * The class$ fields form a lazy Class cache for the static initializer. Each lookup tests its
     * field for null and calls classForName only on a miss. PropertiesHandler, for example, is
     * named by ten lookups but loaded on the first one and read from the field for the other nine.
     */
    static Class class$sensei$middleware$domains$PropertiesHandler;
    /**
     * Holds the array type Property[], loaded by its JVM binary name because addProperties,
     * removeProperties and setProperties each take an array rather than a single Property.
     */
    static Class class$Lsensei$middleware$domains$Property;
    static Class class$sensei$middleware$gms$GroupHandler;
    static Class class$sensei$middleware$gms$Message;
    static Class class$sensei$middleware$domains$SubgroupsHandler;
    static Class class$sensei$middleware$domains$DynamicSubgroupInfo;
    static Class class$sensei$middleware$gms$GroupMember;
    static Class class$sensei$middleware$domains$TransactionsHandler;
    /**
     * Cached String class, needed as a parameter type by getMemberProperty, getProperty and
     * getPropertyForAllMembers.
     */
    static Class class$java$lang$String;
    static Class class$sensei$middleware$domains$DomainGroupHandler;
    static Class class$sensei$middleware$gms$View;
    static Class class$sensei$middleware$domains$BehaviourOnViewChanges;
    static Class class$sensei$middleware$domains$CoordinatorElector;
    static Class class$sensei$middleware$domains$DomainGroupUser;
    static Class class$sensei$middleware$domains$DynamicSubgroupsUser;
    static Class class$sensei$middleware$domains$PropertiesListener;
    static Class class$sensei$middleware$domains$Monitor;
    static Class class$sensei$middleware$domains$DomainMessage;

    /**
     * Forwards the array as a single remote argument. Wrapping it in a new one-element Object[]
     * matters: because of array covariance, passing propertiesArray directly as the params array
     * would make each Property a separate argument, and that would not match the one-parameter
     * Method.
     */
    @Override
    public void addProperties(Property[] propertiesArray)
            throws RemoteException, MemberStateException, PropertiesDisabledException {
        try {
            // The long is the method hash the server side uses to find the target operation. It
            // belongs to this exact signature, so if the interface method's parameters change,
            // both the getMethod lookup and this value must change with it, or the server cannot
            // match the call.
            ref.invoke(this, addPropertiesMethod, new Object[]{propertiesArray}, -8665315191750092318L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Remote query with no arguments. The boolean result crosses the wire boxed and is unboxed on
     * return.
     */
    @Override
    public boolean arePropertiesEnabled()
            throws RemoteException {
        try {
            // No-argument calls pass a null params array instead of an empty one. The cast selects
            // the Object[] overload explicitly, so the null is not ambiguous.
            Object obj = ref.invoke(this, arePropertiesEnabledMethod, (Object[]) null, 6104596914177161974L);
            // If the remote side returns null, booleanValue throws NullPointerException. That is a
            // RuntimeException, so the first catch rethrows it unchanged to the caller.
            return ((Boolean) obj).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Multicasts a Message through the remote handler. The boolean it returns is decided entirely
     * on the server, and this stub passes it through without interpretation.
     */
    @Override
    public boolean castMessage(Message usrMessage)
            throws RemoteException {
        try {
            // The message object is marshalled as the only element of the params array, so it must
            // be serializable or remote for the call to succeed.
            Object obj = ref.invoke(this, castMessageMethod, new Object[]{usrMessage}, -1641643995974861510L);
            return ((Boolean) obj).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Void remote call taking subgroup creation data. There is no return value to cast, so success
     * simply means invoke returned without throwing.
     */
    @Override
    public void castSubgroupCreation(DynamicSubgroupInfo subgroupInfo)
            throws RemoteException, MemberStateException, SubgroupsHandlerException {
        try {
            ref.invoke(this, castSubgroupCreationMethod, new Object[]{subgroupInfo}, 6710711152470601521L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Void callback with no arguments, resolved on GroupMember. It shares the same null-params
     * pattern as the other no-argument calls.
     */
    @Override
    public void changingView()
            throws RemoteException {
        try {
            ref.invoke(this, changingViewMethod, (Object[]) null, -4816162255423316385L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Sends two objects in the same order as the parameter list that the static initializer gave
     * to getMethod, DynamicSubgroupInfo and then GroupMember. Swapping the array elements would
     * marshal them against the wrong declared types.
     */
    @Override
    public int createSubgroup(DynamicSubgroupInfo subgroupInfo, GroupMember subgroup)
            throws RemoteException, MemberStateException, SubgroupsHandlerException {
        try {
            Object obj = ref.invoke(this, createSubgroupMethod, new Object[]{subgroupInfo, subgroup}, -7793243195417381444L);
            // The int result comes back as an Integer. A null reply would throw
            // NullPointerException on intValue and reach the caller through the RuntimeException
            // catch.
            return ((Integer) obj).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Takes the RemoteRef that carries every call made by this stub. The superclass stores it in
     * the inherited ref field, which every method reads. A null ref would only fail later, at the
     * first invoke.
     */
    public DomainGroupHandlerBaseImpl_Stub(RemoteRef remoteRef) {
        super(remoteRef);
    }

    /**
     * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError. Because
     * the result is an Error, the static initializer's NoSuchMethodException handler does not
     * intercept it, and a missing type makes class initialization fail.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * Void, argument-free remote call. The stub itself keeps no enabled or disabled flag; that
     * state, if any, lives behind the remote reference.
     */
    @Override
    public void enableProperties()
            throws RemoteException, MemberStateException {
        try {
            ref.invoke(this, enablePropertiesMethod, (Object[]) null, -9109922196566245675L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Declares four checked exceptions, but only RuntimeException and RemoteException pass through
     * unchanged. Everything else reaching the catch chain comes out as UnexpectedException.
     */
    @Override
    public void endTransaction()
            throws RemoteException, MemberStateException, MonitorException, TransactionException {
        try {
            ref.invoke(this, endTransactionMethod, (Object[]) null, -5381479474645898848L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * No-argument void callback forwarded to the remote member, resolved on GroupMember.
     */
    @Override
    public void excludedFromGroup()
            throws RemoteException {
        try {
            ref.invoke(this, excludedFromGroupMethod, (Object[]) null, 269384401414899439L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Returns the remote array unchanged apart from the cast. A reply of another type throws
     * ClassCastException, which is a RuntimeException and so propagates as is.
     */
    @Override
    public MemberProperties[] getAllProperties()
            throws RemoteException, MemberStateException, PropertiesDisabledException {
        try {
            Object obj = ref.invoke(this, getAllPropertiesMethod, (Object[]) null, 6300658040786449608L);
            return (MemberProperties[]) obj;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Remote lookup of an int identifier. It is unboxed from Integer exactly like createSubgroup's
     * result.
     */
    @Override
    public int getGroupMemberId()
            throws RemoteException {
        try {
            Object obj = ref.invoke(this, getGroupMemberIdMethod, (Object[]) null, -7488174677997651436L);
            return ((Integer) obj).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Takes a primitive int id and boxes it as Integer so it fits the Object[] params array. The
     * Method's parameter type, resolved as Integer.TYPE, is what marks it as a primitive for
     * marshalling.
     */
    @Override
    public Property[] getMemberProperties(int groupMemberId)
            throws RemoteException, MemberStateException, PropertiesDisabledException {
        try {
            Object obj = ref.invoke(this, getMemberPropertiesMethod, new Object[]{new Integer(groupMemberId)}, 3844635181495880446L);
            return (Property[]) obj;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Two arguments, boxed int then String, in the order the static initializer used for the
     * getMethod lookup.
     */
    @Override
    public String getMemberProperty(int groupMemberId, String propertyName)
            throws RemoteException, MemberStateException, PropertiesDisabledException {
        try {
            Object obj = ref.invoke(this, getMemberPropertyMethod, new Object[]{new Integer(groupMemberId), propertyName}, 4898087707019653594L);
            return (String) obj;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * No-argument remote call whose result is cast to a Property array.
     */
    @Override
    public Property[] getProperties()
            throws RemoteException, PropertiesDisabledException {
        try {
            Object obj = ref.invoke(this, getPropertiesMethod, (Object[]) null, 7736845351394895488L);
            return (Property[]) obj;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Single String argument. A null propertyName is marshalled as null, and what that means is
     * decided by the remote implementation.
     */
    @Override
    public String getProperty(String propertyName)
            throws RemoteException, PropertiesDisabledException {
        try {
            Object obj = ref.invoke(this, getPropertyMethod, new Object[]{propertyName}, 77249282285080913L);
            return (String) obj;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Same call shape as getProperty, but the result is cast to a MemberProperties array.
     */
    @Override
    public MemberProperties[] getPropertyForAllMembers(String propertyName)
            throws RemoteException, MemberStateException, PropertiesDisabledException {
        try {
            Object obj = ref.invoke(this, getPropertyForAllMembersMethod, new Object[]{propertyName}, -1086055604274868000L);
            return (MemberProperties[]) obj;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Resolved on DomainGroupHandler itself rather than on one of the handler interfaces. The
     * int[] reply is cast directly, with no unboxing.
     */
    @Override
    public int[] getStatefulMembers()
            throws RemoteException, MemberStateException {
        try {
            Object obj = ref.invoke(this, getStatefulMembersMethod, (Object[]) null, 3130384850999780506L);
            return (int[]) obj;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Boxes the subgroup id. The returned object is cast to GroupMember, so a null reply passes
     * through as null.
     */
    @Override
    public GroupMember getSubgroup(int subgroupId)
            throws RemoteException {
        try {
            Object obj = ref.invoke(this, getSubgroupMethod, new Object[]{new Integer(subgroupId)}, -4279964654531475709L);
            return (GroupMember) obj;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Single object argument. The int result is unboxed from Integer, so a null reply surfaces as
     * NullPointerException.
     */
    @Override
    public int getSubgroupId(GroupMember gm)
            throws RemoteException {
        try {
            Object obj = ref.invoke(this, getSubgroupIdMethod, new Object[]{gm}, -9034871225131560617L);
            return ((Integer) obj).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * No-argument call returning an int array by direct cast.
     */
    @Override
    public int[] getSubgroups()
            throws RemoteException {
        try {
            Object obj = ref.invoke(this, getSubgroupsMethod, (Object[]) null, -3807206117112823335L);
            return (int[]) obj;
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Forwards a View as the only argument. Its lookup in the static initializer is on GroupMember
     * with View as the parameter type.
     */
    @Override
    public void installView(View newView)
            throws RemoteException {
        try {
            ref.invoke(this, installViewMethod, new Object[]{newView}, -7356165922283413927L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Boolean query with no arguments, following the same unboxing path as arePropertiesEnabled.
     */
    @Override
    public boolean isValidGroup()
            throws RemoteException {
        try {
            Object obj = ref.invoke(this, isValidGroupMethod, (Object[]) null, 1524000318310274896L);
            return ((Boolean) obj).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Boolean result of leaving the group as reported by the remote side. The stub performs no
     * local cleanup.
     */
    @Override
    public boolean leaveGroup()
            throws RemoteException {
        try {
            Object obj = ref.invoke(this, leaveGroupMethod, (Object[]) null, -3504606889584624708L);
            return ((Boolean) obj).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Three arguments: a boxed int, then the GroupHandler, then the View. This matches the
     * Integer.TYPE, GroupHandler, View order used in the static initializer.
     */
    @Override
    public void memberAccepted(int id, GroupHandler parent, View v)
            throws RemoteException {
        try {
            ref.invoke(this, memberAcceptedMethod, new Object[]{new Integer(id), parent, v}, -6819562325519295778L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The sender id is boxed before marshalling. The message travels as a second, separate
     * argument.
     */
    @Override
    public void processCastMessage(int sender, Message msg)
            throws RemoteException {
        try {
            ref.invoke(this, processCastMessageMethod, new Object[]{new Integer(sender), msg}, -2637046161723879529L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Same argument shape as processCastMessage, but it goes through its own Method and hash, so
     * the two calls are dispatched separately on the server.
     */
    @Override
    public void processPTPMessage(int sender, Message msg)
            throws RemoteException {
        try {
            ref.invoke(this, processPTPMessageMethod, new Object[]{new Integer(sender), msg}, -4262168987518978095L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Void call carrying a boxed subgroup id and the member to associate with it.
     */
    @Override
    public void registerSubgroup(int subgroupId, GroupMember subGroupMember)
            throws RemoteException, MemberStateException, SubgroupsHandlerException {
        try {
            ref.invoke(this, registerSubgroupMethod, new Object[]{new Integer(subgroupId), subGroupMember}, -5407338364412223974L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Wraps the array in a one-element Object[] for the same reason addProperties does, so the
     * server receives a single array argument.
     */
    @Override
    public void removeProperties(Property[] propertiesArray)
            throws RemoteException, MemberStateException, PropertiesDisabledException {
        try {
            ref.invoke(this, removePropertiesMethod, new Object[]{propertiesArray}, -1244530269999834663L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The first parameter is boxed as Integer, and the boolean reply is unboxed. A null reply
     * throws NullPointerException.
     */
    @Override
    public boolean removeSubgroup(int gmb, DynamicSubgroupInfo subgroupData)
            throws RemoteException, MemberStateException, SubgroupsHandlerException {
        try {
            Object obj = ref.invoke(this, removeSubgroupMethod, new Object[]{new Integer(gmb), subgroupData}, -3458617700245847696L);
            return ((Boolean) obj).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The boxed destination id comes before the message, matching the sendMessage lookup on
     * GroupHandler.
     */
    @Override
    public boolean sendMessage(int dest, Message usrMessage)
            throws RemoteException {
        try {
            Object obj = ref.invoke(this, sendMessageMethod, new Object[]{new Integer(dest), usrMessage}, 1863347793088782488L);
            return ((Boolean) obj).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Passes the mode object as is. Its class must be serializable or remote for marshalling to
     * succeed.
     */
    @Override
    public void setBehaviourMode(BehaviourOnViewChanges mode)
            throws RemoteException, MemberStateException {
        try {
            ref.invoke(this, setBehaviourModeMethod, new Object[]{mode}, -8772348046399823391L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Forwards an election object to the remote handler. The stub does nothing with it beyond
     * marshalling.
     */
    @Override
    public void setCoordinatorElector(CoordinatorElector electionAlg)
            throws RemoteException, MemberStateException {
        try {
            ref.invoke(this, setCoordinatorElectorMethod, new Object[]{electionAlg}, 8807832703787736073L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Void setter forwarded remotely, declared on DomainGroupHandler.
     */
    @Override
    public void setDomainGroupUser(DomainGroupUser groupUser)
            throws RemoteException, MemberStateException {
        try {
            ref.invoke(this, setDomainGroupUserMethod, new Object[]{groupUser}, -5590669017488057136L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Void setter resolved on SubgroupsHandler, not on DomainGroupHandler.
     */
    @Override
    public void setDynamicSubgroupsUser(DynamicSubgroupsUser subgroupsUser)
            throws RemoteException, MemberStateException {
        try {
            ref.invoke(this, setDynamicSubgroupsUserMethod, new Object[]{subgroupsUser}, 4040604974519973841L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The whole array travels as one argument inside a new one-element Object[], as in
     * addProperties.
     */
    @Override
    public void setProperties(Property[] propertiesArray)
            throws RemoteException, MemberStateException, PropertiesDisabledException {
        try {
            ref.invoke(this, setPropertiesMethod, new Object[]{propertiesArray}, 6577821345912439707L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The listener is marshalled as the single argument. If it is an exported remote object, the
     * server receives a reference to it rather than a copy, as RMI does for exported objects.
     */
    @Override
    public void setPropertiesListener(PropertiesListener pl)
            throws RemoteException, PropertiesDisabledException {
        try {
            ref.invoke(this, setPropertiesListenerMethod, new Object[]{pl}, 1345107549896353697L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * Carries a Monitor argument. The exception handling matches endTransaction, so non-runtime,
     * non-remote failures arrive as UnexpectedException.
     */
    @Override
    public void startTransaction(Monitor lock)
            throws RemoteException, MemberStateException, MonitorException, TransactionException {
        try {
            ref.invoke(this, startTransactionMethod, new Object[]{lock}, 2854987375001622481L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * The primitive boolean flag is boxed with new Boolean. The static initializer resolved this
     * Method with Boolean.TYPE, which is why the wrapper is marshalled as a primitive.
     */
    @Override
    public boolean syncCastDomainMessage(DomainMessage msg, boolean coordinatorOrder)
            throws RemoteException, MemberStateException {
        try {
            Object obj = ref.invoke(this, syncCastDomainMessageMethod, new Object[]{msg, new Boolean(coordinatorOrder)}, 3248137570873914920L);
            return ((Boolean) obj).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    /**
     * No-argument void call; it completes only after the remote invocation returns or throws.
     */
    @Override
    public void syncCastDomainMessageProcessed()
            throws RemoteException, MemberStateException, SyncCastDomainMessageProcessedException {
        try {
            ref.invoke(this, syncCastDomainMessageProcessedMethod, (Object[]) null, 954670250969966904L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e2) {
            throw e2;
        } catch (Exception ex) {
            throw new UnexpectedException("undeclared checked exception", ex);
        }
    }

    static {
        // The whole initializer is one try block. If any single getMethod fails, initialization
        // stops and none of the later Method fields are assigned.
        try {
            // Each assignment picks the declaring interface from the cache (loading it on first
            // use), then calls getMethod with the exact parameter types. getMethod finds only
            // public methods, which interface methods always are.
            addPropertiesMethod = (class$sensei$middleware$domains$PropertiesHandler != null ? class$sensei$middleware$domains$PropertiesHandler : (class$sensei$middleware$domains$PropertiesHandler = classForName("sensei.middleware.domains.PropertiesHandler"))).getMethod("addProperties", new Class[]{class$Lsensei$middleware$domains$Property != null ? class$Lsensei$middleware$domains$Property : (class$Lsensei$middleware$domains$Property = classForName("[Lsensei.middleware.domains.Property;"))});
            arePropertiesEnabledMethod = (class$sensei$middleware$domains$PropertiesHandler != null ? class$sensei$middleware$domains$PropertiesHandler : (class$sensei$middleware$domains$PropertiesHandler = classForName("sensei.middleware.domains.PropertiesHandler"))).getMethod("arePropertiesEnabled", new Class[0]);
            // GroupHandler and Message are loaded here for the first time and reused by later
            // lookups such as getGroupMemberId and sendMessage.
            castMessageMethod = (class$sensei$middleware$gms$GroupHandler != null ? class$sensei$middleware$gms$GroupHandler : (class$sensei$middleware$gms$GroupHandler = classForName("sensei.middleware.gms.GroupHandler"))).getMethod("castMessage", new Class[]{class$sensei$middleware$gms$Message != null ? class$sensei$middleware$gms$Message : (class$sensei$middleware$gms$Message = classForName("sensei.middleware.gms.Message"))});
            castSubgroupCreationMethod = (class$sensei$middleware$domains$SubgroupsHandler != null ? class$sensei$middleware$domains$SubgroupsHandler : (class$sensei$middleware$domains$SubgroupsHandler = classForName("sensei.middleware.domains.SubgroupsHandler"))).getMethod("castSubgroupCreation", new Class[]{class$sensei$middleware$domains$DynamicSubgroupInfo != null ? class$sensei$middleware$domains$DynamicSubgroupInfo : (class$sensei$middleware$domains$DynamicSubgroupInfo = classForName("sensei.middleware.domains.DynamicSubgroupInfo"))});
            changingViewMethod = (class$sensei$middleware$gms$GroupMember != null ? class$sensei$middleware$gms$GroupMember : (class$sensei$middleware$gms$GroupMember = classForName("sensei.middleware.gms.GroupMember"))).getMethod("changingView", new Class[0]);
            createSubgroupMethod = (class$sensei$middleware$domains$SubgroupsHandler != null ? class$sensei$middleware$domains$SubgroupsHandler : (class$sensei$middleware$domains$SubgroupsHandler = classForName("sensei.middleware.domains.SubgroupsHandler"))).getMethod("createSubgroup", new Class[]{class$sensei$middleware$domains$DynamicSubgroupInfo != null ? class$sensei$middleware$domains$DynamicSubgroupInfo : (class$sensei$middleware$domains$DynamicSubgroupInfo = classForName("sensei.middleware.domains.DynamicSubgroupInfo")), class$sensei$middleware$gms$GroupMember != null ? class$sensei$middleware$gms$GroupMember : (class$sensei$middleware$gms$GroupMember = classForName("sensei.middleware.gms.GroupMember"))});
            enablePropertiesMethod = (class$sensei$middleware$domains$PropertiesHandler != null ? class$sensei$middleware$domains$PropertiesHandler : (class$sensei$middleware$domains$PropertiesHandler = classForName("sensei.middleware.domains.PropertiesHandler"))).getMethod("enableProperties", new Class[0]);
            endTransactionMethod = (class$sensei$middleware$domains$TransactionsHandler != null ? class$sensei$middleware$domains$TransactionsHandler : (class$sensei$middleware$domains$TransactionsHandler = classForName("sensei.middleware.domains.TransactionsHandler"))).getMethod("endTransaction", new Class[0]);
            excludedFromGroupMethod = (class$sensei$middleware$gms$GroupMember != null ? class$sensei$middleware$gms$GroupMember : (class$sensei$middleware$gms$GroupMember = classForName("sensei.middleware.gms.GroupMember"))).getMethod("excludedFromGroup", new Class[0]);
            getAllPropertiesMethod = (class$sensei$middleware$domains$PropertiesHandler != null ? class$sensei$middleware$domains$PropertiesHandler : (class$sensei$middleware$domains$PropertiesHandler = classForName("sensei.middleware.domains.PropertiesHandler"))).getMethod("getAllProperties", new Class[0]);
            getGroupMemberIdMethod = (class$sensei$middleware$gms$GroupHandler != null ? class$sensei$middleware$gms$GroupHandler : (class$sensei$middleware$gms$GroupHandler = classForName("sensei.middleware.gms.GroupHandler"))).getMethod("getGroupMemberId", new Class[0]);
            // Integer.TYPE is the primitive int class. Using Integer.class instead would make
            // getMethod look for a method taking an Integer object and throw
            // NoSuchMethodException.
            getMemberPropertiesMethod = (class$sensei$middleware$domains$PropertiesHandler != null ? class$sensei$middleware$domains$PropertiesHandler : (class$sensei$middleware$domains$PropertiesHandler = classForName("sensei.middleware.domains.PropertiesHandler"))).getMethod("getMemberProperties", new Class[]{Integer.TYPE});
            getMemberPropertyMethod = (class$sensei$middleware$domains$PropertiesHandler != null ? class$sensei$middleware$domains$PropertiesHandler : (class$sensei$middleware$domains$PropertiesHandler = classForName("sensei.middleware.domains.PropertiesHandler"))).getMethod("getMemberProperty", new Class[]{Integer.TYPE, class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))});
            getPropertiesMethod = (class$sensei$middleware$domains$PropertiesHandler != null ? class$sensei$middleware$domains$PropertiesHandler : (class$sensei$middleware$domains$PropertiesHandler = classForName("sensei.middleware.domains.PropertiesHandler"))).getMethod("getProperties", new Class[0]);
            getPropertyMethod = (class$sensei$middleware$domains$PropertiesHandler != null ? class$sensei$middleware$domains$PropertiesHandler : (class$sensei$middleware$domains$PropertiesHandler = classForName("sensei.middleware.domains.PropertiesHandler"))).getMethod("getProperty", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))});
            getPropertyForAllMembersMethod = (class$sensei$middleware$domains$PropertiesHandler != null ? class$sensei$middleware$domains$PropertiesHandler : (class$sensei$middleware$domains$PropertiesHandler = classForName("sensei.middleware.domains.PropertiesHandler"))).getMethod("getPropertyForAllMembers", new Class[]{class$java$lang$String != null ? class$java$lang$String : (class$java$lang$String = classForName("java.lang.String"))});
            getStatefulMembersMethod = (class$sensei$middleware$domains$DomainGroupHandler != null ? class$sensei$middleware$domains$DomainGroupHandler : (class$sensei$middleware$domains$DomainGroupHandler = classForName("sensei.middleware.domains.DomainGroupHandler"))).getMethod("getStatefulMembers", new Class[0]);
            getSubgroupMethod = (class$sensei$middleware$domains$SubgroupsHandler != null ? class$sensei$middleware$domains$SubgroupsHandler : (class$sensei$middleware$domains$SubgroupsHandler = classForName("sensei.middleware.domains.SubgroupsHandler"))).getMethod("getSubgroup", new Class[]{Integer.TYPE});
            getSubgroupIdMethod = (class$sensei$middleware$domains$SubgroupsHandler != null ? class$sensei$middleware$domains$SubgroupsHandler : (class$sensei$middleware$domains$SubgroupsHandler = classForName("sensei.middleware.domains.SubgroupsHandler"))).getMethod("getSubgroupId", new Class[]{class$sensei$middleware$gms$GroupMember != null ? class$sensei$middleware$gms$GroupMember : (class$sensei$middleware$gms$GroupMember = classForName("sensei.middleware.gms.GroupMember"))});
            getSubgroupsMethod = (class$sensei$middleware$domains$SubgroupsHandler != null ? class$sensei$middleware$domains$SubgroupsHandler : (class$sensei$middleware$domains$SubgroupsHandler = classForName("sensei.middleware.domains.SubgroupsHandler"))).getMethod("getSubgroups", new Class[0]);
            installViewMethod = (class$sensei$middleware$gms$GroupMember != null ? class$sensei$middleware$gms$GroupMember : (class$sensei$middleware$gms$GroupMember = classForName("sensei.middleware.gms.GroupMember"))).getMethod("installView", new Class[]{class$sensei$middleware$gms$View != null ? class$sensei$middleware$gms$View : (class$sensei$middleware$gms$View = classForName("sensei.middleware.gms.View"))});
            isValidGroupMethod = (class$sensei$middleware$gms$GroupHandler != null ? class$sensei$middleware$gms$GroupHandler : (class$sensei$middleware$gms$GroupHandler = classForName("sensei.middleware.gms.GroupHandler"))).getMethod("isValidGroup", new Class[0]);
            leaveGroupMethod = (class$sensei$middleware$gms$GroupHandler != null ? class$sensei$middleware$gms$GroupHandler : (class$sensei$middleware$gms$GroupHandler = classForName("sensei.middleware.gms.GroupHandler"))).getMethod("leaveGroup", new Class[0]);
            memberAcceptedMethod = (class$sensei$middleware$gms$GroupMember != null ? class$sensei$middleware$gms$GroupMember : (class$sensei$middleware$gms$GroupMember = classForName("sensei.middleware.gms.GroupMember"))).getMethod("memberAccepted", new Class[]{Integer.TYPE, class$sensei$middleware$gms$GroupHandler != null ? class$sensei$middleware$gms$GroupHandler : (class$sensei$middleware$gms$GroupHandler = classForName("sensei.middleware.gms.GroupHandler")), class$sensei$middleware$gms$View != null ? class$sensei$middleware$gms$View : (class$sensei$middleware$gms$View = classForName("sensei.middleware.gms.View"))});
            processCastMessageMethod = (class$sensei$middleware$gms$GroupMember != null ? class$sensei$middleware$gms$GroupMember : (class$sensei$middleware$gms$GroupMember = classForName("sensei.middleware.gms.GroupMember"))).getMethod("processCastMessage", new Class[]{Integer.TYPE, class$sensei$middleware$gms$Message != null ? class$sensei$middleware$gms$Message : (class$sensei$middleware$gms$Message = classForName("sensei.middleware.gms.Message"))});
            processPTPMessageMethod = (class$sensei$middleware$gms$GroupMember != null ? class$sensei$middleware$gms$GroupMember : (class$sensei$middleware$gms$GroupMember = classForName("sensei.middleware.gms.GroupMember"))).getMethod("processPTPMessage", new Class[]{Integer.TYPE, class$sensei$middleware$gms$Message != null ? class$sensei$middleware$gms$Message : (class$sensei$middleware$gms$Message = classForName("sensei.middleware.gms.Message"))});
            registerSubgroupMethod = (class$sensei$middleware$domains$SubgroupsHandler != null ? class$sensei$middleware$domains$SubgroupsHandler : (class$sensei$middleware$domains$SubgroupsHandler = classForName("sensei.middleware.domains.SubgroupsHandler"))).getMethod("registerSubgroup", new Class[]{Integer.TYPE, class$sensei$middleware$gms$GroupMember != null ? class$sensei$middleware$gms$GroupMember : (class$sensei$middleware$gms$GroupMember = classForName("sensei.middleware.gms.GroupMember"))});
            removePropertiesMethod = (class$sensei$middleware$domains$PropertiesHandler != null ? class$sensei$middleware$domains$PropertiesHandler : (class$sensei$middleware$domains$PropertiesHandler = classForName("sensei.middleware.domains.PropertiesHandler"))).getMethod("removeProperties", new Class[]{class$Lsensei$middleware$domains$Property != null ? class$Lsensei$middleware$domains$Property : (class$Lsensei$middleware$domains$Property = classForName("[Lsensei.middleware.domains.Property;"))});
            removeSubgroupMethod = (class$sensei$middleware$domains$SubgroupsHandler != null ? class$sensei$middleware$domains$SubgroupsHandler : (class$sensei$middleware$domains$SubgroupsHandler = classForName("sensei.middleware.domains.SubgroupsHandler"))).getMethod("removeSubgroup", new Class[]{Integer.TYPE, class$sensei$middleware$domains$DynamicSubgroupInfo != null ? class$sensei$middleware$domains$DynamicSubgroupInfo : (class$sensei$middleware$domains$DynamicSubgroupInfo = classForName("sensei.middleware.domains.DynamicSubgroupInfo"))});
            sendMessageMethod = (class$sensei$middleware$gms$GroupHandler != null ? class$sensei$middleware$gms$GroupHandler : (class$sensei$middleware$gms$GroupHandler = classForName("sensei.middleware.gms.GroupHandler"))).getMethod("sendMessage", new Class[]{Integer.TYPE, class$sensei$middleware$gms$Message != null ? class$sensei$middleware$gms$Message : (class$sensei$middleware$gms$Message = classForName("sensei.middleware.gms.Message"))});
            setBehaviourModeMethod = (class$sensei$middleware$domains$DomainGroupHandler != null ? class$sensei$middleware$domains$DomainGroupHandler : (class$sensei$middleware$domains$DomainGroupHandler = classForName("sensei.middleware.domains.DomainGroupHandler"))).getMethod("setBehaviourMode", new Class[]{class$sensei$middleware$domains$BehaviourOnViewChanges != null ? class$sensei$middleware$domains$BehaviourOnViewChanges : (class$sensei$middleware$domains$BehaviourOnViewChanges = classForName("sensei.middleware.domains.BehaviourOnViewChanges"))});
            setCoordinatorElectorMethod = (class$sensei$middleware$domains$DomainGroupHandler != null ? class$sensei$middleware$domains$DomainGroupHandler : (class$sensei$middleware$domains$DomainGroupHandler = classForName("sensei.middleware.domains.DomainGroupHandler"))).getMethod("setCoordinatorElector", new Class[]{class$sensei$middleware$domains$CoordinatorElector != null ? class$sensei$middleware$domains$CoordinatorElector : (class$sensei$middleware$domains$CoordinatorElector = classForName("sensei.middleware.domains.CoordinatorElector"))});
            setDomainGroupUserMethod = (class$sensei$middleware$domains$DomainGroupHandler != null ? class$sensei$middleware$domains$DomainGroupHandler : (class$sensei$middleware$domains$DomainGroupHandler = classForName("sensei.middleware.domains.DomainGroupHandler"))).getMethod("setDomainGroupUser", new Class[]{class$sensei$middleware$domains$DomainGroupUser != null ? class$sensei$middleware$domains$DomainGroupUser : (class$sensei$middleware$domains$DomainGroupUser = classForName("sensei.middleware.domains.DomainGroupUser"))});
            setDynamicSubgroupsUserMethod = (class$sensei$middleware$domains$SubgroupsHandler != null ? class$sensei$middleware$domains$SubgroupsHandler : (class$sensei$middleware$domains$SubgroupsHandler = classForName("sensei.middleware.domains.SubgroupsHandler"))).getMethod("setDynamicSubgroupsUser", new Class[]{class$sensei$middleware$domains$DynamicSubgroupsUser != null ? class$sensei$middleware$domains$DynamicSubgroupsUser : (class$sensei$middleware$domains$DynamicSubgroupsUser = classForName("sensei.middleware.domains.DynamicSubgroupsUser"))});
            setPropertiesMethod = (class$sensei$middleware$domains$PropertiesHandler != null ? class$sensei$middleware$domains$PropertiesHandler : (class$sensei$middleware$domains$PropertiesHandler = classForName("sensei.middleware.domains.PropertiesHandler"))).getMethod("setProperties", new Class[]{class$Lsensei$middleware$domains$Property != null ? class$Lsensei$middleware$domains$Property : (class$Lsensei$middleware$domains$Property = classForName("[Lsensei.middleware.domains.Property;"))});
            setPropertiesListenerMethod = (class$sensei$middleware$domains$PropertiesHandler != null ? class$sensei$middleware$domains$PropertiesHandler : (class$sensei$middleware$domains$PropertiesHandler = classForName("sensei.middleware.domains.PropertiesHandler"))).getMethod("setPropertiesListener", new Class[]{class$sensei$middleware$domains$PropertiesListener != null ? class$sensei$middleware$domains$PropertiesListener : (class$sensei$middleware$domains$PropertiesListener = classForName("sensei.middleware.domains.PropertiesListener"))});
            startTransactionMethod = (class$sensei$middleware$domains$TransactionsHandler != null ? class$sensei$middleware$domains$TransactionsHandler : (class$sensei$middleware$domains$TransactionsHandler = classForName("sensei.middleware.domains.TransactionsHandler"))).getMethod("startTransaction", new Class[]{class$sensei$middleware$domains$Monitor != null ? class$sensei$middleware$domains$Monitor : (class$sensei$middleware$domains$Monitor = classForName("sensei.middleware.domains.Monitor"))});
            // The parameter types for syncCastDomainMessage are built in a separate array first.
            // The lookup below is equivalent to the inline new Class[]{...} form used everywhere
            // else.
            Class[] clsArr = new Class[2];
            clsArr[0] = class$sensei$middleware$domains$DomainMessage != null ? class$sensei$middleware$domains$DomainMessage : (class$sensei$middleware$domains$DomainMessage = classForName("sensei.middleware.domains.DomainMessage"));
            // Boolean.TYPE matches the primitive boolean parameter. Boolean.class would name the
            // wrapper type and fail the lookup.
            clsArr[1] = Boolean.TYPE;
            syncCastDomainMessageMethod = (class$sensei$middleware$domains$DomainGroupHandler != null ? class$sensei$middleware$domains$DomainGroupHandler : (class$sensei$middleware$domains$DomainGroupHandler = classForName("sensei.middleware.domains.DomainGroupHandler"))).getMethod("syncCastDomainMessage", clsArr);
            syncCastDomainMessageProcessedMethod = (class$sensei$middleware$domains$DomainGroupHandler != null ? class$sensei$middleware$domains$DomainGroupHandler : (class$sensei$middleware$domains$DomainGroupHandler = classForName("sensei.middleware.domains.DomainGroupHandler"))).getMethod("syncCastDomainMessageProcessed", new Class[0]);
        } catch (NoSuchMethodException ex) {
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
