/*
 * Marshals and converts references to the ReplicatedServer interface for CORBA. type() builds the
 * interface TypeCode from id() on first call and caches it in typeCode_. read() and narrow() turn
 * a generic object reference into a ReplicatedServer, wrapping it in a _ReplicatedServerStub that
 * shares the reference's delegate when it does not already implement the interface. write() sends
 * it as a plain object reference.
 */
package sensei.middleware.gmns;

public final class ReplicatedServerHelper {

    private static org.omg.CORBA.TypeCode typeCode_;

    public ReplicatedServerHelper (){
    }

    public static org.omg.CORBA.TypeCode type (){
        if(typeCode_==null){
            typeCode_ = org.omg.CORBA.ORB.init ().create_interface_tc (id (),"ReplicatedServer");
        }
        return typeCode_;
    }

    public static String id (){
        return "IDL:sensei/middleware/gmns/ReplicatedServer:1.0";
    }

    public static ReplicatedServer read (final org.omg.CORBA.portable.InputStream in){
        final org.omg.CORBA.Object obj = in.read_Object ();
        if(obj==null){
            return null;
        }
        try{
            // A servant or stub that already implements the interface is returned as is; otherwise
            // the cast fails and the reference is rewrapped.
            return (ReplicatedServer)obj;
        }catch(final ClassCastException e1){
            final org.omg.CORBA.portable.ObjectImpl stub1 = (org.omg.CORBA.portable.ObjectImpl)obj;
            final _ReplicatedServerStub stub2 = new _ReplicatedServerStub();
            stub2._set_delegate (stub1._get_delegate ());
            return stub2;
        }
    }

    public static void write (final org.omg.CORBA.portable.OutputStream out, final ReplicatedServer that){
        out.write_Object (that);
    }

    public static ReplicatedServer narrow (final org.omg.CORBA.Object obj){
        if (obj==null){
            return null;
        }
        try{
            return (ReplicatedServer)obj;
        }catch(final ClassCastException e1){
            // Unlike read, narrow asks the object whether it supports this repository id, and
            // throws BAD_PARAM when it does not.
            if (obj._is_a (id ())){
                final _ReplicatedServerStub stub1 = new _ReplicatedServerStub ();
                stub1._set_delegate (((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ());
                return stub1;
            }else{
                throw new org.omg.CORBA.BAD_PARAM ();
            }
        }
    }

}
