package sensei.middleware.gmns;

/**
 * Callbacks that a MapStringSetObservable sends to its registered observers. Each call names the
 * source observable, so an observer registered with several of them can tell them apart. put and
 * remove notifications also carry the key and the SetMemberInfo involved.
 */
public interface MapStringSetObserverOperations{

    /** The MapStringSetObservable has put a SetMemberInfo and the put operation has been completed.
     * @param mapStringSetObservable the MapStringSetObservable that is the source of the change.
     * @param key the key of the put object
     * @param setMemberInfo the SetMemberInfo that has been put */
    public void putDone(
        MapStringSetObservable mapStringSetObservable, 
        String key, 
        SetMemberInfo setMemberInfo);
    
    /** The MapStringSetObservable has removed a SetMemberInfo and the remove operation has been completed.
     * @param mapStringSetObservable the MapStringSetObservable that is the source of the change.
     * @param key the key of the removed object
     * @param setMemberInfo the SetMemberInfo that has been removed */
    public void removeDone(
        MapStringSetObservable mapStringSetObservable, 
        String key, 
        SetMemberInfo setMemberInfo);
    
    /** The MapStringSetObservable does not contain any SetMemberInfos.
     * @param mapStringSetObservable the MapStringSetObservable that is now empty
     */
    public void clearDone(MapStringSetObservable mapStringSetObservable);
    
} // interface MapStringSetObserverOperations
