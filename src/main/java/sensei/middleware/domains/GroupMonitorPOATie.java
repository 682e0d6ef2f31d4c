/*
 * Lets a GroupMonitor implementation be served without extending the skeleton. The inherited
 * dispatcher calls the operations here, and each one forwards the call, its arguments and any
 * result or exception to the delegate. An optional POA supplied at construction replaces the
 * default POA.
 */
package sensei.middleware.domains;

import org.omg.PortableServer.POA;

import sensei.middleware.gms.GroupHandler;
import sensei.middleware.gms.Message;
import sensei.middleware.gms.View;

public class GroupMonitorPOATie
	extends GroupMonitorPOA
{

	//
	// This field is used to delegate method calls.
	//
	private GroupMonitorOperations _ob_delegate_;

	/**
	 * Null unless the two-argument constructor is used. It is read only by _default_POA.
	 */
	private POA _ob_poa_;

	public GroupMonitorPOATie(GroupMonitorOperations delegate)
	{
		_ob_delegate_ = delegate;
	}

	public GroupMonitorPOATie(GroupMonitorOperations delegate, POA poa)
	{
		_ob_delegate_ = delegate;
		_ob_poa_ = poa;
	}

	public GroupMonitorOperations _delegate()
	{
		return _ob_delegate_;
	}

	/**
	 * Replaces the forwarding target, and calls dispatched after this go to the new delegate.
	 */
	public void _delegate(GroupMonitorOperations delegate)
	{
		_ob_delegate_ = delegate;
	}

	/**
	 * Prefers the POA given at construction. Otherwise it falls back to the servant's standard
	 * default POA.
	 */
	public POA _default_POA()
	{
		if(_ob_poa_ != null)
			return _ob_poa_;
		else
			return super._default_POA();
	}

	/**
	 * Exceptions from the delegate pass through unchanged. The skeleton marshals the declared
	 * ones.
	 */
	public void lock()
		throws MemberStateException
	{
		_ob_delegate_.lock();
	}

	public void unlock()
		throws MonitorException,MemberStateException
	{
		_ob_delegate_.unlock();
	}

	public void assumeState()
	{
		_ob_delegate_.assumeState();
	}

	public State getState()
	{
		return _ob_delegate_.getState();
	}

	public void setState(State s)
	{
		_ob_delegate_.setState(s);
	}

	public void processPTPMessage(int member,Message m)
	{
		_ob_delegate_.processPTPMessage(member,m);
	}

	public void processCastMessage(int member,Message m)
	{
		_ob_delegate_.processCastMessage(member,m);
	}

	public void memberAccepted(int member,GroupHandler mh,View v)
	{
		_ob_delegate_.memberAccepted(member,mh,v);
	}

	public void changingView()
	{
		_ob_delegate_.changingView();
	}

	public void installView(View v)
	{
		_ob_delegate_.installView(v);
	}

	public void excludedFromGroup()
	{
		_ob_delegate_.excludedFromGroup();
	}

}
