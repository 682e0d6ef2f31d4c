/*
 * Exercises dynamic subgroups, monitors, transactions, member properties and synchronous casts of
 * a domain group, using members in this JVM (DomainMember) and joiners started as separate
 * processes through DomainGroupTest.joiner, which are driven by send and observed by waitFor.
 * Every test creates its group, waits for STATEOBTAINED before acting and leaves in a finally
 * block. Calls that are expected to block run on a shared thread pool, and assertBlocked checks
 * that they are still running after a second.
 */
package sensei.domains;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.junit.AfterClass;
import org.junit.Test;

import sensei.TestProcesses;
import sensei.middleware.domains.DomainExpulsionReason;
import sensei.middleware.domains.DomainMessage;
import sensei.middleware.domains.MemberStateException;
import sensei.middleware.domains.Monitor;
import sensei.middleware.domains.MonitorException;
import sensei.middleware.domains.PropertiesDisabledException;
import sensei.middleware.domains.Property;
import sensei.middleware.domains.SubgroupsHandlerException;
import sensei.middleware.domains.SubgroupsHandlerExceptionReason;
import sensei.middleware.domains.SyncCastDomainMessageProcessedException;
import sensei.middleware.domains.TransactionException;
import sensei.middleware.gms.GroupHandler;

/**
 * Dynamic subgroups, monitors, transactions, member properties and synchronous casts,
 * through the DomainGroupHandler.
 */
public class DomainServicesTest {

	/**
	 * Shared with DomainGroupTest so both suites wait equally long for events.
	 */
	static final long TIMEOUT = DomainGroupTest.TIMEOUT;
	/**
	 * A cached pool gives each blocking call its own thread, so the two monitor locks that are
	 * pending at once in monitors() never wait on each other.
	 */
	static final ExecutorService calls = Executors.newCachedThreadPool();

	@AfterClass
	public static void end() {
		// Interrupts any call still blocked, for example in a monitor lock left by a failed test.
		calls.shutdownNow();
	}

	/** Starts a call that may block. */
	static <T> Future<T> start(Callable<T> call) {
		return calls.submit(call);
	}

	/**
	 * Passes only on a timeout after 1000 ms; a call that finished fails the test, and one that
	 * threw ends it with the ExecutionException.
	 */
	static void assertBlocked(Future<?> call) throws Exception {
		try {
			call.get(1000, TimeUnit.MILLISECONDS);
			fail("the call did not block");
		} catch (TimeoutException e) {
		}
	}

	@Test(timeout = 60000)
	public void dynamicSubgroups() throws Exception {
		DomainMember first = new DomainMember(false);
		first.allowDynamicSubgroups();
		GroupHandler group = first.create();
		assertNotNull(first.waitFor("STATEOBTAINED", TIMEOUT));
		try (TestProcesses second = DomainGroupTest.joiner(group, "dynamic")) {
			assertNotNull(second.waitFor("STATEOBTAINED", TIMEOUT));
			int firstId = first.handler.getGroupMemberId();
			// The replica is built with subgroup 0, which only labels its events; the handler
			// chooses the id, and the first dynamic one is 0x10000, that is 65536.
			int created = first.handler.createSubgroup(new DynamicSubgroupInfoImpl(), first.new Replica(0, "checkpointable").reference);
			assertEquals(0x10000, created);
			// Only the other member logs CREATED for this subgroup, since the creator passed its
			// member directly; that is why the wait below sees 65537 first.
			assertEquals("CREATED 65536 " + firstId, second.waitFor("CREATED", TIMEOUT));
			first.handler.castMessage(DomainMember.message(created, "x"));
			assertEquals("DELIVER 65536 " + firstId + " x", second.waitFor("DELIVER", TIMEOUT));
			// Created by a cast, the next id 65537 reaches the DynamicUser of every member,
			// including the caster.
			first.handler.castSubgroupCreation(new DynamicSubgroupInfoImpl());
			assertEquals("CREATED 65537 " + firstId, first.waitFor("CREATED", TIMEOUT));
			assertEquals("CREATED 65537 " + firstId, second.waitFor("CREATED", TIMEOUT));
			// a joiner gets the dynamic subgroups and their state
			DomainMember third = new DomainMember(false);
			third.allowDynamicSubgroups();
			third.join(group);
			// The joiner's acceptSubgroup builds a checkpointable replica, and setState logs its
			// entries joined by commas, here the single key x.
			assertNotNull(third.waitFor("ACCEPTSUBGROUP 65536", TIMEOUT));
			assertEquals("SETSTATE 65536 x", third.waitFor("SETSTATE 65536", TIMEOUT));
			assertNotNull(third.waitFor("STATEOBTAINED", TIMEOUT));
			// True because 65536 exists; the other members log REMOVED with the id and then the
			// remover.
			assertTrue(first.handler.removeSubgroup(created, new DynamicSubgroupInfoImpl()));
			assertEquals("REMOVED 65536 " + firstId, second.waitFor("REMOVED", TIMEOUT));
			assertEquals("REMOVED 65536 " + firstId, third.waitFor("REMOVED", TIMEOUT));
			assertEquals("[65537]", Arrays.toString(third.handler.getSubgroups()));
			third.handler.leaveGroup();
		} finally {
			first.handler.leaveGroup();
		}
	}

