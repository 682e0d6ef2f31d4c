package sensei.middleware.gmns;

/** Concrete MapStringSetRemoveMessage: the ORB instantiates it by name to unmarshal a MapStringSetRemoveMessage, and senders
  * fill in its public fields.
  * @see MapStringSetRemoveMessage
  */
public class MapStringSetRemoveMessageImpl extends MapStringSetRemoveMessage {
}
