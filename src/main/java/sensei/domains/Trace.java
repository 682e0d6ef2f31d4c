/*
 * Central trace output for the domains package, turning protocol and queue events into log lines.
 * Switches are read from the configuration singleton when the class is initialised, and the logger
 * is created with the main switch. Most methods write only when TRACE is on; the errorReceiving
 * and errorOnStateOperation methods write whenever a logger exists. Every line ends in print.
 * Small helpers build the common "Semaphore {n}" and "Message {n}" prefixes and the
 * normal-or-controlled suffix.
 */
package sensei.domains;

import sensei.middleware.domains.DomainExpulsionReason;
import sensei.middleware.domains.MessageC;
import sensei.middleware.domains.MessageMemberProperties;
import sensei.middleware.domains.MessageP;
import sensei.middleware.domains.MessageS;
import sensei.middleware.domains.ReplicaInformation;
import sensei.middleware.domains.StateTransferType;
import sensei.util.Configuration;
import sensei.util.logging.Logger;

public class Trace {

	/**
	 * Operation names passed to errorOnStateOperation; GET_STATE_OPERATION is checked there by
	 * reference.
	 */
	public static final String GET_STATE_OPERATION = "GetState";
	public static final String SET_STATE_OPERATION = "SetState";
	public static final String ASSUME_STATE_OPERATION = "AssumeState";

	/**
	 * Static final flags are fixed at class initialisation, so changing the configuration
	 * afterwards does not turn tracing on or off.
	 */
	static final boolean TRACE = Configuration.getSingleton().traceDOMAINS();
	static final boolean TRACE_CODE = Configuration.getSingleton().traceDOMAINSCode();
	static final boolean TRACE_WARNINGS = true;
	static final boolean TRACE_EXCEPTIONS = Configuration.getSingleton().traceExceptionsDOMAINS();
	static final boolean TRACE_EXCEPTIONS_LONG_FORMAT = Configuration.getSingleton().traceExceptionsDetailedDOMAINS();
	
	/**
	 * The logger receives the TRACE flag at creation; what it does with that flag is left to
	 * Logger.
	 */
	static final Logger logger = Logger.getLogger("DOMAINS", TRACE);
	
	
	/**
	 * Each true flag adds a marker, e.g. forPrevious true and forCurrent false print "Unblocking
	 * EventsQueue ( -previous view- )"; with both false only "( )" remains.
	 */
	public static void queueUnblock(boolean forPrevious, boolean forCurrent) {
		if (TRACE) {
			print(
				"Unblocking EventsQueue ( " +
				(forPrevious ? "-previous view- " : "") +
				(forCurrent ? "-current view- " : "") +
				")"
			);
		}
	}
	
	public static void queueUnblocked(boolean wasAlarmSet, boolean currentQueueNotEmpty) {
			if (TRACE) {
				print(
					"EventsQueue unblocked, alarm is set (" + wasAlarmSet + "), " +
					"current messages are queued (" + currentQueueNotEmpty + ")"
				);
			
			}
	}

	public static void queueQ2Dumped(int cantEvents) {
		if (TRACE) {
			print(
				"EventsQueue: Dumping Q2 (previous views) into the events list. Q2 contains " + cantEvents + " lists"
			);
		}
	}
	
	public static void queueDumped(int cantEvents) {
		if (TRACE) {
			print(
				"EventsQueue: Dumping " + cantEvents + " events into the events list (unblocked)"
			);
		}
	}
	
	public static void queueExpulsionEventArrived() {
		if (TRACE) {
			print(
				"EventsQueue: received expulsion event, added to the queue"
			);
		}
	}
	
	public static void queueChangingViewEventArrived() {
		if (TRACE) {
			print(
				"EventsQueue: received new changing view event"
			);
		}
	}

	
	public static void queueNewViewEventArrived() {
		if (TRACE) {
			print(
				"EventsQueue: received new view event, next messages queued into new queue"
			);
		}
	}
	
	public static void queueDiscardingNewMessage() {
		if (TRACE) {
			print(
				"EventsQueue: discarding incoming message"
			);
		}
	}
	
	/**
	 * The message states whether the alarm was set when the event list ran empty, and with it
	 * whether the user is called at once.
	 */
	public static void queueEmptyEventList(boolean wasAlarmSet) {
		if (TRACE) {
			if (wasAlarmSet) {
				print("EventsQueue: event list empty. Alarm was set, the user will be called immediately");
			} else {
				print("EventsQueue: event list empty. Alarm was not set");
			}
		}
	}	

