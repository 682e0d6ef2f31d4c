/*
 * Moves MapStringSetObserver references through CORBA streams and Any values, and narrows generic
 * references to the observer interface. insert and extract wrap write and read. Each Any check
 * compares against one cached type code, which is built when type() is first called.
 */
package sensei.middleware.gmns;

public final class MapStringSetObserverHelper {

    /**
     * Stays null until type() is first called, and that result is shared from then on.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    public MapStringSetObserverHelper (){
    }

    public static void insert (final org.omg.CORBA.Any a, final MapStringSetObserver that){
        final org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        write (out,that);
        // Writes the reference and reads it back into the Any so it is stored under the observer
        // type code.
        a.read_value (out.create_input_stream (),type());
    }

    public static MapStringSetObserver extract (final org.omg.CORBA.Any a){
        // An Any holding any other type raises BAD_OPERATION rather than being read.
        if (a.type ().equivalent (type ())){
            return read (a.create_input_stream ());
        }else{
            throw new org.omg.CORBA.BAD_OPERATION ();
        }
    }

    public static org.omg.CORBA.TypeCode type (){
        if(typeCode_==null){
            typeCode_ = org.omg.CORBA.ORB.init ().create_interface_tc (id (),"MapStringSetObserver");
        }
        return typeCode_;
    }

    public static String id (){
        return "IDL:sensei/middleware/gmns/MapStringSetObserver:1.0";
    }

    public static MapStringSetObserver read (final org.omg.CORBA.portable.InputStream in){
        final org.omg.CORBA.Object obj = in.read_Object ();
        if(obj==null){
            return null;
        }
        // A reference already implementing the observer interface is returned unchanged. Otherwise
        // a new stub reuses its delegate, trusting the stream without an _is_a check.
        try{
            return (MapStringSetObserver)obj;
        }catch(final ClassCastException e1){
            final org.omg.CORBA.portable.ObjectImpl stub1 = (org.omg.CORBA.portable.ObjectImpl)obj;
            final _MapStringSetObserverStub stub2 = new _MapStringSetObserverStub();
            stub2._set_delegate (stub1._get_delegate ());
            return stub2;
        }
    }

    public static void write (final org.omg.CORBA.portable.OutputStream out, final MapStringSetObserver that){
        out.write_Object (that);
    }

    public static MapStringSetObserver narrow (final org.omg.CORBA.Object obj){
        if (obj==null){
            return null;
        }
        try{
            return (MapStringSetObserver)obj;
        }catch(final ClassCastException e1){
            // Unlike read, this asks the object through _is_a whether it supports the observer id
            // before wrapping it. A refusal raises BAD_PARAM.
            if (obj._is_a (id ())){
                final _MapStringSetObserverStub stub1 = new _MapStringSetObserverStub ();
                stub1._set_delegate (((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ());
                return stub1;
            }else{
                throw new org.omg.CORBA.BAD_PARAM ();
            }
        }
    }

}
