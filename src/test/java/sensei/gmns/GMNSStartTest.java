/*
 * Starts a lone replica and checks its reference file, its window dump and its configuration
 * dialog through GMNSTestReplica's dump and configure commands. A second test runs GMNSServer
 * directly over an unreadable backup and expects exit code 1.
 */
package sensei.gmns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

import sensei.TestProcesses;

/**
 * The naming service starts, writes its reference, shows its own group in its window, and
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
		String dump = GMNSTestReplica.dumpUntil(this.replica, "group GMNS:", true, 10000);
		// (?s) lets .* span lines, and the GMNS group must hold exactly one replica entry with a
		// numeric id and no public reference.
		assertTrue(dump, dump.matches("(?s)Replica: 1\n.*group GMNS: \\[replica \\d+ \\(no public reference\\)\\]\n.*"));
		this.replica.send("configure");
		assertNotNull(GMNSTestReplica.waitFor(this.replica, "dialog GMNS configuration", 10000));
	}

	@Test(timeout = 60000)
	public void endsWhenTheBackupCannotBeRead() throws Exception {
		File dir = Files.createTempDirectory("gmns").toFile();
		// A backup of arbitrary bytes is written before the start, so reading it must fail.
		Files.write(new File(dir, "gmns.backup").toPath(), "garbage".getBytes());
		// GMNSServer is run directly, without GMNSTestReplica's input loop, so its own exit status
		// can be checked.
		this.replica = new TestProcesses(dir, Arrays.asList("-Dsensei.logging=none"), GMNSServer.class.getName());
		assertTrue(this.replica.waitExit(30000));
		assertEquals(1, this.replica.process().exitValue());
	}
}
