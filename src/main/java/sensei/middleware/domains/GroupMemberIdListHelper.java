package sensei.middleware.domains;

/**
 * Helper class for : GroupMemberIdList
 */ 
public final class GroupMemberIdListHelper
{
    /**
     * Insert GroupMemberIdList into an any
     * @param a an any
     * @param t GroupMemberIdList value
     */
    public static void insert(org.omg.CORBA.Any a, int[] t)
    {
        // The array is written and read back so the any is typed as the GroupMemberIdList alias.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out,t);
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract GroupMemberIdList from an any
     * @param a an any
     * @return the extracted GroupMemberIdList value
     */
    public static int[] extract(org.omg.CORBA.Any a)
    {
        // An any whose TypeCode is not equivalent to this alias raises BAD_OPERATION.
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
     * Return the GroupMemberIdList TypeCode
     * @return a TypeCode
     */
    public static org.omg.CORBA.TypeCode type()
    {
        if (typeCode_ == null)
        {
            // Created once and cached. It aliases the gms GroupMemberIdList TypeCode under the
            // domains id.
            typeCode_ = org.omg.CORBA.ORB.init().create_alias_tc(id(),"GroupMemberIdList",sensei.middleware.gms.GroupMemberIdListHelper.type());
        }
        return typeCode_;
    }

    /**
     * Return the GroupMemberIdList IDL ID
     * @return an ID
     */
    public static String id()
    {
        return _id;
    }

    private final static String _id = "IDL:sensei/middleware/domains/GroupMemberIdList:1.0";

    /**
     * Read GroupMemberIdList from a marshalled stream
     * @param istream the input stream
     * @return the readed GroupMemberIdList value
     */
    public static int[] read(org.omg.CORBA.portable.InputStream istream)
    {
        // Reading is delegated to the gms helper, so the array layout is the gms one.
        return(int[])sensei.middleware.gms.GroupMemberIdListHelper.read(istream);
    }

    /**
     * Write GroupMemberIdList into a marshalled stream
     * @param ostream the output stream
     * @param value GroupMemberIdList value
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, int[] value)
    {
        // The gms helper writes the array. This alias adds no validation.
        sensei.middleware.gms.GroupMemberIdListHelper.write(ostream,value);
    }

}
