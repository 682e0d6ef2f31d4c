package sensei.gms;

import sensei.middleware.gms.InternalView;
import sensei.middleware.gms.Token;

/**
 * Requests the start of the send of a view, but only to part of the group.
 */
class WrongSendViewChannelRequester extends SendViewChannelRequester {
	/**
	 * To say how many times the channelsEnumeration was asked to pick up an element.
	 */
	int invocation;

	/**
	 * To say whether the send of the view should be done to all but one other member or
	 * to the self and a single other member.
	 */
	boolean sendToAllButOne;

	/**
	 * Creates a new WrongSendViewChannelRequester object.
	 *
	 * @param thisMember         Identification of this member.
	 * @param sendToAllButOne    Set to true so that the view skips the first other member or
	 *                           to false so that it reaches only the self and the first other member.
	 */
	public WrongSendViewChannelRequester(int thisMember, boolean sendToAllButOne) {
		super(thisMember);
		Trace.code("WrongSendViewChannelRequester.java -> WrongSendViewChannelRequester ( int owner , boolean sendToAllButOne )");
		this.sendToAllButOne = sendToAllButOne;
		invocation = 0;
	}

	/**
	 * Set the view and the token that will be send by the member through the channels returned by the view enumeration.
	 * <p>
	 * Resets the channels invocation sequence to start from the beginning.
	 *
	 * @param view         The view that will be send to the new members of the group.
	 * @param token  The token that will be send to the new token owner of the group.
	 */
	public void setInfoToSend(InternalView view, Token token) {
		Trace.code("WrongSendViewChannelRequester.java -> void setInfoToSend ( InternalView view , Token token )");

		super.setInfoToSend(view, token);
		// The counter is reset per view so every send treats the same first other member
		// specially.
		invocation = 0;

		Trace.code("WrongSendViewChannelRequester.java -> void setInfoToSend ( InternalView view , Token token )");
	}

	/**
	 * Invoke the method that is to be executed on the member.
	 * <p>
	 * The self is always invoked; the first other member is invoked only if sendToAllButOne is false,
	 * the remaining ones only if it is true.
	 *
	 * @param channel           The channel that enables access to a remote member.
	 * @return                  True unless some remote exception occurs.
	 */
	public boolean invokeMember(CommunicationChannel channel) {
		Trace.code("WrongSendViewChannelRequester.java -> boolean invokeMember ( CommunicationChannel channel )");
		assert channel != null;
		boolean sent = false;

		// The self channel is always invoked and does not advance the counter.
		if (channel.getLinkId() == thisMember)
			sent = true;
		else
			if (invocation++ == 0)
				sent = !sendToAllButOne;
			else
				sent = sendToAllButOne;

		// Skipped channels never reach the base class and report false.
		if (sent) sent = super.invokeMember(channel);

		return sent;
	}
}
