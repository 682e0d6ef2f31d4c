/*
 * Abstract value type that extends DomainMessage with an array of gms Messages in actions. _read
 * and _write marshal the parent's state first and then the actions as a length-prefixed sequence,
 * so the two methods must keep the same order. The type code and truncatable ids come from
 * EndOfTransactionMessageHelper.
 */
package sensei.middleware.domains;

public abstract class EndOfTransactionMessage
    extends sensei.middleware.domains.DomainMessage
{
    /* values */
    public sensei.middleware.gms.Message[] actions;

    /* operations */
    public java.lang.String[] _truncatable_ids ()
    {
        return _OB_truncatableIds_;
    }

    public void _read (
        org.omg.CORBA.portable.InputStream _is
        )
    {
        // The parent state is read before the sequence, mirroring the order used by _write.
        super._read (_is);
        // The element count comes first, as a CORBA unsigned long; a count of zero yields an empty
        // array, not null.
        int _ob_size_actions = _is.read_ulong ();
        actions = new sensei.middleware.gms.Message[_ob_size_actions];
        for (int i = 0; i < _ob_size_actions; i++)
        {
            actions[i] = sensei.middleware.domains.MessageHelper.read (_is);
        }
    }

    public void _write (
        org.omg.CORBA.portable.OutputStream _os
        )
    {
        super._write (_os);
        // actions must be set before writing, because its length is taken directly.
        int _ob_size_actions = actions.length;
        _os.write_ulong (_ob_size_actions);
        for (int i = 0; i < _ob_size_actions; i++)
        {
            sensei.middleware.domains.MessageHelper.write (_os, actions[i]);
        }
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return sensei.middleware.domains.EndOfTransactionMessageHelper.type ();
    }

    /**
     * The list holds only this type's own repository id.
     */
    private static java.lang.String[] _OB_truncatableIds_ =
        {
        sensei.middleware.domains.EndOfTransactionMessageHelper.id ()
        };

}
