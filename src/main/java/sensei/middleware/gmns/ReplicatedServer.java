package sensei.middleware.gmns;

/**
 * Remote interface that a replicated server must implement.
 */
public interface ReplicatedServer extends ReplicatedServerOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity {

}
