/*
 * Holds a DynamicSubgroupInfo in a public value field for out and inout parameters. Its stream and
 * type-code methods delegate to DynamicSubgroupInfoHelper.
 */
package sensei.middleware.domains;

/*
    Holder class for : DynamicSubgroupInfo

 */

public final class DynamicSubgroupInfoHolder
    implements org.omg.CORBA.portable.Streamable
{
    /* instance variable */
    public sensei.middleware.domains.DynamicSubgroupInfo value;

    /* constructors */
    public DynamicSubgroupInfoHolder ()
    {
    }

    public DynamicSubgroupInfoHolder (
        sensei.middleware.domains.DynamicSubgroupInfo initial
        )
    {
        value = initial;
    }

    /* helper methods */
    public void _read (
        org.omg.CORBA.portable.InputStream in
        )
    {
        // The decoded value overwrites whatever the holder contained before.
        value = sensei.middleware.domains.DynamicSubgroupInfoHelper.read (in);
    }

    public void _write (
        org.omg.CORBA.portable.OutputStream out
        )
    {
        sensei.middleware.domains.DynamicSubgroupInfoHelper.write (out, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return sensei.middleware.domains.DynamicSubgroupInfoHelper.type ();
    }

}
