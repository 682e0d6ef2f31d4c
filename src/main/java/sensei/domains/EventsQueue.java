package sensei.domains;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import sensei.middleware.domains.DomainMessage;
import sensei.middleware.gms.Message;
import sensei.middleware.gms.View;
import sensei.util.Error;

/** Class that processes events associated to a domain: message arrivals, new views, view changes
  * and expulsions, in the correct ordering, so that Sending View Delivery (SVD) is fulfilled.
  */
public class EventsQueue extends Thread {
	/**
	 * A message held until it may be delivered to the application.
	 */
	class MessageEvent {
		int sender;
	    Message message;
	    boolean ptp;
	    
	    /** Builds a new MessageEvent.
	      * @param sender Sender of the message.
	      * @param message Message of the message.
	      * @param ptp True if the message is a PTP message. False if it is a cast message.
	      */
	    public MessageEvent(int sender, Message message, boolean ptp) {
	        this.sender = sender;
	        this.message = message;
	        this.ptp = ptp;
	    }
	}

    /** Holds the list of events to process.
      */
    List events;
    
    /** List that holds the events after the new view delivery, before the view change or the
      * expulsion of this group member.
      */
    List Q1;
    
    /** List that holds the pending view changes not delivered to the application yet. Events here are stored
      * from oldest to newest.
      */
    List Q2;

    /** Indicates if the alarm has been activated.
      */
    boolean alarm;
    
    /** Indicates if every message in the queue has been sent to the application.
      */
    boolean everyMessageSent;
	
    /** User application callbacks.
      */
	EventsQueueUser user;
	
	/** Builds a new instance of this object.
      * @param user User application callbacks.
      * @see EventsQueueUser
      */
	public EventsQueue(EventsQueueUser user) {
	    // Fields are set before start() so the delivery thread never sees them unset.
	    this.user = user;
	    events = new ArrayList();
	    Q1 = new ArrayList();
	    Q2 = new ArrayList();
	    alarm = false;
	    everyMessageSent = true;
	    // Starts this thread
	    this.start();
	}

	/** Frees resources associated to this EventsQueue.
      */
	public void freeResources() { assert(events == null); }
	
	/** Unblocks this EventsQueue.
      * @param all True if all blocked views should be installed. False otherwise.
      * @param now True if all messages block on current view should be unblocked. False otherwise.
      */
	public synchronized void unblock(boolean all, boolean now) {
	    assert(events != null);
        assert(all || now);
        assert(Q1 != null);
        // Unless all views are released, no older view may still be pending.
        assert(all || Q2.isEmpty());
	    // Order matters. Q1 is prepended first and the older views in Q2 go ahead of it. With Q2 =
	    // [v1, v2] the events become v1, v2, Q1, then whatever was already queued.
	    if (now) dump(Q1);
	    if (all) {
	        dumpQ2();
	        alarm = true;
	    }
	    // With Q1 null, later messages bypass blocking and are delivered directly. Releasing "now"
	    // also cancels the alarm set above.
	    if (now) { alarm = false; Q1 = null; }
	}
	
	/** Notifies the arrival of a cast message to the events queue.
      * @param sender Sender of the message.
      * @param message Message.
      */
	public void newCastMessage(int sender, Message message) { newMessage(sender, message, false, false); }
	
	/** Notifies the arrival of a PTP message to the events queue.
      * @param sender Sender of the message.
      * @param message Message.
      */
	public void newPTPMessage(int sender, Message message) { newMessage(sender, message, true, false); }
	
	/** Notifies the arrival of a transactions message to the events queue.
      * @param sender Sender of the message.
      * @param message Message.
      */
	public void newTransactionMessage(int sender, Message message) { newMessage(sender, message, false, true); }

	/** Notifies the arrival of a message to the events queue.
      * @param sender Sender of the message.
      * @param message Message.
	  * @param ptp True for PTP messages. False for cast messages.
	  * @param transaction True for transaction messages.
      */
	synchronized void newMessage(int sender, Message message, boolean ptp, boolean transaction) {
	    assert(events != null);
	    // When not blocking, a non-transaction message is delivered on the caller's thread, but
	    // only after queued events drain, so delivery order is kept.
	    if (Q1 == null && ! transaction) {
	        waitUntilMessagesAreSent();
	        sendMessage(sender, message, ptp);
	    }
	    else {
	        MessageEvent ev = new MessageEvent(sender, message, ptp);
	        // Transaction messages and those marked unqueuedOnST go to the delivery thread even
	        // while the view is blocked. Others wait in Q1.
	        if (transaction || (message instanceof DomainMessage && ((DomainMessage) message).unqueuedOnST)) {
	            events.add(ev);
	            everyMessageSent = false;
	            notifyAll();
	        }
	        else Q1.add(ev);
	    }
	}
	
	/** Notifies the expulsion of this member
      */
	public synchronized void expulsed() {
	    assert(events != null);
	    waitUntilMessagesAreSent();
	    user.processExpulsionEvent();
	    // A null events list makes the delivery thread leave its loop and release the queues.
	    events = null;
	    notifyAll();
	}

	/** Notifies the events queue to start changing the view.
      */
	public void changingView() {
		assert(events != null);
		// Keeps the delivery thread from firing an alarm during the view change.
		alarm = false;
		waitUntilMessagesAreSent();
		toChangeView();
		waitUntilMessagesAreSent();
	}
	
