/*
 * Builds groups whose first members live in this JVM as TestMember objects, and adds further
 * members as MemberProcess processes that receive the first member's IOR. Some of these processes
 * get WrongBehaviour flags that make them misbehave and end. Each test then checks that the
 * survivors agree on a view without the failed member, and that casts still arrive in one order.
 * Processes and in-JVM members are kept in lists, so @After can resume and close every process and
 * make local members leave, ignoring failures.
 */
package sensei.gms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import sensei.TestProcesses;
import sensei.middleware.gmns.GroupMembershipBasicService;
import sensei.middleware.gmns.InvalidGroupHandlerException;
import sensei.middleware.gms.GroupHandler;
import sensei.middleware.gms.GroupHandlerHelper;
import sensei.middleware.util.ORBcentral;

/**
 * The group membership service under failures: members whose processes die or stop, and faulty
 * members.
 */
public class GroupMembershipFailuresTest {

	/**
	 * Bound in ms for every wait on a view, an output line or a cast.
	 */
	static final long TIMEOUT = 30000;

	List<TestProcesses> processes = new ArrayList<TestProcesses>();
	List<TestMember> members = new ArrayList<TestMember>();
	/**
	 * Set by group, so join and process rely on group having run first.
	 */
	GroupMembershipBasicService service;
	/** The READY line of the last process started. */
	String ready;

	@After
	public void end() throws Exception {
		for (TestProcesses process : processes) {
			// SIGCONT comes first so that a process stopped by a test can run again and be closed.
			new ProcessBuilder("kill", "-CONT", Long.toString(process.process().pid())).start().waitFor();
			process.close();
		}
		for (TestMember member : members) {
			try {
				// Members that were already excluded may fail to leave, so the error is swallowed
				// and the remaining members still leave.
				member.handler.leaveGroup();
			} catch (Exception ignored) {
			}
		}
	}

	/** Creates a group with count members in this process. */
	List<TestMember> group(int count) throws Exception {
		service = TestMember.service();
		// The first member creates the group, and every later member joins through it.
		members.add(new TestMember().create(service));
		for (int i = 1; i < count; i++) {
			join();
		}
		return members;
	}

	/** Joins a member of this process through the first member. */
	TestMember join() throws Exception {
		final TestMember member = new TestMember().join(service, members.get(0).handler);
		members.add(member);
		// Returns only once the new member holds a view, so later view checks start from a joined
		// member.
		assertTrue(TestMember.waitFor(TIMEOUT, () -> member.lastView() != null));
		return member;
	}

	/** Starts a member process that joins the group with the given arguments after the IOR. */
	TestProcesses process(String kind, String... args) throws Exception {
		List<String> arguments = new ArrayList<String>();
		arguments.add(kind);
		// The first member's handler goes to the process as a stringified IOR, placed right after
		// the kind.
		arguments.add(ORBcentral.getORB().object_to_string(members.get(0).handler));
		arguments.addAll(Arrays.asList(args));
		TestProcesses process = new TestProcesses(null, Collections.<String>emptyList(), MemberProcess.class.getName(), arguments.toArray(new String[0]));
		processes.add(process);
		// The READY line is kept in ready, because some tests take a handler IOR from its last
		// word.
		ready = process.waitFor("READY", TIMEOUT);
		assertNotNull(ready);
		return process;
	}

	/** Waits until every member of the list has the view. */
	static void waitView(List<TestMember> members, final String view) throws Exception {
		for (final TestMember member : members) {
			// The failure message lists every view the member has recorded.
			assertTrue(member.views.toString(), TestMember.waitFor(TIMEOUT, () -> view.equals(member.lastView())));
		}
	}

	@Test
	public void killedMemberIsLeftOutAndCastingGoesOn() throws Exception {
		final List<TestMember> m = group(2);
		TestProcesses third = process("join");
		waitView(m, "3:1,2,3:3");

		// Closing the process ends it without a leave, so the others must notice its loss and
		// install a new view.
		third.close();
		waitView(m, "4:1,2:");
		// A cast from the second member after the new view shows that delivery goes on. Both
		// survivors must then hold the same list.
		assertTrue(m.get(1).handler.castMessage(new TextMessageImpl("after")));
		assertTrue(TestMember.waitFor(TIMEOUT, () -> m.get(0).casts.contains("2:after")));
		assertEquals(m.get(0).casts, m.get(1).casts);
	}

	@Test
	public void memberDyingAfterCastingUnconfirmedMessagesIsLeftOut() throws Exception {
		final List<TestMember> m = group(2);
		// The behaviour is passed as a bit mask with only the MESSAGES_EXIT_AFTER_SENT bit set.
		TestProcesses wrong = process("wrong", Integer.toString(1 << WrongBehaviour.MESSAGES_EXIT_AFTER_SENT));
		waitView(m, "3:1,2,3:3");

		wrong.send("cast 1 w");
		assertTrue(wrong.waitExit(TIMEOUT));
		waitView(m, "4:1,2:");
		assertTrue(m.get(0).handler.castMessage(new TextMessageImpl("after")));
		for (final TestMember member : m) {
			// Each survivor delivers exactly the later cast, and nothing from the process that
			// exited.
			assertTrue(TestMember.waitFor(TIMEOUT, () -> member.casts.equals(Arrays.asList("1:after"))));
		}
	}

	@Test
	public void messageConfirmedToPartOfTheGroupIsConfirmedByTheRecovery() throws Exception {
		final List<TestMember> m = group(2);
		TestProcesses wrong = process("wrong", Integer.toString(1 << WrongBehaviour.MESSAGE_CONFIRMATION_WRONG));
		waitView(m, "3:1,2,3:3");

		wrong.send("cast 1 w");
		assertTrue(wrong.waitExit(TIMEOUT));
		waitView(m, "4:1,2:");
		for (final TestMember member : m) {
			// Each survivor ends with the dead process's cast as its only delivery.
			assertTrue(TestMember.waitFor(TIMEOUT, () -> member.casts.equals(Arrays.asList("3:w0"))));
		}
	}

