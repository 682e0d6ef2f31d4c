/*
 * Marshals CoordinatorInformation structs. write emits statusMember and then currentCoordinations,
 * and read fills a new instance in that same order. type() describes the same two members as a
 * struct TypeCode, builds it once and caches it.
 */
package sensei.middleware.domains;

public final class CoordinatorInformationHelper
{
  public static void insert(org.omg.CORBA.Any any, CoordinatorInformation s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out,s);
    any.read_value(out.create_input_stream(), type());
  }

  public static CoordinatorInformation extract(org.omg.CORBA.Any any)
  {
    if ( !any.type().equivalent(type()) )
      throw new org.omg.CORBA.BAD_OPERATION();
    org.omg.CORBA.portable.InputStream in = any.create_input_stream();
    return read(in);
  }

  private static org.omg.CORBA.TypeCode typeCode_;

  public static org.omg.CORBA.TypeCode type()
  {
    if ( typeCode_==null )
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // Member order here must match read and write, because the struct is encoded as its members
      // in this order.
      org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[2];
      _members[0] = new org.omg.CORBA.StructMember();
      _members[0].name = "statusMember";
      _members[0].type = LocationHelper.type();
      _members[1] = new org.omg.CORBA.StructMember();
      _members[1].name = "currentCoordinations";
      _members[1].type = LocationsHelper.type();
      typeCode_ = orb.create_struct_tc(id(), "CoordinatorInformation", _members);
    }
    return typeCode_;
  }

  // The Java mapping to the IDL RepositoryId.
  public static String id()
  {
    return "IDL:sensei/middleware/domains/CoordinatorInformation:1.0";
  }

  public static CoordinatorInformation read(org.omg.CORBA.portable.InputStream _in)
  {
    // A new object is made on every call, and its fields are filled in the order write emits them.
    CoordinatorInformation result = new CoordinatorInformation();
    result.statusMember = LocationHelper.read(_in);
    result.currentCoordinations = LocationsHelper.read(_in);
    return result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out, CoordinatorInformation s)
  {
    LocationHelper.write(_out, s.statusMember);
    LocationsHelper.write(_out, s.currentCoordinations);
  }
}
