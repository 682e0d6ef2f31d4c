/*
 * Activates a Receiver servant in this process's ORB. It starts ValueTypesSender with the
 * servant's stringified reference and a local basic service reference, then compares describe of
 * each locally built value with what arrived, one by one in table order. The servant is
 * deactivated at the end even when an assertion fails.
 */
package sensei.middleware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import sensei.TestProcesses;
import sensei.gmns.GroupMembershipBasicServiceImpl;
import sensei.middleware.domains.CheckpointablePOA;
import sensei.middleware.domains.State;
import sensei.middleware.gmns.GroupHandlerFactoryCreatorImpl;
import sensei.middleware.gms.GroupHandler;
import sensei.middleware.gms.Message;
import sensei.middleware.gms.View;
import sensei.middleware.util.ORBcentral;

/**
 * The value types the parts exchange, marshalled by the ORB of another process and unmarshalled
 * by this one through real calls on loopback.
 */
public class ValueTypesTest {

	/** Receives the values of the other process. */
	static class Receiver extends CheckpointablePOA {
		/**
		 * Calls arrive on ORB threads while the test thread polls, so the values go into a
		 * blocking queue.
		 */
		final LinkedBlockingQueue<Serializable> received = new LinkedBlockingQueue<Serializable>();
		public void processCastMessage(int memberId, Message msg) { received.add(msg); }
		public void setState(State state) { received.add(state); }
		public void processPTPMessage(int memberId, Message msg) { }
		public void memberAccepted(int memberId, GroupHandler handler, View view) { }
		public void changingView() { }
		public void installView(View view) { }
		public void excludedFromGroup() { }
		public State getState() { return null; }
	}

	/** The class and public fields of a value, recursively; IDL enums by their value. */
	static String describe(Object o) throws Exception {
		// Nulls, strings, numbers and booleans end the recursion as plain text, so two values
		// compare equal when their leaves print the same.
		if (o == null || o instanceof String || o instanceof Number || o instanceof Boolean)
			return String.valueOf(o);
		StringBuilder text = new StringBuilder();
		if (o.getClass().isArray()) {
			for (int i = 0; i < Array.getLength(o); i++)
				text.append(describe(Array.get(o, i))).append(i + 1 < Array.getLength(o) ? ", " : "");
			return "[" + text + "]";
		}
		text.append(o.getClass().getName()).append("{");
		try {
			// IDL enums expose value(); for other classes the NoSuchMethodException is ignored and
			// only their fields are printed.
			text.append(o.getClass().getMethod("value").invoke(o));
		} catch (NoSuchMethodException noEnum) {
		}
		// getFields returns only public fields, inherited ones included, in reflection order;
		// static ones such as repository id tables are skipped.
		for (Field field : o.getClass().getFields())
			if (!Modifier.isStatic(field.getModifiers()))
				text.append(field.getName()).append("=").append(describe(field.get(o))).append(" ");
		return text.append("}").toString();
	}

	@Test
	public void eachValueArrivesWithItsFields() throws Exception {
		Receiver receiver = new Receiver();
		byte[] id = ORBcentral.getPOA().activate_object(receiver);
		// The servant's reference as a string, for the child process to turn back into an object.
		String reference = ORBcentral.getORB().object_to_string(ORBcentral.getPOA().id_to_reference(id));
		String service = ORBcentral.getORB().object_to_string(new GroupMembershipBasicServiceImpl().theGroupMembershipBasicService());
		try (TestProcesses sender = new TestProcesses(null, new ArrayList<String>(), ValueTypesSender.class.getName(), reference, service)) {
			assertEquals("narrowed true null null null", sender.waitFor("narrowed", 30000));
			assertNotNull(sender.waitFor("sent", 30000));
			for (Serializable value : ValueTypesSender.values())
				assertEquals(describe(value), describe(receiver.received.poll(5, TimeUnit.SECONDS)));
			assertEquals("creator " + GroupHandlerFactoryCreatorImpl.class.getName(), sender.waitFor("creator", 30000));
		} finally {
			ORBcentral.getPOA().deactivate_object(id);
		}
	}
}
