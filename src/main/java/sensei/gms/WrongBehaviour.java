package sensei.gms;

/**
 * Bits to indicate changes in the behaviour of a wrong member.
 */
public class WrongBehaviour {
	/**
	 * Indicates if a member does extra send of messages.
	 */
	public static int MESSAGES_WRONG = 0;

	/**
	 * Indicates if the send of a message reaches only part of the
	 * members of the group.
	 */
	public static int MESSAGES_SENT_TO_ALL_BUT_ONE = 1;

	/**
	 * Indicates whether the member should exit after when a message is sent.
	 */
	public static int MESSAGES_EXIT_AFTER_SENT = 2;

	/**
	 * Indicates if a member does extra send of views to join.
	 */
	public static int VIEW_WRONG = 3;

	/**
	 * Indicates if the send of a view to join reaches only
	 * part of the members of the group.
	 */
	public static int VIEW_SENT_TO_ALL_BUT_ONE = 4;

	/**
	 * Indicates whether the member should exit after sending a view.
	 */
	public static int VIEW_EXIT_AFTER_SENT = 5;

	/**
	 * Indicates whether the member should confirm a wrong message.
	 */
	public static int MESSAGE_CONFIRMATION_WRONG = 6;

	/**
	 * Determines if the member should delay the send of messages.
	 */
	public static int DELAY_SEND_OF_MESSAGES_TO_FLUSH = 7;

	/**
	 * Determines if the send of messages should be delayed until delivery of next view.
	 */
	public static int DELAY_SEND_OF_MESSAGES_TO_NEXT_VIEW = 8;

	/**
	 * Determines if the send of a joining member should be delayed until the member successfully passes the token
	 * in the next view.
	 * When monitored flushes are used, the final temporal view is the last chance to allow the member to remain
	 * connected to the group.
	 */
	public static int DELAY_JOIN_UNTIL_TEMPORAL_VIEW = 9;

	/**
	 * Determines if the member should hold the token for a short while.
	 * RECOVER_TOKEN_PERIOD/2 is used by default.
	 */
	public static int PASS_TOKEN_SLOWLY = 10;

	/**
	 * Short-state variable indicating the alternate behaviour variable.
	 */
	int behaviour;

	/**
	 * Creates a new WrongBehaviour object.
	 */
	public WrongBehaviour(int behaviour) {
		Trace.code("WrongBehaviour.java -> WrongBehaviour ( int behaviour )");
		// behaviour is a bit set: bit n enables the behaviour whose constant is n. Example: (1 <<
		// 9) | (1 << 10) = 1536 enables delayed join and slow token passing.
		this.behaviour = behaviour;
	}

	/**
	 * Informs whether the member is wrong.
	 *
	 * @return  True if the member is wrong and false otherwise.
	 */
	public boolean isWrong() {
		Trace.code("WrongBehaviour.java -> boolean isWrong ( )");
		// Any nonzero value counts as wrong, including bits above 10 that no query reads.
		return behaviour != 0;
	}

	/**
	 * Informs whether the messages the member sends are wrong.
	 *
	 * @return  True if the member fails to send messages and false otherwise.
	 */
	public boolean isMessagesWrong() {
		Trace.code("WrongBehaviour.java -> boolean isMessagesWrong ( )");
		// The constants are bit indices, not masks, and are not final, so reassigning one changes
		// which bit its query reads. Example: 5 (binary 101) sets bits 0 and 2.
		return ((behaviour >> MESSAGES_WRONG) & 1) != 0;
	}

	/**
	 * Informs whether the member sends the message to all the group but one member.
	 *
	 * @return True if the message must be sent to all but one, false otherwise.
	 */
	public boolean isMessagesSentToAllButOne() {
		Trace.code("WrongBehaviour.java -> boolean isMessagesSentToAllButOne ( )");
		// Example: behaviour 2 makes this true.
		return ((behaviour >> MESSAGES_SENT_TO_ALL_BUT_ONE) & 1) != 0;
	}

	/**
	 * Informs whether the member should exit after sending its messages.
	 *
	 * @return True if the member must exit after sending its messages, false otherwise.
	 */
	public boolean exitAfterMessagesSent() {
		Trace.code("WrongBehaviour.java -> boolean exitAfterMessagesSent ( )");
		return ((behaviour >> MESSAGES_EXIT_AFTER_SENT) & 1) != 0;
	}