	@Test(timeout = 60000)
	public void monitors() throws Exception {
		DomainMember first = new DomainMember(false);
		// Registered before create, so subgroup 6 exists from the start of the group.
		final GroupMonitorImpl monitor = first.registerMonitor(6);
		first.allowDynamicSubgroups();
		GroupHandler group = first.create();
		assertNotNull(first.waitFor("STATEOBTAINED", TIMEOUT));
		// a monitor of a dynamic subgroup
		GroupMonitorImpl dynamicMonitor = new GroupMonitorImpl(new DynamicSubgroupInfoAsStringImpl("m"), first.handler.theDomainGroupHandler());
		dynamicMonitor.lock();
		dynamicMonitor.unlock();
		try (TestProcesses second = DomainGroupTest.joiner(group, "6:monitor", "dynamic")) {
			assertNotNull(second.waitFor("STATEOBTAINED", TIMEOUT));
			monitor.lock();
			second.send("lock 6");
			// The process reads commands one at a time, so its lock waits while this member holds
			// subgroup 6.
			assertNull(second.waitFor("LOCKED", 1000));
			// an unlock followed at once by a lock: the waiting member holds the monitor alone
			Future<Object> relock = start(() -> { monitor.unlock(); monitor.lock(); return null; });
			assertEquals("LOCKED 6", second.waitFor("LOCKED", TIMEOUT));
			assertBlocked(relock);
			// the joiner gets the lock queue with the state: the second member holds the lock
			DomainMember third = new DomainMember(false);
			third.allowDynamicSubgroups();
			final GroupMonitorImpl joinerMonitor = third.registerMonitor(6);
			third.join(group);
			// The lock queue comes with the state, so the new member's lock waits behind both
			// holders.
			assertNotNull(third.waitFor("STATEOBTAINED", TIMEOUT));
			Future<Object> lock = start(() -> { joinerMonitor.lock(); return null; });
			assertBlocked(lock);
			// the locks of a member that leaves are released
			second.send("leave");
			relock.get(TIMEOUT, TimeUnit.MILLISECONDS);
			assertBlocked(lock);
			monitor.unlock();
			lock.get(TIMEOUT, TimeUnit.MILLISECONDS);
			joinerMonitor.unlock();
			third.handler.leaveGroup();
		} finally {
			first.handler.leaveGroup();
		}
	}

	@Test(timeout = 60000)
	public void transactions() throws Exception {
		DomainMember first = new DomainMember(false);
		GroupMonitorImpl monitor = first.registerMonitor(6);
		first.register(2, "checkpointable");
		GroupHandler group = first.create();
		assertNotNull(first.waitFor("STATEOBTAINED", TIMEOUT));
		try (TestProcesses second = DomainGroupTest.joiner(group, "6:monitor", "2:checkpointable")) {
			assertNotNull(second.waitFor("STATEOBTAINED", TIMEOUT));
			// nested: the actions go out when the outer transaction ends
			first.handler.startTransaction(monitor.theGroupMonitor());
			first.handler.startTransaction(monitor.theGroupMonitor());
			first.handler.castMessage(DomainMember.message(2, "t1"));
			first.handler.castMessage(DomainMember.message(2, "t2"));
			assertNotNull(first.waitFor("DELIVER 2 " + first.handler.getGroupMemberId() + " t2", TIMEOUT));
			// a member waiting for the monitor gets it only after the actions
			second.send("lock 6");
			second.send("entries 2");
			// Ending the inner transaction sends nothing: no DELIVER within a second.
			first.handler.endTransaction();
			assertNull(second.waitFor("DELIVER", 1000));
			first.handler.endTransaction();
			assertNotNull(second.waitFor("DELIVER 2 " + first.handler.getGroupMemberId() + " t1", TIMEOUT));
			assertNotNull(second.waitFor("DELIVER 2 " + first.handler.getGroupMemberId() + " t2", TIMEOUT));
			assertEquals("ENTRIES 2 t1,t2", second.waitFor("ENTRIES", TIMEOUT));
		} finally {
			first.handler.leaveGroup();
		}
	}

