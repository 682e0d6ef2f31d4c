/*
 * Server-side skeleton for the observable interface. The ORB passes an operation name to _invoke,
 * which finds it by binary search and hands it to a private method. That method reads the observer
 * argument, calls addObserver or removeObserver as implemented by a subclass, and builds the
 * reply. _this returns this servant's activated reference narrowed to the typed interface.
 */
package sensei.middleware.gmns;

//
// IDL:sensei/middleware/gmns/MapStringSetObservable:1.0
//
public abstract class MapStringSetObservablePOA extends org.omg.PortableServer.Servant implements org.omg.CORBA.portable.InvokeHandler,MapStringSetObservableOperations{

    /**
     * The only repository id this servant reports supporting.
     */
    static final String _ob_ids_ [] = {"IDL:sensei/middleware/gmns/MapStringSetObservable:1.0",};

    public MapStringSetObservable _this(){
        return MapStringSetObservableHelper.narrow (super._this_object ());
    }

    public MapStringSetObservable _this(final org.omg.CORBA.ORB orb){
        return MapStringSetObservableHelper.narrow (super._this_object (orb));
    }

    /**
     * Returns the same id list whatever POA or object id is asked about.
     */
    public String[] _all_interfaces(final org.omg.PortableServer.POA poa,final byte[] objectId){
        return _ob_ids_;
    }

    public org.omg.CORBA.portable.OutputStream _invoke(final String opName, final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler handler){
        // Names must stay in ascending String order, with positions matching the switch cases
        // below, or the search will not find them.
        final String _ob_ops [] = {
            "addObserver",
            "removeObserver"
        };
        // binary search over the sorted operation names
        int left = 0;
        // The search interval is half-open [left, right), and index stays -1 when the name is
        // absent. For "removeObserver", mid is 1 and matches at once. For "addObserver", position
        // 1 compares greater, right becomes 1, and then mid 0 matches.
        int right = _ob_ops.length;
        int index = -1;
        while(left<right){
            final int mid = (right+left)/2;
            final int res = _ob_ops [mid].compareTo (opName);
            if(res==0){
                index = mid;
                break;
            }
            if(res>0){
                right = mid;
                continue;
            }
            left = mid+1;
        }
        switch (index){
            case 0 :
                return _OB_op_addObserver (in,handler);
            case 1 :
                return _OB_op_removeObserver (in,handler);
        }
        // Reached only when the search found nothing, so index is still -1.
        throw new org.omg.CORBA.BAD_OPERATION ();
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_addObserver(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler handler){
        MapStringSetObserver observer = null;
        observer = MapStringSetObserverHelper.read (in);
        addObserver (observer);
        // addObserver has no result, so the reply carries no body.
        final org.omg.CORBA.portable.OutputStream out = handler.createReply ();
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_removeObserver(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler handler){
        MapStringSetObserver observer = null;
        observer = MapStringSetObserverHelper.read (in);
        final boolean _ob_result = removeObserver (observer);
        final org.omg.CORBA.portable.OutputStream out = handler.createReply ();
        // The boolean from removeObserver is the whole reply body.
        out.write_boolean (_ob_result);
        return out;
    }

} // class MapStringSetObservablePOA
