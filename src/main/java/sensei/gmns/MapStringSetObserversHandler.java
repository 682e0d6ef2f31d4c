package sensei.gmns;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import sensei.middleware.gmns.MapStringSetObservable;
import sensei.middleware.gmns.MapStringSetObserver;
import sensei.middleware.gmns.SetMemberInfo;
import sensei.middleware.util.ObjectsHandling;

/** Keeps the observers of a {@link sensei.middleware.gmns.MapStringSetObservable} and calls event-notification methods on all of them.
	@see sensei.middleware.gmns.MapStringSetObservable
	@see sensei.middleware.gmns.MapStringSetObserver
*/
class MapStringSetObserversHandler {
	
	/** In <code>observers</code> the objects are any sort of {@link sensei.middleware.gmns.MapStringSet} observers. */
	List observers;
	/** The inherent observable. */ 
	MapStringSetObservable observable;
	
	/**
	 * observable is passed to every observer as the source of each event.
	 */
	public MapStringSetObserversHandler ( MapStringSetObservable observable ) {
		Trace.code("MapStringSetObserversHandler.java -> MapStringSetObserversHandler ( MapStringSetObservable observable )");
		// A list, not a set: the same observer can be added twice, and it then receives each event
		// twice.
		observers = new ArrayList();
		this.observable = observable;
	}	
		
	/** Adds an observer of this map domain
        @param observer the observer to be added
    */
	public synchronized void addObserver ( MapStringSetObserver observer ) {
		Trace.code("MapStringSetObserversHandler.java -> synchronized void addObserver ( MapStringSetObserver observer )");
		observers.add( observer );
	}
	
	/** Removes an observer of this map domain
        @param del the observer to be removed
        @return true if the observer was found
    */
	public synchronized boolean removeObserver ( MapStringSetObserver del ) {
		Trace.code("MapStringSetObserversHandler.java -> synchronized boolean removeObserver ( MapStringSetObserver observer )");
		for ( Iterator observersIterator = observers.iterator(); observersIterator.hasNext(); ) {
			MapStringSetObserver observer = (MapStringSetObserver) observersIterator.next();
			// Matching uses ObjectsHandling.areEquivalent, not identity. Only the first match is
			// removed, so an observer added twice needs two calls.
			if ( ObjectsHandling.areEquivalent( del, observer ) ) {
				observersIterator.remove();
				return true;
			}
		}
		return false;
	}
	
	/** Indicates a new map object is added. Traps any exception raised with a call to {@link sensei.util.Error#unhandledException Error.unhandledException}.
		@param name the object name
        @param set the added object
    */
	public synchronized void informPut ( String name, SetMemberInfo set ) {
		Trace.code("MapStringSetObserversHandler.java -> synchronized void informPut ( String str , SetMemberInfo info )");
		// Each observer is called inside its own try, so an exception from one is reported and the
		// rest are still notified.
		for ( Iterator observersIterator = new ArrayList( observers ).iterator(); observersIterator.hasNext(); ) {
			try {
				((MapStringSetObserver) observersIterator.next()).putDone( observable, name, set );
			} catch ( Exception unexpected ) {
				sensei.util.Error.unhandledException( "GMNS", unexpected );
			}
		}
	}

	/** Indicates a map object is removed. Traps any exception raised with a call to {@link sensei.util.Error#unhandledException Error.unhandledException}.
		@param name the object name
        @param set the removed object
    */
	public synchronized void informRemove ( String name, SetMemberInfo set ) {
		Trace.code("MapStringSetObserversHandler.java -> synchronized void informRemove ( String str , SetMemberInfo info )");
		// Same per-observer handling as informPut. Observers are notified in the order they were
		// added.
		for ( Iterator observersIterator = new ArrayList( observers ).iterator(); observersIterator.hasNext(); ) {
			try {
				((MapStringSetObserver) observersIterator.next()).removeDone( observable, name, set );
			} catch ( Exception unexpected ) {
				sensei.util.Error.unhandledException( "GMNS", unexpected );
			}
		}
	}
	
	/** Indicates the map has been cleared. Traps any exception raised with a call to {@link sensei.util.Error#unhandledException Error.unhandledException}.
    */
	public synchronized void informClear () {
		Trace.code("MapStringSetObserversHandler.java -> synchronized void informClear ( )");
		// Same per-observer handling. clearDone carries only the observable, not the removed
		// entries.
		for ( Iterator observersIterator = new ArrayList( observers ).iterator(); observersIterator.hasNext(); ) {
			try {
				((MapStringSetObserver) observersIterator.next()).clearDone( observable );
			} catch ( Exception unexpected ) {
				sensei.util.Error.unhandledException( "GMNS", unexpected );
			}
		}
	}
    	
}
