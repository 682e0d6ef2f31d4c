/*
 * Converts EndOfTransactionMessage values to and from Any containers and CORBA 2.3 streams, and
 * provides their repository id and type code. type() builds that type code once and caches it. It
 * describes one public member, actions, as a sequence of Message, with DomainMessage as the
 * parent, so the Message and DomainMessage type codes get built first.
 */
package sensei.middleware.domains;

public final class EndOfTransactionMessageHelper
{
    private static org.omg.CORBA.TypeCode typeCode_ = null;

    /* Helper Methods */

    /*
       insert method for EndOfTransactionMessage
    */
    public static void insert (
        org.omg.CORBA.Any a,
        sensei.middleware.domains.EndOfTransactionMessage t
        )
    {
        a.insert_Value (
            t,
            type ()
            );
    }

    /*
       extract method for EndOfTransactionMessage
    */
    public static sensei.middleware.domains.EndOfTransactionMessage extract (
        org.omg.CORBA.Any a
        )
    {
        // extract returns a value only when the type codes are equivalent and the payload is an
        // EndOfTransactionMessage; anything else gives BAD_OPERATION.
        if (a.type ().equivalent (type ()) )
        {
            java.io.Serializable _tmp = a.extract_Value ();

            if (_tmp instanceof sensei.middleware.domains.EndOfTransactionMessage)
            {
                return (sensei.middleware.domains.EndOfTransactionMessage)_tmp;
            }
        }
        throw new org.omg.CORBA.BAD_OPERATION ();
    }

    /*
       TypeCode method for EndOfTransactionMessage
    */
    public static org.omg.CORBA.TypeCode type ()
    {
        if (typeCode_ == null)
        {
            org.omg.CORBA.ORB _orb = org.omg.CORBA.ORB.init ();

            org.omg.CORBA.ValueMember[] _members = new org.omg.CORBA.ValueMember[1];
            _members[0] = new org.omg.CORBA.ValueMember ();
            _members[0].name = "actions";
            // A sequence bound of 0 means unbounded, and the element type code comes from
            // MessageHelper.
            _members[0].type = _orb.create_sequence_tc (0, sensei.middleware.domains.MessageHelper.type ());
            _members[0].access = (short)org.omg.CORBA.PUBLIC_MEMBER.value;
            // DomainMessage is recorded as the base value type, in line with the class hierarchy.
            org.omg.CORBA.TypeCode _parent =
                sensei.middleware.domains.DomainMessageHelper.type ();
            typeCode_ = _orb.create_value_tc (
                id (),
                "EndOfTransactionMessage",
                (short)org.omg.CORBA.VM_NONE.value,
                _parent,
                _members
                );
        }
        return typeCode_;
    }

    /*
       ID method for EndOfTransactionMessage
    */
    public static java.lang.String id ()
    {
        return "IDL:sensei/middleware/domains/EndOfTransactionMessage:1.0";
    }

    /*
       read method for EndOfTransactionMessage
    */
    public static sensei.middleware.domains.EndOfTransactionMessage read (
        org.omg.CORBA.portable.InputStream _is
        )
    {
        // Only CORBA 2.3 input streams offer read_value, so other streams are rejected with
        // BAD_PARAM.
        if (!(_is instanceof org.omg.CORBA_2_3.portable.InputStream))
        {
            throw new org.omg.CORBA.BAD_PARAM ();
        }
        return (sensei.middleware.domains.EndOfTransactionMessage)((org.omg.CORBA_2_3.portable.InputStream)_is).read_value (id ());
    }

    /*
       write method for EndOfTransactionMessage
    */
    public static void write (
        org.omg.CORBA.portable.OutputStream _os,
        sensei.middleware.domains.EndOfTransactionMessage val
        )
    {
        // The output side has the same requirement: without a CORBA 2.3 stream, write_value is
        // unavailable.
        if (!(_os instanceof org.omg.CORBA_2_3.portable.OutputStream))
        {
            throw new org.omg.CORBA.BAD_PARAM ();
        }
        ((org.omg.CORBA_2_3.portable.OutputStream)_os).write_value (val, id ());
    }

}
