/*
 * Moves MapStringSet object references in and out of CORBA streams and Any values, and converts
 * generic references into typed ones. insert and extract are built on write and read. The Any
 * checks compare against the interface type code that type() builds on first use and then keeps.
 */
package sensei.middleware.gmns;

public final class MapStringSetHelper {

    /**
     * Stays null until the first type() call, and that call's result is then reused.
     */
    private static org.omg.CORBA.TypeCode typeCode_;

    public MapStringSetHelper (){
    }

    public static void insert (final org.omg.CORBA.Any a, final MapStringSet that){
        final org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
        write (out,that);
        // Writing into a fresh stream and reading it back with type() leaves the reference stored
        // in the Any under the MapStringSet type code.
        a.read_value (out.create_input_stream (),type());
    }

    public static MapStringSet extract (final org.omg.CORBA.Any a){
        // Only an Any whose type code is equivalent to this interface's is read; any other content
        // raises BAD_OPERATION.
        if (a.type ().equivalent (type ())){
            return read (a.create_input_stream ());
        }else{
            throw new org.omg.CORBA.BAD_OPERATION ();
        }
    }

    public static org.omg.CORBA.TypeCode type (){
        if(typeCode_==null){
            typeCode_ = org.omg.CORBA.ORB.init ().create_interface_tc (id (),"MapStringSet");
        }
        return typeCode_;
    }

    public static String id (){
        return "IDL:sensei/middleware/gmns/MapStringSet:1.0";
    }

    public static MapStringSet read (final org.omg.CORBA.portable.InputStream in){
        final org.omg.CORBA.Object obj = in.read_Object ();
        if(obj==null){
            return null;
        }
        // A reference that already implements MapStringSet is returned as is. Otherwise a new stub
        // shares the received object's delegate without asking for its type, unlike narrow.
        try{
            return (MapStringSet)obj;
        }catch(final ClassCastException e1){
            final org.omg.CORBA.portable.ObjectImpl stub1 = (org.omg.CORBA.portable.ObjectImpl)obj;
            final _MapStringSetStub stub2 = new _MapStringSetStub();
            stub2._set_delegate (stub1._get_delegate ());
            return stub2;
        }
    }

    public static void write (final org.omg.CORBA.portable.OutputStream out, final MapStringSet that){
        out.write_Object (that);
    }

    public static MapStringSet narrow (final org.omg.CORBA.Object obj){
        if (obj==null){
            return null;
        }
        try{
            return (MapStringSet)obj;
        }catch(final ClassCastException e1){
            // _is_a asks the object, which may be remote, whether it supports this repository id.
            // If it does, a stub sharing its delegate is returned; if not, BAD_PARAM is raised.
            if (obj._is_a (id ())){
                final _MapStringSetStub stub1 = new _MapStringSetStub ();
                stub1._set_delegate (((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ());
                return stub1;
            }else{
                throw new org.omg.CORBA.BAD_PARAM ();
            }
        }
    }

}
