package sensei.middleware.domains;

/**
 * Helper class for : GroupMonitor
 */ 
public final class GroupMonitorHelper
{
    /**
     * Insert GroupMonitor into an any
     * @param a an any
     * @param t GroupMonitor value
     */
    public static void insert(org.omg.CORBA.Any a, sensei.middleware.domains.GroupMonitor t)
    {
        // The reference is written and read back so the any carries the GroupMonitor interface
        // TypeCode.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out,t);
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract GroupMonitor from an any
     * @param a an any
     * @return the extracted GroupMonitor value
     */
    public static sensei.middleware.domains.GroupMonitor extract(org.omg.CORBA.Any a)
    {
        // An any not holding an equivalent TypeCode raises BAD_OPERATION.
        if ( !a.type().equivalent( type() ) )
            throw new org.omg.CORBA.BAD_OPERATION();
        org.omg.CORBA.portable.InputStream in = a.create_input_stream();
        return read(in);
    }

    //
    // Internal TypeCode value
    //
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    /**
     * Return the GroupMonitor TypeCode
     * @return a TypeCode
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            // Built on first use as an interface TypeCode, not an alias, and then reused.
            typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc(id(),"GroupMonitor");
        }
        return typeCode_;
    }

    /**
     * Return the GroupMonitor IDL ID
     * @return an ID
     */
    public static String id()
    {
        return _id;
    }

    private final static String _id = "IDL:sensei/middleware/domains/GroupMonitor:1.0";

    /**
     * Read GroupMonitor from a marshalled stream
     * @param istream the input stream
     * @return the readed GroupMonitor value
     */
    public static sensei.middleware.domains.GroupMonitor read(org.omg.CORBA.portable.InputStream istream)
    {
        // A nil reference on the stream comes back as null.
        org.omg.CORBA.Object obj = istream.read_Object();
        if (obj == null)
            return null;
        try
        {
            // An object that already implements GroupMonitor, such as a local servant's reference,
            // is returned unchanged.
            sensei.middleware.domains.GroupMonitor theGroupMonitor = (sensei.middleware.domains.GroupMonitor) obj;
            return theGroupMonitor;
        }
        catch (ClassCastException ex)
        {
        }
        // Otherwise it is wrapped in a new stub sharing the same delegate. Unlike narrow, no _is_a
        // check is made; the type declared by the stream is relied on.
        org.omg.CORBA.portable.ObjectImpl stub = (org.omg.CORBA.portable.ObjectImpl) obj;
        sensei.middleware.domains._GroupMonitorStub my_stub = new sensei.middleware.domains._GroupMonitorStub();
        my_stub._set_delegate(stub._get_delegate());
        return my_stub;
    }

    /**
     * Write GroupMonitor into a marshalled stream
     * @param ostream the output stream
     * @param value GroupMonitor value
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, sensei.middleware.domains.GroupMonitor value)
    {
        // Only the object reference is marshalled, never the servant's state.
        ostream.write_Object(value);
    }

    /**
     * Narrow CORBA::Object to GroupMonitor
     * @param obj the CORBA Object
     * @return GroupMonitor Object
     */
    public static sensei.middleware.domains.GroupMonitor narrow(org.omg.CORBA.Object obj)
    {
        // A null reference narrows to null rather than raising an error.
        if (obj == null)
            return null;
        try
        {
            // A direct cast avoids the remote _is_a call when the object already has the right
            // type.
            sensei.middleware.domains.GroupMonitor theGroupMonitor = (sensei.middleware.domains.GroupMonitor) obj;
            return theGroupMonitor;
        }
        catch (ClassCastException ex)
        {
        }
        // This _is_a check may contact the remote object to ask whether it supports the
        // GroupMonitor id.
        if (obj._is_a(id()))
        {
            org.omg.CORBA.portable.ObjectImpl stub = (org.omg.CORBA.portable.ObjectImpl) obj;
            sensei.middleware.domains._GroupMonitorStub my_stub = new sensei.middleware.domains._GroupMonitorStub();
            // The new stub reuses the existing delegate, so it talks to the same remote object.
            my_stub._set_delegate(stub._get_delegate());
            return my_stub;
        }
        // Objects that do not support GroupMonitor raise BAD_PARAM.
        throw new org.omg.CORBA.BAD_PARAM();
    }

}
