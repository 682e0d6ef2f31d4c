package sensei.domains;

import sensei.middleware.gms.Message;
import sensei.middleware.gms.View;

/** Inteface that interacts with the events queue responsable of processing events in a Sending
  * View Delivery (SVD) way.
  * @see EventsQueue
  */
public interface EventsQueueUser {
	
	/** Indicates to discard previous messages.
      */
	static final int DISCARD_PREVIOUS_MESSAGES = 2;
	
	/** Indicates to continue blocking in this received view.
      */
	static final int CONTINUE_BLOCKING_PREVIOUS = 1;
	
	/** Indicates a return to the normal operation mode. All pending messages are processed in the
      * previous view.
      */
	static final int UNBLOCK_PREVIOUS_VIEW = 4;
	
	/** Indicates to process pending views from oldest to newest.
      */
	static final int UNBLOCK_ALL_PREVIOUS_VIEWS = 3;

	/** Processes an alarm event.
      * @see EventsQueue
      * @see sensei.middleware.domains.DomainGroupUser
      */
	void processAlarmEvent();
	
	/** Processes an expulsion event.
      * @see EventsQueue
      * @see sensei.middleware.domains.DomainGroupUser
      */
	void processExpulsionEvent();
	
	/** Processes a PTP message.
      * @see EventsQueue
      * @see sensei.middleware.domains.DomainGroupUser
      */
	void processPTPMessageEvent(int sender, Message message);
	
	/** Processes a cast message.
      * @see EventsQueue
      * @see sensei.middleware.domains.DomainGroupUser
      */
	void processCastMessageEvent(int sender, Message message);
	
	/** Notifies the user application that a view change is comming and asks it to take an action.
      * @see EventsQueue
      * @see sensei.middleware.domains.DomainGroupUser
      */
	int changingViewEvent();
	
	/** Notifies the user application that a new view is about to be delivered and asks it to take an
      * action.
      * @see EventsQueue
      * @see sensei.middleware.domains.DomainGroupUser
      */
	int newViewEvent(View view);
	
	/** Notifies the arrival of a new view.
      * @see EventsQueue
      * @see sensei.middleware.domains.DomainGroupUser
      */
	void processViewEvent(View view);
}
