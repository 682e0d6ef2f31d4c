/*
 * Value type carrying a snapshot of a member set as a MemberInfo array. _write encodes it as a
 * ulong count followed by each element through MemberInfoHelper, and _read decodes the same
 * layout. The truncatable id list and type code come from SetMemberInfoStateHelper.
 */
package sensei.middleware.gmns;

import sensei.middleware.domains.State;

public abstract class SetMemberInfoState implements org.omg.CORBA.portable.StreamableValue, State
{

    public MemberInfo[] members ;

    private static String[] _OB_truncatableIds_ =
    {
        SetMemberInfoStateHelper.id ()
    };

    public String[] _truncatable_ids ()
    {
        return _OB_truncatableIds_ ;
    }

    /**
     * Replaces members with a new array sized by the count read first; a count of 0 yields an
     * empty array.
     */
    public void _read ( org.omg.CORBA.portable.InputStream istream )
    {
        int _ob_l_ = istream.read_ulong () ;
        members = new MemberInfo [_ob_l_] ;
        for ( int _ob_i_ = 0 ; _ob_i_ < _ob_l_ ; _ob_i_++ )
        {
            members[_ob_i_] = MemberInfoHelper.read ( istream ) ;
        }
    }

    public void _write ( org.omg.CORBA.portable.OutputStream ostream )
    {
        // members must be non-null here because its length is read directly.
        int _ob_l_ = members.length ;
        ostream.write_ulong ( _ob_l_ ) ;
        for ( int _ob_i_ = 0 ; _ob_i_ < _ob_l_ ; _ob_i_++ )
        {
            MemberInfoHelper.write ( ostream , members[_ob_i_] ) ;
        }
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return sensei.middleware.gmns.SetMemberInfoStateHelper.type ( );
    }

}
