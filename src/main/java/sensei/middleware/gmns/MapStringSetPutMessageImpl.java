package sensei.middleware.gmns;

/** Concrete MapStringSetPutMessage: the ORB instantiates it by name to unmarshal a MapStringSetPutMessage, and senders
  * fill in its public fields.
  * @see MapStringSetPutMessage
  */
public class MapStringSetPutMessageImpl extends MapStringSetPutMessage {
}
