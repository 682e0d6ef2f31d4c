/*
 * Holds the observers of one member set and relays add and remove events to them, naming the
 * observable given at construction as the source. informPut and informRemove walk a copy of the
 * list and isolate each observer's failure. addObserver instead replays the supplied current
 * members to the new observer only, and a failure there stops the replay for the remaining
 * members.
 */
package sensei.gmns;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import sensei.middleware.gmns.MemberInfo;
import sensei.middleware.gmns.SetMemberInfoObservable;
import sensei.middleware.gmns.SetMemberInfoObserver;
import sensei.middleware.util.ObjectsHandling;
import sensei.util.Error;

class SetMemberInfoObserversHandler {
    List observers = new ArrayList();
    SetMemberInfoObservable observable;

    public SetMemberInfoObserversHandler(SetMemberInfoObservable observable) {
        this.observable = observable;
    }

    public synchronized void addObserver(SetMemberInfoObserver observer, MemberInfo[] members) {
        // The observer is registered before the replay, so it stays registered even if the replay
        // throws.
        observers.add(observer);

        try {
            for (int i = 0; i < members.length; i++) {
                observer.addDone(observable, members[i]);
            }
        } catch (Exception e) {
            Error.unhandledException("GMNS", e);
        }

    }

    /**
     * Only the first observer matched by ObjectsHandling.areEquivalent is removed; returns false
     * when none match.
     */
    public synchronized boolean removeObserver(SetMemberInfoObserver observer) {
        for (Iterator it = observers.iterator(); it.hasNext(); ) {
            SetMemberInfoObserver o  = (SetMemberInfoObserver)it.next();

            if (ObjectsHandling.areEquivalent(observer, o)) {
                it.remove();
                return true;
            }
        }

        return false;
    }

    public synchronized void informPut(MemberInfo member) {
        for (Iterator it = new ArrayList(observers).iterator(); it.hasNext(); ) {
            try {
                ((SetMemberInfoObserver)it.next()).addDone(observable, member);
            } catch (Exception e) {
                Error.unhandledException("GMNS", e);
            }
        }
    }

    public synchronized void informRemove(MemberInfo member) {
        for (Iterator it = new ArrayList(observers).iterator(); it.hasNext(); ) {
            try {
                ((SetMemberInfoObserver)it.next()).removeDone(observable, member);
            } catch (Exception e) {
                Error.unhandledException("GMNS", e);
            }
        }
    }
}
