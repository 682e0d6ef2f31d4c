/*
 * Marshalling helper for GroupHandlerFactoryException, which has no members, so on the wire it is
 * just its repository id string.
 */
package sensei.middleware.gmns;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

public final class GroupHandlerFactoryExceptionHelper
{
	private static TypeCode typeCode_;

	public static void insert(Any any, GroupHandlerFactoryException value)
	{
		org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
		// Writes into a scratch stream and reads the bytes back, so the Any holds the encoded form
		// under this type code.
		write(os, value);
		any.read_value(os.create_input_stream(), type());
	}

	public static GroupHandlerFactoryException extract(Any any)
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
			StructMember[] members = new StructMember[0];
			// Zero struct members, matching write, which sends only the id.
			typeCode_ = orb.create_exception_tc(
				id(), "GroupHandlerFactoryException", members
			);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:sensei/middleware/gmns/GroupHandlerFactoryException:1.0";
	}

	public static GroupHandlerFactoryException read(org.omg.CORBA.portable.InputStream is)
	{
		// A leading string other than this id means the stream is out of step, so MARSHAL is
		// thrown; the rebuilt exception has no reason text, because write sends none.
		if (!id().equals(is.read_string())) {
			throw new MARSHAL();
		}
		return new GroupHandlerFactoryException();
	}

	public static void write(org.omg.CORBA.portable.OutputStream os, GroupHandlerFactoryException value)
	{
		os.write_string(id());
	}

}