	/** Notifies the arrival of a new View to the events queue.
      * @param view New view.
      */
    public void newView(View view) {
        assert(events != null);
        waitUntilMessagesAreSent();
        preprocessView(view);
        waitUntilMessagesAreSent();
        user.processViewEvent(view);
        // The delivery thread fires processAlarmEvent once, when its event list is next empty.
        alarm = true;
        synchronized(this) { notifyAll(); }
    }

    /** Invokes the user application callbacks to process the toChangeView() event and processes the
      * answer accordingly.
      */
    void toChangeView() {
        switch (user.changingViewEvent()) {
            // Unlike preprocessView, the current view's messages stay in Q1 instead of moving to
            // Q2.
            case EventsQueueUser.CONTINUE_BLOCKING_PREVIOUS:
                break;
            case EventsQueueUser.DISCARD_PREVIOUS_MESSAGES:
                if (Q1 != null) Q1.clear();
                Q2.clear();
                break;
            case EventsQueueUser.UNBLOCK_ALL_PREVIOUS_VIEWS:
                // The current view is appended as the newest pending view, and everything is
                // released oldest first.
                if (Q1 != null) Q2.add(Q1);
                dumpQ2();
                Q1 = null;
                break;
            case EventsQueueUser.UNBLOCK_PREVIOUS_VIEW:
                // Releasing only the previous view requires that no older view is pending.
                assert(Q2.isEmpty());
                if (Q1 != null) { dump(Q1); Q1 = null; }
                break;
            default:
                Error.error("DOMAINS", "Received wrong answer from user application: EventsQueueUser::toChangeView");
        }
    }
	
	/** Invokes the user application callbacks to process the newView() event and processes the
      * answer accordingly.
      * @param view New view to process.
      */
	void preprocessView(View view) {
        switch (user.newViewEvent(view)) {
            case EventsQueueUser.CONTINUE_BLOCKING_PREVIOUS:
                if (Q1 != null) Q2.add(Q1);
                Q1 = null;
                break;
            case EventsQueueUser.DISCARD_PREVIOUS_MESSAGES:
                if (Q1 != null) Q1.clear();
                Q2.clear();
                break;
            case EventsQueueUser.UNBLOCK_ALL_PREVIOUS_VIEWS:
                if (Q1 != null) Q2.add(Q1);
                dumpQ2();
                Q1 = null;
                break;
            case EventsQueueUser.UNBLOCK_PREVIOUS_VIEW:
                assert(Q2.isEmpty());
                if (Q1 != null) { dump(Q1); Q1 = null; }
                break;
            default:
                Error.error("DOMAINS", "Received wrong answer from user application: EventsQueueUser::preprocessView");
        }
        // A new view always starts with a fresh Q1, so its messages are held until unblock(...,
        // true).
        if (Q1 == null) Q1 = new ArrayList();
	}
	
	/**
	 * wait() releases the lock so the delivery thread can drain events. Interrupts are ignored.
	 */
	synchronized void waitUntilMessagesAreSent() { while (! everyMessageSent) try { wait(); } catch (InterruptedException e) { } }

    // Redefined Thread methods.
    public void run() {
        while (true)
		    try { synchronized(this) {
		        // The alarm fires only while no event is pending, and the callback runs while
		        // holding the lock.
		        while(events != null && events.isEmpty())
                    if (alarm) { user.processAlarmEvent(); alarm = false; } else wait();
            }
            if (events == null) break;
            processEvents();
        } catch (InterruptedException e) { Error.unhandledException("DOMAINS", e); }
        synchronized(this) {
            Q2.clear();
            if (Q1 != null) Q1.clear();
            Q2 = null;
            Q1 = null;
            user = null;
        }
    }
	
	/** Processes pending events.
	  */
	void processEvents() {
		while (true) {
		    MessageEvent message = null;
		    synchronized(this) {
			    if (events.isEmpty()) {
                    everyMessageSent = true;
                    notifyAll();
                    return;
			    } 
			    // Taken under the lock, but delivered outside it, so producers are not blocked
			    // during application callbacks.
			    message = (MessageEvent) events.remove(0);
			}
			sendMessage(message.sender, message.message, message.ptp);
		}
	}

    /** Notifies the application with a message.
      * @param sender Id of the sender.
      * @param msg Message to be delivered.
      * @param ptp True if PTP delivery; false otherwise.
      */
	void sendMessage(int sender, Message msg, boolean ptp) {
		if (ptp) user.processPTPMessageEvent(sender, msg);
		else user.processCastMessageEvent(sender, msg);
	}
	
	/** Copies Q2 to events.
	  */
    synchronized void dumpQ2() {
		// Walked newest to oldest because dump prepends, which leaves the oldest view's messages
		// first.
		for(ListIterator it = Q2.listIterator(Q2.size()); it.hasPrevious(); )
		    dump((List) it.previous());
		Q2.clear();
    }
    
    /** Copies a list to the head of events and clears the list.
      * @param list List to be dumped.
      */
	synchronized void dump(List list) {
		if (list.size() > 0) {
	        // Prepending in reverse keeps the list's order. For example, list [a, b] with events
	        // [x] gives [a, b, x].
	        for(ListIterator it = list.listIterator(list.size()); it.hasPrevious(); )
	            events.add(0, it.previous());
	        list.clear();
            everyMessageSent = false;
            notifyAll();
		}
	}
}
