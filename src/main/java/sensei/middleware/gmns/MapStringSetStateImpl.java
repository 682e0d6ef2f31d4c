package sensei.middleware.gmns;

/** Concrete MapStringSetState: the ORB instantiates it by name to unmarshal a MapStringSetState, and senders
  * fill in its public fields.
  * @see MapStringSetState
  */
public class MapStringSetStateImpl extends MapStringSetState {
}
