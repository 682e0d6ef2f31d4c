/*
 * Marshals DomainExpulsionReason as its int value sent as a ulong, and on reading gets the shared
 * instance back through from_int. type() builds the enum TypeCode once and caches it.
 */
package sensei.middleware.domains;

public final class DomainExpulsionReasonHelper
{
  public static void insert(org.omg.CORBA.Any any, DomainExpulsionReason s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, s);
    any.read_value(out.create_input_stream(), type());
  }

  public static DomainExpulsionReason extract(org.omg.CORBA.Any any)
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
      // Names are listed in value order, so the name at index i is the constant whose value is i;
      // this list must stay aligned with DomainExpulsionReason.
      typeCode_ = orb.create_enum_tc(id(), "DomainExpulsionReason", new String[]{"GMSLeaveEvent", "WrongPropertyAllowance", "WrongStaticSubgroupsComposition", "WrongCoordinatorElectionPolicy", "WrongBehaviourMode", "WrongDynamicPolicy", "WrongSubgroupsTypes", "SubgroupError"});
    }
    return typeCode_;
  }

  // The Java mapping to the IDL RepositoryId.
  public static String id()
  {
    return "IDL:sensei/middleware/domains/DomainExpulsionReason:1.0";
  }

  public static DomainExpulsionReason read(org.omg.CORBA.portable.InputStream _in)
  {
    // Example: a received 5 yields WrongDynamicPolicy; any value outside 0 to 7 makes from_int
    // throw ArrayIndexOutOfBoundsException.
    return DomainExpulsionReason.from_int(_in.read_ulong());
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out, DomainExpulsionReason s)
  {
    _out.write_ulong(s.value());
  }
}
