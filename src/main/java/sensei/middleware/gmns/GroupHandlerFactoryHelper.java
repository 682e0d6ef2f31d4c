/*
 * Marshalling helper for GroupHandlerFactory object references. Write sends the reference as is.
 * Read and narrow return a reference directly when it already implements the interface. Otherwise
 * they wrap its delegate in a new _GroupHandlerFactoryStub. Insert and extract move references
 * through an Any by way of read and write.
 */
package sensei.middleware.gmns;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.ObjectImpl;

public final class GroupHandlerFactoryHelper
{
	private static TypeCode typeCode_;

	public static void insert(Any any, GroupHandlerFactory value)
	{
		org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
		write(os, value);
		any.read_value(os.create_input_stream(), type());
	}

	public static GroupHandlerFactory extract(Any any)
	{
		if (any.type().equivalent(type())) {
			return read(any.create_input_stream());
		}
		throw new BAD_OPERATION();
	}

	public static TypeCode type()
	{
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			typeCode_ = orb.create_interface_tc(
				id(), "GroupHandlerFactory"
			);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:sensei/middleware/gmns/GroupHandlerFactory:1.0";
	}

	public static GroupHandlerFactory read(org.omg.CORBA.portable.InputStream is)
	{
		org.omg.CORBA.Object obj = is.read_Object();
		// A nil reference read from the stream comes back as null.
		if (obj == null) {
			return null;
		}

		try {
			// A reference that already implements the interface is returned unchanged, with no new
			// stub.
			return (GroupHandlerFactory) obj;
		} catch (ClassCastException ex) {
		}

		// Unlike narrow, read wraps the reference without an _is_a check and relies on the
		// stream's declared type.
		ObjectImpl impl = (ObjectImpl) obj;
		_GroupHandlerFactoryStub stub =
		 new _GroupHandlerFactoryStub();
		stub._set_delegate(impl._get_delegate());

		return stub;
	}

	public static void write(org.omg.CORBA.portable.OutputStream os, GroupHandlerFactory value)
	{
		os.write_Object(value);
	}

	public static GroupHandlerFactory narrow(org.omg.CORBA.Object obj)
	{
		// A null reference narrows to null rather than raising an exception.
		if (obj == null) {
			return null;
		}

		try {
			return (GroupHandlerFactory) obj;
		} catch (ClassCastException ex) {
		}

		// _is_a may ask the remote object to confirm its type; a reference of another type ends in
		// BAD_PARAM.
		if (obj._is_a(id())) {
			_GroupHandlerFactoryStub stub =
			 new _GroupHandlerFactoryStub();
			stub._set_delegate(
				((ObjectImpl) obj)._get_delegate()
			);
			return stub;
		}

		throw new BAD_PARAM();
	}

}
