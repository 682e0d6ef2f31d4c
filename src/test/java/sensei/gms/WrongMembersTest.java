/*
 * Each test builds a group through one basic service. create sets that service, and join and
 * joinWrong add correct or faulty members, each waiting until the new member has a view. Faulty
 * members wrap a plain TestMember in a WrongActiveGroupMember and join through the SenseiGMSMember
 * interface. The test then compares the "viewId:members:newMembers" strings and the cast lists of
 * every member. After each test, end makes every recorded member leave.
 */
package sensei.gms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import sensei.middleware.gmns.GroupMembershipBasicService;
import sensei.middleware.gms.SenseiGMSMemberHelper;

/**
 * Faulty members (WrongActiveGroupMember) in a group of correct ones: the correct members keep
 * one consistent group, or are left out of it and told so.
 */
public class WrongMembersTest {

	/**
	 * Limit in ms for each wait. waitView applies it once per member, so one call can take this
	 * times the number of members.
	 */
	static final long TIMEOUT = 30000;

	List<TestMember> members = new ArrayList<TestMember>();
	GroupMembershipBasicService service;

	@After
	public void end() throws Exception {
		// Errors from leaving are swallowed, including a null handler, so one member that is
		// already excluded or unreachable does not keep the rest from leaving.
		for (TestMember member : members) {
			try {
				member.handler.leaveGroup();
			} catch (Exception ignored) {
			}
		}
	}

	TestMember create() throws Exception {
		// Sets the shared service that join and the late joiner use, so create must run first in
		// each test.
		service = TestMember.service();
		TestMember member = new TestMember().create(service);
		members.add(member);
		return member;
	}

	/** Joins a correct member through the contact. */
	TestMember join(TestMember contact) throws Exception {
		final TestMember member = new TestMember().join(service, contact.handler);
		members.add(member);
		assertTrue(TestMember.waitFor(TIMEOUT, () -> member.lastView() != null));
		return member;
	}

	/** Joins a faulty member with the given WrongBehaviour bits through the contact. */
	TestMember joinWrong(TestMember contact, int... bits) throws Exception {
		// Each argument is a bit position, ORed into a mask: bits 1 and 3 give 2 + 8 = 10.
		int behaviour = 0;
		for (int bit : bits) {
			behaviour |= 1 << bit;
		}
		final TestMember member = new TestMember();
		WrongActiveGroupMember wrong = new WrongActiveGroupMember(member.theGroupMember(), new WrongBehaviour(behaviour));
		// The contact's handler is narrowed to its SenseiGMSMember interface, and the join call
		// itself must return true.
		assertTrue(wrong.theSenseiGMSMember().joinGroup(SenseiGMSMemberHelper.narrow(contact.handler)));
		// handler is the faulty member's own interface, so casts and leaving in the tests and in
		// end go through the faulty wrapper.
		member.handler = wrong.theSenseiGMSMember();
		members.add(member);
		assertTrue(TestMember.waitFor(TIMEOUT, () -> member.lastView() != null));
		return member;
	}

	/**
	 * Checks the members one after another; on failure the message lists all the views that member
	 * recorded.
	 */
	static void waitView(final String view, TestMember... members) throws Exception {
		for (final TestMember member : members) {
			assertTrue(member.views.toString(), TestMember.waitFor(TIMEOUT, () -> view.equals(member.lastView())));
		}
	}

	@Test
	public void messagesSentToPartOfTheGroupLeaveOutTheMemberSkipped() throws Exception {
		TestMember first = create();
		// The faulty member joins second, so its id is 2; its casts are wrong and skip one other
		// member.
		TestMember wrong = joinWrong(first, WrongBehaviour.MESSAGES_WRONG, WrongBehaviour.MESSAGES_SENT_TO_ALL_BUT_ONE);
		TestMember third = join(first);
		TestMember fourth = join(first);
		waitView("4:1,2,3,4:4", first, wrong, third, fourth);

		// the cast skips one other member, which the next view leaves out and tells so
		assertTrue(wrong.handler.castMessage(new TextMessageImpl("w")));
		// Exactly one correct member must be skipped and excluded; which one it is cannot be known
		// in advance.
		final List<TestMember> correct = Arrays.asList(first, third, fourth);
		assertTrue(TestMember.waitFor(TIMEOUT, () -> correct.stream().filter(member -> member.excluded).count() == 1));
		for (TestMember member : correct) {
			if (member.excluded) {
				assertTrue(member.casts.isEmpty());
			} else {
				// Members that were not skipped must reach the faulty member's latest view, which
				// the last assertion requires to be view 5.
				waitView(wrong.lastView(), member);
				assertEquals(Arrays.asList("2:w"), member.casts);
			}
		}
		assertEquals(Arrays.asList("2:w"), wrong.casts);
		assertTrue(wrong.lastView().startsWith("5:"));
	}

