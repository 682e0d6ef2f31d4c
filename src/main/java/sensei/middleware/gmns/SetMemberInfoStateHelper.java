/*
 * Static helpers that move SetMemberInfoState values into and out of CORBA Any objects and
 * portable streams, and that supply its repository id and a lazily built type code. insert and
 * extract go through the Any value operations, checked against type(). read and write require
 * CORBA 2.3 streams, because only those expose valuetype marshaling.
 */
package sensei.middleware.gmns;

public final class SetMemberInfoStateHelper
{

    public static void insert ( org.omg.CORBA.Any any , sensei.middleware.gmns.SetMemberInfoState s )
    {
        any.insert_Value ( s , type ( ) ) ;
    }

    public static sensei.middleware.gmns.SetMemberInfoState extract ( org.omg.CORBA.Any any )
    {
        // extract returns only when the Any's type code is equivalent to this one and the payload
        // really is a SetMemberInfoState; every other case throws BAD_OPERATION.
        if ( any.type ( ).equivalent ( type ( ) ) )
        {
            java.io.Serializable ser = any.extract_Value () ;
            if ( ser instanceof sensei.middleware.gmns.SetMemberInfoState )
            {
                return ( SetMemberInfoState ) ser ;
            }
        }
        throw new org.omg.CORBA.BAD_OPERATION () ;
    }

    /**
     * Built on the first type() call and reused afterwards; the null check is not synchronized, so
     * concurrent first calls may each build an equivalent code and the last assignment remains.
     */
    private static org.omg.CORBA.TypeCode typeCode_ = null ;

    public static org.omg.CORBA.TypeCode type ()
    {
        if ( typeCode_ == null )
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init () ;

            //
            // IDL:sensei/middleware/gmns/SetMemberInfoState:1.0
            //

            org.omg.CORBA.ValueMember[] members_ = new org.omg.CORBA.ValueMember[1] ;

            members_[0] = new org.omg.CORBA.ValueMember () ;
            members_[0].name = "members" ;
            // Bound 0 makes the members sequence unbounded.
            members_[0].type = orb.create_sequence_tc ( 0 , sensei.middleware.gmns.MemberInfoHelper.type ( ) ) ;
            members_[0].access = org.omg.CORBA.PUBLIC_MEMBER.value ;

            // VM_NONE marks a plain value type without modifiers, and the null concrete base means
            // it derives from no other value type.
            typeCode_ = orb.create_value_tc ( id () , "SetMemberInfoState" , org.omg.CORBA.VM_NONE.value , null , members_ ) ;
        }
        return typeCode_ ;
    }

    public static String id ()
    {
        return "IDL:sensei/middleware/gmns/SetMemberInfoState:1.0" ;
    }

    public static sensei.middleware.gmns.SetMemberInfoState read ( org.omg.CORBA.portable.InputStream istream )
    {
        // The base InputStream lacks read_value, so any stream that is not a CORBA 2.3 one is
        // rejected with BAD_PARAM before reading.
        if ( !( istream instanceof org.omg.CORBA_2_3.portable.InputStream ) )
        {
            throw new org.omg.CORBA.BAD_PARAM () ;
        }
        return ( SetMemberInfoState ) ( ( org.omg.CORBA_2_3.portable.InputStream ) istream ).read_value ( id () ) ;
    }

    public static void write ( org.omg.CORBA.portable.OutputStream ostream , sensei.middleware.gmns.SetMemberInfoState s )
    {
        // Same requirement on the write side, since write_value exists only on the CORBA 2.3
        // OutputStream.
        if ( !( ostream instanceof org.omg.CORBA_2_3.portable.OutputStream ) )
        {
            throw new org.omg.CORBA.BAD_PARAM () ;
        }
        ( ( org.omg.CORBA_2_3.portable.OutputStream ) ostream ).write_value ( ( java.io.Serializable ) s , id () ) ;
    }

}
