package sensei.gmns;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;

import sensei.TestProcesses;
import sensei.middleware.gmns.GroupMembershipNamingService;
import sensei.middleware.gmns.GroupMembershipNamingServiceHelper;
import sensei.middleware.util.ObjectsHandling;

/**
 * Job 3: a second replica joins the first and receives its state; it goes on when the first
 * ends; a replica started alone reads the state from the backup.
 */
public class GMNSReplicasTest {
	TestProcesses first, second, third, member;

	@After
	public void end() throws Exception {
		GMNSTestReplica.kill(this.member, this.first, this.second, this.third);
	}

	@Test(timeout = 180000)
	public void replicasShareTheStateAndTheBackup() throws Exception {
		File dir = Files.createTempDirectory("gmns").toFile();
		String reference = new File(dir, "gmns.ref").getPath();
		this.first = GMNSTestReplica.replica(dir);
		this.member = GMNSTestReplica.member(dir, "chat", "one");

		this.second = GMNSTestReplica.replica(dir);
		String dump = GMNSTestReplica.dumpUntil(this.second, "Replicas: 2", true, 10000);
		assertTrue(dump, dump.contains("group chat: [one]\n") && dump.contains("receiving state") && dump.contains("state received"));
		GMNSTestReplica.dumpUntil(this.first, "Replicas: 2", true, 10000);

		// The file names the second replica now.
		GMNSTestReplica.kill(this.first);
		GroupMembershipNamingService service = GroupMembershipNamingServiceHelper.narrow(ObjectsHandling.readObject(reference));
		assertNotNull(service.getGroupServer("chat", "one"));
		GMNSTestReplica.dumpUntil(this.second, "Replicas: 1", true, 60000);

		// Alone, with the backup of the others.
		Thread.sleep(1500);
		GMNSTestReplica.kill(this.second);
		this.third = GMNSTestReplica.replica(dir);
		dump = GMNSTestReplica.dumpUntil(this.third, "group chat: [one]\n", true, 10000);
		assertTrue(dump, dump.contains("reading state from backup"));
		service = GroupMembershipNamingServiceHelper.narrow(ObjectsHandling.readObject(reference));
		assertNotNull(service.getValidGroupServer("chat"));
	}
}
