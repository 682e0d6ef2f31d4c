package sensei.middleware.domains;

/** Concrete MessageRemoveSubgroup: the ORB instantiates it by name to unmarshal a MessageRemoveSubgroup, and senders
  * fill in its public fields.
  * @see MessageRemoveSubgroup
  */
public class MessageRemoveSubgroupImpl extends MessageRemoveSubgroup {
}
