/*
 * Wraps a MemberStateExceptionReason so it can be passed as an out or inout parameter, streaming
 * it through MemberStateExceptionReasonHelper.
 */
package sensei.middleware.domains;

import org.omg.CORBA.TypeCode;

/**
 *	Generated from IDL enum "MemberStateExceptionReason"
 */


public final class MemberStateExceptionReasonHolder 
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Null after the no-argument constructor until it is assigned or read.
	 */
	public sensei.middleware.domains.MemberStateExceptionReason value;

	public MemberStateExceptionReasonHolder ()
	{
	}
	public MemberStateExceptionReasonHolder (final sensei.middleware.domains.MemberStateExceptionReason initial)
	{
		value = initial;
	}

	/**
	 * Sets the value to the shared instance for the int read from the stream.
	 */
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = sensei.middleware.domains.MemberStateExceptionReasonHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		sensei.middleware.domains.MemberStateExceptionReasonHelper.write(out, value);
	}

	public TypeCode _type()
	{
		return sensei.middleware.domains.MemberStateExceptionReasonHelper.type();
	}
}
