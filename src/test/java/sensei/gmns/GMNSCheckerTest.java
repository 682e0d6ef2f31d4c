package sensei.gmns;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;

import sensei.TestProcesses;

/**
 * A group whose members have all died is removed, on every replica; a group that still has a live
 * member stays.
 */
public class GMNSCheckerTest {
	TestProcesses first, second, one, two;

	@After
	public void end() throws Exception {
		GMNSTestReplica.kill(this.one, this.two, this.first, this.second);
	}

	@Test(timeout = 180000)
	public void groupsWithNoLiveMemberAreRemoved() throws Exception {
		File dir = Files.createTempDirectory("gmns").toFile();
		this.first = GMNSTestReplica.replica(dir);
		this.one = GMNSTestReplica.member(dir, "chat", "one");
		this.two = GMNSTestReplica.member(dir, "chat", "two");
		GMNSTestReplica.dumpUntil(this.first, "group chat: [one] [two]\n", true, 10000);

		GMNSTestReplica.kill(this.two);
		// Several check periods go by with one member alive.
		Thread.sleep(3000);
		this.second = GMNSTestReplica.replica(dir);
		String dump = GMNSTestReplica.dumpUntil(this.second, "group chat:", true, 10000);
		assertTrue(dump, dump.contains("[one]"));
		dump = GMNSTestReplica.dumpUntil(this.first, "group chat:", true, 1000);
		assertTrue(dump, dump.contains("[one]"));

		GMNSTestReplica.kill(this.one);
		GMNSTestReplica.dumpUntil(this.first, "group chat:", false, 30000);
		GMNSTestReplica.dumpUntil(this.second, "group chat:", false, 10000);
	}
}
