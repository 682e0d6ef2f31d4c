/*
 * Marshals SubgroupsHandlerException as the repository id string followed by the reason, and
 * caches an exception TypeCode with a single reason member for inserting into and extracting from
 * an Any. read expects the id first and fails otherwise, so callers must give it a stream
 * positioned at the start of the exception body, id included.
 */
package sensei.middleware.domains;

import org.omg.CORBA.TypeCode;

public final class SubgroupsHandlerExceptionHelper
{
	private static TypeCode typeCode_ = null;

	public static void insert (org.omg.CORBA.Any any, SubgroupsHandlerException that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		write (out, that);
		any.read_value (out.create_input_stream (), type ());
	}

	public static SubgroupsHandlerException extract (org.omg.CORBA.Any any)
	{
		if ( ! any.type().equivalent( type() ) )
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		return read (any.create_input_stream ());
	}

	public static TypeCode type ()
	{
		if (typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			typeCode_ = 
				orb.create_exception_tc( id(), "SubgroupsHandlerException", new org.omg.CORBA.StructMember[]{
					new org.omg.CORBA.StructMember( "reason", SubgroupsHandlerExceptionReasonHelper.type(), null )
				} );
		}
		return typeCode_;
	}

	public static String id ()
	{
		return _id;
	}
	private final static String _id = "IDL:sensei/middleware/domains/SubgroupsHandlerException:1.0";

	public static SubgroupsHandlerException read (org.omg.CORBA.portable.InputStream istream)
	{
		// A different id throws MARSHAL before the reason is decoded.
		if ( !id().equals( istream.read_string() ) ) throw new org.omg.CORBA.MARSHAL();
		// The no-argument constructor leaves the message as the bare id; write sends no message
		// text, so a decoded exception never carries any.
		SubgroupsHandlerException value = new SubgroupsHandlerException ();
		value.reason = SubgroupsHandlerExceptionReasonHelper.read (istream);
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, SubgroupsHandlerException value)
	{
		ostream.write_string (id());
		SubgroupsHandlerExceptionReasonHelper.write (ostream, value.reason);
	}

}
