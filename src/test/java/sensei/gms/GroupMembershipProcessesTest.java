/*
 * Creates a group with one member in this JVM and adds two MemberProcess processes that join
 * through its IOR. All three then cast ten messages each, and every member must deliver the same
 * 30 in the same order. The test then sends a point-to-point message between the processes and has
 * one process leave, which must yield a new view everywhere. @After closes the processes and makes
 * the local member leave.
 */
package sensei.gms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import sensei.TestProcesses;
import sensei.middleware.gmns.GroupMembershipBasicService;
import sensei.middleware.util.ORBcentral;

/**
 * The jobs of the group membership service with members in separate processes, talking IIOP
 * over loopback.
 */
public class GroupMembershipProcessesTest {

	/**
	 * Bound in ms for every wait on a line or a view.
	 */
	static final long TIMEOUT = 20000;

	List<TestProcesses> processes = new ArrayList<TestProcesses>();
	TestMember local;

	@After
	public void end() throws Exception {
		for (TestProcesses process : processes) {
			process.close();
		}
		if (local != null) {
			local.handler.leaveGroup();
		}
	}

	/** Starts a member process that joins the group of the given IOR; returns it once accepted. */
	TestProcesses join(String ior) throws Exception {
		// The process gets no working directory and no JVM options, and joins through the given
		// IOR.
		TestProcesses process = new TestProcesses(null, Collections.<String>emptyList(), MemberProcess.class.getName(), "join", ior);
		processes.add(process);
		assertNotNull(process.waitFor("READY", TIMEOUT));
		return process;
	}

	/** Reads the next count cast messages that the process delivers. */
	static List<String> casts(TestProcesses process, int count) throws Exception {
		List<String> casts = new ArrayList<String>();
		for (int i = 0; i < count; i++) {
			// Each CAST line adds the text after the 5-character "CAST " prefix, and a line
			// missing within TIMEOUT fails the test.
			String line = process.waitFor("CAST ", TIMEOUT);
			assertNotNull(line);
			casts.add(line.substring(line.indexOf("CAST ") + 5));
		}
		return casts;
	}

	@Test
	public void membersInProcessesJoinAndCastInOneOrder() throws Exception {
		GroupMembershipBasicService service = TestMember.service();
		local = new TestMember().create(service);
		String ior = ORBcentral.getORB().object_to_string(local.handler);
		TestProcesses second = join(ior);
		TestProcesses third = join(ior);
		assertTrue(TestMember.waitFor(TIMEOUT, () -> "3:1,2,3:3".equals(local.lastView())));

		second.send("cast 10 b");
		third.send("cast 10 c");
		for (int i = 0; i < 10; i++) {
			local.handler.castMessage(new TextMessageImpl("a" + i));
		}
		// Waits for at least 30 deliveries, then asserts exactly 30, so a duplicate would fail.
		assertTrue(TestMember.waitFor(TIMEOUT, () -> local.casts.size() >= 30));
		assertEquals(30, local.casts.size());
		// Each process's next 30 CAST lines must match the local list in order.
		assertEquals(local.casts, casts(second, 30));
		assertEquals(local.casts, casts(third, 30));

		// The third process sends to id 2, and the second must print it tagged with sender 3.
		third.send("ptp 2 hello");
		assertNotNull(second.waitFor("PTP 3:hello", TIMEOUT));
		second.send("leave");
		assertNotNull(second.waitFor("EXCLUDED", TIMEOUT));
		assertNotNull(third.waitFor("VIEW 4:1,3:", TIMEOUT));
		assertTrue(TestMember.waitFor(TIMEOUT, () -> "4:1,3:".equals(local.lastView())));
	}
}
