package sensei.util;

/**
 * Interface of the objects whose tasks a RestartableThread runs.
 * @see RestartableThread
 */
public interface RestartableThreadUser {

	/**
	 * Runs one task on the RestartableThread.
	 * @param param The parameter given to RestartableThread.activate.
	 * @return true if the task succeeded.
	 */
	boolean activated(Object param);
}
