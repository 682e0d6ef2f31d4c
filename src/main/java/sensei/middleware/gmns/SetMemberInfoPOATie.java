/*
 * Tie servant that lets any object implementing SetMemberInfoOperations be served through a POA
 * without extending the SetMemberInfoPOA skeleton. Requests reaching these methods are passed to
 * the delegate with their arguments unchanged, and the delegate's result or exception, such as
 * MemberStateException, is returned unchanged. The delegate can be replaced at runtime. A POA
 * given at construction overrides the default one the skeleton would pick.
 */
package sensei.middleware.gmns;

import org.omg.PortableServer.POA;

import sensei.middleware.domains.MemberStateException;

public class SetMemberInfoPOATie extends SetMemberInfoPOA
{
    //
    // Member data
    //
    private SetMemberInfoOperations _ob_delegate_;

    /**
     * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
     * the superclass choice.
     */
    private POA _ob_poa_;


    public SetMemberInfoPOATie(SetMemberInfoOperations delegate)
    {
        _ob_delegate_ = delegate;
    }

    public SetMemberInfoPOATie(SetMemberInfoOperations delegate, POA poa)
    {
        _ob_delegate_ = delegate;
        _ob_poa_ = poa;
    }

    public SetMemberInfoOperations _delegate()
    {
        return _ob_delegate_;
    }

    /**
     * Swaps the target for every call made after this point and leaves the POA setting as it was.
     */
    public void _delegate(SetMemberInfoOperations delegate)
    {
        _ob_delegate_ = delegate;
    }

    /**
     * A POA supplied at construction wins; otherwise the skeleton's default applies.
     */
    public POA _default_POA()
    {
        if(_ob_poa_ != null)
        {
            return _ob_poa_;
        }
        else
        {
            return super._default_POA();
        }
    }

    public boolean
    add(sensei.middleware.gmns.MemberInfo m)
	throws		MemberStateException

    {
        return _ob_delegate_.add ( m);
    }

    public boolean
    remove(sensei.middleware.gmns.MemberInfo m)
	throws		MemberStateException

    {
        return _ob_delegate_.remove ( m);
    }

    public sensei.middleware.gmns.MemberInfo
    get()
	throws		MemberStateException

    {
        return _ob_delegate_.get ( );
    }

    public sensei.middleware.gmns.MemberInfo[]
    toArray()
	throws		MemberStateException

    {
        return _ob_delegate_.toArray ( );
    }

    /**
     * The domain-state operations below (assumeState, getState, setState) and the group-membership
     * callbacks add no checks or ordering of their own, so any sequencing rules are whatever the
     * delegate enforces.
     */
    public void
    assumeState()

    {
        _ob_delegate_.assumeState ( );
    }

    public sensei.middleware.domains.State
    getState()

    {
        return _ob_delegate_.getState ( );
    }

    public void
    setState(sensei.middleware.domains.State theState)

    {
        _ob_delegate_.setState ( theState);
    }

    public void
    processPTPMessage(int sender, sensei.middleware.gms.Message message)

    {
        _ob_delegate_.processPTPMessage ( sender, message);
    }

    public void
    processCastMessage(int origin, sensei.middleware.gms.Message message)

    {
        _ob_delegate_.processCastMessage ( origin, message);
    }

    public void
    memberAccepted(int origin, sensei.middleware.gms.GroupHandler accSubgroup, sensei.middleware.gms.View currentView)

    {
        _ob_delegate_.memberAccepted ( origin, accSubgroup, currentView);
    }

    public void
    changingView()

    {
        _ob_delegate_.changingView ( );
    }

    public void
    installView(sensei.middleware.gms.View newView)

    {
        _ob_delegate_.installView ( newView);
    }

    public void
    excludedFromGroup()

    {
        _ob_delegate_.excludedFromGroup ( );
    }

    /**
     * Observer registration is also left entirely to the delegate, including how duplicates are
     * treated and what removeObserver reports.
     */
    public void
    addObserver(sensei.middleware.gmns.SetMemberInfoObserver obs)

    {
        _ob_delegate_.addObserver ( obs);
    }

    public boolean
    removeObserver(sensei.middleware.gmns.SetMemberInfoObserver obs)

    {
        return _ob_delegate_.removeObserver ( obs);
    }

}
