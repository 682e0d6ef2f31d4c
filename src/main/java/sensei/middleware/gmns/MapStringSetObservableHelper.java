/*
 * Moves MapStringSetObservable references through CORBA streams and Any values, and narrows
 * generic references to the observable interface. insert and extract reuse write and read. The Any
 * checks rely on a type code that is created on the first type() call and kept in a static field.
 */
package sensei.middleware.gmns;

public final class MapStringSetObservableHelper {

    /**
     * Filled by the first type() call and returned unchanged afterwards.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    public MapStringSetObservableHelper (){
    }

    public static void insert (final org.omg.CORBA.Any a, final MapStringSetObservable that){
        final org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        write (out,that);
        // Round-trips the reference through a temporary stream so the Any holds it tagged with the
        // observable type code.
        a.read_value (out.create_input_stream (),type());
    }

    public static MapStringSetObservable extract (final org.omg.CORBA.Any a){
        // Rejects any Any whose type code is not equivalent to the observable interface, raising
        // BAD_OPERATION instead of reading.
        if (a.type ().equivalent (type ())){
            return read (a.create_input_stream ());
        }else{
            throw new org.omg.CORBA.BAD_OPERATION ();
        }
    }

    public static org.omg.CORBA.TypeCode type (){
        if(typeCode_==null){
            typeCode_ = org.omg.CORBA.ORB.init ().create_interface_tc (id (),"MapStringSetObservable");
        }
        return typeCode_;
    }

    public static String id (){
        return "IDL:sensei/middleware/gmns/MapStringSetObservable:1.0";
    }

    public static MapStringSetObservable read (final org.omg.CORBA.portable.InputStream in){
        final org.omg.CORBA.Object obj = in.read_Object ();
        if(obj==null){
            return null;
        }
        // Already typed references pass straight through. Anything else is wrapped in a new stub
        // sharing its delegate, without the remote type check that narrow performs.
        try{
            return (MapStringSetObservable)obj;
        }catch(final ClassCastException e1){
            final org.omg.CORBA.portable.ObjectImpl stub1 = (org.omg.CORBA.portable.ObjectImpl)obj;
            final _MapStringSetObservableStub stub2 = new _MapStringSetObservableStub();
            stub2._set_delegate (stub1._get_delegate ());
            return stub2;
        }
    }

    public static void write (final org.omg.CORBA.portable.OutputStream out, final MapStringSetObservable that){
        out.write_Object (that);
    }

    public static MapStringSetObservable narrow (final org.omg.CORBA.Object obj){
        if (obj==null){
            return null;
        }
        try{
            return (MapStringSetObservable)obj;
        }catch(final ClassCastException e1){
            // Only an object confirming this repository id through _is_a is wrapped; any other
            // object raises BAD_PARAM.
            if (obj._is_a (id ())){
                final _MapStringSetObservableStub stub1 = new _MapStringSetObservableStub ();
                stub1._set_delegate (((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ());
                return stub1;
            }else{
                throw new org.omg.CORBA.BAD_PARAM ();
            }
        }
    }

}
