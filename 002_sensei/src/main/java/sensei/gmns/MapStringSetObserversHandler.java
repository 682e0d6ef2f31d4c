/*
 * Holds the observers of one map and fans put, remove and clear events out to them, always naming
 * the observable given at construction as the source. Each notify loop walks a copy of the list,
 * so a callback that adds or removes observers does not disturb the iteration. An exception from
 * one observer is reported and the remaining observers are still called.
 */
package sensei.gmns;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import sensei.middleware.gmns.MapStringSetObservable;
import sensei.middleware.gmns.MapStringSetObserver;
import sensei.middleware.gmns.SetMemberInfo;
import sensei.middleware.util.ObjectsHandling;
import sensei.util.Error;

class MapStringSetObserversHandler {
    List observers = new ArrayList();
    MapStringSetObservable observable;

    public MapStringSetObserversHandler(MapStringSetObservable observable) {
        // This is the source object passed to every callback.
        this.observable = observable;
    }

    public synchronized void addObserver(MapStringSetObserver observer) {
        observers.add(observer);
    }

    /**
     * Removes only the first observer that ObjectsHandling.areEquivalent matches, so an observer
     * added twice needs two removals; returns false when none match.
     */
    public synchronized boolean removeObserver(MapStringSetObserver observer) {

        for (Iterator it = observers.iterator(); it.hasNext(); ) {

            MapStringSetObserver o = (MapStringSetObserver)it.next();

            if (ObjectsHandling.areEquivalent(observer, o)) {
                it.remove();
                return true;
            }
        }

        return false;
    }

    public synchronized void informPut(String key, SetMemberInfo setMemberInfo) {
        for (Iterator it = new ArrayList(observers).iterator(); it.hasNext(); ) {

            try {
                MapStringSetObserver observer = ((MapStringSetObserver)it.next());

                observer.putDone(observable, key, setMemberInfo);

            } catch (Exception e) {
                Error.unhandledException("GMNS", e);
            }
        }
    }

    public synchronized void informRemove(String key, SetMemberInfo setMemberInfo) {
        for (Iterator it = new ArrayList(observers).iterator(); it.hasNext(); ) {

            try {
                MapStringSetObserver observer = ((MapStringSetObserver)it.next());

                observer.removeDone(observable, key, setMemberInfo);

            } catch (Exception e) {
                Error.unhandledException("GMNS", e);
            }
        }
    }

    public synchronized void informClear() {
        for (Iterator it = new ArrayList(observers).iterator(); it.hasNext(); ) {

            try {
               MapStringSetObserver observer = ((MapStringSetObserver)it.next());

                // A clear carries no key or value, only the source.
                observer.clearDone(observable);

            } catch (Exception e) {
                Error.unhandledException("GMNS", e);
            }
        }
    }
}
