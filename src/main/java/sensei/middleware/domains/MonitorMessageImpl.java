package sensei.middleware.domains;

/** Concrete MonitorMessage: the ORB instantiates it by name to unmarshal a MonitorMessage, and senders
  * fill in its public fields.
  * @see MonitorMessage
  */
public class MonitorMessageImpl extends MonitorMessage {
}
