/*
 * Declares the two callbacks an observer receives, each naming the observable and the MemberInfo
 * element concerned.
 */
package sensei.middleware.gmns;

public interface SetMemberInfoObserverOperations {
public void addDone( SetMemberInfoObservable observable,  MemberInfo element) ;
public void removeDone( SetMemberInfoObservable observable,  MemberInfo element) ;
};
