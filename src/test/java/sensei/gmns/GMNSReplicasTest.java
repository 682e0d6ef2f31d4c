/*
 * Runs the replica life cycle in one temporary directory that the replicas share through gmns.ref
 * and gmns.backup. A first replica serves member one, and a second replica joins it and takes its
 * state. The second is then killed, and the first must rewrite the reference file with its own
 * reference. After member two joins, the test waits until the backup holds two, kills the first
 * and starts a third replica. The third must rebuild both members from the backup alone.
 */
package sensei.gmns;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

import sensei.TestProcesses;
import sensei.middleware.gmns.GroupMembershipNamingService;
import sensei.middleware.gmns.GroupMembershipNamingServiceHelper;
import sensei.middleware.util.ObjectsHandling;

/**
 * A second replica joins the first and receives its state; when it ends, the first goes
 * on and names itself in the reference file; a replica started alone reads the state from the
 * backup.
 */
public class GMNSReplicasTest {
	TestProcesses first, second, third, one, two;

	@After
	public void end() throws Exception {
		GMNSTestReplica.kill(this.one, this.two, this.first, this.second, this.third);
	}

	@Test(timeout = 180000)
	public void replicasShareTheStateAndTheBackup() throws Exception {
		File dir = Files.createTempDirectory("gmns").toFile();
		File reference = new File(dir, "gmns.ref");
		this.first = GMNSTestReplica.replica(dir);
		this.one = GMNSTestReplica.member(dir, "chat", "one");

		this.second = GMNSTestReplica.replica(dir);
		String dump = GMNSTestReplica.dumpUntil(this.second, "group chat: [one]\n", true, 10000);
		// The second replica's dump must number it Replica: 2 and show both state-transfer lines
		// among its events.
		assertTrue(dump, dump.startsWith("Replica: 2\n") && dump.contains("receiving state") && dump.contains("state received"));
		// The first must list a further replica entry after one without public reference, so both
		// replicas see each other in the GMNS group.
		GMNSTestReplica.dumpUntil(this.first, "(no public reference)] [replica ", true, 10000);

		// The file names the second replica, which answers, then ends: the first writes its own
		// reference there.
		GroupMembershipNamingService service = GroupMembershipNamingServiceHelper.narrow(ObjectsHandling.readObject(reference.getPath()));
		assertNotNull(service.getGroupServer("chat", "one"));
		// The raw bytes are kept so the loop below can tell when the file has been rewritten.
		byte[] named = Files.readAllBytes(reference.toPath());
		GMNSTestReplica.kill(this.second);
		// Polls every 300 ms, for up to 60 s, until the file content differs from the bytes that
		// named the second replica.
		for (long end = System.currentTimeMillis() + 60000; Arrays.equals(named, Files.readAllBytes(reference.toPath())); Thread.sleep(300))
			assertTrue("the reference file still names the second replica", System.currentTimeMillis() < end);
		service = GroupMembershipNamingServiceHelper.narrow(ObjectsHandling.readObject(reference.getPath()));
		assertNotNull(service.getGroupServer("chat", "one"));
		this.two = GMNSTestReplica.member(dir, "chat", "two");
		GMNSTestReplica.dumpUntil(this.first, "group chat: [one] [two]\n", true, 10000);

		// Alone, with the backup of the first.
		for (long end = System.currentTimeMillis() + 10000; !new String(Files.readAllBytes(new File(dir, "gmns.backup").toPath()), "ISO-8859-1").contains("two"); Thread.sleep(300))
			assertTrue("the backup misses the member two", System.currentTimeMillis() < end);
		// The first is killed only after the backup shows two, so the third has both members to
		// read.
		GMNSTestReplica.kill(this.first);
		this.third = GMNSTestReplica.replica(dir);
		dump = GMNSTestReplica.dumpUntil(this.third, "state received", true, 10000);
		// Either order of the two members is accepted, since the test does not rely on the order
		// of the rebuilt group.
		assertTrue(dump, dump.contains("reading state from backup")
			&& (dump.contains("group chat: [one] [two]\n") || dump.contains("group chat: [two] [one]\n")));
		service = GroupMembershipNamingServiceHelper.narrow(ObjectsHandling.readObject(reference.getPath()));
		// This lookup goes through whatever reference the third replica left in the file.
		assertNotNull(service.getValidGroupServer("chat"));
	}
}