	@Test
	public void viewSentToPartOfTheGroupLeavesOutTheMemberSkipped() throws Exception {
		final TestMember first = create();
		TestMember wrong = joinWrong(first, WrongBehaviour.VIEW_WRONG, WrongBehaviour.VIEW_SENT_TO_ALL_BUT_ONE);
		final TestMember third = join(first);
		waitView("3:1,2,3:3", first, wrong, third);

		// each view skips one other member, which the next view leaves out and tells so
		final TestMember fourth = join(wrong);
		// All three correct members are left out, so the faulty member ends alone in view 7 with
		// no new members.
		waitView("7:2:", wrong);
		assertTrue(TestMember.waitFor(TIMEOUT, () -> first.excluded && third.excluded && fourth.excluded));
		for (TestMember member : new TestMember[] { first, third, fourth }) {
			for (String view : member.views) {
				// The only views a correct member may hold that the faulty member lacks are those
				// numbered 1, which is first's creation view.
				assertTrue(view, view.startsWith("1:") || wrong.views.contains(view));
			}
		}
	}

	@Test
	public void messagesDelayedToTheNextViewAreDeliveredInIt() throws Exception {
		TestMember first = create();
		TestMember toFlush = joinWrong(first, WrongBehaviour.DELAY_SEND_OF_MESSAGES_TO_FLUSH);
		TestMember toNextView = joinWrong(first, WrongBehaviour.DELAY_SEND_OF_MESSAGES_TO_NEXT_VIEW);
		waitView("3:1,2,3:3", first, toFlush, toNextView);
		Thread.sleep(300);

		assertTrue(toFlush.handler.castMessage(new TextMessageImpl("f")));
		// The member that delays sends to the next view reports the cast as not sent, while the
		// flush-delaying one reports it as sent.
		assertFalse(toNextView.handler.castMessage(new TextMessageImpl("n")));
		Thread.sleep(500);
		// Neither delayed cast reaches first before a view change.
		assertTrue(first.casts.isEmpty());

		// A view change caused by fourth joining releases both casts, from senders 2 and 3, and
		// fourth receives them in the new view.
		final TestMember fourth = join(first);
		assertTrue(TestMember.waitFor(TIMEOUT, () -> fourth.casts.size() == 2));
		assertTrue(fourth.casts.containsAll(Arrays.asList("2:f", "3:n")));
		for (final TestMember member : new TestMember[] { first, toFlush, toNextView }) {
			// Every older member ends with the same list as fourth, in the same order.
			assertTrue(TestMember.waitFor(TIMEOUT, () -> fourth.casts.equals(member.casts)));
		}
	}

	@Test
	public void joinThroughADelayingMemberWaitsForAnotherViewChange() throws Exception {
		TestMember first = create();
		final TestMember wrong = joinWrong(first, WrongBehaviour.DELAY_JOIN_UNTIL_TEMPORAL_VIEW);
		waitView("2:1,2:2", first, wrong);
		Thread.sleep(300);

		final TestMember late = new TestMember();
		// The join blocks until the delaying member lets it through, so it runs on its own thread.
		Thread joining = new Thread(() -> {
			try {
				late.join(service, wrong.handler);
			} catch (Exception ignored) {
			}
		});
		joining.start();
		Thread.sleep(1000);
		// After a second the late member still has no view, so its join is held up.
		assertTrue(late.views.isEmpty());

		// Another view change, caused by third joining, releases the held join. The late member is
		// recorded only afterwards, so that end makes it leave.
		TestMember third = join(first);
		joining.join(TIMEOUT);
		members.add(late);
		waitView("4:1,2,3,4:4", first, wrong, third, late);
	}

	@Test
	public void memberPassingTheTokenSlowlyStaysInTheGroup() throws Exception {
		final TestMember first = create();
		TestMember slow = joinWrong(first, WrongBehaviour.PASS_TOKEN_SLOWLY);
		TestMember third = join(first);
		waitView("3:1,2,3:3", first, slow, third);

		for (int i = 0; i < 3; i++) {
			assertTrue(first.handler.castMessage(new TextMessageImpl("m" + i)));
		}
		for (final TestMember member : new TestMember[] { first, slow, third }) {
			assertTrue(TestMember.waitFor(TIMEOUT, () -> member.casts.size() == 3));
		}
		// The slow token passing goes on for 4 s. The slow member must not be excluded in that
		// time: view 3 still holds, and each cast was delivered exactly once, in order.
		Thread.sleep(4000);
		assertEquals(Arrays.asList("1:m0", "1:m1", "1:m2"), third.casts);
		waitView("3:1,2,3:3", first, slow, third);
	}
}