	/** Reads the cast messages that the process delivers, up to the given one. */
	static List<String> castsUntil(TestProcesses process, String last) throws Exception {
		List<String> casts = new ArrayList<String>();
		// Collects CAST lines in order until the given message appears, keeping the text after the
		// 5-character "CAST " prefix. A line missing within TIMEOUT fails the test and reports
		// what was read.
		while (!casts.contains(last)) {
			String line = process.waitFor("CAST ", TIMEOUT);
			assertNotNull(casts.toString(), line);
			casts.add(line.substring(line.indexOf("CAST ") + 5));
		}
		return casts;
	}

	@Test
	public void survivorsOfAMemberDyingInMidCastDeliverOneSequence() throws Exception {
		final List<TestMember> m = group(1);
		TestProcesses second = process("join");
		TestProcesses third = process("join");
		// Shift binds tighter than |, so this ORs two single-bit masks into one argument.
		TestProcesses wrong = process("wrong", Integer.toString(1 << WrongBehaviour.MESSAGES_WRONG | 1 << WrongBehaviour.MESSAGES_EXIT_AFTER_SENT));
		waitView(m, "4:1,2,3,4:4");

		// its cast reaches only itself and one other member; the others cast while the token is lost
		wrong.send("cast 1 w");
		assertTrue(wrong.waitExit(TIMEOUT));
		second.send("cast 10 b");
		third.send("cast 10 c");
		for (int i = 0; i < 10; i++) {
			m.get(0).handler.castMessage(new TextMessageImpl("a" + i));
		}
		// Expected set: 10 casts from each of senders 1, 2 and 3, 30 in all. It is checked by
		// containment, since their order is left open.
		final List<String> own = new ArrayList<String>();
		for (int i = 0; i < 10; i++) {
			own.addAll(Arrays.asList("1:a" + i, "2:b" + i, "3:c" + i));
		}
		assertTrue(TestMember.waitFor(TIMEOUT, () -> m.get(0).casts.containsAll(own)));
		// A final cast marks the end, so each member's deliveries can be read up to it and
		// compared whole.
		m.get(0).handler.castMessage(new TextMessageImpl("end"));
		List<String> casts = castsUntil(second, "1:end");
		assertEquals(casts, castsUntil(third, "1:end"));
		assertTrue(TestMember.waitFor(TIMEOUT, () -> m.get(0).casts.contains("1:end")));
		// Both processes and the local member hold the identical sequence, including whatever the
		// dead member's cast left behind.
		assertEquals(casts, m.get(0).casts);
	}

	@Test
	public void memberDyingAfterSendingAViewIsLeftOut() throws Exception {
		final List<TestMember> m = group(2);
		TestProcesses wrong = process("wrong", Integer.toString(1 << WrongBehaviour.VIEW_EXIT_AFTER_SENT));
		waitView(m, "3:1,2,3:3");

		// The wrong process's handler IOR is the last space-separated word of its READY line.
		GroupHandler contact = GroupHandlerHelper.narrow(ORBcentral.getORB().string_to_object(ready.substring(ready.lastIndexOf(' ') + 1)));
		members.add(new TestMember().join(service, contact));
		assertTrue(wrong.waitExit(TIMEOUT));
		// Uses members rather than m, so the newcomer that joined through the dying process must
		// also reach the view.
		waitView(members, "5:1,2,4:");
	}

	@Test
	public void survivorsOfAMemberDyingInMidViewGoOnInOneView() throws Exception {
		final List<TestMember> m = group(1);
		TestProcesses second = process("join");
		TestProcesses third = process("join");
		TestProcesses wrong = process("wrong", Integer.toString(1 << WrongBehaviour.VIEW_WRONG | 1 << WrongBehaviour.VIEW_EXIT_AFTER_SENT));
		waitView(m, "4:1,2,3,4:4");

		// the view with the joining member reaches only the dying member and one other
		final GroupHandler contact = GroupHandlerHelper.narrow(ORBcentral.getORB().string_to_object(ready.substring(ready.lastIndexOf(' ') + 1)));
		// Joining through the dying process fails here with InvalidGroupHandlerException.
		assertThrows(InvalidGroupHandlerException.class, () -> new TestMember().join(service, contact));
		assertTrue(wrong.waitExit(TIMEOUT));
		waitView(m, "6:1,2,3:");
		// The two member processes must print the same view as the local members.
		assertNotNull(second.waitFor("VIEW 6:1,2,3:", TIMEOUT));
		assertNotNull(third.waitFor("VIEW 6:1,2,3:", TIMEOUT));
	}

	@Test
	public void stoppedMemberIsExcluded() throws Exception {
		final List<TestMember> m = group(2);
		TestProcesses third = process("join");
		waitView(m, "3:1,2,3:3");

		String pid = Long.toString(third.process().pid());
		// SIGSTOP freezes the process without ending it, so it stops responding until it is
		// resumed.
		new ProcessBuilder("kill", "-STOP", pid).start().waitFor();
		waitView(m, "4:1,2:");
		new ProcessBuilder("kill", "-CONT", pid).start().waitFor();
		// Once resumed, the process reports that it was excluded and that its group is no longer
		// valid.
		assertNotNull(third.waitFor("EXCLUDED valid=false", TIMEOUT));
		assertTrue(m.get(0).handler.castMessage(new TextMessageImpl("after")));
		assertTrue(TestMember.waitFor(TIMEOUT, () -> m.get(1).casts.contains("1:after")));
	}
}