	/**
	 * Informs whether the member should confirm a wrong message.
	 *
	 * @return  True if the member is to confirm the message wrongly, and false otherwise.
	 */
	public boolean isMessageConfirmationWrong() {
		Trace.code("WrongBehaviour.java -> boolean isMessageConfirmationWrong ( )");
		// Bit 6, i.e. value 64.
		return ((behaviour >> MESSAGE_CONFIRMATION_WRONG) & 1) != 0;
	}

	/**
	 * Informs whether the member fails to send views.
	 *
	 * @return  True if the member fails to send views, and false otherwise.
	 */
	public boolean isViewWrong() {
		Trace.code("WrongBehaviour.java -> boolean isViewWrong ( )");
		return ((behaviour >> VIEW_WRONG) & 1) != 0;
	}

	/**
	 * Informs whether the views must be sent to all the group but one member.
	 *
	 * @return True if the views must be sent to all but one, false otherwise.
	 */
	public boolean isViewSentToAllButOne() {
		Trace.code("WrongBehaviour.java -> boolean isViewSentToAllButOne ( )");
		return ((behaviour >> VIEW_SENT_TO_ALL_BUT_ONE) & 1) != 0;
	}

	/**
	 * Informs whether the member should exit after sending views.
	 *
	 * @return True if the member must exit after sending its views, false otherwise.
	 */
	public boolean exitAfterViewSent() {
		Trace.code("WrongBehaviour.java -> boolean exitAfterViewSent ( )");
		return ((behaviour >> VIEW_EXIT_AFTER_SENT) & 1) != 0;
	}

	/**
	 * Informs whether the member must delay the send of messages.
	 *
	 * @return True if the member must delay the send of messages to some point, false otherwise.
	 */
	public boolean delaySendOfMessages() {
		Trace.code("WrongBehaviour.java -> boolean delaySendOfMessages ( )");
		// True if bit 7 or bit 8 is set, e.g. 128, 256 or 384.
		return delaySendOfMessagesToNextView() || delaySendOfMessagesToFlush();
	}

	/**
	 * Informs whether the member must delay the send of any message until view delivery.
	 *
	 * @return True if the member must delay the send of messages until next view, false otherwise.
	 */
	public boolean delaySendOfMessagesToNextView() {
		Trace.code("WrongBehaviour.java -> boolean delaySendOfMessagesToNextView ( )");
		// Bit 8, i.e. value 256.
		return ((behaviour >> DELAY_SEND_OF_MESSAGES_TO_NEXT_VIEW) & 1) != 0;
	}

	/**
	 * Informs whether the member must delay the send of any message until flush delivery.
	 *
	 * @return True if the member must delay the send of messages until flush delivery, false otherwise.
	 */
	public boolean delaySendOfMessagesToFlush() {
		Trace.code("WrongBehaviour.java -> boolean delaySendOfMessagesToFlush ( )");
		// Bit 7, i.e. value 128.
		return ((behaviour >> DELAY_SEND_OF_MESSAGES_TO_FLUSH) & 1) != 0;
	}

	/**
	 * Informs whether the member must delay the send of joining members until a temporal view is entered.
	 *
	 * @return True if the member's behaviour foresaid, false otherwise.
	 */
	public boolean delayJoinOfMembersUntilTemporalView() {
		Trace.code("WrongBehaviour.java -> boolean delayJoinOfMembersUntilTemporalView ( )");
		// Bit 9, i.e. value 512.
		return ((behaviour >> DELAY_JOIN_UNTIL_TEMPORAL_VIEW) & 1) != 0;
	}

	/**
	 * Informs whether the member should hold the token for a RECOVER_TOKEN_PERIOD/2 period.
	 *
	 * @return True if the member should pass the token slowly, false otherwise.
	 */
	public boolean passTokenSlowly() {
		Trace.code("WrongBehaviour.java -> boolean passTokenSlowly ( )");
		// Bit 10, i.e. value 1024.
		return ((behaviour >> PASS_TOKEN_SLOWLY) & 1) != 0;
	}
}
