package sensei.util;

/**
 * An object that must be told when the virtual machine shuts down.
 */
public interface ShutdownHooker {

	/**
	 * Called once, when the virtual machine is shutting down.
	 */
	void shuttingDown();
}
