package sensei.middleware.domains;

/**
 * Holder class for : GroupMonitor
 */
final public class GroupMonitorHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal GroupMonitor value
     */
    public sensei.middleware.domains.GroupMonitor value;

    /**
     * Default constructor
     */
    public GroupMonitorHolder()
    { }

    /**
     * Constructor with value initialisation
     * @param initial the initial value
     */
    public GroupMonitorHolder(sensei.middleware.domains.GroupMonitor initial)
    {
        // The holder keeps the reference exactly as it is given.
        value = initial;
    }

    /**
     * Read GroupMonitor from a marshalled stream
     * @param istream the input stream
     */
    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces value with the reference read from the stream, which may be null.
        value = (sensei.middleware.domains.GroupMonitor)GroupMonitorHelper.read(istream);
    }

    /**
     * Write GroupMonitor into a marshalled stream
     * @param ostream the output stream
     */
    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        // Marshals the reference currently held in value.
        GroupMonitorHelper.write(ostream,value);
    }

    /**
     * Return the GroupMonitor TypeCode
     * @return a TypeCode
     */
    public org.omg.CORBA.TypeCode _type()
    {
        // Reports the GroupMonitor interface TypeCode from the helper.
        return GroupMonitorHelper.type();
    }

}
