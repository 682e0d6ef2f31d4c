package sensei.middleware.gmns;

/** Concrete SetMemberInfoChangedMessage: the ORB instantiates it by name to unmarshal a SetMemberInfoChangedMessage, and senders
  * fill in its public fields.
  * @see SetMemberInfoChangedMessage
  */
public class SetMemberInfoChangedMessageImpl extends SetMemberInfoChangedMessage {
}
