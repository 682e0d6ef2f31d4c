package sensei.util;

/**
 * Calls a TimerListener when a period passes without the timer being restarted. The timer is
 * armed by start() or restart() and disarmed by stop() or by its own expiry; the listener is
 * called on the timer's thread, without holding the timer's monitor, so the listener may call
 * back into the timer.
 */
public class Timer implements Runnable {

	TimerListener listener;

	/** Milliseconds from arming to expiry. */
	long period;

	/** Extra milliseconds added to the period when the timer is started. */
	long delay;

	/** Time at which the timer expires; 0 while disarmed. */
	long deadline;

	boolean released;

	/**
	 * Creates a disarmed timer.
	 * @param listener The object called on expiry.
	 * @param period Milliseconds from arming to expiry.
	 * @param delay Extra milliseconds added to the period by start().
	 */
	public Timer(TimerListener listener, long period, long delay) {
		this.listener = listener;
		this.period = period;
		this.delay = delay;
		deadline = 0;
		released = false;
		Thread thread = new Thread(this, "Timer");
		thread.setDaemon(true);
		thread.start();
	}

	/**
	 * Arms the timer: it expires after the period (plus the delay) unless restarted or stopped.
	 */
	public synchronized void start() {
		deadline = System.currentTimeMillis() + period + delay;
		notifyAll();
	}

	/**
	 * Disarms the timer.
	 */
	public synchronized void stop() {
		deadline = 0;
		notifyAll();
	}

	/**
	 * Arms the timer again from now, whether it was armed or not.
	 */
	public synchronized void restart() {
		deadline = System.currentTimeMillis() + period;
		notifyAll();
	}

	/**
	 * Ends the timer for good: the listener is not called any more.
	 */
	public synchronized void release() {
		released = true;
		deadline = 0;
		notifyAll();
	}

	public void run() {
		while (true) {
			synchronized (this) {
				long now = System.currentTimeMillis();
				while (!released && (deadline == 0 || now < deadline)) {
					try {
						wait(deadline == 0 ? 0 : deadline - now);
					} catch (InterruptedException ex) {
						// the loop checks the state again
					}
					now = System.currentTimeMillis();
				}
				if (released) {
					return;
				}
				// one expiry per arming
				deadline = 0;
			}
			try {
				listener.timerExpired();
			} catch (Exception ex) {
				Error.unhandledException("Timer", ex);
			}
		}
	}
}
