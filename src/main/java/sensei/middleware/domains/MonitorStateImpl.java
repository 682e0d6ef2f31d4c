package sensei.middleware.domains;

/** Concrete MonitorState: the ORB instantiates it by name to unmarshal a MonitorState, and senders
  * fill in its public fields.
  * @see MonitorState
  */
public class MonitorStateImpl extends MonitorState {
}
