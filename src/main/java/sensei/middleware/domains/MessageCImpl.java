package sensei.middleware.domains;

/** Concrete MessageC: the ORB instantiates it by name to unmarshal a MessageC, and senders
  * fill in its public fields.
  * @see MessageC
  */
public class MessageCImpl extends MessageC {
}
