/*
 * Runs TracePanelProcess in a child JVM with GMS and token tracing on and logging off. The test
 * echoes and collects the child's output until it exits, then checks the first line of each
 * expected prefix.
 */
package sensei.gms;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The GMS trace panel, shown on the display of the tests (DISPLAY, a virtual one in CI) by a
 * process with GMS tracing on.
 */
public class TracePanelTest {

	@Test
	public void panelShowsTheGroupAndCatchesTheToken() throws Exception {
		// Stderr is merged into stdout, so the one reading loop drains both streams and error
		// output shows up in the echoed log.
		Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
			"-Dsensei.trace.gms=true", "-Dsensei.trace.gms.token=true", "-Dsensei.logging=none", TracePanelProcess.class.getName())
			.redirectErrorStream(true).start();
		try {
			List<String> lines = new ArrayList<String>();
			BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
			// The loop ends only when the child closes its output, which normally happens when
			// TracePanelProcess calls System.exit.
			for (String line = in.readLine(); line != null; line = in.readLine()) {
				System.out.println(line);
				lines.add(line);
			}
			assertEquals("SHOWN true", find(lines, "SHOWN "));
			assertEquals("PANEL members=2 view=2.0", find(lines, "PANEL "));
			assertEquals("MESSAGE 2.1 confirmed=true", find(lines, "MESSAGE "));
			assertEquals("TOKENS true", find(lines, "TOKENS "));
			assertEquals("CAUGHT delivered=1", find(lines, "CAUGHT "));
			assertEquals("RELEASED delivered=2", find(lines, "RELEASED "));
		} finally {
			// This runs even when an assertion fails, so a child stuck on the display is not left
			// running.
			process.destroyForcibly();
		}
	}

	/**
	 * Returns the first line with the prefix, or null, so a missing line makes its assertEquals
	 * fail with null as the actual value.
	 */
	static String find(List<String> lines, String start) {
		for (String line : lines) {
			if (line.startsWith(start)) {
				return line;
			}
		}
		return null;
	}
}
