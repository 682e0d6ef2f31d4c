package sensei.gms;

import java.util.ArrayList;
import java.util.Arrays;

import sensei.middleware.gms.INVALID_GROUP_MEMBER_ID;
import sensei.middleware.gms.InternalView;
import sensei.middleware.gms.SenseiGMSMember;
import sensei.middleware.util.ObjectsHandling;

/**
 * Keeps one CommunicationChannel to each member of a view, this member included, and makes
 * requests on them: a request starts on every channel at once and then waits for every channel.
 *
 * @see CommunicationChannel
 * @see ChannelRequester
 */
class CommunicationChannelsManager {

	/** This member's id in the view, INVALID_GROUP_MEMBER_ID if it is not in it. */
	int thisMember;

	/** The channels, in the order of the member ids. */
	ArrayList channels;

	/** The thread group of the channels' threads. */
	static final ThreadGroup CHANNELS_THREAD_GROUP = new ThreadGroup("CommunicationChannels");

	/**
	 * Creates a channel to each member of the view.
	 * @param thisMember This member.
	 * @param view The view whose members are reached.
	 */
	public CommunicationChannelsManager(SenseiGMSMember thisMember, InternalView view) {
		Trace.code("CommunicationChannelsManager.java -> CommunicationChannelsManager ( SenseiGMSMember thisMember , InternalView view )");
		this.thisMember = INVALID_GROUP_MEMBER_ID.value;
		channels = new ArrayList();
		for (int i = 0; i < view.members.length; i++) {
			if (this.thisMember == INVALID_GROUP_MEMBER_ID.value && ObjectsHandling.areEquivalent(view.members[i], thisMember)) {
				this.thisMember = view.memberIds[i];
			}
			channels.add(new CommunicationChannel(view.members[i], view.memberIds[i], CHANNELS_THREAD_GROUP));
		}
	}

	/**
	 * Makes the request on every reliable channel.
	 * @return true if every channel is still reliable afterwards.
	 */
	public boolean makeRequestToEveryChannel(ChannelRequester requester) {
		Trace.code("CommunicationChannelsManager.java -> boolean makeRequestToEveryChannel ( ChannelRequester requester )");
		return makeRequest(requester, null);
	}

	/**
	 * Makes the request on the reliable channels to the given members (all if null), starting it
	 * on each before waiting for any.
	 * @return true if each of those channels is still reliable afterwards.
	 */
	boolean makeRequest(ChannelRequester requester, int[] members) {
		Trace.code("CommunicationChannelsManager.java -> boolean makeRequest ( ChannelRequester requester , int [ ] members )");
		CommunicationChannel[] selected = getChannels(members);
		boolean result = true;

		for (int i = 0; i < selected.length; i++) {
			selected[i].invoke(requester);
		}
		for (int i = 0; i < selected.length; i++) {
			result = selected[i].waitChannel() && result;
		}
		return result;
	}

	/**
	 * Returns the channels to the given members, or every channel if members is null.
	 */
	synchronized CommunicationChannel[] getChannels(int[] members) {
		Trace.code("CommunicationChannelsManager.java -> synchronized CommunicationChannel [ ] getChannels ( int [ ] members )");
		ArrayList result = new ArrayList();
		for (int i = 0; i < channels.size(); i++) {
			CommunicationChannel channel = (CommunicationChannel) channels.get(i);
			if (members == null || contains(members, channel.getLinkId())) {
				result.add(channel);
			}
		}
		return (CommunicationChannel[]) result.toArray(new CommunicationChannel[result.size()]);
	}

	/**
	 * Returns the channel to a member, or null if there is none.
	 */
	synchronized CommunicationChannel getChannel(int member) {
		Trace.code("CommunicationChannelsManager.java -> synchronized CommunicationChannel getChannel ( int member )");
		for (int i = 0; i < channels.size(); i++) {
			CommunicationChannel channel = (CommunicationChannel) channels.get(i);
			if (channel.getLinkId() == member) {
				return channel;
			}
		}
		return null;
	}

	/**
	 * Returns the ids of the members whose channels failed.
	 */
	synchronized int[] getFailedMembers() {
		Trace.code("CommunicationChannelsManager.java -> synchronized int [ ] getFailedMembers ( )");
		ArrayList failed = new ArrayList();
		for (int i = 0; i < channels.size(); i++) {
			CommunicationChannel channel = (CommunicationChannel) channels.get(i);
			if (!channel.isReliable()) {
				failed.add(Integer.valueOf(channel.getLinkId()));
			}
		}
		int[] result = new int[failed.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = ((Integer) failed.get(i)).intValue();
		}
		return result;
	}

	/**
	 * Frees every channel.
	 */
	public synchronized void freeResources() {
		Trace.code("CommunicationChannelsManager.java -> void freeResources ( )");
		for (int i = 0; i < channels.size(); i++) {
			((CommunicationChannel) channels.get(i)).freeResources();
		}
		channels.clear();
	}

	static boolean contains(int[] ids, int id) {
		for (int i = 0; i < ids.length; i++) {
			if (ids[i] == id) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the ids that are not among the removed ones, in their order.
	 */
	static int[] without(int[] ids, int[] removed) {
		int[] result = new int[ids.length];
		int count = 0;
		for (int i = 0; i < ids.length; i++) {
			if (!contains(removed, ids[i])) {
				result[count++] = ids[i];
			}
		}
		return Arrays.copyOf(result, count);
	}
}
