package sensei.util;

/**
 * A thread that runs one task at a time, each handed to it by activate(): the task is the
 * method activated(param), which subclasses override or which calls the owner given to the
 * constructor. The caller can wait for the current task with a timeout. The underlying thread
 * is started when a task arrives and ends after a while without tasks, to be started again by
 * the next one.
 */
public class RestartableThread implements Runnable {

	/** Milliseconds that an idle thread waits for a new task before ending. */
	static final long IDLE_PERIOD = 10000;

	ThreadGroup group;
	String name;
	RestartableThreadUser owner;
	Thread thread;

	/** The parameter of the pending task. */
	Object param;

	/** True from activate until the task ends. */
	boolean busy;

	/** True while a task was handed but not yet taken by the thread. */
	boolean pending;

	/** The result of the last task. */
	boolean result;

	boolean ended;

	/**
	 * Creates a thread whose tasks are run by the activated method of a subclass.
	 * @param group The thread group of the thread.
	 * @param name The name of the thread.
	 */
	public RestartableThread(ThreadGroup group, String name) {
		this.group = group;
		this.name = name;
		owner = null;
		busy = false;
		pending = false;
		result = true;
		ended = false;
	}

	/**
	 * Creates a thread whose tasks are run by the owner.
	 * @param owner The object whose activated method runs each task.
	 */
	public RestartableThread(RestartableThreadUser owner) {
		this(null, owner.getClass().getName());
		this.owner = owner;
	}

	/**
	 * Runs one task. By default it calls the owner.
	 * @param param The parameter given to activate.
	 * @return true if the task succeeded.
	 */
	public boolean activated(Object param) {
		return owner == null || owner.activated(param);
	}

	/**
	 * Hands a new task to the thread, waiting up to the timeout for the current task to end.
	 * @param timeout Milliseconds to wait for the current task.
	 * @param param The parameter of the new task.
	 * @return false if the current task did not end in time or the thread was ended.
	 */
	public synchronized boolean activate(int timeout, Object param) {
		if (!waitIdle(timeout)) {
			return false;
		}
		this.param = param;
		busy = true;
		pending = true;
		if (thread == null) {
			thread = group == null ? new Thread(this, name) : new Thread(group, this, name);
			thread.setDaemon(true);
			thread.start();
		}
		notifyAll();
		return true;
	}

	/**
	 * Waits up to the timeout for the current task to end.
	 * @param timeout Milliseconds to wait.
	 * @return the result of the task, or false if it did not end in time.
	 */
	public synchronized boolean waitCurrent(int timeout) {
		return waitIdle(timeout) && result;
	}

	/**
	 * Ends the thread once its current task, if any, ends.
	 */
	public synchronized void end() {
		ended = true;
		notifyAll();
	}

	boolean waitIdle(long timeout) {
		long end = System.currentTimeMillis() + timeout;
		long left = timeout;
		while (busy && !ended && left > 0) {
			try {
				wait(left);
			} catch (InterruptedException ex) {
				return false;
			}
			left = end - System.currentTimeMillis();
		}
		return !busy && !ended;
	}

	public void run() {
		Object task;
		while (true) {
			synchronized (this) {
				long end = System.currentTimeMillis() + IDLE_PERIOD;
				long left = IDLE_PERIOD;
				while (!pending && !ended && left > 0) {
					try {
						wait(left);
					} catch (InterruptedException ex) {
						// the loop checks the state again
					}
					left = end - System.currentTimeMillis();
				}
				if (!pending) {
					// ended, or idle for too long: the next activate starts a new thread
					thread = null;
					return;
				}
				pending = false;
				task = param;
				param = null;
			}
			boolean taskResult;
			try {
				taskResult = activated(task);
			} catch (Exception ex) {
				Error.unhandledException("RestartableThread", ex);
				taskResult = false;
			}
			synchronized (this) {
				result = taskResult;
				busy = false;
				notifyAll();
			}
		}
	}
}
