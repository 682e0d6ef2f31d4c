package sensei.middleware.domains;

/**
 * Helper class for : GroupHandler
 */ 
public final class GroupHandlerHelper
{
    /**
     * Insert GroupHandler into an any
     * @param a an any
     * @param t GroupHandler value
     */
    public static void insert(org.omg.CORBA.Any a, sensei.middleware.gms.GroupHandler t)
    {
        // Writes the value out and reads it back under this helper's alias TypeCode. The any
        // therefore carries the domains alias, while the bytes are those of the gms type.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out,t);
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract GroupHandler from an any
     * @param a an any
     * @return the extracted GroupHandler value
     */
    public static sensei.middleware.gms.GroupHandler extract(org.omg.CORBA.Any a)
    {
        // A BAD_OPERATION is raised when the any's TypeCode is not equivalent to this alias.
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
     * Return the GroupHandler TypeCode
     * @return a TypeCode
     */
    public static org.omg.CORBA.TypeCode type()
    {
        // Built on first use and cached afterwards. It wraps the gms GroupHandler TypeCode under
        // the domains repository id.
        if (typeCode_ == null)
        {
            typeCode_ = org.omg.CORBA.ORB.init().create_alias_tc(id(),"GroupHandler",sensei.middleware.gms.GroupHandlerHelper.type());
        }
        return typeCode_;
    }

    /**
     * Return the GroupHandler IDL ID
     * @return an ID
     */
    public static String id()
    {
        return _id;
    }

    private final static String _id = "IDL:sensei/middleware/domains/GroupHandler:1.0";

    /**
     * Read GroupHandler from a marshalled stream
     * @param istream the input stream
     * @return the readed GroupHandler value
     */
    public static sensei.middleware.gms.GroupHandler read(org.omg.CORBA.portable.InputStream istream)
    {
        // Delegates to the gms helper, so the wire format is identical to the gms type.
        return(sensei.middleware.gms.GroupHandler)sensei.middleware.gms.GroupHandlerHelper.read(istream);
    }

    /**
     * Write GroupHandler into a marshalled stream
     * @param ostream the output stream
     * @param value GroupHandler value
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, sensei.middleware.gms.GroupHandler value)
    {
        // Writes exactly what the gms helper writes. The alias adds nothing on the wire.
        sensei.middleware.gms.GroupHandlerHelper.write(ostream,value);
    }

    /**
     * Narrow CORBA::Object to GroupHandler
     * @param obj the CORBA Object
     * @return GroupHandler Object
     */
    public static sensei.middleware.gms.GroupHandler narrow(org.omg.CORBA.Object obj)
    {
        // Narrowing is done entirely by the gms helper, checking the gms type, not the domains
        // alias id.
        return sensei.middleware.gms.GroupHandlerHelper.narrow(obj);
    }

}
