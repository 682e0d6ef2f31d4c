/*
 * A delegating servant. It inherits request dispatch from the POA skeleton and forwards every
 * member operation unchanged to a held implementation object, so the implementation does not need
 * to extend the servant class. The target can be replaced at runtime through _delegate. A POA
 * supplied at construction overrides the default one reported for this servant. No operation adds
 * logic of its own, so results and exceptions come straight from the delegate.
 */
package sensei.middleware.gms;

/**
 * The Totally Ordered Multicast Service. It includes the basic GMS
 * capabilities plus communication sets functionality provided by the
 * PTP service. When a member requests the GMS to multicast and deliver
 * messages, the message is ordered and delivered to the application
 * according to the Token Ring protocol.
 */
public class SenseiGMSMemberPOATie extends SenseiGMSMemberPOA
{

  /**
   * Target of every forwarded call, set by either constructor or by the setter. If it is null,
   * every operation throws NullPointerException.
   */
  private SenseiGMSMemberOperations _ob_delegate_;

  /**
   * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
   * the inherited choice.
   */
  private org.omg.PortableServer.POA _ob_poa_;

  public SenseiGMSMemberPOATie ( SenseiGMSMemberOperations delegate) 
  {
    _ob_delegate_ = delegate;
  }

  public SenseiGMSMemberPOATie ( SenseiGMSMemberOperations delegate, org.omg.PortableServer.POA poa) 
  {
    _ob_delegate_ = delegate;
    _ob_poa_ = poa;
  }

  public SenseiGMSMemberOperations _delegate() 
  {
    return _ob_delegate_;
  }

  /**
   * Replaces the target for calls made after the assignment. A call already running in the old
   * delegate finishes there.
   */
  public void _delegate(SenseiGMSMemberOperations delegate) 
  {
    _ob_delegate_ = delegate;
  }

  /**
   * Returns the POA given at construction when there is one, and otherwise whatever the base
   * servant class picks.
   */
  public org.omg.PortableServer.POA _default_POA()
  {
    if (_ob_poa_ != null)
    {
      return _ob_poa_;
    }
    else
    {
      return super._default_POA();
    }
  }

  /**
   * This and every operation below is a one-line pass-through: the arguments, return value and any
   * exception are exactly those of the delegate.
   */
  public boolean receiveToken (int sender, sensei.middleware.gms.Token token)
  {
        return _ob_delegate_.receiveToken(sender, token);
  } // receiveToken

  public boolean receiveView (int sequencer, sensei.middleware.gms.InternalView view, sensei.middleware.gms.Token token)
  {
        return _ob_delegate_.receiveView(sequencer, view, token);
  } // receiveView

  public boolean receiveMessages (int sequencer, sensei.middleware.gms.Message msgs[], sensei.middleware.gms.MessageId minUnstableMsgId)
  {
        return _ob_delegate_.receiveMessages(sequencer, msgs, minUnstableMsgId);
  } // receiveMessages

  public boolean confirmMessages (int sequencer, sensei.middleware.gms.MessageId lastMsgId)
  {
        return _ob_delegate_.confirmMessages(sequencer, lastMsgId);
  } // confirmMessages

  public boolean receivePTPMessages (int sequencer, sensei.middleware.gms.Message msgs[], sensei.middleware.gms.MessageId minUnstableMsgId)
  {
        return _ob_delegate_.receivePTPMessages(sequencer, msgs, minUnstableMsgId);
  } // receivePTPMessages

  public sensei.middleware.gms.AllowTokenRecoveryAnswer allowTokenRecovery (int gmid, sensei.middleware.gms.InternalViewId viewId)
  {
        return _ob_delegate_.allowTokenRecovery(gmid, viewId);
  } // allowTokenRecovery

  public boolean recoverToken (int gmid)
  {
        return _ob_delegate_.recoverToken(gmid);
  } // recoverToken

  public boolean addGroupMember (sensei.middleware.gms.SenseiGMSMember member)
  {
        return _ob_delegate_.addGroupMember(member);
  } // addGroupMember

  public boolean createGroup ()
  {
        return _ob_delegate_.createGroup();
  } // createGroup

  public boolean joinGroup (sensei.middleware.gms.SenseiGMSMember contact)
  {
        return _ob_delegate_.joinGroup(contact);
  } // joinGroup

  public int getGroupMemberId ()
  {
        return _ob_delegate_.getGroupMemberId();
  } // getGroupMemberId

  public boolean isValidGroup ()
  {
        return _ob_delegate_.isValidGroup();
  } // isValidGroup

  public boolean leaveGroup ()
  {
        return _ob_delegate_.leaveGroup();
  } // leaveGroup

  public boolean castMessage (sensei.middleware.gms.Message a_msg)
  {
        return _ob_delegate_.castMessage(a_msg);
  } // castMessage

  public boolean sendMessage (int receiver, sensei.middleware.gms.Message msg)
  {
        return _ob_delegate_.sendMessage(receiver, msg);
  } // sendMessage

} // class SenseiGMSMemberPOATie
