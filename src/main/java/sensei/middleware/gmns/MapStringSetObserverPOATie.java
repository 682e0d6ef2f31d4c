/*
 * Servant that hands all three observer notifications to a separate delegate, letting a class
 * receive callbacks without extending the skeleton. _delegate reads or replaces that target at any
 * time. If a POA was supplied at construction, _default_POA returns it; otherwise the inherited
 * default is used.
 */
package sensei.middleware.gmns;

//
// IDL:sensei/middleware/gmns/MapStringSetObserver:1.0
//
public class MapStringSetObserverPOATie extends MapStringSetObserverPOA{

    public MapStringSetObserverOperations _delegate(){
        return _ob_delegate_;
    }

    public void _delegate(final MapStringSetObserverOperations delegate_){
        _ob_delegate_ = delegate_;
    }

    private MapStringSetObserverOperations _ob_delegate_;
    private org.omg.PortableServer.POA _ob_poa_;

    /**
     * Leaves _ob_poa_ null, so _default_POA uses the inherited default.
     */
    public MapStringSetObserverPOATie(final MapStringSetObserverOperations delegate_){
        _ob_delegate_ = delegate_;
    }

    public MapStringSetObserverPOATie(final MapStringSetObserverOperations delegate_, final org.omg.PortableServer.POA poa_){
        _ob_delegate_ = delegate_;
        _ob_poa_ = poa_;
    }

    public org.omg.PortableServer.POA _default_POA(){
        if(_ob_poa_!=null){
            return _ob_poa_;
        }else{
            return super._default_POA ();
        }
    }

    /**
     * Each notification calls the delegate current at the time of the call, so a replacement made
     * through _delegate takes effect for the next call.
     */
    public void clearDone(final MapStringSetObservable mapStringSetObservable){
        _ob_delegate_.clearDone (mapStringSetObservable);
    }

    public void putDone(final MapStringSetObservable mapStringSetObservable, final String key, final SetMemberInfo setMemberInfo){
        _ob_delegate_.putDone (mapStringSetObservable,key,setMemberInfo);
    }

    public void removeDone(final MapStringSetObservable mapStringSetObservable, final String key, final SetMemberInfo setMemberInfo){
        _ob_delegate_.removeDone (mapStringSetObservable,key,setMemberInfo);
    }

}
