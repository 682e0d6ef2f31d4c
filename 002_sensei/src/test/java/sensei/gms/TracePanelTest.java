package sensei.gms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assume.assumeTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The GMS trace panel, shown under a virtual display (Xvfb) by a process with GMS tracing on.
 */
public class TracePanelTest {

	@Test
	public void panelShowsTheGroupAndCatchesTheToken() throws Exception {
		assumeTrue("Xvfb is needed", new File("/usr/bin/Xvfb").exists());
		// Xvfb picks a free display and writes its number on its output
		Process display = new ProcessBuilder("/usr/bin/Xvfb", "-displayfd", "1", "-screen", "0", "1024x768x24").redirectError(ProcessBuilder.Redirect.DISCARD).start();
		Process process = null;
		try {
			String number = new BufferedReader(new InputStreamReader(display.getInputStream())).readLine();
			assertNotNull(number);
			ProcessBuilder builder = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
				"-Dsensei.trace.gms=true", "-Dsensei.trace.gms.token=true", "-Dsensei.logging=none", TracePanelProcess.class.getName());
			builder.environment().put("DISPLAY", ":" + number.trim());
			process = builder.redirectErrorStream(true).start();
			List<String> lines = new ArrayList<String>();
			BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
			for (String line = in.readLine(); line != null; line = in.readLine()) {
				System.out.println(line);
				lines.add(line);
			}
			assertNotNull(find(lines, "SHOWN "));
			assertEquals("SHOWN true", find(lines, "SHOWN "));
			assertEquals("PANEL members=2 view=2.0", find(lines, "PANEL "));
			assertEquals("MESSAGE 2.1 confirmed=true", find(lines, "MESSAGE "));
			assertEquals("TOKENS true", find(lines, "TOKENS "));
			assertEquals("CAUGHT delivered=1", find(lines, "CAUGHT "));
			assertEquals("RELEASED delivered=2", find(lines, "RELEASED "));
		} finally {
			if (process != null) {
				process.destroyForcibly();
			}
			display.destroyForcibly();
		}
	}

	static String find(List<String> lines, String start) {
		for (String line : lines) {
			if (line.startsWith(start)) {
				return line;
			}
		}
		return null;
	}
}
