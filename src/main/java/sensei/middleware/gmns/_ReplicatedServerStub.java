/*
 * Client-side proxy for ReplicatedServer, an interface with no operations of its own: it only
 * reports its repository id through _ids() and resolves ReplicatedServerOperations for
 * _ob_opsClass.
 */
package sensei.middleware.gmns;

public class _ReplicatedServerStub extends org.omg.CORBA.portable.ObjectImpl
                implements sensei.middleware.gmns.ReplicatedServer {

	private static final String _ob_ids_[] = {"IDL:sensei/middleware/gmns/ReplicatedServer:1.0"};
	public String[] _ids() { return _ob_ids_; }

	public static final Class _ob_opsClass =
	    (_ReplicatedServerStub.replicatedServerOperationsClass != null) ?
	    _ReplicatedServerStub.replicatedServerOperationsClass :
	    (_ReplicatedServerStub.replicatedServerOperationsClass = _ReplicatedServerStub.loadClass("sensei.middleware.gmns.ReplicatedServerOperations"));

	/**
	 * Cache behind _ob_opsClass, filled by loadClass when the class initializes.
	 */
	static Class replicatedServerOperationsClass;

	// Operations from sensei::middleware::gmns::ReplicatedServer
	// No attributes  and operations

	static Class loadClass(String className) {
		// A missing operations class makes class initialization fail with NoClassDefFoundError.
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
