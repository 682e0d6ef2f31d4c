/*
 * Converts DynamicSubgroupInfo values to and from CORBA Any containers and portable streams, and
 * provides their repository id and type code. The type code has no members and no parent, and
 * DynamicSubgroupInfoAsStringHelper builds its own type code on top of it. type() creates the type
 * code lazily and keeps it in typeCode_, and insert and extract reuse it from there.
 */
package sensei.middleware.domains;

public final class DynamicSubgroupInfoHelper
{
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    /* Helper Methods */

    /*
       insert method for DynamicSubgroupInfo
    */
    public static void insert (
        org.omg.CORBA.Any a,
        sensei.middleware.domains.DynamicSubgroupInfo t
        )
    {
        a.insert_Value (
            t,
            type ()
            );
    }

    /*
       extract method for DynamicSubgroupInfo
    */
    public static sensei.middleware.domains.DynamicSubgroupInfo extract (
        org.omg.CORBA.Any a
        )
    {
        // extract succeeds only when the Any's type code is equivalent to this one and the payload
        // really is a DynamicSubgroupInfo; every other case throws BAD_OPERATION.
        if (a.type ().equivalent (type ()) )
        {
            java.io.Serializable _tmp = a.extract_Value ();

            if (_tmp instanceof sensei.middleware.domains.DynamicSubgroupInfo)
            {
                return (sensei.middleware.domains.DynamicSubgroupInfo)_tmp;
            }
        }
        throw new org.omg.CORBA.BAD_OPERATION ();
    }

    /*
       TypeCode method for DynamicSubgroupInfo
    */
    public static org.omg.CORBA.TypeCode type ()
    {
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB _orb = org.omg.CORBA.ORB.init ();

            // The member list is empty and the parent is null, so the type code describes a value
            // type with no state of its own.
            org.omg.CORBA.ValueMember[] _members = new org.omg.CORBA.ValueMember[0];
            org.omg.CORBA.TypeCode _parent = null;
            typeCode_ = _orb.create_value_tc (
                id (),
                "DynamicSubgroupInfo",
                (short)org.omg.CORBA.VM_NONE.value,
                _parent,
                _members
                );
        }
        return typeCode_;
    }

    /*
       ID method for DynamicSubgroupInfo
    */
    public static java.lang.String id ()
    {
        return "IDL:sensei/middleware/domains/DynamicSubgroupInfo:1.0";
    }

    /*
       read method for DynamicSubgroupInfo
    */
    public static sensei.middleware.domains.DynamicSubgroupInfo read (
        org.omg.CORBA.portable.InputStream _is
        )
    {
        // read_value is available only on CORBA 2.3 input streams, so a plain stream gets
        // BAD_PARAM.
        if (!(_is instanceof org.omg.CORBA_2_3.portable.InputStream))
        {
            throw new org.omg.CORBA.BAD_PARAM ();
        }
        return (sensei.middleware.domains.DynamicSubgroupInfo)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value (id ());
    }

    /*
       write method for DynamicSubgroupInfo
    */
    public static void write (
        org.omg.CORBA.portable.OutputStream _os,
        sensei.middleware.domains.DynamicSubgroupInfo val
        )
    {
        // write_value likewise needs a CORBA 2.3 output stream; any other stream is rejected
        // before anything is written.
        if (!(_os instanceof org.omg.CORBA_2_3.portable.OutputStream))
        {
            throw new org.omg.CORBA.BAD_PARAM ();
        }
        ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value (val, id ());
    }

}
