package sensei.gmns;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;

import sensei.TestProcesses;

/**
 * Job 4: the members whose process died are removed from their group, whatever their place in it,
 * and the group left empty is removed, on every replica.
 */
public class GMNSCheckerTest {
	TestProcesses first, second, one, two, three;

	@After
	public void end() throws Exception {
		GMNSTestReplica.kill(this.one, this.two, this.three, this.first, this.second);
	}

	@Test(timeout = 180000)
	public void deadMembersAndEmptyGroupsAreRemoved() throws Exception {
		File dir = Files.createTempDirectory("gmns").toFile();
		this.first = GMNSTestReplica.replica(dir);
		this.one = GMNSTestReplica.member(dir, "chat", "one");
		this.two = GMNSTestReplica.member(dir, "chat", "two");
		this.three = GMNSTestReplica.member(dir, "chat", "three");
		GMNSTestReplica.dumpUntil(this.first, "group chat: [one] [two] [three]\n", true, 10000);

		GMNSTestReplica.kill(this.two);
		GMNSTestReplica.dumpUntil(this.first, "group chat: [one] [three]\n", true, 30000);

		this.second = GMNSTestReplica.replica(dir);
		String dump = GMNSTestReplica.dumpUntil(this.second, "group chat:", true, 10000);
		assertTrue(dump, dump.contains("[one]") && dump.contains("[three]") && !dump.contains("[two]"));

		GMNSTestReplica.kill(this.one, this.three);
		GMNSTestReplica.dumpUntil(this.first, "group chat:", false, 30000);
		GMNSTestReplica.dumpUntil(this.second, "group chat:", false, 10000);
	}
}
