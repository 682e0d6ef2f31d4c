/*
 * Servant that forwards each SetMemberInfoObservable call to a separate
 * SetMemberInfoObservableOperations object, so an implementation need not extend the POA class.
 * The delegate can be replaced at any time through _delegate(...). A POA given to the constructor
 * overrides the one _default_POA would otherwise return.
 */
package sensei.middleware.gmns;

public class SetMemberInfoObservablePOATie extends SetMemberInfoObservablePOA {

private SetMemberInfoObservableOperations _ob_delegate_;
private  org.omg.PortableServer.POA _ob_poa_;
public  SetMemberInfoObservablePOATie ( SetMemberInfoObservableOperations delegate) {
   _ob_delegate_ = delegate;
}

public SetMemberInfoObservablePOATie( SetMemberInfoObservableOperations delegate,  org.omg.PortableServer.POA poa) {
  _ob_delegate_ = delegate;
 _ob_poa_ = poa;
}

public SetMemberInfoObservableOperations _delegate(){
  return  _ob_delegate_;
}

public void _delegate( SetMemberInfoObservableOperations delegate){
  _ob_delegate_ = delegate;
}

public  org.omg.PortableServer.POA _default_POA(){
  // Without a POA from the constructor, the inherited default is used.
  if (_ob_poa_ != null) return  _ob_poa_;
  else return super._default_POA();
}
public void addObserver( SetMemberInfoObserver observer) {
  _ob_delegate_.addObserver(observer);
}
public boolean removeObserver( SetMemberInfoObserver observer) {
   boolean _result;
   _result = _ob_delegate_.removeObserver(observer);
  return _result;
}
}
