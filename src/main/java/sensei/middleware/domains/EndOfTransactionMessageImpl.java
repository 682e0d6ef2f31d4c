package sensei.middleware.domains;

/** Concrete EndOfTransactionMessage: the ORB instantiates it by name to unmarshal a EndOfTransactionMessage, and senders
  * fill in its public fields.
  * @see EndOfTransactionMessage
  */
public class EndOfTransactionMessageImpl extends EndOfTransactionMessage {
}
