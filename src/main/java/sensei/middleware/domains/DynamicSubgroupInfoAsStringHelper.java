/*
 * Converts DynamicSubgroupInfoAsString values to and from CORBA Any containers and portable
 * streams, and supplies their type code and repository id. type() builds the type code on its
 * first call and caches it in typeCode_. That type code names DynamicSubgroupInfo as its parent,
 * so building it also builds the parent's type code through DynamicSubgroupInfoHelper. insert,
 * extract, read and write all go through type() or id(), so those two must keep describing the
 * same value type.
 */
package sensei.middleware.domains;

public final class DynamicSubgroupInfoAsStringHelper
{
    /**
     * Cached value type code; it stays null until type() first runs, and every later call reuses
     * it.
     */
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    /* Helper Methods */

    /*
       insert method for DynamicSubgroupInfoAsString
    */
    public static void insert (
        org.omg.CORBA.Any a,
        sensei.middleware.domains.DynamicSubgroupInfoAsString t
        )
    {
        a.insert_Value (
            t,
            type ()
            );
    }

    /*
       extract method for DynamicSubgroupInfoAsString
    */
    public static sensei.middleware.domains.DynamicSubgroupInfoAsString extract (
        org.omg.CORBA.Any a
        )
    {
        // An Any is accepted only when its type code is equivalent to this one and its payload is
        // an instance of this class; any other case falls through to BAD_OPERATION.
        if (a.type ().equivalent (type ()) )
        {
            java.io.Serializable _tmp = a.extract_Value ();

            if (_tmp instanceof sensei.middleware.domains.DynamicSubgroupInfoAsString)
            {
                return (sensei.middleware.domains.DynamicSubgroupInfoAsString)_tmp;
            }
        }
        throw new org.omg.CORBA.BAD_OPERATION ();
    }

    /*
       TypeCode method for DynamicSubgroupInfoAsString
    */
    public static org.omg.CORBA.TypeCode type ()
    {
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB _orb = org.omg.CORBA.ORB.init ();

            org.omg.CORBA.ValueMember[] _members = new org.omg.CORBA.ValueMember[1];
            _members[0] = new org.omg.CORBA.ValueMember ();
            _members[0].name = "info";
            // The single public member "info" is declared as an unbounded string.
            _members[0].type = _orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_string);
            _members[0].access = (short)org.omg.CORBA.PUBLIC_MEMBER.value;
            // The parent type code records DynamicSubgroupInfo as the base value type of this one.
            org.omg.CORBA.TypeCode _parent =
                sensei.middleware.domains.DynamicSubgroupInfoHelper.type ();
            typeCode_ = _orb.create_value_tc (
                id (),
                "DynamicSubgroupInfoAsString",
                (short)org.omg.CORBA.VM_NONE.value,
                _parent,
                _members
                );
        }
        return typeCode_;
    }

    /*
       ID method for DynamicSubgroupInfoAsString
    */
    public static java.lang.String id ()
    {
        return "IDL:sensei/middleware/domains/DynamicSubgroupInfoAsString:1.0";
    }

    /*
       read method for DynamicSubgroupInfoAsString
    */
    public static sensei.middleware.domains.DynamicSubgroupInfoAsString read (
        org.omg.CORBA.portable.InputStream _is
        )
    {
        // read_value exists only on CORBA 2.3 input streams, so any other stream is refused with
        // BAD_PARAM instead of being cast.
        if (!(_is instanceof org.omg.CORBA_2_3.portable.InputStream))
        {
            throw new org.omg.CORBA.BAD_PARAM ();
        }
        return (sensei.middleware.domains.DynamicSubgroupInfoAsString)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value (id ());
    }

    /*
       write method for DynamicSubgroupInfoAsString
    */
    public static void write (
        org.omg.CORBA.portable.OutputStream _os,
        sensei.middleware.domains.DynamicSubgroupInfoAsString val
        )
    {
        // This is the same check as in read, because write_value exists only on CORBA 2.3 output
        // streams.
        if (!(_os instanceof org.omg.CORBA_2_3.portable.OutputStream))
        {
            throw new org.omg.CORBA.BAD_PARAM ();
        }
        ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value (val, id ());
    }

}
