/*
 * Helper for the gmns alias State, which names the same type as sensei.middleware.domains.State.
 * type() wraps the domains type code in an alias code, while read and write hand streaming
 * straight to the domains StateHelper, so both names share one wire format.
 */
package sensei.middleware.gmns;

import sensei.middleware.domains.State;

public final class StateHelper
{

    public static void insert ( org.omg.CORBA.Any any , sensei.middleware.domains.State s )
    {
        any.insert_Value ( s , type ( ) ) ;
    }

    public static sensei.middleware.domains.State extract ( org.omg.CORBA.Any any )
    {
        // TypeCode.equivalent ignores alias wrappers, so an Any tagged with the domains State code
        // passes as well; a payload that is not a State still ends in BAD_OPERATION.
        if ( any.type ( ).equivalent ( type ( ) ) )
        {
            java.io.Serializable ser = any.extract_Value () ;
            if ( ser instanceof sensei.middleware.domains.State )
            {
                return ( State ) ser ;
            }
        }
        throw new org.omg.CORBA.BAD_OPERATION () ;
    }

    /**
     * Cached after the first type() call; the alias is built once around the domains type code.
     */
    private static org.omg.CORBA.TypeCode typeCode_ = null ;

    public static org.omg.CORBA.TypeCode type ()
    {
        if ( typeCode_ == null )
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init () ;

            //
            // IDL:sensei/middleware/gmns/State:1.0
            //

            typeCode_ = orb.create_alias_tc ( id () , "State" , sensei.middleware.domains.StateHelper.type () ) ;
        }
        return typeCode_ ;
    }

    public static String id ()
    {
        return "IDL:sensei/middleware/gmns/State:1.0" ;
    }

    public static sensei.middleware.domains.State read ( org.omg.CORBA.portable.InputStream istream )
    {
        sensei.middleware.domains.State s = sensei.middleware.domains.StateHelper.read ( istream ) ;
        // The cast changes nothing; the alias adds no conversion of its own.
        return ( State ) s ;
    }

    public static void write ( org.omg.CORBA.portable.OutputStream ostream , sensei.middleware.domains.State s )
    {
        sensei.middleware.domains.StateHelper.write ( ostream , s ) ;
    }

}