	public static void queueProcessStopping() {
		if (TRACE) {
			print(
				"EventsQueue: no more events to process (expulsion processed). Quitting...."
			);
		}
	}
	
	public static void queueProcessEvents() {
		if (TRACE) {
			print(
				"EventsQueue: processing events"
			);
		}
	}

	public static void queueProcessEventsEnded() {
		if (TRACE) {
			print(
				"EventsQueue: processing events finished."
			);
		}
	}
	
	public static void queueSendsMessage(boolean ptp) {
		if (TRACE) {
			print(
				"EventsQueue: sending message to the application " + 
				(ptp ? "(PTP)" : "(cast)")
			);
		}
	}
	
	/**
	 * expulsion is tested first, so an expulsion is reported as such whatever currentView holds;
	 * otherwise currentView chooses between sending the view and sending it to be preprocessed.
	 */
	public static void queueProcessesView(boolean expulsion, boolean currentView) {
		if (TRACE) {
			if (expulsion) {
				print(
					"EventsQueue: sending expulsion event to the application"
				);			
			} else if (currentView) {
				print(
					"EventsQueue: sending view to the application"
				);			
			} else {
				print(
					"EventsQueue: sending view to be preprocessed to the application"
				);			
			}
		}
	}
	
	/**
	 * Only three answers are compared; any other value, including unknown ones, is reported as
	 * unblocking the previous view's messages.
	 */
	public static void queuePreprocessedView(int response) {
		if (TRACE) {
			print(
				"EventsQueue: view preprocessed, answer is " + 
				(response == EventsQueueUser.CONTINUE_BLOCKING_PREVIOUS ? "to continue blocking previous views" :
				 response == EventsQueueUser.DISCARD_PREVIOUS_MESSAGES ? "to discard previous messages" :
				 response == EventsQueueUser.UNBLOCK_ALL_PREVIOUS_VIEWS ? "to unblock any message from previous views" :
				 "to unblock the messages from previous view")
			);
		}
	}
	
	
	public static void memberAccepted() {
		if (TRACE) {
			print(
				"Member accepted"
			);
		}
	}
	
	public static void assumingState() {
		if (TRACE) {
			print(
				"Assuming state"
			);
		}
	}
	
	public static void assumingState(Integer member) {
		if (TRACE) {
			print(
				"The member " + member + " should assume state"
			);
		}
	}

	public static void memberToCoordinate(Integer member) {
		if (TRACE) {
			if (member == null) {
				print(
					"No members to be coordinated"
				);
			} else {
				print(
					"Coordinating member " + member
				);
			}
		}
	}
	
	public static void processAlarmEvent() {
		if (TRACE) {
			print("Received alarm event from the EventsQueue");
		}
	}


	/**
	 * Unlike queuePreprocessedView, an answer outside the four known constants is logged here as a
	 * wrong answer.
	 */
	public static void newViewEvent(int continueChoice) {
		if (TRACE) {
			switch(continueChoice) {
				case EventsQueueUser.CONTINUE_BLOCKING_PREVIOUS:
					print("Received new view event. Messages kept blocked");
					break;
				case EventsQueueUser.DISCARD_PREVIOUS_MESSAGES:
					print("Received new view event. Messages are discarded");
					break;
				case EventsQueueUser.UNBLOCK_ALL_PREVIOUS_VIEWS:
					print("Received new view event. Messages are unblocked, from any view");
					break;
				case EventsQueueUser.UNBLOCK_PREVIOUS_VIEW:
					print("Received new view event. Messages from previous view are unblocked");
					break;
				default:
					print("Received new view event. WRONG ANSWER!!!!");
					break;
			}
		}
	}

	public static void sendMessageP(int member) {
		if (TRACE) {
			print(
				"Sending message P to member " + member
			);
		}
	}
	

	/**
	 * No TRACE check: protocol errors are logged whenever print has a logger.
	 */
	public static void errorReceivingMessageP(String reason) {
		print(
			"Error, a message P has been received: " + reason
		);
	}

	/**
	 * Builds the replica summary only when TRACE is on, so msg.replicasInfo is not read otherwise.
	 */
	static void receivedMessageP(int sender, MessageP msg) {
		if (TRACE) {
			print(
				"Received message P from " + sender + ". " + 
				getReplicasInformation(msg.replicasInfo)
			);
		}
	}
	
	public static void sendMessageC(int member) {
		if (TRACE) {
			print(
				"Sending message C to member " + member
			);
		}
	}
	

