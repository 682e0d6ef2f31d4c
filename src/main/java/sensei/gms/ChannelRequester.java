package sensei.gms;

/**
 * A request that a CommunicationChannel performs on the member it reaches.
 *
 * @see CommunicationChannel
 * @see CommunicationChannelsManager
 */
interface ChannelRequester {

	/**
	 * Performs the request on the member reached by the channel.
	 * @param channel The channel to the member.
	 * @return true only if the member accepted the request and the channel is still reliable;
	 *         an exception gives false.
	 */
	boolean invokeMember(CommunicationChannel channel);
}
