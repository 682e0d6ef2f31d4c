package sensei.gms;

import sensei.middleware.gms.SenseiGMSMember;
import sensei.util.RestartableThread;

/**
 * Defines a communication channel to a member.
 * Requests on the channel are performed in its own restartable thread;
 * once a request fails, the channel is no longer reliable and its
 * resources are freed.
 *
 * @see ChannelRequester
 */

class CommunicationChannel extends RestartableThread {

	SenseiGMSMember link;
	int linkId;
	boolean fineState;

	static long channelNumber = 0;

	/**
	 * The static final thread name of the CommunicationChannel
	 */
	final static String THREAD_NAME = "CommunicationChannel.";

	/**
	 * The static final value passed to the thread on activation and wait.
	 */
	final static int CHANNEL_DEAD = Consts.CHANNEL_DEAD;

	/**
	 * The constructor of CommunicationChannel
	 * @param link The member reached through this channel
	 * @param linkId The identifier of the link
	 * @param group The thread group to where the thread belong
	 */

	public CommunicationChannel(SenseiGMSMember link, int linkId, ThreadGroup group) {
		// Each thread is named after its link, for example "CommunicationChannel.4" for linkId 4.
		super(group, THREAD_NAME + linkId);
		Trace.code("CommunicationChannel.java -> CommunicationChannel ( SenseiGMSMember link , int linkId , ThreadGroup threadGroup )");

		this.link = link; // Pointer to the link
		this.linkId = linkId; // Mapped link

		fineState = true;
	}

	/**
	 * Ends the thread and frees resources
	 */

	public void freeResources() {
		Trace.code("CommunicationChannel.java -> void freeResources ( )");
		// Reliability is one-way. Only the first call ends the thread and drops the link, so later
		// calls do nothing, and getLink then returns null.
		if (isReliable()) {
			Trace.releaseObject("CommunicationChannel to " + linkId);
			// fineState is cleared before end(), so isReliable already reports false while the
			// thread is being ended.
			fineState = false;
			end();
			link = null;
		}
	}

	/**
	 * Checks if the channel is reliable
	 * @return true if the channel is reliable
	 */

	public final boolean isReliable() {
		Trace.code("CommunicationChannel.java -> final boolean isReliable ( )");
		return fineState;
	}

	/**
	 * Returns the SenseiGMSMember Link
	 * @return the SenseiGMSMember link
	 */

	public SenseiGMSMember getLink() {
		Trace.code("CommunicationChannel.java -> SenseiGMSMember getLink ( )");
		return link;
	}

	/**
	 * Returns the identifier of the link
	 * @return the identifier of the link
	 */

	public int getLinkId() {
		Trace.code("CommunicationChannel.java -> int getLinkId ( )");
		return linkId;
	}

	/**
	 * Requests the application to the communication channel.
	 * @param request The application request to the channel
	 * @return true if the channel is still reliable.
	 */

	public boolean invoke(ChannelRequester request) {
		Trace.code("CommunicationChannel.java -> boolean invoke ( ChannelRequester requester )");
		// Once the channel is unreliable, requests are never started and the call simply returns
		// false.
		if (isReliable()) {
			try {
				// If activation fails or throws, the channel is freed for good, not retried.
				if (!activate(CHANNEL_DEAD, request))
					invalidateObject();
			} catch (Exception e) {
				invalidateObject();
				sensei.util.Error.unhandledException("GMS", e);
			}
		}
		// The state is checked again after the call, so a failure during this call already returns
		// false.
		return isReliable();
	}

	/**
	 * Waits for the current request to complete
	 * @return true if the channel is still reliable.
	 */

	public boolean waitChannel() {
		Trace.code("CommunicationChannel.java -> boolean waitChannel ( )");
		if (isReliable()) {
			try {
				// A failed or throwing wait also frees the channel permanently.
				if (!waitCurrent(CHANNEL_DEAD))
					invalidateObject();
			} catch (Exception e) {
				invalidateObject();
				sensei.util.Error.unhandledException("GMS", e);
			}
		}
		return isReliable();
	}

	// REDEFINED OPERATIONS FOR THE RestartableThread CLASS

	/**
	 * Here the remote operation is performed, such as sending a message
	 * @param taskParam The object for the remote call
	 * @return true if the remote operation succeeded.
	 */

	public final boolean activated(Object taskParam) {
		Trace.code("CommunicationChannel.java -> final boolean activated ( Object taskParam )");
		boolean result;

		try {
			// This runs on the channel's own thread. A throwing requester is treated as a failed
			// remote operation.
			result = ((ChannelRequester) taskParam).invokeMember(this);
		} catch (Exception e) {
			result = false;
			sensei.util.Error.unhandledException("GMS", e);
		}

		return result;
	}

	void invalidateObject() {
		Trace.code("CommunicationChannel.java -> void invalidateObject ( )");
		freeResources();
	}


}
