/*
 * Helper for the alias SubgroupId, carried as a Java int over the domains SubgroupId. type() wraps
 * the domains type code in an alias, and read and write defer to the domains helper. insert and
 * extract use the Any's stream interface to move the int in and out.
 */
package sensei.middleware.gmns;

public final class SubgroupIdHelper
{

    public static void insert ( org.omg.CORBA.Any any , int s )
    {
        // The int is marshaled into a scratch stream, then that stream is loaded into the Any
        // under the alias type code, so extract can later read it back through
        // create_input_stream.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream () ;
        write ( out , s ) ;
        any.read_value ( out.create_input_stream () , type () ) ;
    }

    public static int extract ( org.omg.CORBA.Any any )
    {
        // equivalent ignores aliases, so an Any holding the domains SubgroupId type also passes
        // this check.
        if ( any.type ( ).equivalent ( type ( ) ) )
        {
            return read ( any.create_input_stream () ) ;
        }
        throw new org.omg.CORBA.BAD_OPERATION () ;
    }

    private static org.omg.CORBA.TypeCode typeCode_ = null ;

    public static org.omg.CORBA.TypeCode type ()
    {
        if ( typeCode_ == null )
        {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init () ;

            //
            // IDL:sensei/middleware/gmns/SubgroupId:1.0
            //

            typeCode_ = orb.create_alias_tc ( id () , "SubgroupId" , sensei.middleware.domains.SubgroupIdHelper.type () ) ;
        }
        return typeCode_ ;
    }

    public static String id ()
    {
        return "IDL:sensei/middleware/gmns/SubgroupId:1.0" ;
    }

    public static int read ( org.omg.CORBA.portable.InputStream istream )
    {
        return sensei.middleware.domains.SubgroupIdHelper.read ( istream ) ;
    }

    public static void write ( org.omg.CORBA.portable.OutputStream ostream , int s )
    {
        sensei.middleware.domains.SubgroupIdHelper.write ( ostream , s ) ;
    }

}
