package sensei.middleware.domains;

/**
 * Holder class for : ExtendedCheckpointable
 */
final public class ExtendedCheckpointableHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal ExtendedCheckpointable value
     */
    public sensei.middleware.domains.ExtendedCheckpointable value;

    /**
     * Default constructor
     */
    public ExtendedCheckpointableHolder()
    { }

    /**
     * Constructor with value initialisation
     * @param initial the initial value
     */
    public ExtendedCheckpointableHolder(sensei.middleware.domains.ExtendedCheckpointable initial)
    {
        // The holder only keeps the reference it is given; it does not copy the object.
        value = initial;
    }

    /**
     * Read ExtendedCheckpointable from a marshalled stream
     * @param istream the input stream
     */
    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces any previous value with the object unmarshalled from the stream.
        value = (sensei.middleware.domains.ExtendedCheckpointable)ExtendedCheckpointableHelper.read(istream);
    }

    /**
     * Write ExtendedCheckpointable into a marshalled stream
     * @param ostream the output stream
     */
    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        // Marshals whatever value currently holds, so set it before the holder is sent.
        ExtendedCheckpointableHelper.write(ostream,value);
    }

    /**
     * Return the ExtendedCheckpointable TypeCode
     * @return a TypeCode
     */
    public org.omg.CORBA.TypeCode _type()
    {
        // Reports the TypeCode from the helper, not one taken from value.
        return ExtendedCheckpointableHelper.type();
    }

}
