package sensei.middleware.gmns;

import java.rmi.Remote;

/**
 * Remote interface that a replicated server must implement.
 */
public interface ReplicatedServer extends Remote {

}
