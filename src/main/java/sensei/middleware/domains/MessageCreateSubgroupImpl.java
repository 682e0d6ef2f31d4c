package sensei.middleware.domains;

/** Concrete MessageCreateSubgroup: the ORB instantiates it by name to unmarshal a MessageCreateSubgroup, and senders
  * fill in its public fields.
  * @see MessageCreateSubgroup
  */
public class MessageCreateSubgroupImpl extends MessageCreateSubgroup {
}
