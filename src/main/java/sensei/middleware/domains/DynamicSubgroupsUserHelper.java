/*
 * Marshals DynamicSubgroupsUser object references. It writes them to and reads them from streams,
 * stores them in Any containers, and narrows generic CORBA objects to the typed interface. When a
 * plain cast fails, both read and narrow build a _DynamicSubgroupsUserStub that shares the
 * incoming object's delegate. The interface type code is created once by type() and cached.
 */
package sensei.middleware.domains;

public final class DynamicSubgroupsUserHelper
{
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    /* Helper Methods */

    /*
       insert method for DynamicSubgroupsUser
    */
    public static void insert (
        org.omg.CORBA.Any a,
        sensei.middleware.domains.DynamicSubgroupsUser t
        )
    {
        // Inserting goes through a stream: the reference is written out, then read back into the
        // Any, tagged with this interface type code.
        org.omg.CORBA.portable.OutputStream _os = a.create_output_stream ();
        write (_os, t);
        a.read_value (
            _os.create_input_stream (),
            type ()
            );
    }

    /*
       extract method for DynamicSubgroupsUser
    */
    public static sensei.middleware.domains.DynamicSubgroupsUser extract (
        org.omg.CORBA.Any a
        )
    {
        // When the type codes match, the reference is decoded by read from the Any's own input
        // stream; otherwise extract throws BAD_OPERATION.
        if (a.type ().equivalent (type ()) )
        {
            return read (a.create_input_stream ());
        }
        throw new org.omg.CORBA.BAD_OPERATION ();
    }

    /*
       TypeCode method for DynamicSubgroupsUser
    */
    public static org.omg.CORBA.TypeCode type ()
    {
        if (typeCode_ == null)
        {
            typeCode_ = org.omg.CORBA.ORB.init ().create_interface_tc (
                id (),
                "DynamicSubgroupsUser"
                );
        }
        return typeCode_;
    }

    /*
       ID method for DynamicSubgroupsUser
    */
    public static java.lang.String id ()
    {
        return "IDL:sensei/middleware/domains/DynamicSubgroupsUser:1.0";
    }

    /*
       read method for DynamicSubgroupsUser
    */
    public static sensei.middleware.domains.DynamicSubgroupsUser read (
        org.omg.CORBA.portable.InputStream is
        )
    {
        org.omg.CORBA.Object obj = is.read_Object ();
        // A nil reference on the wire comes back as null, and no stub is built.
        if (obj == null)
        {
            return null;
        }
        sensei.middleware.domains.DynamicSubgroupsUser result;
        try
        {
            result =
                (sensei.middleware.domains.DynamicSubgroupsUser)obj;
        }
        catch (ClassCastException e)
        {
            // When the object does not already implement the interface, a new stub takes over its
            // delegate so that calls travel through the same binding; unlike narrow, this path
            // makes no _is_a check.
            org.omg.CORBA.portable.ObjectImpl impl =
                (org.omg.CORBA.portable.ObjectImpl)obj;
            sensei.middleware.domains._DynamicSubgroupsUserStub stub =
                new sensei.middleware.domains._DynamicSubgroupsUserStub ();
            stub._set_delegate (impl._get_delegate ());
            result = stub;
        }
        return result;
    }

    /*
       write method for DynamicSubgroupsUser
    */
    public static void write (
        org.omg.CORBA.portable.OutputStream os,
        sensei.middleware.domains.DynamicSubgroupsUser val
        )
    {
        os.write_Object (val);
    }

    /*
       narrow method for DynamicSubgroupsUser
    */
    public static sensei.middleware.domains.DynamicSubgroupsUser narrow (
        org.omg.CORBA.Object val
        )
    {
        if (val != null)
        {
            sensei.middleware.domains.DynamicSubgroupsUser result;
            try
            {
                result = (sensei.middleware.domains.DynamicSubgroupsUser)val;
            }
            catch (ClassCastException e)
            {
                // _is_a asks the object whether it supports this repository id, which may mean a
                // remote call; a negative answer raises BAD_PARAM.
                if (!val._is_a (id ()))
                {
                    throw new org.omg.CORBA.BAD_PARAM ();
                }
                sensei.middleware.domains._DynamicSubgroupsUserStub stub =
                    new sensei.middleware.domains._DynamicSubgroupsUserStub ();
                stub._set_delegate (
                    ((org.omg.CORBA.portable.ObjectImpl)val)._get_delegate ()
                    );
                result = stub;
            }
            return result;
        }

        // Narrowing null yields null rather than an exception.
        return null;
    }

}
