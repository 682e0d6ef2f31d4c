/*
 * Tests of a domain group, run by JUnit. Each test builds members in this process with
 * DomainMember, and some tests also start a member in another JVM through TestProcesses. That
 * other process is driven by text lines written to its standard input, such as "stateful", "cast 2
 * b", "entries 2" and "leave", and each test asserts on the lines it prints. A test first creates
 * the group with one member and waits for STATEOBTAINED, then joins the others through the
 * GroupHandler reference. The first member's leaveGroup sits in a finally block, so it runs even
 * when an assertion fails.
 */
package sensei.domains;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import sensei.TestProcesses;
import sensei.middleware.domains.BehaviourOnViewChanges;
import sensei.middleware.domains.CoordinatorElector;
import sensei.middleware.domains.CoordinatorElectorBaseImpl;
import sensei.middleware.domains.CoordinatorInformation;
import sensei.middleware.domains.DomainExpulsionReason;
import sensei.middleware.domains.MemberStateException;
import sensei.middleware.domains.MemberStateExceptionReason;
import sensei.middleware.domains.Property;
import sensei.middleware.gms.GroupHandler;
import sensei.middleware.util.ORBcentral;
import sensei.middleware.util.ObjectsHandling;

/**
 * A domain group with subgroups of every state transfer kind, ordered delivery, state
 * transfer to a member in another process, leaving and expulsion.
 */
public class DomainGroupTest {

	/**
	 * Milliseconds for each single wait; the 60000 ms JUnit timeout on each test caps the total of
	 * these waits.
	 */
	static final long TIMEOUT = 30000;
	/**
	 * Entry i is registered as subgroup i + 1 by member, so "stateless" is subgroup 1 and
	 * "statehandler" is subgroup 5.
	 */
	static final String[] KINDS = { "stateless", "checkpointable", "extended", "basic", "statehandler" };

	/** Starts a member in its own process, joining the group of the given member. */
	static TestProcesses joiner(GroupHandler group, String... features) throws Exception {
		// The group reference is passed as a stringified object reference in the first argument,
		// which another ORB can turn back into a reference; the "id:kind" features follow it.
		List<String> args = new ArrayList<String>();
		args.add(ORBcentral.getORB().object_to_string(group));
		args.addAll(Arrays.asList(features));
		return new TestProcesses(null, new ArrayList<String>(), DomainMemberProcess.class.getName(), args.toArray(new String[0]));
	}

	/** A member of this process with a replica of each kind, subgroups 1 to 5. */
	static DomainMember member(DomainMember.Replica[] replicas) throws Exception {
		// The caller passes an array of length KINDS.length, and replicas[i] ends up holding
		// subgroup i + 1.
		DomainMember member = new DomainMember(false);
		for (int i = 0; i < KINDS.length; i++)
			replicas[i] = member.register(i + 1, KINDS[i]);
		return member;
	}

	/**
	 * Same pairing as KINDS, written as "id:kind" for the other process; the two arrays must
	 * change together.
	 */
	static final String[] FEATURES = { "1:stateless", "2:checkpointable", "3:extended", "4:basic", "5:statehandler" };

