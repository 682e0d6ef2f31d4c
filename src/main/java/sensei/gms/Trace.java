package sensei.gms;

import java.awt.GraphicsEnvironment;

import javax.swing.JFrame;

import sensei.middleware.gms.InternalView;
import sensei.middleware.gms.MessageId;
import sensei.util.Configuration;
import sensei.util.logging.Logger;

/**
 * Stores tracing options for the GMS package. When GMS tracing is on, the events are logged and,
 * where there is a display, shown in a TraceGraphical panel in a window of its own.
 */

public class Trace {

	/**
	 * The flags are read once, when the class loads, so later configuration changes have no effect
	 * on tracing.
	 */
	static final boolean TRACE = Configuration.getSingleton().traceGMS();
	static final boolean TRACE_TOKEN = Configuration.getSingleton().traceGMSToken();
	static final boolean TRACE_CODE = Configuration.getSingleton().getBoolean("sensei.trace.gms.code");

	static final Logger logger = Logger.getLogger("GMS", TRACE);

	/** The panel that shows the events, null without tracing or display. */
	static final TraceGraphical graphical = createGraphical();

	static TraceGraphical createGraphical() {
		TraceGraphical panel = null;
		if (TRACE && !GraphicsEnvironment.isHeadless()) {
			try {
				panel = new TraceGraphical(false, true);
				JFrame frame = new JFrame("GMS trace");
				frame.getContentPane().add(panel);
				frame.pack();
				frame.setVisible(true);
			} catch (Exception e) {
				panel = null;
				handledException(e);
			}
		}
		return panel;
	}

	/**
	 * Logs the information about an execution type, given by a string.
	 * If TRACE_CODE is true, then the string is logged.
	 * @param s Informations about an execution type.
	 */

	public static void code(String s) {
		if (TRACE_CODE) {
			print("Code:" + s);
		}
	}

	/**
	 * Logs messages through the package logger, if there is one.
	 * @param s The message to be logged.
	 */

	public static void print(String s) {
		if (logger != null) {
			logger.log(s);
		}
	}

	/**
	 * Logs exceptions that have been handled, if TRACE is true.
	 * @param e An exception that has been handled.
	 */

	public static void handledException(Exception e) {
		if (TRACE) {
			print(e.toString());
		}
	}

	/**
	 * Logs the release of an object.
	 * @param s The object released.
	 */

	public static void releaseObject(String s) {
		if (TRACE) {
			print("Released: " + s);
		}
	}

	/**
	 * Logs the arrival of a view.
	 */

	public static void viewReceived(InternalView view) {
		if (TRACE) {
			print("View received: " + toString(view));
		}
	}

	/**
	 * Logs the acceptance of a member in its first view, with its rank.
	 */

	public static void viewAccepted(InternalView view, int rank) {
		if (TRACE) {
			print("Accepted as member " + rank + " in view " + toString(view));
			if (graphical != null) {
				graphical.viewAccepted(view, rank);
			}
		}
	}

	/**
	 * Logs the installation of a view, with the member's rank in it.
	 */

	public static void viewInstalled(InternalView view, int rank) {
		if (TRACE) {
			print("View installed by member " + rank + ": " + toString(view));
			if (graphical != null) {
				graphical.viewInstalled(view, rank);
			}
		}
	}

	/**
	 * Logs the arrival or the confirmation of messages.
	 */

	public static void messageReceived(MessageId id, boolean confirmation) {
		if (TRACE) {
			print("Message " + id.view + "." + id.id + (confirmation ? " confirmed" : " received"));
			if (graphical != null) {
				graphical.messageReceived(id, confirmation);
			}
		}
	}

	/**
	 * Logs that the member got or passed the token. On the panel, the token may be slowed or
	 * caught here.
	 */

	public static void token(boolean received) {
		if (TRACE && TRACE_TOKEN) {
			print(received ? "Token received" : "Token passed");
			if (graphical != null) {
				graphical.token(received);
			}
		}
	}

	/**
	 * Logs that a member was too slow or unreachable and is left out of the group.
	 */

	public static void memberTooSlow(int member) {
		if (TRACE) {
			print("Member " + member + " too slow");
			if (graphical != null) {
				graphical.memberTooSlow();
			}
		}
	}

	/**
	 * Logs that this member is out of the group.
	 */

	public static void memberExitGroup(int member) {
		if (TRACE) {
			print("Member " + member + " excluded from the group");
			if (graphical != null) {
				graphical.memberExitGroup();
			}
		}
	}

	static String toString(InternalView view) {
		StringBuffer text = new StringBuffer(view.viewId.id + "." + view.viewId.installing + " [");
		for (int i = 0; i < view.memberIds.length; i++) {
			text.append(i == 0 ? " " : ", ").append(view.memberIds[i]);
		}
		return text.append(" ]").toString();
	}
}
