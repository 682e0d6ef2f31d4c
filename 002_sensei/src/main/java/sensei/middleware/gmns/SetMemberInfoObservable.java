package sensei.middleware.gmns;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Both methods are remote calls and can fail with RemoteException.
 */
public interface SetMemberInfoObservable extends Remote {
    public void addObserver(SetMemberInfoObserver sub) throws RemoteException;
    
    public boolean removeObserver(SetMemberInfoObserver sub) throws RemoteException;
}
