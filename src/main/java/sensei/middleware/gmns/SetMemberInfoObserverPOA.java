/*
 * Server-side skeleton for SetMemberInfoObserver. _invoke turns the requested operation name into
 * a call to one private handler. Each handler unmarshals the observable reference and the
 * MemberInfo element, calls the abstract addDone or removeDone supplied by a subclass, and returns
 * an empty reply, since neither operation has a result.
 */
package sensei.middleware.gmns;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

public abstract class SetMemberInfoObserverPOA extends org.omg.PortableServer.Servant implements org.omg.CORBA.portable.InvokeHandler, SetMemberInfoObserverOperations {

static final String[] _ob_ids_ = {"IDL:sensei/middleware/gmns/SetMemberInfoObserver:1.0"};
public SetMemberInfoObserver _this() {
   return SetMemberInfoObserverHelper.narrow( super._this_object() );
}

public SetMemberInfoObserver _this(org.omg.CORBA.ORB orb) {
   return SetMemberInfoObserverHelper.narrow( super._this_object(orb) );
}

public String [] _all_interfaces( org.omg.PortableServer.POA poa, byte [] objid) {
      return _ob_ids_;
}

public OutputStream _invoke(String opname, InputStream _is, ResponseHandler handler) {
   // The array order is ascending String order and the case numbers below are indices into it, so
   // a new name means re-sorting this array and renumbering the cases together.
   final String opName_list0[] = {
    "addDone","removeDone"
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
  case 0: // "addDone"
  {
   return _OB_op_addDone( _is,  handler );
  }
  case 1: // "removeDone"
  {
   return _OB_op_removeDone( _is,  handler );
  }
  }
 }
   // Tracing "update": mid 0 "addDone" is smaller so left becomes 1, mid 1 "removeDone" is also
   // smaller so left becomes 2; the loop stops with key nonzero and BAD_OPERATION is thrown.
   throw new org.omg.CORBA.BAD_OPERATION();
}

private OutputStream _OB_op_addDone( InputStream _is, ResponseHandler handler ) {
   // The request must carry the observable reference before the MemberInfo, because they are read
   // from the stream in that order.
   SetMemberInfoObservable _arg0=null;
   _arg0 = SetMemberInfoObservableHelper.read(_is);
   MemberInfo _arg1=null;
   _arg1 = MemberInfoHelper.read(_is);
   addDone( _arg0,  _arg1);
   OutputStream _os = handler.createReply();
   return _os;
}
private OutputStream _OB_op_removeDone( InputStream _is, ResponseHandler handler ) {
   SetMemberInfoObservable _arg0=null;
   _arg0 = SetMemberInfoObservableHelper.read(_is);
   MemberInfo _arg1=null;
   _arg1 = MemberInfoHelper.read(_is);
   removeDone( _arg0,  _arg1);
   OutputStream _os = handler.createReply();
   return _os;
}
}