	@Test(timeout = 60000)
	public void properties() throws Exception {
		DomainMember first = new DomainMember(false);
		first.handler.enableProperties();
		first.listenProperties();
		first.handler.setProperties(new Property[] { new Property("name", "one") });
		GroupHandler group = first.create();
		assertNotNull(first.waitFor("STATEOBTAINED", TIMEOUT));
		try (TestProcesses second = DomainGroupTest.joiner(group, "properties")) {
			// The process's ACCEPTED line is "ACCEPTED id"; its second word is the member id.
			int secondId = Integer.parseInt(second.waitFor("ACCEPTED", TIMEOUT).split(" ")[1]);
			assertNotNull(second.waitFor("STATEOBTAINED", TIMEOUT));
			second.send("property name two");
			assertNotNull(first.waitFor("PROPERTIES " + secondId, TIMEOUT));
			assertEquals("two", first.handler.getMemberProperty(secondId, "name"));
			// One value of name for each of the two members.
			assertEquals(2, first.handler.getPropertyForAllMembers("name").length);
			// the joiner receives the properties with the state; its own reach every member
			DomainMember third = new DomainMember(false);
			third.handler.enableProperties();
			third.handler.setProperties(new Property[] { new Property("name", "three") });
			third.join(group);
			assertNotNull(third.waitFor("STATEOBTAINED", TIMEOUT));
			// Waits until the first member knows the third, so the property lookups below find it.
			assertEquals(3, first.waitStateful(3, TIMEOUT));
			assertEquals("two", third.handler.getMemberProperty(secondId, "name"));
			assertEquals("one", third.handler.getMemberProperty(first.handler.getGroupMemberId(), "name"));
			assertEquals("three", first.handler.getMemberProperty(third.handler.getGroupMemberId(), "name"));
			// The first member's listener logs PROPERTIES with the id of the member whose
			// properties changed.
			third.handler.addProperties(new Property[] { new Property("role", "backup") });
			assertEquals("PROPERTIES " + third.handler.getGroupMemberId(), first.waitFor("PROPERTIES", TIMEOUT));
			assertEquals("backup", first.handler.getMemberProperty(third.handler.getGroupMemberId(), "role"));
			third.handler.leaveGroup();
		} finally {
			first.handler.leaveGroup();
		}
	}

	@Test(timeout = 60000)
	public void synchronousCasts() throws Exception {
		DomainMember first = new DomainMember(false);
		DomainMember.Replica replica = first.register(2, "checkpointable");
		GroupHandler group = first.create();
		assertNotNull(first.waitFor("STATEOBTAINED", TIMEOUT));
		try {
			// Returns after the caster processed its own copy, so the replica already holds s when
			// the call ends.
			assertTrue(first.handler.syncCastDomainMessage((DomainMessage) DomainMember.message(2, "s"), true));
			assertEquals("s", replica.toString());
			assertNotNull(first.waitFor("DELIVER", TIMEOUT));
			// controlled: the caster applies its own copy, and the delivery waits until it is done
			DomainMessage controlled = (DomainMessage) DomainMember.message(2, "c");
			// With waitReception set, later deliveries wait until syncCastDomainMessageProcessed
			// is called.
			controlled.waitReception = true;
			assertTrue(first.handler.syncCastDomainMessage(controlled, false));
			first.handler.castMessage(DomainMember.message(2, "after"));
			// The after cast is held back: no DELIVER within a second.
			assertNull(first.waitFor("DELIVER", 1000));
			first.handler.syncCastDomainMessageProcessed();
			assertEquals("DELIVER 2 " + first.handler.getGroupMemberId() + " after", first.waitFor("DELIVER", TIMEOUT));
			// Only s and after reach the replica; the controlled key c never does.
			assertEquals("s,after", replica.toString());
			// cast to all members: a member receiving the state gets it before the state
			replica.getStateTime = 1500;
			DomainMember second = new DomainMember(false);
			second.register(2, "checkpointable");
			second.join(group);
			// VIEW 2 on the first member means the joiner is in subgroup 2's view.
			assertNotNull(first.waitFor("VIEW 2", TIMEOUT));
			assertTrue(first.handler.syncCastDomainMessage((DomainMessage) DomainMember.message(2, "all"), false));
			// waitFor consumes events in order: had SETSTATE come first, this wait would skip it
			// and the next one would time out, so the pair checks that DELIVER comes before
			// SETSTATE.
			assertNotNull(second.waitFor("DELIVER 2", TIMEOUT));
			assertNotNull(second.waitFor("SETSTATE 2", TIMEOUT));
			second.handler.leaveGroup();
		} finally {
			first.handler.leaveGroup();
		}
	}

