/*
 * Skeleton for CoordinatorElector. _invoke looks the operation name up in a one-entry sorted
 * table. For getCoordinator it reads the candidate and the information list, calls the abstract
 * method and writes the returned location into the reply, and any other name raises BAD_OPERATION.
 */
package sensei.middleware.domains;

public abstract class CoordinatorElectorPOA extends org.omg.PortableServer.Servant
 implements org.omg.CORBA.portable.InvokeHandler, CoordinatorElectorOperations
{
  public CoordinatorElector _this() 
  {
    return CoordinatorElectorHelper.narrow(_this_object());
  }

  public CoordinatorElector _this(org.omg.CORBA.ORB orb) 
  {
    return CoordinatorElectorHelper.narrow(_this_object(orb));
  }

  /**
   * Returned by _all_interfaces; only the CoordinatorElector id is claimed.
   */
  static final String[] _ob_ids_ = {
    "IDL:sensei/middleware/domains/CoordinatorElector:1.0"};

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return _ob_ids_;
  }

  public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler handler)
  {
    org.omg.CORBA.portable.OutputStream _out = null;
    // Operation names, sorted for the binary search below
    String m[] = { 
	"getCoordinator"
    };

    // With one name the search probes index 0 once. A match sets _index to 0; otherwise _right
    // drops to 0 or _left rises to 1, and the loop ends with _index still -1.
    int _numOps = m.length, _left = 0, _right = _numOps, _index = -1;    

    while(_left < _right) {
        int _probe = (_left + _right)/2;
        int _result = m[_probe].compareTo(opName);

        if(_result == 0) {
            _index = _probe;
            break;
        } 

        if(_result > 0) 
            _right = _probe;
        else 
            _left = _probe + 1;
    }

    switch(_index){
        case 0: // getCoordinator
            _out = _OB_op_getCoordinator(_is, handler);
            break;
        default:
         throw new org.omg.CORBA.BAD_OPERATION();
    }
    return _out;
  }

  // helper methods
private org.omg.CORBA.portable.OutputStream _OB_op_getCoordinator(org.omg.CORBA.portable.InputStream _is, org.omg.CORBA.portable.ResponseHandler _rh)
  {
        org.omg.CORBA.portable.OutputStream _out = null;
        // The candidate is read first and the list second, matching the argument order of
        // getCoordinator; the list helper reads a count and then that many entries.
        int candidate =  LocationHelper.read(_is);
        sensei.middleware.domains.CoordinatorInformation knownInformation[] =  sensei.middleware.domains.CoordinatorInformationListHelper.read(_is);
        int rv =         getCoordinator (candidate, knownInformation);
        _out = _rh.createReply();
        // The int result goes out through LocationHelper, the same encoding used for the
        // candidate.
        LocationHelper.write(_out, rv);
        return _out;
  }


}
