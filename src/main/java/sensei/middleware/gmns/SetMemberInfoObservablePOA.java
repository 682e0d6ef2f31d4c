/*
 * Server-side skeleton that takes SetMemberInfoObservable requests from the ORB and calls the
 * abstract addObserver or removeObserver that a subclass implements. _invoke finds the operation
 * by name and passes the request to one private handler per operation. Each handler reads the
 * observer reference from the request stream, calls the implementation, creates the reply and
 * writes any result into it.
 */
package sensei.middleware.gmns;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

public abstract class SetMemberInfoObservablePOA extends org.omg.PortableServer.Servant implements org.omg.CORBA.portable.InvokeHandler, SetMemberInfoObservableOperations {

static final String[] _ob_ids_ = {"IDL:sensei/middleware/gmns/SetMemberInfoObservable:1.0"};
public SetMemberInfoObservable _this() {
   return SetMemberInfoObservableHelper.narrow( super._this_object() );
}

public SetMemberInfoObservable _this(org.omg.CORBA.ORB orb) {
   return SetMemberInfoObservableHelper.narrow( super._this_object(orb) );
}

public String [] _all_interfaces( org.omg.PortableServer.POA poa, byte [] objid) {
      return _ob_ids_;
}

public OutputStream _invoke(String opname, InputStream _is, ResponseHandler handler) {
   // The names must stay in ascending String order, because the binary search depends on that
   // order and each case number below is a name's index here.
   final String opName_list0[] = {
    "addObserver","removeObserver"
    };
   int left = 0;
   int right = 1;
   int mid = 1;
   int key = opName_list0[0].compareTo(opname);

   // binary search over the sorted operation names
   compare_arrays :
  while (left <= right)
 {
   mid = (left + right) / 2;
   if ((key = opName_list0[mid].compareTo (opname)) == 0)
  break compare_arrays;
   if (key > 0)
     right = mid - 1;
   else
     left = mid + 1;
 }
   if (key == 0)
 {
   switch (mid)
  {
  case 0: // "addObserver"
  {
   return _OB_op_addObserver( _is,  handler );
  }
  case 1: // "removeObserver"
  {
   return _OB_op_removeObserver( _is,  handler );
  }
  }
 }
   // For an unknown name such as "clear", mid 0 gives key < 0 so left becomes 1, then mid 1 gives
   // key > 0 so right becomes 0; the loop ends with key nonzero and this exception is thrown.
   throw new org.omg.CORBA.BAD_OPERATION();
}

private OutputStream _OB_op_addObserver( InputStream _is, ResponseHandler handler ) {
   SetMemberInfoObserver _arg0=null;
   _arg0 = SetMemberInfoObserverHelper.read(_is);
   addObserver( _arg0);
   OutputStream _os = handler.createReply();
   return _os;
}
private OutputStream _OB_op_removeObserver( InputStream _is, ResponseHandler handler ) {
   SetMemberInfoObserver _arg0=null;
   _arg0 = SetMemberInfoObserverHelper.read(_is);
   boolean _res = removeObserver( _arg0);
   OutputStream _os = handler.createReply();
   // Only removeObserver has a result, so only its reply carries a boolean; the addObserver reply
   // is empty.
   _os.write_boolean( _res);
   return _os;
}
}
