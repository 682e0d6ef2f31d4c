/*
 * Wraps an AllowTokenRecoveryAnswer in a mutable box for out and inout parameters. _read, _write
 * and _type all delegate to AllowTokenRecoveryAnswerHelper.
 */
package sensei.middleware.gms;

/**
 * Generated from IDL definition of struct "AllowTokenRecoveryAnswer"
 */

public final class AllowTokenRecoveryAnswerHolder implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Stays null until a constructor or _read sets it.
	 */
	public AllowTokenRecoveryAnswer value;

	public AllowTokenRecoveryAnswerHolder() {}
	public AllowTokenRecoveryAnswerHolder(AllowTokenRecoveryAnswer initial)
	{
		value = initial;
	}
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = AllowTokenRecoveryAnswerHelper.read(in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		AllowTokenRecoveryAnswerHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return AllowTokenRecoveryAnswerHelper.type();
	}
}
