/*
 * Converts SetMemberInfoObservable references to and from CORBA streams and Any values, and
 * narrows plain object references to this interface. insert and extract go through write and read,
 * which marshal the value as an object reference, and type builds one interface TypeCode from id
 * on first use and reuses it afterwards. When a received object is not already a
 * SetMemberInfoObservable, read and narrow wrap its delegate in a new
 * _SetMemberInfoObservableStub, so calls on the result go through the same ORB delegate.
 */
package sensei.middleware.gmns;

import org.omg.CORBA.TypeCode;

public final class SetMemberInfoObservableHelper {

static private TypeCode typeCode_;
public static void insert(org.omg.CORBA.Any any, SetMemberInfoObservable value) {
 org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
 write(out,value);
 any.read_value(out.create_input_stream(),type());
}
public static SetMemberInfoObservable extract(org.omg.CORBA.Any any) {
 // An Any whose TypeCode is not equivalent to this interface's is refused with BAD_OPERATION
 // rather than being read as an object reference.
 if ( !any.type().equivalent( type() ) )
   throw new org.omg.CORBA.BAD_OPERATION();
 return read(any.create_input_stream());
}

public static TypeCode type() {
   if (typeCode_ == null) {                
     typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc(id(),"SetMemberInfoObservable");
   }
   return typeCode_;
}

public static String id() {
   return "IDL:sensei/middleware/gmns/SetMemberInfoObservable:1.0";
}

public static SetMemberInfoObservable read(org.omg.CORBA.portable.InputStream in) {
   org.omg.CORBA.Object obj = (org.omg.CORBA.Object )in.read_Object() ;
   if (obj ==null) return null;
   try {
     return (SetMemberInfoObservable )obj;
   } catch (ClassCastException ex) {
     org.omg.CORBA.portable.ObjectImpl objimpl = (org.omg.CORBA.portable.ObjectImpl )obj;
     _SetMemberInfoObservableStub obj_res = new _SetMemberInfoObservableStub();
     obj_res._set_delegate( objimpl._get_delegate()   );
     return obj_res;
  }
}

public static void write(org.omg.CORBA.portable.OutputStream out, SetMemberInfoObservable value) {
 out.write_Object(value);
}

public static SetMemberInfoObservable narrow(org.omg.CORBA.Object obj) {
    if (obj == null) return null;
    try { 
      return (SetMemberInfoObservable)obj; 
    }
    catch (ClassCastException ex) {
      // _is_a asks the object itself whether it supports this repository id; only then is its
      // delegate wrapped in a stub, otherwise BAD_PARAM is thrown.
      if ( obj._is_a( id() )) {
        _SetMemberInfoObservableStub obj_res = new _SetMemberInfoObservableStub();
        obj_res._set_delegate( (( org.omg.CORBA.portable.ObjectImpl)obj )._get_delegate()  );
        return obj_res;
      }
      else throw new org.omg.CORBA.BAD_PARAM();
    }
}

};
