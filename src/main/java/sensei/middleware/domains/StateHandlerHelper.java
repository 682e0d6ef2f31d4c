/*
 * Converts StateHandler object references to and from streams and Any values. read and narrow both
 * try a plain cast first; otherwise they build a _StateHandlerStub that shares the incoming
 * reference's delegate. insert, extract and StateHandlerHolder all go through read and write.
 */
package sensei.middleware.domains;

/** Helper-class for StateHandler
 * 
 */
final public class StateHandlerHelper
{
	private static org.omg.CORBA.TypeCode typeCode_;

	public static void insert(org.omg.CORBA.Any a, StateHandler that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static StateHandler extract(org.omg.CORBA.Any a)
	{
		if (!a.type().equivalent(type()))
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		return read(a.create_input_stream());
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null)
		{
			typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc(id(), "StateHandler");
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:sensei/middleware/domains/StateHandler:1.0";
	}

	public static StateHandler read(org.omg.CORBA.portable.InputStream istream)
	{
		StateHandler value = null;
		org.omg.CORBA.Object obj = istream.read_Object();
		// A nil reference comes back as null, and no stub is built.
		if (obj == null)
		{
			return null;
		}
		try
		{
			value = (StateHandler) obj;
		}
		catch (ClassCastException c)
		{
			org.omg.CORBA.portable.ObjectImpl objImpl = (org.omg.CORBA.portable.ObjectImpl) obj;
			// Unlike narrow, no _is_a check is made here; the stub is built straight from the
			// reference's delegate.
			_StateHandlerStub stub = new _StateHandlerStub();
			stub._set_delegate(objImpl._get_delegate());
			value = stub;
		}
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, StateHandler value)
	{
		ostream.write_Object(value);
	}

	public static StateHandler narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		try
		{
			return(StateHandler) obj;
		}
		catch (ClassCastException c)
		{
			// _is_a may have to ask the remote object, so this step can involve a remote call. A
			// reference that is not a StateHandler ends in BAD_PARAM below.
			if (obj._is_a(id()))
			{
				_StateHandlerStub stub = new _StateHandlerStub();
				stub._set_delegate( ( (org.omg.CORBA.portable.ObjectImpl) obj)
						._get_delegate());
				return stub;
			}
		}
		throw new org.omg.CORBA.BAD_PARAM();
	}

} // class StateHandlerHelper
