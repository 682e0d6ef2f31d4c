package sensei.middleware.domains;

/** 
 * Class that extends <code>DynamicSubgroupInfo</code>.
 *
 * @see sensei.middleware.domains.DynamicSubgroupInfo
 * @see sensei.middleware.domains.DynamicSubgroupsHandler
 * @see sensei.middleware.domains.DynamicSubgroupsUser 
 */

public abstract class DynamicSubgroupInfoAsString
    extends sensei.middleware.domains.DynamicSubgroupInfo
{

    //
    // Instance variables
    //

    public String info;

    /** truncatable ids **/
    private static String[] _truncatable_ids= {
        sensei.middleware.domains.DynamicSubgroupInfoAsStringHelper.id()
    };

    //
    // Methods - public
    //

    public String[] _truncatable_ids()
    {
        return _truncatable_ids;
    }

    /* Read from stream */
    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // The base reads nothing, but the call keeps the base-then-subclass order should the base
        // gain fields.
        super._read(istream);
        // The info string follows the base fields, mirroring _write; the two methods must change
        // together.
        info = istream.read_string();
    }

    /* Write into stream */
    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        // Same order as _read: base first, then info.
        super._write(ostream);
        ostream.write_string(info);
    }
    
    /* Retrieve type */
    public org.omg.CORBA.TypeCode _type()
    {
        return sensei.middleware.domains.DynamicSubgroupInfoAsStringHelper.type();
    }
}
