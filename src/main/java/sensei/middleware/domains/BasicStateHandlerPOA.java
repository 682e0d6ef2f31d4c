/*
 * Skeleton that turns incoming CORBA requests into calls on the abstract
 * BasicStateHandlerOperations methods. _invoke looks up the operation name in a static table to
 * get a case number, reads the arguments from the request stream in declaration order, calls the
 * method, and writes any return and inout values into the reply. The same servant also answers the
 * inherited GroupMember operations. _all_interfaces lists both repository ids, so type checks
 * accept either interface.
 */
package sensei.middleware.domains;

public abstract class BasicStateHandlerPOA extends org.omg.PortableServer.Servant
 implements sensei.middleware.domains.BasicStateHandlerOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Maps each operation name to its case number in _invoke. A name missing here is rejected even
   * if a case exists for it, so a new operation needs both a table entry and a case.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("assumeState", 0);
    _methods.put ("startTransfer", 1);
    _methods.put ("getState", 2);
    _methods.put ("setState", 3);
    _methods.put ("stopTransfer", 4);
    _methods.put ("changingView", 5);
    _methods.put ("excludedFromGroup", 6);
    _methods.put ("installView", 7);
    _methods.put ("memberAccepted", 8);
    _methods.put ("processCastMessage", 9);
    _methods.put ("processPTPMessage", 10);
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // Lookup is by exact, case-sensitive name; an unknown name gives null, which becomes
    // BAD_OPERATION below.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION ();

    switch (__method.intValue ())
    {

  /** Domain specific methods */
       case 0:  // BasicStateHandler/assumeState
       {
         this.assumeState ();
         // Each case creates the reply only after the method returns, so an exception thrown by
         // the method propagates instead of producing a normal reply.
         out = $rh.createReply();
         break;
       }

       case 1:  // BasicStateHandler/startTransfer
       {
         // Arguments are read in the order the caller wrote them; reading who before dest would
         // misparse the stream.
         int[] dest = sensei.middleware.domains.LocationsHelper.read (in);
         sensei.middleware.domains.PhaseCoordinationHolder who = new sensei.middleware.domains.PhaseCoordinationHolder ();
         // who is an inout parameter: the incoming value goes into a holder so startTransfer can
         // replace it, and the possibly changed value is written into the reply.
         who.value = sensei.middleware.domains.PhaseCoordinationHelper.read (in);
         this.startTransfer (dest, who);
         out = $rh.createReply();
         sensei.middleware.domains.PhaseCoordinationHelper.write (out, who.value);
         break;
       }

       case 2:  // BasicStateHandler/getState
       {
         sensei.middleware.domains.PhaseCoordinationHolder who = new sensei.middleware.domains.PhaseCoordinationHolder ();
         who.value = sensei.middleware.domains.PhaseCoordinationHelper.read (in);
         sensei.middleware.domains.State $result = this.getState (who);
         out = $rh.createReply();
         // The return value is written before the inout value, the order in which a CORBA reply
         // carries results.
         sensei.middleware.domains.StateHelper.write (out, $result);
         sensei.middleware.domains.PhaseCoordinationHelper.write (out, who.value);
         break;
       }

       case 3:  // BasicStateHandler/setState
       {
         sensei.middleware.domains.State aState = sensei.middleware.domains.StateHelper.read (in);
         // Here who is a plain in parameter, so nothing is written back after setState.
         sensei.middleware.domains.PhaseCoordination who = sensei.middleware.domains.PhaseCoordinationHelper.read (in);
         this.setState (aState, who);
         out = $rh.createReply();
         break;
       }

       case 4:  // BasicStateHandler/stopTransfer
       {
         int[] source = sensei.middleware.domains.LocationsHelper.read (in);
         // substitute follows the locations sequence as a CORBA boolean.
         boolean substitute = in.read_boolean ();
         this.stopTransfer (source, substitute);
         out = $rh.createReply();
         break;
       }


  /** GroupMember specific methods */
       case 5:  // GroupMember/changingView
       {
         this.changingView ();
         out = $rh.createReply();
         break;
       }

       case 6:  // GroupMember/excludedFromGroup
       {
         this.excludedFromGroup ();
         out = $rh.createReply();
         break;
       }

       case 7:  // GroupMember/installView
       {
         sensei.middleware.gms.View view = sensei.middleware.gms.ViewHelper.read (in);
         this.installView (view);
         out = $rh.createReply();
         break;
       }

       case 8:  // GroupMember/memberAccepted
       {
         // The sender id comes first, then the group handler reference, then the view.
         int senderId = sensei.middleware.gms.GroupMemberIdHelper.read (in);
         sensei.middleware.gms.GroupHandler gh = sensei.middleware.gms.GroupHandlerHelper.read (in);
         sensei.middleware.gms.View view = sensei.middleware.gms.ViewHelper.read (in);
         this.memberAccepted (senderId, gh, view);
         out = $rh.createReply();
         break;
       }

       case 9:  // GroupMember/processCastMessage
       {
         int senderId = sensei.middleware.gms.GroupMemberIdHelper.read (in);
         sensei.middleware.gms.Message m = sensei.middleware.gms.MessageHelper.read (in);
         this.processCastMessage (senderId, m);
         out = $rh.createReply();
         break;
       }

       case 10:  // GroupMember/processPTPMessage
       {
         int senderId = sensei.middleware.gms.GroupMemberIdHelper.read (in);
         sensei.middleware.gms.Message m = sensei.middleware.gms.MessageHelper.read (in);
         this.processPTPMessage (senderId, m);
         out = $rh.createReply();
         break;
       }

       default:
         // Reached only if the table holds a number that has no matching case.
         throw new org.omg.CORBA.BAD_OPERATION ();
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  static final String[] _ob_ids_ = {
    "IDL:sensei/middleware/domains/BasicStateHandler:1.0", 
    "IDL:sensei/middleware/gms/GroupMember:1.0"};

  /**
   * The list is fixed, so poa and objectId are ignored; the most derived interface comes first.
   */
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return _ob_ids_;
  }

  /**
   * _this_object gets a reference for this servant through its default POA, and narrow turns that
   * reference into the typed interface.
   */
  public BasicStateHandler _this() 
  {
    return BasicStateHandlerHelper.narrow(
    super._this_object());
  }

  /**
   * Same, but resolves the reference through the given ORB.
   */
  public BasicStateHandler _this(org.omg.CORBA.ORB orb) 
  {
    return BasicStateHandlerHelper.narrow(
    super._this_object(orb));
  }


} // class BasicStateHandlerPOA
