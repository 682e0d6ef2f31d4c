package sensei.middleware.domains;

/**
 * Helper class for : GroupMember
 */ 
public final class GroupMemberHelper
{
    /**
     * Insert GroupMember into an any
     * @param a an any
     * @param t GroupMember value
     */
    public static void insert(org.omg.CORBA.Any a, sensei.middleware.gms.GroupMember t)
    {
        // The value is written, then read back under the alias TypeCode, so the any reports the
        // domains GroupMember alias.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        write(out,t);
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract GroupMember from an any
     * @param a an any
     * @return the extracted GroupMember value
     */
    public static sensei.middleware.gms.GroupMember extract(org.omg.CORBA.Any a)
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
     * Return the GroupMember TypeCode
     * @return a TypeCode
     */
    public static org.omg.CORBA.TypeCode type()
    {
        // Created once and then reused. It aliases the gms GroupMember TypeCode under the domains
        // id.
        if (typeCode_ == null)
        {
            typeCode_ = org.omg.CORBA.ORB.init().create_alias_tc(id(),"GroupMember",sensei.middleware.gms.GroupMemberHelper.type());
        }
        return typeCode_;
    }

    /**
     * Return the GroupMember IDL ID
     * @return an ID
     */
    public static String id()
    {
        return _id;
    }

    private final static String _id = "IDL:sensei/middleware/domains/GroupMember:1.0";

    /**
     * Read GroupMember from a marshalled stream
     * @param istream the input stream
     * @return the readed GroupMember value
     */
    public static sensei.middleware.gms.GroupMember read(org.omg.CORBA.portable.InputStream istream)
    {
        // Reading is delegated to the gms helper, so both names share one wire format.
        return(sensei.middleware.gms.GroupMember)sensei.middleware.gms.GroupMemberHelper.read(istream);
    }

    /**
     * Write GroupMember into a marshalled stream
     * @param ostream the output stream
     * @param value GroupMember value
     */
    public static void write(org.omg.CORBA.portable.OutputStream ostream, sensei.middleware.gms.GroupMember value)
    {
        // Writing is delegated unchanged to the gms helper.
        sensei.middleware.gms.GroupMemberHelper.write(ostream,value);
    }

    /**
     * Narrow CORBA::Object to GroupMember
     * @param obj the CORBA Object
     * @return GroupMember Object
     */
    public static sensei.middleware.gms.GroupMember narrow(org.omg.CORBA.Object obj)
    {
        // The result is whatever the gms helper returns for obj, including its failure behaviour.
        return sensei.middleware.gms.GroupMemberHelper.narrow(obj);
    }

}
