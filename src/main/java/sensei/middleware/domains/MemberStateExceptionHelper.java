/*
 * Marshals MemberStateException. Its wire form is the repository id string followed by the reason
 * enum. The type code is an exception type code with a single reason member.
 */
package sensei.middleware.domains;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

/**
 *	Generated from IDL definition of exception "MemberStateException"
 */


public final class MemberStateExceptionHelper
{

	private static TypeCode typeCode_ = null;

	/**
	 * Writes the exception to a scratch stream, then loads it into the Any with the exception type
	 * code.
	 */
	public static void insert(org.omg.CORBA.Any a, MemberStateException that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static MemberStateException extract(org.omg.CORBA.Any a)
	{
		// Throws BAD_OPERATION when the Any's type code is not equivalent to this exception's.
		if ( ! a.type().equivalent(type()))
			throw new org.omg.CORBA.BAD_OPERATION();
		org.omg.CORBA.portable.InputStream in = a.create_input_stream();
		return read(in);
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = ORB.init();
			// A single member, reason, which matches the one field written after the id.
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[1];
			members[0] = new org.omg.CORBA.StructMember("reason", sensei.middleware.domains.MemberStateExceptionReasonHelper.type(), null);
			typeCode_ = orb.create_exception_tc(id(),"MemberStateException",members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:sensei/middleware/domains/MemberStateException:1.0";
	}

	/**
	 * Expects the repository id that write puts first. Any other string raises MARSHAL before the
	 * reason is read.
	 */
	public static MemberStateException read(org.omg.CORBA.portable.InputStream istream)
	{
	    if ( ! id().equals(istream.read_string())) throw new org.omg.CORBA.MARSHAL();
		MemberStateException result = new MemberStateException();
		result.reason = sensei.middleware.domains.MemberStateExceptionReasonHelper.read(istream);
		return result;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, MemberStateException value)
	{
		// The id goes first, so read can check it before decoding the reason.
		ostream.write_string(id());
		sensei.middleware.domains.MemberStateExceptionReasonHelper.write(ostream, value.reason);
	}

}
