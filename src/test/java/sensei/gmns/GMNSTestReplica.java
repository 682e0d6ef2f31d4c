package sensei.gmns;

import java.awt.Container;
import java.awt.Window;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

import sensei.TestProcesses;

/**
 * A replica of the naming service started as the program starts it, which prints its window on
 * "dump" and clicks its configuration button on "configure"; it ends at the end of its input.
 * Its static methods start such replicas and example members from the tests.
 */
public class GMNSTestReplica {
	static final String END = "--end--";

	public static void main(String[] args) throws Exception {
		final GMNSWindow window = GMNSServer.start(args[0]);
		System.out.println("started");
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = input.readLine()) != null) {
			final StringBuilder dump = new StringBuilder();
			if (line.equals("dump")) {
				SwingUtilities.invokeAndWait(() -> {
					dump.append(window.replica.getText()).append('\n');
					Enumeration groups = window.groups.children();
					while (groups.hasMoreElements()) {
						DefaultMutableTreeNode group = (DefaultMutableTreeNode) groups.nextElement();
						dump.append("group ").append(group.getUserObject()).append(':');
						Enumeration members = group.children();
						while (members.hasMoreElements())
							dump.append(" [").append(((DefaultMutableTreeNode) members.nextElement()).getUserObject()).append(']');
						dump.append('\n');
					}
					dump.append(window.events.getText());
				});
			} else if (line.equals("configure")) {
				SwingUtilities.invokeAndWait(() -> ((JButton) ((Container) window.getContentPane().getComponent(0)).getComponent(1)).doClick());
				SwingUtilities.invokeAndWait(() -> {
					for (Window shown : Window.getWindows())
						if (shown instanceof JDialog && shown.isShowing())
							dump.append("dialog ").append(((JDialog) shown).getTitle()).append('\n');
				});
			}
			System.out.println(dump + END);
		}
		System.exit(0);
	}

	/**
	 * Starts a replica whose files are in dir, and waits until it has started.
	 */
	static TestProcesses replica(File dir) throws Exception {
		TestProcesses replica = new TestProcesses(dir, Arrays.asList("-Dsensei.logging=none", "-Dsensei.gmns.checkPeriod=500"),
			GMNSTestReplica.class.getName(), "gmns.ref");
		if (waitFor(replica, "started", 60000) == null) {
			kill(replica);
			throw new AssertionError("the replica did not start");
		}
		return replica;
	}

	/**
	 * Starts an example member of the group, and waits until it is accepted in the group.
	 */
	static TestProcesses member(File dir, String group, String name) throws Exception {
		TestProcesses member = new TestProcesses(dir, Arrays.asList("-Dsensei.logging=none"),
			ExampleMember.class.getName(), "gmns.ref", group, name);
		if (waitFor(member, "accepted", 60000) == null) {
			kill(member);
			throw new AssertionError("the member " + name + " was not accepted");
		}
		return member;
	}

	/**
	 * Asks the replica for its window until the dump does or does not show the text.
	 * @return the last dump.
	 */
	static String dumpUntil(TestProcesses replica, String text, boolean present, long timeout) throws Exception {
		long end = System.currentTimeMillis() + timeout;
		String dump = "";
		do {
			replica.send("dump");
			StringBuilder lines = new StringBuilder();
			for (String line = waitFor(replica, "", 10000); line != null && !line.equals(END); line = waitFor(replica, "", 10000))
				lines.append(line).append('\n');
			if (!replica.process().isAlive())
				throw new AssertionError("the replica has ended:\n" + dump);
			dump = lines.toString();
			if (dump.contains(text) == present)
				return dump;
			Thread.sleep(300);
		} while (System.currentTimeMillis() < end);
		throw new AssertionError((present ? "missing '" : "still there '") + text + "' in:\n" + dump);
	}

	/**
	 * Returns the next output line of the process that contains the text, or null after the
	 * timeout (ms) or once the process has ended.
	 */
	static String waitFor(TestProcesses process, String text, long timeout) throws Exception {
		long end = System.currentTimeMillis() + timeout;
		while (System.currentTimeMillis() < end) {
			boolean alive = process.process().isAlive();
			String line = process.waitFor(text, 500);
			if (line != null || !alive)
				return line;
		}
		return null;
	}

	/**
	 * Kills the processes and waits for their end.
	 */
	static void kill(TestProcesses... processes) throws Exception {
		for (TestProcesses process : processes)
			if (process != null) {
				process.close();
				process.process().waitFor();
			}
	}
}
