package sensei.middleware.domains;

/** Concrete MessageP: the ORB instantiates it by name to unmarshal a MessageP, and senders
  * fill in its public fields.
  * @see MessageP
  */
public class MessagePImpl extends MessageP {
}