	@Test(timeout = 60000)
	public void joinMessagesAndStateTransfer() throws Exception {
		DomainMember.Replica[] replicas = new DomainMember.Replica[KINDS.length];
		DomainMember first = member(replicas);
		GroupHandler group = first.create();
		String accepted = first.waitFor("ACCEPTED", TIMEOUT);
		assertEquals("ACCEPTED " + first.handler.getGroupMemberId(), accepted);
		assertNotNull(first.waitFor("STATEOBTAINED", TIMEOUT));
		assertTrue(first.handler.isValidGroup());
		assertEquals("[1, 2, 3, 4, 5]", Arrays.toString(first.handler.getSubgroups()));
		// replicas[1] was registered as subgroup 2, and replicas[3] as subgroup 4.
		assertTrue(ObjectsHandling.areEquivalent(replicas[1].reference, first.handler.getSubgroup(2)));
		assertEquals(4, first.handler.getSubgroupId(replicas[3].reference));
		// Casts one "a" message to each subgroup; waiting for DELIVER 5, the last cast, covers all
		// five.
		for (int i = 1; i <= KINDS.length; i++)
			first.handler.castMessage(DomainMember.message(i, "a"));
		assertNotNull(first.waitFor("DELIVER 5", TIMEOUT));
		try (TestProcesses second = joiner(group, FEATURES)) {
			// The loop starts at 2 because subgroup 1 is registered as "stateless", and no
			// SETSTATE is awaited for it.
			for (int i = 2; i <= KINDS.length; i++)
				assertNotNull(second.waitFor("SETSTATE " + i + " a", TIMEOUT));
			assertNotNull(second.waitFor("STATEOBTAINED", TIMEOUT));
			second.send("stateful");
			String stateful = second.waitFor("STATEFUL", TIMEOUT);
			// Both members must be stateful before the list printed by the other process is
			// compared with this member's own list.
			assertEquals(2, first.waitStateful(2, TIMEOUT));
			assertEquals("STATEFUL " + Arrays.toString(first.handler.getStatefulMembers()), stateful);
			// casts from both members, delivered in one order everywhere
			second.send("cast 2 b");
			first.handler.castMessage(DomainMember.message(2, "c"));
			second.send("cast 2 d");
			for (int i = 0; i < 3; i++) {
				assertNotNull(first.waitFor("DELIVER 2", TIMEOUT));
				assertNotNull(second.waitFor("DELIVER 2", TIMEOUT));
			}
			second.send("entries 2");
			// The replica's text here must equal the other process's ENTRIES line, which shows
			// that both received the same entries in the same order.
			assertEquals("ENTRIES 2 " + replicas[1], second.waitFor("ENTRIES 2", TIMEOUT));
			// Four entries: the "a" cast at the start, plus b, c and d.
			assertEquals(4, replicas[1].entries.size());
			// point to point, to the subgroup it names
			int secondId = Integer.parseInt(stateful.replaceAll(".*, (\\d+)\\]", "$1"));
			first.handler.sendMessage(secondId, DomainMember.message(3, "p"));
			// Expected PTP line: subgroup, sender id, then text.
			assertEquals("PTP 3 " + first.handler.getGroupMemberId() + " p", second.waitFor("PTP", TIMEOUT));
			second.send("leave");
			assertEquals("EXPULSED 0", second.waitFor("EXPULSED", TIMEOUT));
			// The wait already matches the full text, and assertEquals checks the returned line
			// again.
			assertEquals("VIEW 1 [" + first.handler.getGroupMemberId() + "]", first.waitFor("VIEW 1 [" + first.handler.getGroupMemberId() + "]", TIMEOUT));
			assertEquals(1, first.handler.getStatefulMembers().length);
		} finally {
			first.handler.leaveGroup();
		}
	}

