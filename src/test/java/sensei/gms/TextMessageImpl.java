package sensei.gms;

/**
 * The concrete TextMessage: the ORB instantiates it by name to unmarshal a TextMessage.
 */
public class TextMessageImpl extends TextMessage {

	public TextMessageImpl() {
	}

	public TextMessageImpl(String text) {
		this.text = text;
	}
}
