/*
 * Holds an EndOfTransactionMessage in a public value field for out and inout parameters. Its three
 * Streamable methods defer to EndOfTransactionMessageHelper.
 */
package sensei.middleware.domains;

/*
    Holder class for : EndOfTransactionMessage

 */

public final class EndOfTransactionMessageHolder
    implements org.omg.CORBA.portable.Streamable
{
    /* instance variable */
    public sensei.middleware.domains.EndOfTransactionMessage value;

    /* constructors */
    public EndOfTransactionMessageHolder ()
    {
    }

    public EndOfTransactionMessageHolder (
        sensei.middleware.domains.EndOfTransactionMessage initial
        )
    {
        value = initial;
    }

    /* helper methods */
    public void _read (
        org.omg.CORBA.portable.InputStream in
        )
    {
        // The decoded message replaces the previously held one.
        value = sensei.middleware.domains.EndOfTransactionMessageHelper.read (in);
    }

    public void _write (
        org.omg.CORBA.portable.OutputStream out
        )
    {
        sensei.middleware.domains.EndOfTransactionMessageHelper.write (out, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return sensei.middleware.domains.EndOfTransactionMessageHelper.type ();
    }

}
