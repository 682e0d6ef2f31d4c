/*
 * Holder used for out and inout parameters of type SetMemberInfoState; _read, _write and _type all
 * defer to SetMemberInfoStateHelper, so holder streaming uses the same valuetype encoding.
 */
package sensei.middleware.gmns;

public final class SetMemberInfoStateHolder implements org.omg.CORBA.portable.Streamable
{

    public sensei.middleware.gmns.SetMemberInfoState value ;

    /**
     * value remains null until it is assigned or filled by _read.
     */
    public SetMemberInfoStateHolder ()
    {
    }

    public SetMemberInfoStateHolder ( sensei.middleware.gmns.SetMemberInfoState initialValue )
    {
        value = initialValue ;
    }

    public void _read ( org.omg.CORBA.portable.InputStream istream )
    {
        value = sensei.middleware.gmns.SetMemberInfoStateHelper.read ( istream ) ;
    }

    public void _write ( org.omg.CORBA.portable.OutputStream ostream )
    {
        sensei.middleware.gmns.SetMemberInfoStateHelper.write ( ostream , value ) ;
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return sensei.middleware.gmns.SetMemberInfoStateHelper.type ();
    }

}
