package sensei.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The single shutdown hook of the virtual machine: it calls shuttingDown() on each registered
 * ShutdownHooker.
 */
public class ShutdownHook extends Thread {

	static List hookers = null;

	public static synchronized void register(ShutdownHooker hooker) {
		if (hookers == null) {
			hookers = new ArrayList();
			Runtime.getRuntime().addShutdownHook(new ShutdownHook());
		}
		hookers.add(hooker);
	}

	public static synchronized void unregister(ShutdownHooker hooker) {
		if (hookers != null) {
			hookers.remove(hooker);
		}
	}

	public void run() {
		List snapshot;
		synchronized (ShutdownHook.class) {
			snapshot = new ArrayList(hookers);
		}
		// A hooker may unregister itself while shutting down, so a copy is iterated.
		Iterator it = snapshot.iterator();
		while (it.hasNext()) {
			try {
				((ShutdownHooker) it.next()).shuttingDown();
			} catch (Exception ex) {
				Error.unhandledException("ShutdownHook", ex);
			}
		}
	}
}
