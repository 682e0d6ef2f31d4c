/*
 * Builds groups of TestMember objects inside this JVM. The first is created through the basic
 * service, and each later one joins through the member before it. The builder then waits until
 * every member holds the newest member's first view. Tests check the views each member saw, the
 * total order of concurrent casts, point-to-point sends to present and absent ids, leaving, and
 * joining through a member that has left. @After makes every member leave and ignores errors from
 * members already out.
 */
package sensei.gms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import sensei.middleware.gmns.GroupMembershipBasicService;
import sensei.middleware.gmns.InvalidGroupHandlerException;

/**
 * The jobs of the group membership service with members in one process, each made through the
 * basic service and its factories and reached through CORBA references.
 */
public class GroupMembershipTest {

	static final long TIMEOUT = 20000;

	List<TestMember> members = new ArrayList<TestMember>();

	@After
	public void leave() throws Exception {
		for (TestMember member : members) {
			try {
				member.handler.leaveGroup();
			} catch (Exception ignored) {
			}
		}
	}

	/** Creates a group of count members, each joined through the previous one. */
	List<TestMember> group(int count) throws Exception {
		// Each group gets a fresh basic service from TestMember.
		GroupMembershipBasicService service = TestMember.service();
		members.add(new TestMember().create(service));
		for (int i = 1; i < count; i++) {
			// Joining through the previous member, not the first, exercises joins through members
			// other than the creator.
			members.add(new TestMember().join(service, members.get(i - 1).handler));
		}
		final TestMember newest = members.get(count - 1);
		assertTrue(TestMember.waitFor(TIMEOUT, () -> newest.lastView() != null));
		// The newest member's first view is the last view installed, so every member must end on
		// it.
		final String last = newest.views.get(0);
		for (final TestMember member : members) {
			assertTrue(TestMember.waitFor(TIMEOUT, () -> last.equals(member.lastView())));
		}
		return members;
	}

	@Test
	public void createAndJoin() throws Exception {
		List<TestMember> m = group(3);

		// Each member records only the views from its own join on: member 1 records all three,
		// member 3 only the last.
		assertEquals(Arrays.asList("1:1:1", "2:1,2:2", "3:1,2,3:3"), m.get(0).views);
		assertEquals(Arrays.asList("2:1,2:2", "3:1,2,3:3"), m.get(1).views);
		assertEquals(Arrays.asList("3:1,2,3:3"), m.get(2).views);
		for (int i = 0; i < 3; i++) {
			// Ids follow the join order, starting at 1.
			assertEquals(i + 1, m.get(i).id);
			assertEquals(i + 1, m.get(i).handler.getGroupMemberId());
			assertTrue(m.get(i).handler.isValidGroup());
		}
	}

	@Test
	public void castsAreTotallyOrdered() throws Exception {
		final List<TestMember> m = group(3);
		List<Thread> senders = new ArrayList<Thread>();
		for (final TestMember member : m) {
			// Each member casts 20 messages from its own thread, so the three senders' casts race.
			Thread sender = new Thread(() -> {
				for (int i = 0; i < 20; i++) {
					assertTrue(member.handler.castMessage(new TextMessageImpl("m" + i)));
				}
			});
			sender.start();
			senders.add(sender);
		}
		for (Thread sender : senders) {
			sender.join();
		}
		for (final TestMember member : m) {
			assertTrue(TestMember.waitFor(TIMEOUT, () -> member.casts.size() >= 60));
		}
		// Exactly 3 × 20 = 60 deliveries, and identical lists on all members show a single total
		// order.
		assertEquals(60, m.get(0).casts.size());
		assertEquals(m.get(0).casts, m.get(1).casts);
		assertEquals(m.get(0).casts, m.get(2).casts);
		// For each sender, its 20 messages keep their sending order. substring(2) strips a prefix
		// such as "1:", which works because the ids are single digits.
		for (int sender = 1; sender <= 3; sender++) {
			List<String> fromSender = new ArrayList<String>();
			for (String cast : m.get(0).casts) {
				if (cast.startsWith(sender + ":")) {
					fromSender.add(cast.substring(2));
				}
			}
			assertEquals(20, fromSender.size());
			assertEquals("m0", fromSender.get(0));
			assertEquals("m19", fromSender.get(19));
		}
	}

	@Test
	public void pointToPointReachesOnlyItsMember() throws Exception {
		final List<TestMember> m = group(3);

		assertTrue(m.get(0).handler.sendMessage(3, new TextMessageImpl("to three")));
		// Id 7 is not in the three-member group, so the send returns false.
		assertFalse(m.get(0).handler.sendMessage(7, new TextMessageImpl("to nobody")));
		// Waiting until each member has delivered this cast gives the earlier point-to-point
		// message time to land before the ptps lists are checked.
		assertTrue(m.get(0).handler.castMessage(new TextMessageImpl("after")));
		for (final TestMember member : m) {
			assertTrue(TestMember.waitFor(TIMEOUT, () -> member.casts.size() == 1));
		}
		assertEquals(Arrays.asList("1:to three"), m.get(2).ptps);
		assertTrue(m.get(0).ptps.isEmpty());
		assertTrue(m.get(1).ptps.isEmpty());
	}

	@Test
	public void leavingMemberIsExcluded() throws Exception {
		final List<TestMember> m = group(3);

		assertTrue(m.get(1).handler.leaveGroup());
		// The leaver is told it is excluded, after which it reports an invalid group and refuses
		// to cast.
		assertTrue(TestMember.waitFor(TIMEOUT, () -> m.get(1).excluded));
		assertFalse(m.get(1).handler.isValidGroup());
		assertFalse(m.get(1).handler.castMessage(new TextMessageImpl("late")));
		for (int i : new int[] { 0, 2 }) {
			final TestMember member = m.get(i);
			assertTrue(member.views.toString(), TestMember.waitFor(TIMEOUT, () -> "4:1,3:".equals(member.lastView())));
		}
		assertTrue(m.get(2).handler.castMessage(new TextMessageImpl("still here")));
		// the leaver passed the token on: casting goes on without a token recovery
		assertTrue(TestMember.waitFor(Consts.RECOVER_TOKEN_PERIOD, () -> m.get(0).casts.contains("3:still here")));
		// The leaver delivered none of the group's casts.
		assertTrue(m.get(1).casts.isEmpty());
	}

	@Test
	public void joiningThroughAMemberOutOfTheGroupFails() throws Exception {
		final TestMember alone = group(1).get(0);
		// The only member leaves, so its handler no longer belongs to a group.
		assertTrue(alone.handler.leaveGroup());
		assertTrue(TestMember.waitFor(TIMEOUT, () -> alone.excluded));

		try {
			// Joining through that handler must fail with InvalidGroupHandlerException.
			new TestMember().join(TestMember.service(), alone.handler);
			fail();
		} catch (InvalidGroupHandlerException expected) {
		}
	}
}
