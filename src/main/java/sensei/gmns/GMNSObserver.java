package sensei.gmns;

/**
 * Observer of the groups held by the naming service and of their members. A
 * {@link DataListener} attached to the map of groups reports every change to it.
 */
public interface GMNSObserver {
	/**
	 * A group has been added to the naming service.
	 * @param group the name of the group.
	 */
	public void addGroup(String group);

	/**
	 * A group has been removed from the naming service.
	 * @param group the name of the group.
	 */
	public void removeGroup(String group);

	/**
	 * A member has been added to a group.
	 * @param group the name of the group.
	 * @param memberName the name the member gave when it joined.
	 * @param hasPublicReference true if the member gave a public reference.
	 */
	public void addGroupMember(String group, String memberName, boolean hasPublicReference);

	/**
	 * A member has been removed from a group.
	 * @param group the name of the group.
	 * @param memberName the name of the member.
	 */
	public void removedGroupMember(String group, String memberName);
}
