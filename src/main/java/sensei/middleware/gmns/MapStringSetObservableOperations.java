package sensei.middleware.gmns;

/**
 * Implemented by MapStringSetObservable references, by its POA skeleton and by the delegate behind
 * its tie.
 */
public interface MapStringSetObservableOperations{

    /** Add an observer to the observers of this MapStringSetObservable.
     * @param observer the observer to add. */
    public void addObserver(MapStringSetObserver observer);
    
    /**
     * Remove an observer from the observers of this MapStringSetObservable. 
     * @param observer the observer to remove.
     */
    public boolean removeObserver(MapStringSetObserver observer);
    
} // interface MapStringSetObservableOperations