	static void receivedMessageC(int sender, MessageC msg) {
		if (TRACE) {
			print(
				"Received message C from " + sender
			);
		}
	}

	public static void errorReceivingMessageC(String reason) {
		print(
			"Error, a message C has been received: " + reason
		);
	}
	
	public static void castMessageMemberProperties() {
		if (TRACE) {
			print("Casting message MemberProperties");
		}
	}

	static void receivedMessageMemberProperties(int sender, MessageMemberProperties msg) {
		if (TRACE) {
			print(
				"Received message MemberProperties from " + sender
			);
		}
	}
	
	public static void errorReceivingMessageMemberProperties(String reason) {
		print(
			"Error, a message MemberProperties has been received: " + reason
		);
	}
	
	public static void sendMessageS(int member) {
		if (TRACE) {
			print(
				"Sending message S to member " + member
			);
		}
	}

	public static void errorReceivingMessageS(String reason) {
		print(
			"Error, a message S has been received: " + reason
		);
	}
	

	public static void receivedMessageS(int sender, MessageS msg) {
		if (TRACE) {
			print(
				"Received message S from " + sender
			);
		}
	}
	
	public static void castMessageE(int member) {
		if (TRACE) {
			print(
				"Casting message E to publish new state for member " + member	
			);
		}
	}

	public static void receivedMessageE(int sender, int member) {
		if (TRACE) {
			print(
				"Received message E from " + sender + " to make member " + member + " as statefull"
			);
		}
	}

	public static void errorReceivingMessageE(String reason) {
		print(
			"Error, a message E has been received and is not valid, " + reason
		);
	}
	
	/**
	 * Also logged regardless of TRACE.
	 */
	public static void errorReceivingMessageDynamicBehaviour() {
		print(
			"Error, dynamic subgroup's message received, but not accepted" 
		);
	}
	
	/**
	 * Both types are turned into readable names through toString before being joined into the
	 * message.
	 */
	public static void errorCreatingDynamicSubgroup(StateTransferType expected, StateTransferType received) {
		if (TRACE) {
			print(
				"Error creating a dynamic subgroup. Type expected was " + toString(expected) + " but it was received " + toString(received)
			);
		}
	}
	
	/**
	 * Maps value() 0, 1 and 2 to names; every other value, whatever its kind, reads as having no
	 * state transfer support.
	 */
	static String toString(StateTransferType type) {
		switch (type.value()) {
			case 0:
				return "State Handler";
			case 1:
				return "Basic State Handler";
			case 2:
				return "Checkpointable";
			default:
				return "No state transfer support";				
		}	
	}

	
	/**
	 * Four reasons get names; any other result prints as "???".
	 */
	public static void checkedGroupFeatures(DomainExpulsionReason result) {
		if (TRACE) {
			String reason =
				result == DomainExpulsionReason.WrongBehaviourMode ? "wrong behaviour mode" :
				 result == DomainExpulsionReason.WrongPropertyAllowance ? "properties policy collision" :
				  result == DomainExpulsionReason.WrongStaticSubgroupsComposition ? "static subgroups composition collision" :
				   result == DomainExpulsionReason.WrongCoordinatorElectionPolicy ? "coordinator election policy collision" : "???";

			print(
				"Member's features are not compliant with group features: " + reason
			);
		}
	}

	/**
	 * Lists each replica id, followed by the members it coordinates in parentheses when it has
	 * any. For example, replica 3 coordinating 5 and 7 plus replica 4 coordinating none gives
	 * "Replicas with state (coordinations):3 (5, 7), 4". An empty array returns a fixed warning
	 * text.
	 */
	static String getReplicasInformation(ReplicaInformation[] replicasInfo) {
		int cantInfos = replicasInfo.length;
		ReplicaInformation info;
		StringBuffer result;
		int[] coord;
		int cantCoord;

		if (cantInfos == 0) {
			return "No state replicas????";
		}
		result = new StringBuffer("Replicas with state (coordinations):");
		
		for (int i = 0; i < cantInfos; i++) {
			if (i > 0) {
				result.append(", ");
			}
			info = replicasInfo[i];

			result.append(info.replicaId);
			
			coord = info.replicasToCoordinate;
			cantCoord = coord.length;
			if (cantCoord > 0) {
				result.append(" (" + coord[0]);
				for (int k = 1; k < cantCoord; k++) {
					result.append(", " + coord[k]);
				}
				result.append(")");
			}
		}

		return result.toString();
	}

