/*
 * Wraps a TransactionException in a Streamable holder so it can be passed as an out or inout
 * value. _read, _write and _type all delegate to TransactionExceptionHelper, so the stream format
 * is defined in one place.
 */
package sensei.middleware.domains;

import org.omg.CORBA.TypeCode;

/**
 * Generated from IDL exception "TransactionException".
 */
public final class TransactionExceptionHolder implements org.omg.CORBA.portable.Streamable
{
	public TransactionException value;

	public TransactionExceptionHolder()
	{
	}

	public TransactionExceptionHolder(TransactionException value)
	{
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = TransactionExceptionHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		TransactionExceptionHelper.write(out, value);
	}

	public TypeCode _type()
	{
		return TransactionExceptionHelper.type();
	}
}
