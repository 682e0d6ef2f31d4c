package sensei.middleware.gmns;

import java.rmi.Remote;
import java.rmi.RemoteException;

import sensei.middleware.domains.ExtendedCheckpointable;
import sensei.middleware.domains.MemberStateException;

/**
 * Set of member informations offering the 'normal' set operations:
 * adding or removing members, getting a member information and
 * transferring the set into an array.</br>
 */
public interface SetMemberInfo extends ExtendedCheckpointable, SetMemberInfoObservable, Remote {
    /**
     * Every set operation can fail with MemberStateException as well as RemoteException, so
     * callers must handle both.
     */
    public boolean add(MemberInfo add) throws MemberStateException,RemoteException;
    
    public boolean remove(MemberInfo remove) throws MemberStateException,RemoteException;
    
    /**
     * Takes no argument, so which member comes back is decided by the implementation.
     */
    public MemberInfo get() throws MemberStateException,RemoteException;
    
    public MemberInfo[] toArray() throws MemberStateException,RemoteException;
}
