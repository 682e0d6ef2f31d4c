/*
 * Converts SetMemberInfoObserver references to and from CORBA streams and Any values, and narrows
 * plain object references to the observer interface. insert writes the reference into a fresh
 * output stream and loads the Any from it, while extract checks the TypeCode before reading. type
 * creates the interface TypeCode from id on first use and caches it in a static field. read and
 * narrow return the object directly when it already implements the interface, and otherwise build
 * a _SetMemberInfoObserverStub that shares its delegate.
 */
package sensei.middleware.gmns;

import org.omg.CORBA.TypeCode;

public final class SetMemberInfoObserverHelper {

static private TypeCode typeCode_;
public static void insert(org.omg.CORBA.Any any, SetMemberInfoObserver value) {
 org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
 write(out,value);
 any.read_value(out.create_input_stream(),type());
}
public static SetMemberInfoObserver extract(org.omg.CORBA.Any any) {
 // The TypeCode is checked first, so an Any holding some other type throws BAD_OPERATION.
 if ( !any.type().equivalent( type() ) )
   throw new org.omg.CORBA.BAD_OPERATION();
 return read(any.create_input_stream());
}

public static TypeCode type() {
   if (typeCode_ == null) {                
     typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc(id(),"SetMemberInfoObserver");
   }
   return typeCode_;
}

public static String id() {
   return "IDL:sensei/middleware/gmns/SetMemberInfoObserver:1.0";
}

public static SetMemberInfoObserver read(org.omg.CORBA.portable.InputStream in) {
   org.omg.CORBA.Object obj = (org.omg.CORBA.Object )in.read_Object() ;
   if (obj ==null) return null;
   try {
     return (SetMemberInfoObserver )obj;
   } catch (ClassCastException ex) {
     org.omg.CORBA.portable.ObjectImpl objimpl = (org.omg.CORBA.portable.ObjectImpl )obj;
     _SetMemberInfoObserverStub obj_res = new _SetMemberInfoObserverStub();
     obj_res._set_delegate( objimpl._get_delegate()   );
     return obj_res;
  }
}

public static void write(org.omg.CORBA.portable.OutputStream out, SetMemberInfoObserver value) {
 out.write_Object(value);
}

public static SetMemberInfoObserver narrow(org.omg.CORBA.Object obj) {
    if (obj == null) return null;
    try { 
      return (SetMemberInfoObserver)obj; 
    }
    catch (ClassCastException ex) {
      // Only an object that confirms this repository id through _is_a is wrapped in a stub; any
      // other object gives BAD_PARAM.
      if ( obj._is_a( id() )) {
        _SetMemberInfoObserverStub obj_res = new _SetMemberInfoObserverStub();
        obj_res._set_delegate( (( org.omg.CORBA.portable.ObjectImpl)obj )._get_delegate()  );
        return obj_res;
      }
      else throw new org.omg.CORBA.BAD_PARAM();
    }
}

};
