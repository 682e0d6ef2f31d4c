package sensei.gmns;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;

import sensei.TestProcesses;

/**
 * Job 1: the naming service starts, writes its reference, shows its own group in its window, and
 * opens the configuration dialog from it. Needs a display (Xvfb).
 */
public class GMNSStartTest {
	TestProcesses replica;

	@After
	public void end() throws Exception {
		GMNSTestReplica.kill(this.replica);
	}

	@Test(timeout = 60000)
	public void startsAndShowsItsWindow() throws Exception {
		File dir = Files.createTempDirectory("gmns").toFile();
		this.replica = GMNSTestReplica.replica(dir);
		assertTrue(new File(dir, "gmns.ref").length() > 0);
		String dump = GMNSTestReplica.dumpUntil(this.replica, "Replicas: 1", true, 10000);
		assertTrue(dump, dump.matches("(?s)Replica: \\d+\n.*group GMNS: \\[replica \\d+ \\(no public reference\\)\\]\n.*"));
		this.replica.send("configure");
		assertNotNull(this.replica.waitFor("dialog GMNS configuration", 10000));
	}
}
