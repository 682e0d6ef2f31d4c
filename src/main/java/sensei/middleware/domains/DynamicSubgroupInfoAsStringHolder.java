/*
 * Wraps a DynamicSubgroupInfoAsString in the mutable public value field so it can be passed as an
 * out or inout argument. _read, _write and _type all forward to DynamicSubgroupInfoAsStringHelper.
 */
package sensei.middleware.domains;

/*
    Holder class for : DynamicSubgroupInfoAsString

 */

public final class DynamicSubgroupInfoAsStringHolder
    implements org.omg.CORBA.portable.Streamable
{
    /* instance variable */
    public sensei.middleware.domains.DynamicSubgroupInfoAsString value;

    /* constructors */
    public DynamicSubgroupInfoAsStringHolder ()
    {
    }

    public DynamicSubgroupInfoAsStringHolder (
        sensei.middleware.domains.DynamicSubgroupInfoAsString initial
        )
    {
        value = initial;
    }

    /* helper methods */
    public void _read (
        org.omg.CORBA.portable.InputStream in
        )
    {
        // Replaces any previously held value with the one decoded from the stream.
        value = sensei.middleware.domains.DynamicSubgroupInfoAsStringHelper.read (in);
    }

    public void _write (
        org.omg.CORBA.portable.OutputStream out
        )
    {
        sensei.middleware.domains.DynamicSubgroupInfoAsStringHelper.write (out, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return sensei.middleware.domains.DynamicSubgroupInfoAsStringHelper.type ();
    }

}