	@Test(timeout = 60000)
	public void viewChangeDuringTransfer() throws Exception {
		DomainMember first = new DomainMember(false);
		// Only subgroups 2 and 5 are used here; the joiner must register the same ids and kinds,
		// as the arguments on the joiner line show.
		first.register(2, "checkpointable").getStateTime = 2000;
		first.register(5, "statehandler");
		GroupHandler group = first.create();
		assertNotNull(first.waitFor("STATEOBTAINED", TIMEOUT));
		first.handler.castMessage(DomainMember.message(2, "a"));
		first.handler.castMessage(DomainMember.message(5, "a"));
		assertNotNull(first.waitFor("DELIVER 5", TIMEOUT));
		try (TestProcesses second = joiner(group, "2:checkpointable", "5:statehandler")) {
			// The member id is the second word of the accepted line, so "ACCEPTED 12" gives 12.
			int secondId = Integer.parseInt(second.waitFor("ACCEPTED", TIMEOUT).split(" ")[1]);
			// while the state goes to the second member, a message is cast and a third member joins
			first.handler.castMessage(DomainMember.message(5, "m"));
			DomainMember third = new DomainMember(false);
			third.register(2, "checkpointable");
			DomainMember.Replica thirdReplica = third.register(5, "statehandler");
			third.join(group);
			assertNotNull(third.waitFor("STATEOBTAINED", TIMEOUT));
			assertNotNull(second.waitFor("STATEOBTAINED", TIMEOUT));
			assertEquals(3, first.waitStateful(3, TIMEOUT));
			second.send("cast 5 b");
			assertNotNull(third.waitFor("DELIVER 5 " + secondId + " b", TIMEOUT));
			// The order a, m, b is expected at the third member, though a and m were cast before
			// it joined.
			assertEquals("a,m,b", thirdReplica.toString());
			assertNotNull(second.waitFor("DELIVER 5 " + secondId + " b", TIMEOUT));
			second.send("entries 5");
			assertEquals("ENTRIES 5 a,m,b", second.waitFor("ENTRIES", TIMEOUT));
			// The third member leaves inside the try block; the first member leaves in the finally
			// block.
			third.handler.leaveGroup();
		} finally {
			first.handler.leaveGroup();
		}
	}

	/** A member of this process with a replica of subgroup 2 and the given behaviour. */
	static DomainMember member(BehaviourOnViewChanges behaviour) throws Exception {
		DomainMember member = new DomainMember(false);
		// Every member made by this helper has the same behaviour mode and the same subgroup 2
		// setting.
		member.register(2, "checkpointable").getStateTime = 1500;
		member.handler.setBehaviourMode(behaviour);
		return member;
	}

	@Test(timeout = 60000)
	public void behaviourOnViewChanges() throws Exception {
		// members without state are left out of the views of the subgroups
		DomainMember first = member(BehaviourOnViewChanges.StatelessMembersDoNotBelongToGroup);
		GroupHandler group = first.create();
		assertNotNull(first.waitFor("STATEOBTAINED", TIMEOUT));
		DomainMember second = member(BehaviourOnViewChanges.StatelessMembersDoNotBelongToGroup);
		second.join(group);
		// Under this mode the joiner is expected to be absent from view 2, which lists only the
		// first member.
		assertEquals("VIEW 2 [" + first.handler.getGroupMemberId() + "]", first.waitFor("VIEW 2", TIMEOUT));
		assertNotNull(second.waitFor("STATEOBTAINED", TIMEOUT));
		second.handler.leaveGroup();
		first.handler.leaveGroup();
		// a member receiving the state when the view changes is excluded
		first = member(BehaviourOnViewChanges.MembersOnTransferExcludedFromGroup);
		group = first.create();
		assertNotNull(first.waitFor("STATEOBTAINED", TIMEOUT));
		try {
			// The member "other" obtains state before "second" joins, so "other" is a member with
			// state when it leaves.
			DomainMember other = member(BehaviourOnViewChanges.MembersOnTransferExcludedFromGroup);
			other.join(group);
			assertNotNull(other.waitFor("STATEOBTAINED", TIMEOUT));
			second = member(BehaviourOnViewChanges.MembersOnTransferExcludedFromGroup);
			second.join(group);
			assertNotNull(second.waitFor("ACCEPTED", TIMEOUT));
			other.handler.leaveGroup();
			// When "other" leaves after "second" is accepted, "second" is expected to be expelled
			// with the leave reason.
			assertEquals("EXPULSED " + DomainExpulsionReason._GMSLeaveEvent, second.waitFor("EXPULSED", TIMEOUT));
			// Only the first member is expected to stay stateful.
			assertEquals(1, first.waitStateful(1, TIMEOUT));
		} finally {
			first.handler.leaveGroup();
		}
	}