	@Test(timeout = 60000)
	public void errorPaths() throws Exception {
		DomainMember member = new DomainMember(false);
		GroupMonitorImpl monitor = member.registerMonitor(6);
		member.create();
		assertNotNull(member.waitFor("STATEOBTAINED", TIMEOUT));
		DomainMember dynamic = new DomainMember(false);
		dynamic.allowDynamicSubgroups();
		GroupHandler group = dynamic.create();
		assertNotNull(dynamic.waitFor("STATEOBTAINED", TIMEOUT));
		try {
			// dynamic subgroups
			assertReason(SubgroupsHandlerExceptionReason.DynamicBehaviourNotRegistered,
			    () -> member.handler.createSubgroup(new DynamicSubgroupInfoImpl(), null));
			// 1 is below 0x10000, so it is not a dynamic id.
			assertReason(SubgroupsHandlerExceptionReason.InvalidDynamicSubgroupId,
			    () -> dynamic.handler.removeSubgroup(1, new DynamicSubgroupInfoImpl()));
			// 0x10005 is in the dynamic range but was never created: false, not an exception.
			assertTrue(!dynamic.handler.removeSubgroup(0x10005, new DynamicSubgroupInfoImpl()));
			// a joiner whose member of a dynamic subgroup is of another kind is refused
			dynamic.handler.castSubgroupCreation(new DynamicSubgroupInfoImpl());
			assertNotNull(dynamic.waitFor("CREATED", TIMEOUT));
			DomainMember otherKind = new DomainMember(false);
			otherKind.allowDynamicSubgroups();
			// The existing dynamic subgroup has a checkpointable member, so basic replicas do not
			// match and the joiner is expelled.
			otherKind.dynamicKind = "basic";
			otherKind.join(group);
			assertEquals("EXPULSED " + DomainExpulsionReason._WrongSubgroupsTypes, otherKind.waitFor("EXPULSED", TIMEOUT));
			// monitors and transactions
			assertThrows(MonitorException.class, () -> monitor.unlock());
			assertThrows(TransactionException.class, () -> member.handler.endTransaction());
			GroupMonitorImpl removed = new GroupMonitorImpl(7, member.handler.theDomainGroupHandler());
			Monitor removedReference = removed.theGroupMonitor();
			// The reference outlives its deactivated servant and makes startTransaction fail.
			removed.deactivate();
			assertThrows(MonitorException.class, () -> member.handler.startTransaction(removedReference));
			// properties and synchronous casts
			assertThrows(PropertiesDisabledException.class, () -> member.handler.getAllProperties());
			// No controlled synchronous cast is waiting to be marked processed.
			assertThrows(SyncCastDomainMessageProcessedException.class, () -> member.handler.syncCastDomainMessageProcessed());
		} finally {
			member.handler.leaveGroup();
			dynamic.handler.leaveGroup();
		}
		// the monitor of a member that left the group
		assertNotNull(member.waitFor("EXPULSED", TIMEOUT));
		assertThrows(MemberStateException.class, () -> monitor.lock());
	}

	/**
	 * Compares reasons by value(); other exceptions propagate, and no exception fails the test.
	 */
	static void assertReason(SubgroupsHandlerExceptionReason reason, DomainGroupTest.Call call) throws Exception {
		try {
			call.call();
		} catch (SubgroupsHandlerException e) {
			assertEquals(reason.value(), e.reason.value());
			return;
		}
		fail("no SubgroupsHandlerException");
	}

	static void assertThrows(Class<? extends Exception> type, DomainGroupTest.Call call) throws Exception {
		try {
			call.call();
		} catch (Exception e) {
			// An exception of another type is rethrown so the test reports it as it is.
			if (type.isInstance(e)) return;
			throw e;
		}
		fail("no " + type.getSimpleName());
	}
}
