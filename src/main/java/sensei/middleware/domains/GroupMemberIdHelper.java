package sensei.middleware.domains;

/**
 * Helper class for : GroupMemberId
 */ 
public final class GroupMemberIdHelper
{
    /**
     * Insert GroupMemberId into an any
     * @param a an any
     * @param t GroupMemberId value
     */
    public static void insert(org.omg.CORBA.Any a, int t)
    {
        // The int is written and read back so the any holds it typed as the GroupMemberId alias,
        // not a plain long.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out,t);
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract GroupMemberId from an any
     * @param a an any
     * @return the extracted GroupMemberId value
     */
    public static int extract(org.omg.CORBA.Any a)
    {
        // An any holding a value of a non-equivalent TypeCode raises BAD_OPERATION.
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
     * Return the GroupMemberId TypeCode
     * @return a TypeCode
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            // Created once, then cached. It aliases the gms GroupMemberId TypeCode under the
            // domains id.
            typeCode_ = org.omg.CORBA.ORB.init().create_alias_tc(id(),"GroupMemberId",sensei.middleware.gms.GroupMemberIdHelper.type());
        }
        return typeCode_;
    }

    /**
     * Return the GroupMemberId IDL ID
     * @return an ID
     */
    public static String id()
    {
        return _id;
    }

    private final static String _id = "IDL:sensei/middleware/domains/GroupMemberId:1.0";

    /**
     * Read GroupMemberId from a marshalled stream
     * @param istream the input stream
     * @return the readed GroupMemberId value
     */
    public static int read(org.omg.CORBA.portable.InputStream istream)
    {
        // The value is read by the gms helper. This alias adds no checking of its own.
        return sensei.middleware.gms.GroupMemberIdHelper.read(istream);
    }

    /**
     * Write GroupMemberId into a marshalled stream
     * @param ostream the output stream
     * @param value GroupMemberId value
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, int value)
    {
        // Written by the gms helper, so the wire form matches gms GroupMemberId.
        sensei.middleware.gms.GroupMemberIdHelper.write(ostream,value);
    }

}