	@Test(timeout = 60000)
	public void joinersWithOtherFeaturesAreRefused() throws Exception {
		DomainMember first = new DomainMember(false);
		first.register(1, "checkpointable");
		GroupHandler group = first.create();
		assertNotNull(first.waitFor("STATEOBTAINED", TIMEOUT));
		try {
			DomainMember otherBehaviour = new DomainMember(false);
			otherBehaviour.register(1, "checkpointable");
			otherBehaviour.handler.setBehaviourMode(BehaviourOnViewChanges.StatelessMembersDoNotBelongToGroup);
			DomainMember otherKind = new DomainMember(false);
			otherKind.register(1, "basic");
			DomainMember withProperties = new DomainMember(false);
			withProperties.register(1, "checkpointable");
			withProperties.handler.enableProperties();
			DomainMember withDynamic = new DomainMember(false);
			withDynamic.register(1, "checkpointable");
			withDynamic.allowDynamicSubgroups();
			DomainMember withElector = new DomainMember(false);
			withElector.register(1, "checkpointable");
			withElector.handler.setCoordinatorElector(new CoordinatorElectorBaseImpl() {
				public int getCoordinator(int candidate, CoordinatorInformation[] known) { return 0; }
			}.theCoordinatorElector());
			// joiners and reasons are matched by index. Each joiner differs from the first member
			// in one setting: behaviour, subgroup kind, properties, dynamic subgroups, or
			// coordinator elector.
			DomainMember[] joiners = { otherBehaviour, otherKind, withProperties, withDynamic, withElector };
			DomainExpulsionReason[] reasons = { DomainExpulsionReason.WrongBehaviourMode,
			    DomainExpulsionReason.WrongStaticSubgroupsComposition, DomainExpulsionReason.WrongPropertyAllowance,
			    DomainExpulsionReason.WrongDynamicPolicy, DomainExpulsionReason.WrongCoordinatorElectionPolicy };
			// Joins run one after another; each must see its own expulsion reason before the next
			// joiner tries.
			for (int i = 0; i < joiners.length; i++) {
				joiners[i].join(group);
				assertEquals("EXPULSED " + reasons[i].value(), joiners[i].waitFor("EXPULSED", TIMEOUT));
			}
		} finally {
			first.handler.leaveGroup();
		}
	}

	@Test(timeout = 60000)
	public void coordinatorElectorChoosesTheCoordinator() throws Exception {
		DomainMember[] members = new DomainMember[3];
		// A one-element array, so the anonymous elector can record the candidate it was given.
		final int[] candidates = new int[1];
		CoordinatorElector elector = new CoordinatorElectorBaseImpl() {
			public int getCoordinator(int candidate, CoordinatorInformation[] known) {
				candidates[0] = candidate;
				// Always chooses the statusMember of the last entry in the known array.
				return known[known.length - 1].statusMember;
			}
		}.theCoordinatorElector();
		GroupHandler group = null;
		try {
			for (int i = 0; i < members.length; i++) {
				members[i] = new DomainMember(false);
				members[i].register(4, "basic");
				members[i].handler.setCoordinatorElector(elector);
				// Only the first pass creates the group; later members join it and must obtain
				// state before the loop goes on.
				if (i == 0) group = members[i].create();
				else members[i].join(group);
				assertNotNull(members[i].waitFor("STATEOBTAINED", TIMEOUT));
			}
			// the third member got its state from the second, the last member with state
			assertEquals(members[2].handler.getGroupMemberId(), candidates[0]);
			// The second member is expected to report the end of its transfer for subgroup 4 with
			// true.
			assertEquals("STOPTRANSFER 4 true", members[1].waitFor("STOPTRANSFER", TIMEOUT));
		} finally {
			for (DomainMember member : members)
				if (member != null) member.handler.leaveGroup();
		}
	}

