package sensei.middleware.gmns;

import sensei.middleware.domains.ExtendedCheckpointableOperations;
import sensei.middleware.domains.MemberStateException;

/**
 * The full map interface. Callers can also register MapStringSetObservers and use the checkpoint
 * operations of ExtendedCheckpointableOperations. Every data operation may throw
 * MemberStateException, but only put declares InvalidSetMemberInfo. put, get and remove all return
 * null when the key had no entry, and a put over an existing key returns the value it replaced.
 */
public interface MapStringSetOperations extends ExtendedCheckpointableOperations, MapStringSetObservableOperations {

    /** Puts the SetMemberInfo under the specified key.
     * @param key the key to store the SetMemberInfo under
     * @param setMemberInfo the SetMemberInfo to store
     * @return the prior member in the map which has this key. If the key is not known earlier the method returns null.
     * @throws MemberStateException If the member has a bad state.
     * @throws InvalidSetMemberInfo if the SetMemberInfo is not valid.
     */
    public SetMemberInfo put(String key, SetMemberInfo setMemberInfo) throws InvalidSetMemberInfo, MemberStateException;
    
    /**
     * Gives the SetMemberInfo for the given key. If there is no SetMemberInfo for the given key,
     * a null value is returned.
     * @param key the key to search for
     * @return the SetMemberInfo for the given key, or null if key is not found.
     * @throws MemberStateException If the member has a bad state.
     */
    public SetMemberInfo get(String key) throws MemberStateException;

    /**
     * Gives all keys in the map.
     * @return the list of all keys in the map
     * @throws MemberStateException If the member has a bad state.
     */
    public String[] getKeys() throws MemberStateException;
    
    /**
     * Removes the SetMemberInfo for the given key. If there is no SetMemberInfo for the given key,
     * a null value is returned.
     * @param key the key to search for
     * @return the SetMemberInfo for the given key, or null if key is not found.
     * @throws MemberStateException If the member has a bad state.
     */
    public SetMemberInfo remove(String key) throws MemberStateException;
}
