package sensei.middleware.domains;

/** Concrete MessageMemberProperties: the ORB instantiates it by name to unmarshal a MessageMemberProperties, and senders
  * fill in its public fields.
  * @see MessageMemberProperties
  */
public class MessageMemberPropertiesImpl extends MessageMemberProperties {
}