	@Test(timeout = 60000)
	public void failingSubgroupIsReportedAndItsMemberExpelled() throws Exception {
		DomainMember first = new DomainMember(false);
		first.register(3, "extended");
		GroupHandler group = first.create();
		assertNotNull(first.waitFor("STATEOBTAINED", TIMEOUT));
		DomainMember second = new DomainMember(false);
		second.register(3, "extended");
		second.join(group);
		assertNotNull(second.waitFor("STATEOBTAINED", TIMEOUT));
		try {
			// A point-to-point "boom" message to subgroup 3 of the second member. The test expects
			// it to be reported as offending and the second member to be expelled.
			first.handler.sendMessage(second.handler.getGroupMemberId(), DomainMember.message(3, "boom"));
			assertEquals("OFFENDING 3", second.waitFor("OFFENDING", TIMEOUT));
			assertEquals("EXPULSED " + DomainExpulsionReason._SubgroupError, second.waitFor("EXPULSED", TIMEOUT));
			// After the expulsion, view 3 must list only the first member.
			assertNotNull(first.waitFor("VIEW 3 [" + first.handler.getGroupMemberId() + "]", TIMEOUT));
			assertTrue(!second.handler.isValidGroup());
		} finally {
			first.handler.leaveGroup();
		}
	}

	@Test(timeout = 60000)
	public void callsMadeInTheWrongMemberState() throws Exception {
		DomainMember member = new DomainMember(false);
		// Monitor on subgroup 6, which is used before any join.
		GroupMonitorImpl monitor = member.registerMonitor(6);
		member.handler.enableProperties();
		// Calls before joining must fail with MemberNotJoined.
		assertReason(MemberStateExceptionReason.MemberNotJoined, () -> member.handler.getStatefulMembers());
		assertReason(MemberStateExceptionReason.MemberNotJoined, () -> monitor.lock());
		// After enableProperties, reading properties without state must fail with
		// MemberWithoutState.
		assertReason(MemberStateExceptionReason.MemberWithoutState, () -> member.handler.getAllProperties());
		// Before joining, castMessage reports failure by returning false instead of throwing.
		assertTrue(!member.handler.castMessage(DomainMember.message(1, "x")));
		member.create();
		assertNotNull(member.waitFor("STATEOBTAINED", TIMEOUT));
		// Changing the behaviour mode is rejected once the member has joined.
		assertReason(MemberStateExceptionReason.MemberJoined, () -> member.handler.setBehaviourMode(BehaviourOnViewChanges.StatelessMembersBelongToGroup));
		member.handler.leaveGroup();
		assertEquals("EXPULSED " + DomainExpulsionReason._GMSLeaveEvent, member.waitFor("EXPULSED", TIMEOUT));
		// After leaving, calls fail with MemberExcluded.
		assertReason(MemberStateExceptionReason.MemberExcluded, () -> member.handler.getStatefulMembers());
		assertReason(MemberStateExceptionReason.MemberExcluded, () -> member.handler.setProperties(new Property[0]));
		DomainMember leftBeforeJoining = new DomainMember(false);
		// Leaving before ever joining returns true, still produces the leave expulsion, and then
		// excludes the member.
		assertTrue(leftBeforeJoining.handler.leaveGroup());
		assertEquals("EXPULSED " + DomainExpulsionReason._GMSLeaveEvent, leftBeforeJoining.waitFor("EXPULSED", TIMEOUT));
		assertReason(MemberStateExceptionReason.MemberExcluded, () -> leftBeforeJoining.handler.enableProperties());
	}

	/**
	 * Lets the lambdas throw checked exceptions, which Runnable does not allow.
	 */
	interface Call {
		void call() throws Exception;
	}

	/**
	 * Passes only on a MemberStateException whose reason value equals the expected one; any other
	 * exception passes through to the test.
	 */
	static void assertReason(MemberStateExceptionReason reason, Call call) throws Exception {
		try {
			call.call();
		} catch (MemberStateException e) {
			assertEquals(reason.value(), e.reason.value());
			return;
		}
		// Reached only when the call finished without throwing.
		throw new AssertionError("no MemberStateException");
	}
}
