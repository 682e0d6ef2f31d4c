/*
 * Carries a DynamicSubgroupsUser reference in a public value field for out and inout arguments.
 * Reading, writing and type lookup are forwarded to DynamicSubgroupsUserHelper.
 */
package sensei.middleware.domains;

/*
    Holder class for : DynamicSubgroupsUser

 */

public final class DynamicSubgroupsUserHolder
    implements org.omg.CORBA.portable.Streamable
{
    /* instance variable */
    public sensei.middleware.domains.DynamicSubgroupsUser value;

    /* constructors */
    public DynamicSubgroupsUserHolder ()
    {
    }

    public DynamicSubgroupsUserHolder (
        sensei.middleware.domains.DynamicSubgroupsUser initial
        )
    {
        value = initial;
    }

    /* helper methods */
    public void _read (
        org.omg.CORBA.portable.InputStream in
        )
    {
        // The reference read from the stream replaces the current value, and it may be null.
        value = sensei.middleware.domains.DynamicSubgroupsUserHelper.read (in);
    }

    public void _write (
        org.omg.CORBA.portable.OutputStream out
        )
    {
        sensei.middleware.domains.DynamicSubgroupsUserHelper.write (out, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return sensei.middleware.domains.DynamicSubgroupsUserHelper.type ();
    }

}
