/*
 * Runs the naming service's client side against one replica in a temporary directory. Two example
 * members join group chat through GMNSTestReplica, and the service reference read from gmns.ref is
 * then queried directly. One member is ended through its input, and the group must shrink to the
 * other. A second test offers three bad factories (null, deactivated and throwing) and expects
 * each to be refused, with no member recorded. A third starts the example member bare and expects
 * its usage line. @After kills whatever processes were started and skips fields left null.
 */
package sensei.gmns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

import sensei.TestProcesses;
import sensei.middleware.gmns.GroupHandlerFactoryException;
import sensei.middleware.gmns.GroupHandlerFactoryHelper;
import sensei.middleware.gmns.GroupHandlerFactoryPOA;
import sensei.middleware.gmns.GroupMembershipNamingService;
import sensei.middleware.gmns.GroupMembershipNamingServiceHelper;
import sensei.middleware.gmns.InvalidGroupHandlerFactoryException;
import sensei.middleware.gmns.ReplicatedServer;
import sensei.middleware.gms.GroupHandler;
import sensei.middleware.util.ORBcentral;
import sensei.middleware.util.ObjectsHandling;

/**
 * Example members find and join a group by name through the naming service, which answers
 * with their public references; a member leaves; wrong factories are refused; the example member
 * started without its arguments prints its usage.
 */
public class GMNSClientsTest {
	TestProcesses replica, one, two;

	@After
	public void end() throws Exception {
		GMNSTestReplica.kill(this.one, this.two, this.replica);
	}

	@Test(timeout = 120000)
	public void membersJoinByNameAndLeave() throws Exception {
		File dir = Files.createTempDirectory("gmns").toFile();
		this.replica = GMNSTestReplica.replica(dir);
		this.one = GMNSTestReplica.member(dir, "chat", "one");
		this.two = GMNSTestReplica.member(dir, "chat", "two");
		this.one.send("hello");
		// Waiting for the line that two prints for one's message ties both members to the same
		// group before the service is queried.
		assertNotNull(GMNSTestReplica.waitFor(this.two, ": one: hello", 30000));

		GroupMembershipNamingService service = GroupMembershipNamingServiceHelper.narrow(
			ObjectsHandling.readObject(new File(dir, "gmns.ref").getPath()));
		ReplicatedServer[] group = service.getGroup("chat");
		assertEquals(2, group.length);
		ReplicatedServer one = service.getGroupServer("chat", "one");
		ReplicatedServer two = service.getGroupServer("chat", "two");
		// The test does not rely on the order of getGroup, so each public reference is matched
		// against either slot of the two-element array.
		assertTrue(one._is_equivalent(group[0]) || one._is_equivalent(group[1]));
		assertTrue(two._is_equivalent(group[0]) || two._is_equivalent(group[1]));
		assertTrue(!one._is_equivalent(two));
		assertNotNull(service.getValidGroupServer("chat"));
		// An unknown member name gives null and an unknown group gives an empty array, not an
		// exception.
		assertNull(service.getGroupServer("chat", "three"));
		assertEquals(0, service.getGroup("none").length);

		// Closing its standard input ends the member instead of killing it, and once it has exited
		// the service must already list only one member.
		this.two.process().getOutputStream().close();
		assertTrue(this.two.waitExit(30000));
		group = service.getGroup("chat");
		assertEquals(1, group.length);
		assertTrue(one._is_equivalent(group[0]));
		GMNSTestReplica.dumpUntil(this.replica, "group chat: [one]\n", true, 10000);
	}

	@Test(timeout = 60000)
	public void wrongFactoriesAreRefused() throws Exception {
		File dir = Files.createTempDirectory("gmns").toFile();
		this.replica = GMNSTestReplica.replica(dir);
		GroupMembershipNamingService service = GroupMembershipNamingServiceHelper.narrow(
			ObjectsHandling.readObject(new File(dir, "gmns.ref").getPath()));
		try {
			// A null factory is refused with InvalidGroupHandlerFactoryException rather than
			// failing later.
			service.findAndJoinGroup("chat", null, "none", null);
			fail();
		} catch (InvalidGroupHandlerFactoryException expected) {
		}
		// A factory that no longer exists.
		GroupHandlerFactoryPOA gone = new GroupHandlerFactoryPOA() {
			public GroupHandler create() {
				return null;
			}
		};
		// The servant gets a reference and is deactivated right away, so the reference still
		// narrows but calls on it cannot reach a servant.
		org.omg.CORBA.Object reference = ORBcentral.getPOA().servant_to_reference(gone);
		ORBcentral.getPOA().deactivate_object(ORBcentral.getPOA().reference_to_id(reference));
		try {
			service.findAndJoinGroup("chat", GroupHandlerFactoryHelper.narrow(reference), "gone", null);
			fail();
		} catch (InvalidGroupHandlerFactoryException expected) {
		}
		GroupHandlerFactoryPOA failing = new GroupHandlerFactoryPOA() {
			public GroupHandler create() throws GroupHandlerFactoryException {
				throw new GroupHandlerFactoryException("failing");
			}
		};
		try {
			// An exception thrown by the factory's create reaches the caller with the same type,
			// not as InvalidGroupHandlerFactoryException.
			service.findAndJoinGroup("chat", GroupHandlerFactoryHelper.narrow(ORBcentral.getPOA().servant_to_reference(failing)), "failing", null);
			fail();
		} catch (GroupHandlerFactoryException expected) {
		}
		// None of the three refused joins left a member behind in chat.
		assertEquals(0, service.getGroup("chat").length);
	}

	@Test(timeout = 60000)
	public void exampleMemberWithoutArgumentsPrintsItsUsage() throws Exception {
		// Started with no directory and no program arguments, the example member is expected to
		// print a usage line and exit by itself.
		this.one = new TestProcesses(null, Arrays.asList("-Dsensei.logging=none"), ExampleMember.class.getName());
		assertNotNull(GMNSTestReplica.waitFor(this.one, "Usage: ", 30000));
		assertTrue(this.one.waitExit(30000));
	}
}
