/*
 * Servant that passes addDone and removeDone on to a held SetMemberInfoObserverOperations object,
 * so the implementation can extend another class. The delegate can be read or replaced through the
 * _delegate methods. A POA given at construction becomes the result of _default_POA in place of
 * the inherited one.
 */
package sensei.middleware.gmns;

public class SetMemberInfoObserverPOATie extends SetMemberInfoObserverPOA {

private SetMemberInfoObserverOperations _ob_delegate_;
private  org.omg.PortableServer.POA _ob_poa_;
public  SetMemberInfoObserverPOATie ( SetMemberInfoObserverOperations delegate) {
   _ob_delegate_ = delegate;
}

public SetMemberInfoObserverPOATie( SetMemberInfoObserverOperations delegate,  org.omg.PortableServer.POA poa) {
  _ob_delegate_ = delegate;
 _ob_poa_ = poa;
}

public SetMemberInfoObserverOperations _delegate(){
  return  _ob_delegate_;
}

public void _delegate( SetMemberInfoObserverOperations delegate){
  _ob_delegate_ = delegate;
}

public  org.omg.PortableServer.POA _default_POA(){
  if (_ob_poa_ != null) return  _ob_poa_;
  else return super._default_POA();
}
public void addDone( SetMemberInfoObservable observable,  MemberInfo element) {
  _ob_delegate_.addDone(observable, element);
}
public void removeDone( SetMemberInfoObservable observable,  MemberInfo element) {
  _ob_delegate_.removeDone(observable, element);
}
}
