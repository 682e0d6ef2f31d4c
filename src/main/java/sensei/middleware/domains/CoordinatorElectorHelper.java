/*
 * Converts CoordinatorElector references to and from CORBA streams and Any values, and narrows
 * plain object references to the typed interface. read and narrow first try a direct cast;
 * otherwise they wrap the object's delegate in a _CoordinatorElectorStub. type() builds the
 * interface TypeCode once and caches it.
 */
package sensei.middleware.domains;

public final class CoordinatorElectorHelper
{
  public static void insert(org.omg.CORBA.Any any, CoordinatorElector s)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write(out,s);
    // The value is written out and then read back into the Any together with the TypeCode, so the
    // Any holds both the data and its type.
    any.read_value(out.create_input_stream(), type());
  }

  public static CoordinatorElector extract(org.omg.CORBA.Any any)
  {
    // An Any holding any other type is rejected with BAD_OPERATION instead of being decoded
    // wrongly.
    if ( !any.type().equivalent(type()) )
      throw new org.omg.CORBA.BAD_OPERATION();
    org.omg.CORBA.portable.InputStream in = any.create_input_stream();
    return read(in);
  }

  private static org.omg.CORBA.TypeCode typeCode_;

  public static org.omg.CORBA.TypeCode type()
  {
    // Built on first use and kept in the static field, so later calls return the same TypeCode.
    if (typeCode_ == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      typeCode_ = orb.create_interface_tc(id(), "CoordinatorElector");
    }
    return typeCode_;
  }

  // The Java mapping to the IDL RepositoryId.
  public static String id()
  {
    return "IDL:sensei/middleware/domains/CoordinatorElector:1.0";
  }

  public static CoordinatorElector read(org.omg.CORBA.portable.InputStream _in)
  {
        // Unlike narrow, read makes no _is_a check: whenever the cast fails, the reference from
        // the stream is wrapped in a stub.
        org.omg.CORBA.Object o = _in.read_Object();
        try {
                return (CoordinatorElector) o;
        }
        catch(ClassCastException e) {
                // the object does not implement the interface locally,
                // so a stub is built around its delegate.
                _CoordinatorElectorStub s = null;
                s = new _CoordinatorElectorStub();
                s._set_delegate(((org.omg.CORBA.portable.ObjectImpl)o)._get_delegate());
                return s;
        }
  }

  public static void write(org.omg.CORBA.portable.OutputStream _out, CoordinatorElector s)
  {
   _out.write_Object(s);
  }

  public static CoordinatorElector narrow(org.omg.CORBA.Object obj)
  {
        // null maps to null and a local implementation is returned as it is; otherwise _is_a
        // decides between a new stub and BAD_PARAM.
        if (obj == null)
            return null;
        try {
                return (CoordinatorElector) obj;
        }
        catch(ClassCastException e) {
                if(obj._is_a(id())) {
                        _CoordinatorElectorStub s = null;
                        s = new _CoordinatorElectorStub();
                        s._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
                        return s;
                }
                else
                        throw new org.omg.CORBA.BAD_PARAM();
        }
  }
}
