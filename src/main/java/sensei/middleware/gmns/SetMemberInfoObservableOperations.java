/*
 * Declares how observers register with and leave an observable set of MemberInfo elements.
 */
package sensei.middleware.gmns;

public interface SetMemberInfoObservableOperations {
public void addObserver( SetMemberInfoObserver observer) ;
public boolean removeObserver( SetMemberInfoObserver observer) ;
};
