/*
 * Server-side skeleton for observer notifications. _invoke maps the incoming operation name by
 * binary search to one of three private methods. Each method unmarshals the arguments in wire
 * order, calls clearDone, putDone or removeDone as implemented by a subclass, and returns an empty
 * reply. _this yields the activated reference as a typed observer.
 */
package sensei.middleware.gmns;

//
// IDL:sensei/middleware/gmns/MapStringSetObserver:1.0
//
public abstract class MapStringSetObserverPOA extends org.omg.PortableServer.Servant implements org.omg.CORBA.portable.InvokeHandler,MapStringSetObserverOperations{

    /**
     * The single repository id reported by _all_interfaces.
     */
    static final String _ob_ids_ [] = {"IDL:sensei/middleware/gmns/MapStringSetObserver:1.0",};

    public MapStringSetObserver _this(){
        return MapStringSetObserverHelper.narrow (super._this_object ());
    }

    public MapStringSetObserver _this(final org.omg.CORBA.ORB orb){
        return MapStringSetObserverHelper.narrow (super._this_object (orb));
    }

    public String[] _all_interfaces(final org.omg.PortableServer.POA poa,final byte[] objectId){
        return _ob_ids_;
    }

    public org.omg.CORBA.portable.OutputStream _invoke(final String opName, final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler handler){
        // Must stay sorted in ascending String order, with each position matching its switch case
        // below.
        final String _ob_ops [] = {
            "clearDone",
            "putDone",
            "removeDone"
        };
        // binary search over the sorted operation names
        int left = 0;
        // Example traces: "putDone" matches at mid 1 at once. For "removeDone", position 1
        // compares lower, left becomes 2, and mid 2 matches. For "clearDone", position 1 compares
        // higher, right becomes 1, and mid 0 matches. An unknown name leaves index at -1.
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
                return _OB_op_clearDone (in,handler);
            case 1 :
                return _OB_op_putDone (in,handler);
            case 2 :
                return _OB_op_removeDone (in,handler);
        }
        // Reached only for names the search did not find.
        throw new org.omg.CORBA.BAD_OPERATION ();
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_clearDone(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler handler){
        MapStringSetObservable observable = null;
        // clearDone's only argument is the observable that has become empty.
        observable = MapStringSetObservableHelper.read (in);
        clearDone (observable);
        // Notifications return no value, so each reply has no body.
        final org.omg.CORBA.portable.OutputStream out = handler.createReply ();
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_putDone(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler handler){
        MapStringSetObservable observable = null;
        observable = MapStringSetObservableHelper.read (in);
        // Arguments are read in the order the caller writes them: the observable reference, then
        // the key string, then the SetMemberInfo. Reading them in another order would misread the
        // stream.
        final String key = in.read_string ();
        SetMemberInfo info = null;
        info = SetMemberInfoHelper.read (in);
        putDone (observable,key,info);
        final org.omg.CORBA.portable.OutputStream out = handler.createReply ();
        return out;
    }

    private org.omg.CORBA.portable.OutputStream _OB_op_removeDone(final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler handler){
        MapStringSetObservable observable = null;
        observable = MapStringSetObservableHelper.read (in);
        final String key = in.read_string ();
        SetMemberInfo info = null;
        // Same argument layout as putDone: observable, then key, then the removed SetMemberInfo.
        info = SetMemberInfoHelper.read (in);
        removeDone (observable,key,info);
        final org.omg.CORBA.portable.OutputStream out = handler.createReply ();
        return out;
    }

} // class MapStringSetObserverPOA
