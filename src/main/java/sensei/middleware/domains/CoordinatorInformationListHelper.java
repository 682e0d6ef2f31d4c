/*
 * Marshals arrays of CoordinatorInformation as an unbounded sequence: a ulong count followed by
 * each element through CoordinatorInformationHelper. type() wraps that sequence TypeCode in an
 * alias named CoordinatorInformationList and caches it.
 */
package sensei.middleware.domains;

public final class CoordinatorInformationListHelper
{
  public static void insert(org.omg.CORBA.Any any, CoordinatorInformation[] s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out, s);
    any.read_value(out.create_input_stream(), type());
  }

  public static CoordinatorInformation[] extract(org.omg.CORBA.Any any)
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
      // Bound 0 in create_sequence_tc means the sequence has no maximum length.
      typeCode_ = orb.create_alias_tc(id(), "CoordinatorInformationList", orb.create_sequence_tc(0, CoordinatorInformationHelper.type()));
    }
    return typeCode_;
  }

  // The Java mapping to the IDL RepositoryId.
  public static String id()
  {
    return "IDL:sensei/middleware/domains/CoordinatorInformationList:1.0";
  }

  public static CoordinatorInformation[] read(org.omg.CORBA.portable.InputStream _in)
  {
    // The count comes first and sizes the array; a count of 0 gives an empty array, not null.
    int _len0 = _in.read_ulong();
    CoordinatorInformation[] result = new CoordinatorInformation[_len0];
    for ( int i0=0 ; i0<_len0; i0++ )
    {
      result[i0] = CoordinatorInformationHelper.read(_in);
    }
    return result;
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out, CoordinatorInformation[] s)
  {
    // Example: a two-element array is written as the count 2 followed by two structs, each a
    // location and a location sequence.
    _out.write_ulong(s.length);
    for ( int i0=0 ; i0<s.length ; i0++ )
    {
      CoordinatorInformationHelper.write(_out,s[i0]);

    }
  }
}
