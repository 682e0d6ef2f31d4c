package sensei.gmns;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import sensei.middleware.gmns.MemberInfo;
import sensei.middleware.gmns.SetMemberInfoObservable;
import sensei.middleware.gmns.SetMemberInfoObserver;
import sensei.middleware.util.ObjectsHandling;

/** Keeps the observers of a {@link sensei.middleware.gmns.SetMemberInfoObservable} and calls event-notification methods on all of them.
	@see sensei.middleware.gmns.SetMemberInfoObservable
	@see sensei.middleware.gmns.SetMemberInfoObserver
*/
class SetMemberInfoObserversHandler {
	
	/** In <code>observers</code> the objects are any sort of {@link sensei.middleware.gmns.SetMemberInfo} observers. */
	List observers;
	/** The inherent observable. */ 
	SetMemberInfoObservable observable;
	
	/**
	 * observable is passed to every observer as the source of each event.
	 */
	public SetMemberInfoObserversHandler ( SetMemberInfoObservable observable ) {
		Trace.code("SetMemberInfoObserversHandler.java -> SetMemberInfoObserversHandler ( SetMemberInfoObservable observable )");
		observers = new ArrayList();
		this.observable = observable;
	}	
		
	/** Adds an observer of this set domain and notifies it of the current members.
        @param observer the observer to be added
        @param current the members currently in the set
    */
	public synchronized void addObserver ( SetMemberInfoObserver observer, MemberInfo [] current ) {
		Trace.code("SetMemberInfoObserversHandler.java -> synchronized void addObserver ( SetMemberInfoObserver observer , MemberInfo [ ] current )");
		// The observer is registered before it is told about current members. Both happen under
		// this lock, so informPut and informRemove cannot interleave.
		observers.add( observer );
		// One try covers the whole loop. If addDone throws, the remaining members are not reported
		// to this observer, but it stays registered.
		try {
			for ( int i = 0; i < current.length; i++ ) {
				observer.addDone( observable, current[i] );
			}

		} catch ( Exception unexpected ) {
			sensei.util.Error.unhandledException( "GMNS", unexpected );
		}
	}
	
	/** Removes an observer of this <code>SetMemberInfo</code> domain.
        @param del the observer to be removed
        @return true if the observer was found
    */
	public synchronized boolean removeObserver ( SetMemberInfoObserver del ) {
		Trace.code("SetMemberInfoObserversHandler.java -> synchronized boolean removeObserver ( SetMemberInfoObserver observer )");
		for ( Iterator observersIterator = observers.iterator(); observersIterator.hasNext(); ) {
			SetMemberInfoObserver observer = (SetMemberInfoObserver) observersIterator.next();
			// Matching uses ObjectsHandling.areEquivalent, and only the first match is removed.
			if ( ObjectsHandling.areEquivalent( del, observer ) ) {
				observersIterator.remove();
				return true;
			}
		}
		return false;
	}
	
	/** Indicates a new object is added. Traps any exception raised with a call to {@link sensei.util.Error#unhandledException Error.unhandledException}.
        @param info the added member
    */
	public synchronized void informPut ( MemberInfo info ) {
		Trace.code("SetMemberInfoObserversHandler.java -> synchronized void informPut ( MemberInfo info )");
		// Each observer has its own try, so one failing observer does not stop the others from
		// being notified.
		for ( Iterator observersIterator = new ArrayList( observers ).iterator(); observersIterator.hasNext(); ) {
			try {
				((SetMemberInfoObserver) observersIterator.next()).addDone( observable, info );
			} catch ( Exception unexpected ) {
				sensei.util.Error.unhandledException( "GMNS", unexpected );
			}
		}
	}

	/** Indicates an object is removed. Traps any exception raised with a call to {@link sensei.util.Error#unhandledException Error.unhandledException}.
        @param info the object removed
    */
	public synchronized void informRemove ( MemberInfo info ) {
		Trace.code("SetMemberInfoObserversHandler.java -> synchronized void informRemove ( MemberInfo info )");
		for ( Iterator observersIterator = new ArrayList( observers ).iterator(); observersIterator.hasNext(); ) {
			try {
				((SetMemberInfoObserver) observersIterator.next()).removeDone( observable, info );
			} catch ( Exception unexpected ) {
				sensei.util.Error.unhandledException( "GMNS", unexpected );
			}
		}
	}
	
}
