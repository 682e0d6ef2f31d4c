package sensei.util;

/**
 * Interface of the objects that a Timer calls when its period expires.
 * @see Timer
 */
public interface TimerListener {

	/**
	 * Called on the timer's own thread when the period passed without a restart.
	 * @return true if the expiry was handled.
	 */
	boolean timerExpired();
}
