package sensei.middleware.domains;

/** Concrete MessageE: the ORB instantiates it by name to unmarshal a MessageE, and senders
  * fill in its public fields.
  * @see MessageE
  */
public class MessageEImpl extends MessageE {
}
