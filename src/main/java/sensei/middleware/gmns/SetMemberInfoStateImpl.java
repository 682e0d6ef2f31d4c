package sensei.middleware.gmns;

/** Concrete SetMemberInfoState: the ORB instantiates it by name to unmarshal a SetMemberInfoState, and senders
  * fill in its public fields.
  * @see SetMemberInfoState
  */
public class SetMemberInfoStateImpl extends SetMemberInfoState {
}
