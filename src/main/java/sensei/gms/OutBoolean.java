package sensei.gms;

/**
 * Mutable holder that lets a callee hand back a second boolean result.
 */
public class OutBoolean {

    /** The actual value recieved. */
    public boolean value;
}