	/**
	 * normal picks the suffix, e.g. index 2 with normal false gives "Message {2}  to be cast
	 * using controlled processing" (the helpers add their own spaces).
	 */
	public static void syncCastDomainMessageStarts(int messageIndex, boolean normal) {
		if (TRACE) {
			print(
				message(messageIndex) + " to be cast " +
				processingType(normal)
			);
		}
	}

	/**
	 * processed says whether the application already handled the message or the sender is still
	 * waiting for it.
	 */
	public static void syncCastDomainMessageEnded(int messageIndex, boolean processed) {
		if (TRACE) {
			print(
				message(messageIndex) + " has been casted " + 
				(processed ? "and processed" : ", waiting for tha application to procces it")
			);
		}
	}

	public static void syncCastDomainMessageProcessed(int messageIndex) {
		if (TRACE) {
			print(
				message(messageIndex) + " has been processed by the application"
			);
		}
	}
	
	public static void processingDomainMessage(int messageIndex) {
		if (TRACE) {
			print(
				message(messageIndex) + " has been received"
			);
		}
	}

	public static void processedDomainMessage(int messageIndex) {
		if (TRACE) {
			print(
				message(messageIndex) + " has been processed"
			);
		}
	}
	
		
	/**
	 * The flag is inverted before processingType, so controlled true prints "controlled
	 * processing".
	 */
	public static void semaphoreCreated(int semaphoreId, boolean controlled) {
		if (TRACE) {
			print(
				semaphore(semaphoreId) + " created for " + processingType(!controlled)
			);
		}
	}
	
	public static void semaphoreJoining(int semaphoreId) {
		if (TRACE) {
			print(
				semaphore(semaphoreId) + " to be joined"
			);
		}
	}
	
	public static void semaphoreJoined(int semaphoreId) {
		if (TRACE) {
			print(
				semaphore(semaphoreId) + " has been joined"
			);
		}
	}
	
	public static void semaphoreReleasing(int semaphoreId) {
		if (TRACE) {
			print(
				semaphore(semaphoreId) + " to be released"
			);
		}
	}

	public static void semaphoreReleased(int semaphoreId) {
		if (TRACE) {
			print(
				semaphore(semaphoreId) + " has been released"
			);
		}
	}

	public static void semaphoreRemoved(int semaphoreId) {
		if (TRACE) {
			print(
				semaphore(semaphoreId) + " has been removed"
			);
		}
	}

	
	public static void semaphoresReleased() {
		if (TRACE) {
			print("Semaphores are released");
		}
	}
	
	
	/**
	 * The operation is compared with == by reference: passing the GET_STATE_OPERATION constant, or
	 * the literal "GetState" (Java interns literals), prints "NO"; any other string, an equal one
	 * built at run time included, prints "ALREADY A".
	 */
	public static void errorOnStateOperation(String operation) {
		String type = (operation == GET_STATE_OPERATION) ? "NO" : "ALREADY A";
		
		
		print(
			"Error on operation " + operation + 
			" : member has " + type + " state"
		);
	}
	
	/**
	 * Every trace line goes through here; with no logger the message is dropped without error.
	 */
	public static void print(String msg) {
		if (logger != null) {
			logger.log(msg);
		}
	}

	/**
	 * Needs both TRACE and TRACE_EXCEPTIONS; the long format replaces e.toString() with the fuller
	 * text from sensei.util.Error.
	 */
	public static void handledException(Exception e) {
		String msg;
		
		if (TRACE && TRACE_EXCEPTIONS) {
			if (TRACE_EXCEPTIONS_LONG_FORMAT) {
				msg = sensei.util.Error.convertExceptionToString(e);
			} else {
				msg = e.toString();
			}

			print(msg);
		}
	}
	

	/**
	 * Governed only by TRACE_CODE, separate from TRACE, and prefixed with "Code:" so these lines
	 * can be told apart from protocol events.
	 */
	public static void code(String msg) {
		if (TRACE_CODE) {
			print("Code:" + msg);
		}
	}
	
	// Auxiliares
	static String semaphore(int semaphoreId) {
		return "Semaphore {" + semaphoreId + "} ";
	}

	/**
	 * Ends in a space so callers can append text directly.
	 */
	static String message(int messageIndex) {
		return "Message {" + messageIndex + "} ";
	}

	/**
	 * Starts with a space; true gives normal processing, false gives controlled processing.
	 */
	static String processingType(boolean normal) {
		return " using " + (normal ? "normal processing" : "controlled processing");
	}

}
