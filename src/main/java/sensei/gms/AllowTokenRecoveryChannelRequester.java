package sensei.gms;

import sensei.middleware.gms.AllowTokenRecoveryAnswer;
import sensei.middleware.gms.InternalViewId;
import sensei.middleware.gms.MessageId;
import sensei.middleware.gms.SenseiGMSMember;

/**
 * A ChannelRequester to obtain the permission of token recovery
 * during a token recovery.
 *
 * @see ChannelRequester
 */

class AllowTokenRecoveryChannelRequester implements ChannelRequester {

	int thisMember;
	InternalViewId viewId;
	boolean answer;
	boolean processLastMessage;
	boolean expectingFirstMessage;
	MessageId messageId;

	/**
	 * Constructor of AllowTokenRecoveryChannelRequester
	 * @param thisMember this member's id
	 * @param viewId The viewId for which the permission is being asked
	 * @param messageId A MessageId object representing the last known
	 * 		  message from the sender (0 if none)
	 */

	public AllowTokenRecoveryChannelRequester(
		int thisMember,
		InternalViewId viewId,
		MessageId messageId) {

		Trace.code("AllowTokenRecoveryChannelRequester.java -> AllowTokenRecoveryChannelRequester ( int thisMember , InternalViewId viewId , MessageId messageId )");

		// Assertions

		assert messageId != null && viewId != null;

		this.thisMember = thisMember;
		this.viewId = viewId;
		this.messageId = messageId;

		// The answer starts true because it is the AND of every member's reply, and one refusal
		// keeps it false.
		expectingFirstMessage = true;
		answer = true;
		processLastMessage = false;
	}

	/**
	 * Executes the remote call to the member to check if it allows token recovery
	 * @param channel The channel for the remote call
	 * @return true if the call was successful
	 */

	public boolean invokeMember(CommunicationChannel channel) {
		Trace.code("AllowTokenRecoveryChannelRequester.java -> boolean invokeMember ( CommunicationChannel channel )");

		// Assertions

		assert channel != null;

		SenseiGMSMember link=channel.getLink();

		// Assertions

		assert link != null;

		boolean ret;

		try {
			AllowTokenRecoveryAnswer partialAnswer =
				link.allowTokenRecovery(thisMember, viewId);
			// A reply counts only if the remote side reports valid communication and this channel
			// is still reliable. Otherwise the accumulated state is left untouched.
			ret = partialAnswer.validCommunication && channel.isReliable();

			if (ret) {
				answer = answer && partialAnswer.recoveryAllowed;
				// Once processLastMessage is set, later replies no longer change messageId.
				if (answer && !processLastMessage) {
					boolean updateMessageId = false;
					// The first accepted reply sets messageId without comparison. Later replies
					// are compared against it.
					if (expectingFirstMessage) {
						updateMessageId = true;
						expectingFirstMessage = false;
					}
					else {
						// the last message must be processed if the members
						// disagree on it and this one knows of a message;
						// the newest of both is kept

						processLastMessage = (
							partialAnswer.lastMessage.view != messageId.view ||
							partialAnswer.lastMessage.id != messageId.id) &&
							partialAnswer.lastMessage.view != 0;

						// Messages are ordered by view, then id. For example, (3,5) is newer than
						// (3,4) and (2,9).
						if (processLastMessage &&
							(partialAnswer.lastMessage.view > messageId.view ||
							(partialAnswer.lastMessage.view == messageId.view &&
							partialAnswer.lastMessage.id > messageId.id)))
							updateMessageId = true;
					}
					// This writes into the caller's MessageId object, so the caller sees the kept
					// message after the requests.
					if (updateMessageId) {
						messageId.view = partialAnswer.lastMessage.view;
						messageId.id = partialAnswer.lastMessage.id;
					}
				}
			}
		}
		catch (Exception e) {
			// An exception counts as a failed call and leaves the accumulated answer as it was.
			ret = false;
			Trace.handledException(e);
		}
		return ret;
	}

	/**
	 * Obtains the answer of the remote call.
	 * @param processLastMessage Returns true if the sender should process the last message
	 * @return true if the recovery is allowed, false otherwise.
	 */

	public boolean getAnswer(OutBoolean processLastMessage) {
		Trace.code("AllowTokenRecoveryChannelRequester.java -> boolean getAnswer ( OutBoolean processLastMessage )");
		// processLastMessage is written only when recovery is allowed. On refusal, the caller's
		// OutBoolean keeps its prior value.
		if (answer) {
			processLastMessage.value = this.processLastMessage;
		}
		return answer;
	}

}
