/*
 * Wraps a MemberStateException so it can be streamed as a parameter, using
 * MemberStateExceptionHelper.
 */
package sensei.middleware.domains;

/**
 *	Generated from IDL definition of exception "MemberStateException"
 */

public final class MemberStateExceptionHolder 
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Null until it is set by the constructor, assignment or _read.
	 */
	public MemberStateException value;

	public MemberStateExceptionHolder()
	{
	}

	public MemberStateExceptionHolder(MemberStateException initial)
	{
		value = initial;
	}

	/**
	 * Replaces the value with an exception built from the stream, including the id check.
	 */
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = sensei.middleware.domains.MemberStateExceptionHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		sensei.middleware.domains.MemberStateExceptionHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return sensei.middleware.domains.MemberStateExceptionHelper.type();
	}

}
