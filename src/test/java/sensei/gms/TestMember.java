package sensei.gms;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import sensei.gmns.GroupMembershipBasicServiceImpl;
import sensei.middleware.gmns.GroupMembershipBasicService;
import sensei.middleware.gms.GroupHandler;
import sensei.middleware.gms.GroupMemberImpl;
import sensei.middleware.gms.Message;
import sensei.middleware.gms.View;

/**
 * The application's member in the tests: it records the events that the GMS gives it, and
 * creates or joins groups through the basic service.
 */
public class TestMember extends GroupMemberImpl {

	public volatile GroupHandler handler;
	public volatile int id;
	public volatile boolean excluded;
	/** The views, as "viewId:members:newMembers", the accepted one first. */
	public final List<String> views = Collections.synchronizedList(new ArrayList<String>());
	/** The cast messages, as "sender:text". */
	public final List<String> casts = Collections.synchronizedList(new ArrayList<String>());
	/** The point to point messages, as "sender:text". */
	public final List<String> ptps = Collections.synchronizedList(new ArrayList<String>());

	public TestMember() throws Exception {
	}

	/** Creates a group through the basic service. */
	public TestMember create(GroupMembershipBasicService service) throws Exception {
		handler = service.createGroup(service.getFactoryCreator().create(theGroupMember()));
		return this;
	}

	/** Joins the group of the handler through the basic service. */
	public TestMember join(GroupMembershipBasicService service, GroupHandler group) throws Exception {
		handler = service.joinGroup(group, service.getFactoryCreator().create(theGroupMember()));
		return this;
	}

	public static GroupMembershipBasicService service() throws Exception {
		return new GroupMembershipBasicServiceImpl().theGroupMembershipBasicService();
	}

	public static String toString(View view) {
		StringBuilder text = new StringBuilder().append(view.viewId).append(':');
		for (int i = 0; i < view.members.length; i++) {
			text.append(i == 0 ? "" : ",").append(view.members[i]);
		}
		text.append(':');
		for (int i = 0; i < view.newMembers.length; i++) {
			text.append(i == 0 ? "" : ",").append(view.newMembers[i]);
		}
		return text.toString();
	}

	/** The last view, or null. */
	public String lastView() {
		synchronized (views) {
			return views.isEmpty() ? null : views.get(views.size() - 1);
		}
	}

	/** Waits up to the timeout (ms) for the condition; returns whether it holds. */
	public static boolean waitFor(long timeout, Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + timeout;
		while (!condition.call()) {
			if (System.currentTimeMillis() > end) {
				return false;
			}
			Thread.sleep(20);
		}
		return true;
	}

	public void memberAccepted(int memberId, GroupHandler handler, View view) {
		id = memberId;
		views.add(toString(view));
	}

	public void changingView() {
	}

	public void installView(View view) {
		views.add(toString(view));
	}

	public void processCastMessage(int memberId, Message msg) {
		casts.add(memberId + ":" + ((TextMessageImpl) msg).text);
	}

	public void processPTPMessage(int memberId, Message msg) {
		ptps.add(memberId + ":" + ((TextMessageImpl) msg).text);
	}

	public void excludedFromGroup() {
		excluded = true;
	}
}
