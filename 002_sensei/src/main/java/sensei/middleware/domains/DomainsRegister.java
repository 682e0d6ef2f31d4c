package sensei.middleware.domains;

/**
 * Register the Components of a System that is built from Groups of Distributed Objects.
 */
public class DomainsRegister {
	
	/**
	 * Private constructor: the class only offers static registration.
	 */
	private DomainsRegister() {
	}
	
	/**
	 * Registration of the services of this package (currently none).
	 */
	public static void register() {
	}
}
