package sensei.middleware.domains;

import org.omg.PortableServer.POA;

/**
 * Tie for : ExtendedCheckpointable
 */
public class ExtendedCheckpointablePOATie 
        extends ExtendedCheckpointablePOA
{

    //
    // Private reference to implementation object
    //
    private ExtendedCheckpointableOperations _ob_delegate_;

    //
    // Private reference to POA
    //
    private POA _ob_poa_;


    /**
     * ExtendedCheckpointablePOATie constructor
     * @param delegate the implementation object
     */
    public ExtendedCheckpointablePOATie(ExtendedCheckpointableOperations delegate)
    {
        // Every operation forwards to this delegate. Without one, each call throws
        // NullPointerException.
        _ob_delegate_ = delegate;
    }

    /**
     * ExtendedCheckpointablePOATie constructor
     * @param delegate the implementation object
     * @param poa the POA reference
     */
    public ExtendedCheckpointablePOATie(ExtendedCheckpointableOperations delegate, POA poa)
    {
        // With a POA given here, _default_POA returns it instead of the inherited default.
        _ob_delegate_ = delegate;
        _ob_poa_ = poa;
    }

    /**
     * Return the implementation object
     */
    public ExtendedCheckpointableOperations _delegate()
    {
        return _ob_delegate_;
    }

    /**
     * Set the implementation object
     */
    public void _delegate(ExtendedCheckpointableOperations delegate)
    {
        // Swaps the implementation. Later requests go to the new delegate.
        _ob_delegate_ = delegate;
    }

    /**
     * Return the POA object
     */
    public POA _default_POA()
    {
        // With the one-argument constructor the field stays null, so the superclass default POA is
        // used.
        if(_ob_poa_ != null) {
            return _ob_poa_;
        } else {
            return super._default_POA();
        }
    }

    /**
     * Operation assumeState
     */
    public void assumeState()
    {
            _ob_delegate_.assumeState();
    }

    /**
     * Operation getState
     */
    public sensei.middleware.domains.State getState()
    {
        return _ob_delegate_.getState();
    }

    /**
     * Operation setState
     */
    public void setState(sensei.middleware.domains.State stateToSet)
    {
            _ob_delegate_.setState(stateToSet);
    }

    /**
     * Operation processPTPMessage
     */
    public void processPTPMessage(int from, sensei.middleware.gms.Message message)
    {
            _ob_delegate_.processPTPMessage(from, message);
    }

    /**
     * Operation processCastMessage
     */
    public void processCastMessage(int from, sensei.middleware.gms.Message message)
    {
            _ob_delegate_.processCastMessage(from, message);
    }

    /**
     * Operation memberAccepted
     */
    public void memberAccepted(int senderID, sensei.middleware.gms.GroupHandler GH, sensei.middleware.gms.View v)
    {
            _ob_delegate_.memberAccepted(senderID, GH, v);
    }

    /**
     * Operation changingView
     */
    public void changingView()
    {
            _ob_delegate_.changingView();
    }

    /**
     * Operation installView
     */
    public void installView(sensei.middleware.gms.View v)
    {
            _ob_delegate_.installView(v);
    }

    /**
     * Operation excludedFromGroup
     */
    public void excludedFromGroup()
    {
            _ob_delegate_.excludedFromGroup();
    }

}
