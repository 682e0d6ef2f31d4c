package sensei.gms;

import java.util.LinkedList;

import sensei.middleware.gms.GroupMember;
import sensei.middleware.gms.InternalView;
import sensei.middleware.gms.Message;
import sensei.middleware.gms.SenseiGMSMember;
import sensei.middleware.gms.View;

/**
 * Delivers the group events to the GroupMember of the application, in the order they are
 * given, on a thread of its own: the callbacks are remote calls, and the member's callers must
 * not wait for them. A failed callback is traced and the next event is delivered.
 */
class GroupEventsDispatcher implements Runnable {

	int thisMemberId;
	SenseiGMSMember thisMember;
	GroupMember groupMember;

	/** Events not yet delivered (Runnable). */
	LinkedList events;

	/** True once excludedFromGroup was given: no event follows it. */
	boolean ended;

	/**
	 * Constructor of GroupEventsDispatcher
	 * @param thisMemberId this member's id
	 * @param thisMember this member, the GroupHandler given to the application
	 * @param groupMember the application's member
	 */
	public GroupEventsDispatcher(int thisMemberId, SenseiGMSMember thisMember, GroupMember groupMember) {
		Trace.code("GroupEventsDispatcher.java -> GroupEventsDispatcher ( int thisMemberId , SenseiGMSMember thisMember , GroupMember groupMember )");
		this.thisMemberId = thisMemberId;
		this.thisMember = thisMember;
		this.groupMember = groupMember;
		events = new LinkedList();
		ended = false;
		Thread thread = new Thread(this, "GroupEventsDispatcher." + thisMemberId);
		thread.setDaemon(true);
		thread.start();
	}

	/**
	 * Converts an InternalView into the View given to the application.
	 */
	static View toView(InternalView view, int[] expulsedMembers) {
		Trace.code("GroupEventsDispatcher.java -> View toView ( InternalView view , int [ ] expulsedMembers )");
		return new View(view.viewId.id, view.memberIds, view.newMembers, expulsedMembers);
	}

	public void memberAccepted(InternalView view) {
		Trace.code("GroupEventsDispatcher.java -> void memberAccepted ( InternalView view )");
		final View theView = toView(view, new int[0]);
		add(new Runnable() {
			public void run() {
				groupMember.memberAccepted(thisMemberId, thisMember, theView);
			}
		});
	}

	public void changingView() {
		Trace.code("GroupEventsDispatcher.java -> void changingView ( )");
		add(new Runnable() {
			public void run() {
				groupMember.changingView();
			}
		});
	}

	public void installView(InternalView view, int[] expulsedMembers) {
		Trace.code("GroupEventsDispatcher.java -> void installView ( InternalView view , int [ ] expulsedMembers )");
		final View theView = toView(view, expulsedMembers);
		add(new Runnable() {
			public void run() {
				groupMember.installView(theView);
			}
		});
	}

	public void castMessage(final int sender, final Message message) {
		Trace.code("GroupEventsDispatcher.java -> void castMessage ( int sender , Message message )");
		add(new Runnable() {
			public void run() {
				groupMember.processCastMessage(sender, message);
			}
		});
	}

	public void ptpMessage(final int sender, final Message message) {
		Trace.code("GroupEventsDispatcher.java -> void ptpMessage ( int sender , Message message )");
		add(new Runnable() {
			public void run() {
				groupMember.processPTPMessage(sender, message);
			}
		});
	}

	/**
	 * Gives the last event: the member is out of the group.
	 */
	public void excludedFromGroup() {
		Trace.code("GroupEventsDispatcher.java -> void excludedFromGroup ( )");
		add(new Runnable() {
			public void run() {
				groupMember.excludedFromGroup();
			}
		});
		synchronized (this) {
			ended = true;
		}
	}

	synchronized void add(Runnable event) {
		Trace.code("GroupEventsDispatcher.java -> synchronized void add ( Runnable event )");
		if (!ended) {
			events.add(event);
			notifyAll();
		}
	}

	public void run() {
		Trace.code("GroupEventsDispatcher.java -> void run ( )");
		while (true) {
			Runnable event;
			synchronized (this) {
				while (events.isEmpty() && !ended) {
					try {
						wait();
					} catch (InterruptedException ex) {
						// the loop checks the queue again
					}
				}
				if (events.isEmpty()) {
					return;
				}
				event = (Runnable) events.removeFirst();
			}
			try {
				event.run();
			} catch (Exception ex) {
				Trace.handledException(ex);
			}
		}
	}
}
