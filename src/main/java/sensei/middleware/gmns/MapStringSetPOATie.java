/*
 * Implements every skeleton operation by forwarding it to a separate MapStringSetOperations
 * object, so application code can serve requests without extending the skeleton. The delegate can
 * be replaced at runtime through _delegate(MapStringSetOperations). A POA passed to the
 * constructor overrides the one the base class would report. The forwarding methods add no logic,
 * so results and declared exceptions from the delegate pass straight to the skeleton's reply code.
 */
package sensei.middleware.gmns;

import org.omg.PortableServer.POA;

import sensei.middleware.domains.MemberStateException;
import sensei.middleware.domains.State;
import sensei.middleware.gms.GroupHandler;
import sensei.middleware.gms.Message;
import sensei.middleware.gms.View;

public class MapStringSetPOATie extends MapStringSetPOA
{
  /**
   * Receives every forwarded call; it must be non-null before a request arrives, because each
   * operation dereferences it without a check.
   */
  private MapStringSetOperations _ob_delegate;

  /**
   * Null when the one-argument constructor is used, in which case _default_POA falls back to the
   * base class.
   */
  private POA _ob_poa;

  public MapStringSetPOATie (MapStringSetOperations delegate)
  {
    _ob_delegate = delegate;
  }
  public MapStringSetPOATie (MapStringSetOperations delegate, POA poa)
  {
    _ob_delegate = delegate;
    _ob_poa = poa;
  }
  public MapStringSetOperations _delegate()
  {
    return _ob_delegate;
  }
  public void _delegate (MapStringSetOperations delegate)
  {
    // Requests dispatched after this assignment go to the new delegate.
    _ob_delegate = delegate;
  }
  public POA _default_POA()
  {
    if (_ob_poa != null)
      return _ob_poa;
    else
      return super._default_POA();
  }
  public SetMemberInfo put (String key, SetMemberInfo info)
    throws InvalidSetMemberInfo, MemberStateException
  {
    // InvalidSetMemberInfo and MemberStateException from the delegate reach _OB_op_put, which
    // turns them into exception replies.
    return _ob_delegate.put(key,info);
  }

  public SetMemberInfo remove (String key)
    throws MemberStateException
  {
    return _ob_delegate.remove(key);
  }

  public SetMemberInfo get (String key)
    throws MemberStateException
  {
    return _ob_delegate.get(key);
  }

  public String[] getKeys ()
    throws MemberStateException
  {
    return _ob_delegate.getKeys();
  }

  public void assumeState ()
  {
    _ob_delegate.assumeState();
  }

  public State getState ()
  {
    return _ob_delegate.getState();
  }

  public void setState (State state)
  {
    _ob_delegate.setState(state);
  }

  public void processPTPMessage (int id, Message msg)
  {
    _ob_delegate.processPTPMessage(id,msg);
  }

  public void processCastMessage (int id, Message msg)
  {
    _ob_delegate.processCastMessage(id,msg);
  }

  public void memberAccepted (int id, GroupHandler handler, View view)
  {
    _ob_delegate.memberAccepted(id,handler,view);
  }

  public void changingView ()
  {
    _ob_delegate.changingView();
  }

  public void installView (View view)
  {
    _ob_delegate.installView(view);
  }

  public void excludedFromGroup ()
  {
    _ob_delegate.excludedFromGroup();
  }

  public void addObserver (MapStringSetObserver observer)
  {
    _ob_delegate.addObserver(observer);
  }

  public boolean removeObserver (MapStringSetObserver observer)
  {
    // The delegate's boolean is returned unchanged and sent to the client as the reply value.
    return _ob_delegate.removeObserver(observer);
  }

}
