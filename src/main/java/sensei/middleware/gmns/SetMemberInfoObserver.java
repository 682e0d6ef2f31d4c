/*
 * Joins the observer operations with CORBA object behaviour to form the SetMemberInfoObserver
 * reference type.
 */
package sensei.middleware.gmns;

public interface SetMemberInfoObserver extends SetMemberInfoObserverOperations, org.omg.CORBA.Object,org.omg.CORBA.portable.IDLEntity {
}
