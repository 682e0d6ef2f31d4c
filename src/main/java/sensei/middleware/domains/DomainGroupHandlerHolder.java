package sensei.middleware.domains;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : DomainGroupHandler
 */
public final class DomainGroupHandlerHolder implements Streamable {

    /** internal DomainGroupHandler value */
    public DomainGroupHandler value;

    /**
     * Default constructor
     */
    public DomainGroupHandlerHolder() { }

    /**
     * Constructor with value initialisation
     * @param initial the initial value
     */
    public DomainGroupHandlerHolder(DomainGroupHandler initial) {
        // Holders carry out and inout parameters; the caller reads value after the request
        // returns.
        value = initial;
    }

    /**
     * Read DomainGroupHandler from a marshalled stream
     * @param i The input stream
     */
    public void _read(InputStream i) {
        // A nil reference on the stream leaves value null.
        value = DomainGroupHandlerHelper.read(i);
    }

    /**
     * Write DomainGroupHandler into a marshalled stream
     * @param o The output stream
     */
    public void _write(OutputStream o) {
        // A null value is written as a nil object reference.
        DomainGroupHandlerHelper.write(o,this.value);
    }

    /**
     * Return the DomainGroupHandler TypeCode
     * @return a TypeCode
     */
    public TypeCode _type() {
        return DomainGroupHandlerHelper.type();
    }

} // End of DomainGroupHandlerHolder
