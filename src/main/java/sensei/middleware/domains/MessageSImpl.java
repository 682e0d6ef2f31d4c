package sensei.middleware.domains;

/** Concrete MessageS: the ORB instantiates it by name to unmarshal a MessageS, and senders
  * fill in its public fields.
  * @see MessageS
  */
public class MessageSImpl extends MessageS {
}
