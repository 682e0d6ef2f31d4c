/*
 * Server-side skeleton for GroupMembershipBasicService. _invoke binary-searches the operation name
 * in a sorted table and sends each of the three operations to a private method. That method reads
 * the arguments from the request stream, calls the abstract operation and writes the result or a
 * declared exception into a reply. Subclasses such as the tie or
 * GroupMembershipBasicServiceBaseImpl supply the operations, and _this narrows the activated
 * reference to the typed interface.
 */
package sensei.middleware.gmns;

public abstract class GroupMembershipBasicServicePOA extends org.omg.PortableServer.Servant
 implements GroupMembershipBasicServiceOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * The single repository id reported by _all_interfaces.
   */
  static final String [] _ob_ids_ = {
    "IDL:sensei/middleware/gmns/GroupMembershipBasicService:1.0"};

  public GroupMembershipBasicService _this() 
  {
    return GroupMembershipBasicServiceHelper.narrow(
    super._this_object());
  }

  public GroupMembershipBasicService _this(org.omg.CORBA.ORB orb) 
  {
    return GroupMembershipBasicServiceHelper.narrow(
    super._this_object(orb));
  }

  public String [] _all_interfaces(org.omg.PortableServer.POA poa, byte [] objectId)
  {
    return _ob_ids_;
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _result;
    // The names are kept in ascending compareTo order so that the binary search works, and each
    // index matches a case label in the switch below.
    String _methodArray[] = {"createGroup", "getFactoryCreator", "joinGroup"};
    int _arrayLow=0,_arrayHigh=_methodArray.length;
    int _arrayIndex = -1;

    // binary search over the sorted operation names
    while (_arrayLow<_arrayHigh) {
    int _midLow;
    // For "joinGroup", low is 0 and high is 3, so mid is 1. "getFactoryCreator" compares lower, so
    // low becomes 2. The next mid is 2, which matches, giving index 2.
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
      case 0:  // sensei/middleware/gmns/GroupMembershipBasicService/createGroup
      {
    _result = this._OB_op_createGroup (_input, handler);
        break;
      }

      case 1:  // sensei/middleware/gmns/GroupMembershipBasicService/getFactoryCreator
      {
    _result = this._OB_op_getFactoryCreator (_input, handler);
        break;
      }

      case 2:  // sensei/middleware/gmns/GroupMembershipBasicService/joinGroup
      {
    _result = this._OB_op_joinGroup (_input, handler);
        break;
      }

      // A name not in the table leaves the index at -1 and raises BAD_OPERATION.
      default:
          throw new org.omg.CORBA.BAD_OPERATION();
    }
    return _result;
  }
  private org.omg.CORBA.portable.OutputStream _OB_op_createGroup (org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    // The single argument, a factory reference, is unmarshalled before the call. The normal reply
    // is created only after createGroup returns, so a thrown declared exception gets an exception
    // reply instead.
    org.omg.CORBA.portable.InputStream in = _input;
    org.omg.CORBA.portable.OutputStream out;
    sensei.middleware.gms.GroupHandler _result = (sensei.middleware.gms.GroupHandler)null;
    try {
      sensei.middleware.gmns.GroupHandlerFactory groupHandlerFactory = sensei.middleware.gmns.GroupHandlerFactoryHelper.read (in);
      _result = this.createGroup (groupHandlerFactory);
      out = handler.createReply();
      sensei.middleware.gmns.GroupHandlerHelper.write (out, _result);
    }
    catch (sensei.middleware.gmns.InvalidGroupHandlerFactoryException _ex)
    {
      out = handler.createExceptionReply();
      sensei.middleware.gmns.InvalidGroupHandlerFactoryExceptionHelper.write (out, _ex);
    }
    catch (sensei.middleware.gmns.GroupHandlerFactoryException _ex)
    {
      out = handler.createExceptionReply();
      sensei.middleware.gmns.GroupHandlerFactoryExceptionHelper.write (out, _ex);
    }
    return out;
  }

  /**
   * Takes no arguments and declares no exceptions, so nothing is read from the input and a normal
   * reply is always built.
   */
  private org.omg.CORBA.portable.OutputStream _OB_op_getFactoryCreator (org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream out;
    sensei.middleware.gmns.GroupHandlerFactoryCreator _result = (sensei.middleware.gmns.GroupHandlerFactoryCreator)null;

    _result = this.getFactoryCreator (
        );

    out = handler.createReply();
    sensei.middleware.gmns.GroupHandlerFactoryCreatorHelper.write (out, _result);
    return out;
  }

  private org.omg.CORBA.portable.OutputStream _OB_op_joinGroup (org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.InputStream in = _input;
    org.omg.CORBA.portable.OutputStream out;
    sensei.middleware.gms.GroupHandler _result = (sensei.middleware.gms.GroupHandler)null;
    try {
      // The arguments are read in declared order, group first and then the factory. That order
      // must match the caller's marshalling, or both values will be misread.
      sensei.middleware.gms.GroupHandler group = sensei.middleware.gmns.GroupHandlerHelper.read (in);
      sensei.middleware.gmns.GroupHandlerFactory groupHandlerFactory = sensei.middleware.gmns.GroupHandlerFactoryHelper.read (in);
      _result = this.joinGroup (group, groupHandlerFactory);
      out = handler.createReply();
      sensei.middleware.gmns.GroupHandlerHelper.write (out, _result);
    }
    catch (sensei.middleware.gmns.InvalidGroupHandlerException _ex)
    {
      out = handler.createExceptionReply();
      sensei.middleware.gmns.InvalidGroupHandlerExceptionHelper.write (out, _ex);
    }
    catch (sensei.middleware.gmns.InvalidGroupHandlerFactoryException _ex)
    {
      out = handler.createExceptionReply();
      sensei.middleware.gmns.InvalidGroupHandlerFactoryExceptionHelper.write (out, _ex);
    }
    catch (sensei.middleware.gmns.GroupHandlerFactoryException _ex)
    {
      out = handler.createExceptionReply();
      sensei.middleware.gmns.GroupHandlerFactoryExceptionHelper.write (out, _ex);
    }
    return out;
  }

}
