/*
 * Each test starts the middleware in processes through TestProcesses. A LoggerServer writes each
 * client session to its own file and can have its time reset. LogLines clients log their arguments
 * in remote, local, memory or none mode, and the test checks the files or the output they leave.
 */
package sensei.util.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import sensei.TestProcesses;

/**
 * The logging server and the logging modes of the middleware, each in processes of their own.
 */
public class LoggingTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Binds port 0 so the system picks a free port, closes the socket and returns that number for
	 * the server to use.
	 */
	static int freePort() throws IOException {
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	/** The lines of every log file in dir, file by file. */
	static List<List<String>> logFiles(File dir) throws IOException {
		List<List<String>> files = new ArrayList<List<String>>();
		// Files come in listFiles order, so callers must not rely on which session comes first.
		for (File file : dir.listFiles()) {
			if (file.getName().endsWith(".log")) {
				files.add(Files.readAllLines(file.toPath()));
			}
		}
		return files;
	}

	static long timeOf(String line) {
		// The timestamp is the number before the first space; "1234 : GMNS : x" gives 1234.
		return Long.parseLong(line.substring(0, line.indexOf(' ')));
	}

	@Test
	public void serverWritesEachSessionToItsOwnFileAndResetsTime() throws Exception {
		File serverDir = folder.newFolder("server");
		int port = freePort();
		// The server runs with serverDir as its directory, so its session files land there.
		try (TestProcesses server = new TestProcesses(serverDir, new ArrayList<String>(), LoggerServer.class.getName(), String.valueOf(port))) {
			assertNotNull(server.waitFor("Logger server activated on port " + port, 20000));
			// A client that never sends the handshake must not hold up the sessions after it.
			Socket silent = new Socket(InetAddress.getLoopbackAddress(), port);
			List<String> options = Arrays.asList("-Dsensei.trace.gmns=true", "-Dsensei.logging=remote", "-Dsensei.logging.port=" + port);
			TestProcesses first = new TestProcesses(null, options, LogLines.class.getName(), "first session");
			assertTrue(first.waitExit(20000));
			assertNotNull(server.waitFor("Closing session", 20000));
			// Five seconds pass between the sessions, so without the reset the second timestamp
			// would be at least 5000 higher than the first.
			Thread.sleep(5000);
			server.send("R");
			server.send("Y");
			// The server must confirm the reset before the second session starts, or the second
			// stamp could still count from the first.
			assertNotNull(server.waitFor("Logger time has been reset", 20000));
			TestProcesses second = new TestProcesses(null, options, LogLines.class.getName(), "second session");
			assertTrue(second.waitExit(20000));
			assertNotNull(server.waitFor("Closing session", 20000));

			List<List<String>> files = logFiles(serverDir);
			// One file per session, and neither file holds the silent client's connection.
			assertEquals(2, files.size());
			long firstTime = -1, secondTime = -1;
			for (List<String> lines : files) {
				assertEquals(1, lines.size());
				String line = lines.get(0);
				assertTrue(line, line.endsWith(" : GMNS : first session") || line.endsWith(" : GMNS : second session"));
				if (line.endsWith("first session")) {
					firstTime = timeOf(line);
				} else {
					secondTime = timeOf(line);
				}
			}
			// Without the reset the second session would be stamped at least 5 s after the first.
			assertTrue(firstTime + " " + secondTime, secondTime < firstTime + 5000);
			// Closed only here, so the silent connection stays open across both sessions.
			silent.close();
		}
	}

	@Test
	public void localLoggingWritesTheNamedFile() throws Exception {
		File dir = folder.newFolder("local");
		// With local mode and the name run1, the client writes run1.log in its own working
		// directory.
		List<String> options = Arrays.asList("-Dsensei.trace.gmns=true", "-Dsensei.logging=local", "-Dsensei.logging.name=run1");
		try (TestProcesses client = new TestProcesses(dir, options, LogLines.class.getName(), "a local line")) {
			assertTrue(client.waitExit(20000));
		}
		List<String> lines = Files.readAllLines(new File(dir, "run1.log").toPath());
		assertEquals(1, lines.size());
		// A line is a decimal timestamp, " : GMNS : " and the logged text.
		assertTrue(lines.get(0), lines.get(0).matches("\\d+ : GMNS : a local line"));
	}

	@Test
	public void withoutAModeLinesArePrintedAtExitAndNoneDropsThem() throws Exception {
		// With tracing on and no mode, the line still reaches the process output, which waitFor
		// reads.
		List<String> memory = Arrays.asList("-Dsensei.trace.gmns=true");
		try (TestProcesses client = new TestProcesses(folder.getRoot(), memory, LogLines.class.getName(), "kept in memory")) {
			assertNotNull(client.waitFor(" : GMNS : kept in memory", 20000));
		}
		List<String> none = Arrays.asList("-Dsensei.trace.gmns=true", "-Dsensei.logging=none");
		try (TestProcesses client = new TestProcesses(folder.getRoot(), none, LogLines.class.getName(), "dropped")) {
			assertTrue(client.waitExit(20000));
			// With mode none, waitFor finds nothing in 500 ms and returns null.
			assertEquals(null, client.waitFor("dropped", 500));
		}
	}
}
