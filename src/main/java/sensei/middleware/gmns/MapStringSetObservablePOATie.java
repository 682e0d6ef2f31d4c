/*
 * Servant that forwards both observable operations to a separate delegate, so an implementation
 * need not extend the skeleton. The delegate can be replaced later through _delegate. A POA given
 * at construction takes the place of the inherited default POA.
 */
package sensei.middleware.gmns;

//
// IDL:sensei/middleware/gmns/MapStringSetObservable:1.0
//
public class MapStringSetObservablePOATie extends MapStringSetObservablePOA{

    public MapStringSetObservableOperations _delegate(){
        return _ob_delegate_;
    }

    public void _delegate(final MapStringSetObservableOperations delegate_){
        _ob_delegate_ = delegate_;
    }

    private MapStringSetObservableOperations _ob_delegate_;
    private org.omg.PortableServer.POA _ob_poa_;

    /**
     * With this constructor _ob_poa_ stays null, so _default_POA falls back to the inherited
     * default.
     */
    public MapStringSetObservablePOATie(final MapStringSetObservableOperations delegate_){
        _ob_delegate_ = delegate_;
    }

    public MapStringSetObservablePOATie(final MapStringSetObservableOperations delegate_, final org.omg.PortableServer.POA poa_){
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

    public void addObserver(final MapStringSetObserver observer){
        _ob_delegate_.addObserver (observer);
    }

    public boolean removeObserver(final MapStringSetObserver observer){
        return _ob_delegate_.removeObserver (observer);
    }

}
