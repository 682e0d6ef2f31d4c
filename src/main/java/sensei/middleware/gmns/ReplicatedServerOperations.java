package sensei.middleware.gmns;

/**
 * Operations of ReplicatedServer: none, the interface only gives the servers a common type.
 */
public interface ReplicatedServerOperations {
}
