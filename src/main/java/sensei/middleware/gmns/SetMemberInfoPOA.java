/*
 * Server-side skeleton for SetMemberInfo. _invoke turns a request name into a call on one of the
 * abstract operations a subclass implements: set access, observer registration, state transfer and
 * group-member callbacks. Each private handler reads its arguments from the request stream in
 * declaration order, calls the implementation and builds the reply. The add, remove, get and
 * toArray handlers catch MemberStateException and send it as an exception reply; the other
 * handlers catch nothing.
 */
package sensei.middleware.gmns;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

import sensei.middleware.domains.MemberStateException;
import sensei.middleware.domains.MemberStateExceptionHelper;
import sensei.middleware.domains.State;
import sensei.middleware.gms.MessageHelper;
import sensei.middleware.gms.ViewHelper;

public abstract class SetMemberInfoPOA extends org.omg.PortableServer.Servant implements org.omg.CORBA.portable.InvokeHandler, SetMemberInfoOperations {

/**
 * _all_interfaces returns these repository ids, so the servant reports the parent interfaces as
 * well as SetMemberInfo, with the most derived id first.
 */
static final String[] _ob_ids_ = {"IDL:sensei/middleware/gmns/SetMemberInfo:1.0","IDL:sensei/middleware/domains/ExtendedCheckpointable:1.0","IDL:sensei/middleware/domains/Checkpointable:1.0","IDL:sensei/middleware/gms/GroupMember:1.0","IDL:sensei/middleware/gmns/SetMemberInfoObservable:1.0"};
public SetMemberInfo _this() {
   return SetMemberInfoHelper.narrow( super._this_object() );
}

public SetMemberInfo _this(org.omg.CORBA.ORB orb) {
   return SetMemberInfoHelper.narrow( super._this_object(orb) );
}

public String [] _all_interfaces( org.omg.PortableServer.POA poa, byte [] objid) {
      return _ob_ids_;
}

public OutputStream _invoke(String opname, InputStream _is, ResponseHandler handler) {
   // The binary search depends on these fifteen names staying in ascending String order, and every
   // case number below is a name's index here; adding an operation means re-sorting the array and
   // renumbering the cases together.
   final String opName_list0[] = {
    "add","addObserver","assumeState","changingView","excludedFromGroup","get","getState","installView","memberAccepted","processCastMessage","processPTPMessage","remove","removeObserver","setState","toArray"
    };
   int left = 0;
   int right = 14;
   int mid = 7;
   int key = opName_list0[0].compareTo(opname);

   // binary search over the sorted operation names
   compare_arrays :
  while (left <= right)
 {
   // Tracing "get": mid 7 "installView" is greater so right becomes 6, mid 3 "changingView" is
   // smaller so left becomes 4, then mid 5 matches and case 5 runs.
   mid = (left + right) / 2;
   if ((key = opName_list0[mid].compareTo (opname)) == 0)
  break compare_arrays;
   if (key > 0)
     right = mid - 1;
   else
     left = mid + 1;
 }
   // key is zero only after a match, because the loop either breaks on zero or ends holding the
   // last nonzero comparison.
   if (key == 0)
 {
   switch (mid)
  {
  case 0: // "add"
  {
   return _OB_op_add( _is,  handler );
  }
  case 1: // "addObserver"
  {
   return _OB_op_addObserver( _is,  handler );
  }
  case 2: // "assumeState"
  {
   return _OB_op_assumeState( _is,  handler );
  }
  case 3: // "changingView"
  {
   return _OB_op_changingView( _is,  handler );
  }
  case 4: // "excludedFromGroup"
  {
   return _OB_op_excludedFromGroup( _is,  handler );
  }
  case 5: // "get"
  {
   return _OB_op_get( _is,  handler );
  }
  case 6: // "getState"
  {
   return _OB_op_getState( _is,  handler );
  }
  case 7: // "installView"
  {
   return _OB_op_installView( _is,  handler );
  }
  case 8: // "memberAccepted"
  {
   return _OB_op_memberAccepted( _is,  handler );
  }
  case 9: // "processCastMessage"
  {
   return _OB_op_processCastMessage( _is,  handler );
  }
  case 10: // "processPTPMessage"
  {
   return _OB_op_processPTPMessage( _is,  handler );
  }
  case 11: // "remove"
  {
   return _OB_op_remove( _is,  handler );
  }
  case 12: // "removeObserver"
  {
   return _OB_op_removeObserver( _is,  handler );
  }
  case 13: // "setState"
  {
   return _OB_op_setState( _is,  handler );
  }
  case 14: // "toArray"
  {
   return _OB_op_toArray( _is,  handler );
  }
  }
 }
   // compareTo is case-sensitive, so a name such as "Add" finds no match and ends here.
   throw new org.omg.CORBA.BAD_OPERATION();
}

/**
 * add returns its boolean in a normal reply.
 */
private OutputStream _OB_op_add( InputStream _is, ResponseHandler handler ) {
   try {
   MemberInfo _arg0=null;
   _arg0 = MemberInfoHelper.read(_is);
   boolean _res = add( _arg0);
   OutputStream _os = handler.createReply();
   _os.write_boolean( _res);
   return _os;
   }  catch (MemberStateException _ex0) {
      OutputStream _os = handler.createExceptionReply();
      MemberStateExceptionHelper.write(_os,_ex0);
      return _os;
   }
}
private OutputStream _OB_op_addObserver( InputStream _is, ResponseHandler handler ) {
   SetMemberInfoObserver _arg0=null;
   _arg0 = SetMemberInfoObserverHelper.read(_is);
   addObserver( _arg0);
   OutputStream _os = handler.createReply();
   return _os;
}
/**
 * assumeState, changingView and excludedFromGroup take no arguments, so the input stream is left
 * unread and an empty reply is returned.
 */
private OutputStream _OB_op_assumeState( InputStream _is, ResponseHandler handler ) {
   assumeState();
   OutputStream _os = handler.createReply();
   return _os;
}
private OutputStream _OB_op_changingView( InputStream _is, ResponseHandler handler ) {
   changingView();
   OutputStream _os = handler.createReply();
   return _os;
}
private OutputStream _OB_op_excludedFromGroup( InputStream _is, ResponseHandler handler ) {
   excludedFromGroup();
   OutputStream _os = handler.createReply();
   return _os;
}
/**
 * get reads no arguments and writes the returned MemberInfo with MemberInfoHelper.
 */
private OutputStream _OB_op_get( InputStream _is, ResponseHandler handler ) {
   try {
   MemberInfo _res = get();
   OutputStream _os = handler.createReply();
   MemberInfoHelper.write( _os, _res);
   return _os;
   }  catch (MemberStateException _ex0) {
      OutputStream _os = handler.createExceptionReply();
      MemberStateExceptionHelper.write(_os,_ex0);
      return _os;
   }
}
/**
 * getState declares no user exception, so nothing is caught here.
 */
private OutputStream _OB_op_getState( InputStream _is, ResponseHandler handler ) {
   State _res = getState();
   OutputStream _os = handler.createReply();
   sensei.middleware.domains.StateHelper.write( _os, _res);
   return _os;
}
private OutputStream _OB_op_installView( InputStream _is, ResponseHandler handler ) {
   sensei.middleware.gms.View _arg0=null;
   _arg0 = ViewHelper.read(_is);
   installView( _arg0);
   OutputStream _os = handler.createReply();
   return _os;
}
/**
 * Three arguments are read in order: the member id as an int, the GroupHandler reference, then the
 * View.
 */
private OutputStream _OB_op_memberAccepted( InputStream _is, ResponseHandler handler ) {
   int _arg0=0;
   _arg0 = sensei.middleware.gms.GroupMemberIdHelper.read(_is);
   sensei.middleware.gms.GroupHandler _arg1=null;
   _arg1 = sensei.middleware.gms.GroupHandlerHelper.read(_is);
   sensei.middleware.gms.View _arg2=null;
   _arg2 = ViewHelper.read(_is);
   memberAccepted( _arg0,  _arg1,  _arg2);
   OutputStream _os = handler.createReply();
   return _os;
}
/**
 * Both message handlers read a member id followed by a Message and send back an empty reply.
 */
private OutputStream _OB_op_processCastMessage( InputStream _is, ResponseHandler handler ) {
   int _arg0=0;
   _arg0 = sensei.middleware.gms.GroupMemberIdHelper.read(_is);
   sensei.middleware.gms.Message _arg1=null;
   _arg1 = MessageHelper.read(_is);
   processCastMessage( _arg0,  _arg1);
   OutputStream _os = handler.createReply();
   return _os;
}
private OutputStream _OB_op_processPTPMessage( InputStream _is, ResponseHandler handler ) {
   int _arg0=0;
   _arg0 = sensei.middleware.gms.GroupMemberIdHelper.read(_is);
   sensei.middleware.gms.Message _arg1=null;
   _arg1 = MessageHelper.read(_is);
   processPTPMessage( _arg0,  _arg1);
   OutputStream _os = handler.createReply();
   return _os;
}
/**
 * remove follows the same pattern as add, replying with its boolean or with the
 * MemberStateException.
 */
private OutputStream _OB_op_remove( InputStream _is, ResponseHandler handler ) {
   try {
   MemberInfo _arg0=null;
   _arg0 = MemberInfoHelper.read(_is);
   boolean _res = remove( _arg0);
   OutputStream _os = handler.createReply();
   _os.write_boolean( _res);
   return _os;
   }  catch (MemberStateException _ex0) {
      OutputStream _os = handler.createExceptionReply();
      MemberStateExceptionHelper.write(_os,_ex0);
      return _os;
   }
}
/**
 * The boolean result goes into the reply body.
 */
private OutputStream _OB_op_removeObserver( InputStream _is, ResponseHandler handler ) {
   SetMemberInfoObserver _arg0=null;
   _arg0 = SetMemberInfoObserverHelper.read(_is);
   boolean _res = removeObserver( _arg0);
   OutputStream _os = handler.createReply();
   _os.write_boolean( _res);
   return _os;
}
private OutputStream _OB_op_setState( InputStream _is, ResponseHandler handler ) {
   State _arg0=null;
   _arg0 = sensei.middleware.domains.StateHelper.read(_is);
   setState( _arg0);
   OutputStream _os = handler.createReply();
   return _os;
}
/**
 * The array is written as a MemberInfoList sequence through MemberInfoListHelper.
 */
private OutputStream _OB_op_toArray( InputStream _is, ResponseHandler handler ) {
   try {
   MemberInfo _res[] = toArray();
   OutputStream _os = handler.createReply();
   MemberInfoListHelper.write( _os, _res);
   return _os;
   }  catch (MemberStateException _ex0) {
      OutputStream _os = handler.createExceptionReply();
      MemberStateExceptionHelper.write(_os,_ex0);
      return _os;
   }
}
}
