/*
 * Server-side skeleton for the GroupHandlerFactory interface. The ORB hands each incoming request
 * to _invoke, which looks the operation name up in a sorted table and sends "create" to a private
 * method that builds the reply. That method calls the abstract create that a subclass or tie
 * supplies. It then writes either the returned GroupHandler or a GroupHandlerFactoryException into
 * the reply stream. _this narrows the servant's activated reference to the typed interface.
 */
package sensei.middleware.gmns;

public abstract class GroupHandlerFactoryPOA extends org.omg.PortableServer.Servant
 implements sensei.middleware.gmns.GroupHandlerFactoryOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Repository ids returned by _all_interfaces, which the ORB uses to answer type queries about
   * this servant.
   */
  static final String [] _ob_ids_ = {
    "IDL:sensei/middleware/gmns/GroupHandlerFactory:1.0"};

  public sensei.middleware.gmns.GroupHandlerFactory _this() 
  {
    return sensei.middleware.gmns.GroupHandlerFactoryHelper.narrow(
    super._this_object());
  }

  public sensei.middleware.gmns.GroupHandlerFactory _this(org.omg.CORBA.ORB orb) 
  {
    return sensei.middleware.gmns.GroupHandlerFactoryHelper.narrow(
    super._this_object(orb));
  }

  public String [] _all_interfaces(org.omg.PortableServer.POA poa, byte [] objectId)
  {
    return _ob_ids_;
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _result;
    // The names must stay in ascending compareTo order for the binary search below, and the index
    // found is the case label used in the switch.
    String _methodArray[] = {"create"};
    int _arrayLow=0,_arrayHigh=_methodArray.length;
    int _arrayIndex = -1;

    // binary search over the sorted operation names
    while (_arrayLow<_arrayHigh) {
    int _midLow;
    // With one entry, low is 0 and high is 1, so mid is 0. A mismatch sets high to 0 or low to 1,
    // which ends the loop with the index still -1.
    _midLow = (_arrayHigh+_arrayLow)/2;
    int _compare = _methodArray[_midLow].compareTo(method);
    if (_compare==0) {
    _arrayIndex = _midLow;
    break;
    } else if (_compare>0) {
    _arrayHigh = _midLow;
    } else {
    _arrayLow = _midLow+1;
    }
    }

    switch (_arrayIndex)
    {
      case 0:  // sensei/middleware/gmns/GroupHandlerFactory/create
      {
    _result = this._OB_op_create (_input, handler);
        break;
      }

      // An operation name not in the table leaves the index at -1, and the caller receives
      // BAD_OPERATION.
      default:
          throw new org.omg.CORBA.BAD_OPERATION();
    }
    return _result;
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_create (org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream out;
    sensei.middleware.gms.GroupHandler _result = (sensei.middleware.gms.GroupHandler)null;
    try {

      _result = this.create (
        );

      // The normal reply is created only after create returns, so a thrown
      // GroupHandlerFactoryException produces an exception reply instead. Other exceptions are not
      // caught here and propagate out of _invoke.
      out = handler.createReply();
      sensei.middleware.gmns.GroupHandlerHelper.write (out, _result);
    }
    catch (sensei.middleware.gmns.GroupHandlerFactoryException _ex)
    {
      out = handler.createExceptionReply();
      sensei.middleware.gmns.GroupHandlerFactoryExceptionHelper.write (out, _ex);
    }
    return out;
  }

}
