package sensei.middleware.gmns;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/**
 * thisSetMemberInfo is null exactly while this object is unexported; activate and deactivate keep
 * that rule.
 */
public abstract class SetMemberInfoBaseImpl 
extends UnicastRemoteObject
implements SetMemberInfo {
    protected SetMemberInfo thisSetMemberInfo;
    
    public SetMemberInfoBaseImpl() throws Exception {
        thisSetMemberInfo = this;
    }
    
    public SetMemberInfoBaseImpl(boolean active) throws Exception {
        // the object is already exported by the superclass constructor
        thisSetMemberInfo = this;
        // Built inactive, the object is unexported at once and refuses remote calls until activate
        // is called.
        if(!active)
            deactivate();
    }
    
    /**
     * Does nothing when already active, so a second export is never attempted.
     */
    public void activate() throws Exception {
        if(thisSetMemberInfo == null) {
            thisSetMemberInfo = this;
            exportObject(this);
        }
    }
    
    /**
     * Passing true unexports even while calls are in progress.
     */
    public void deactivate() throws RemoteException {
        synchronized(this) {
            if(thisSetMemberInfo != null)
                unexportObject(thisSetMemberInfo,true);
            thisSetMemberInfo = null;
        }
    }
    
    /**
     * Returns null while the object is inactive.
     */
    final public SetMemberInfo theSetMemberInfo() {
        return thisSetMemberInfo;
    }
}
