/*
 * Streamable holder that lets a TransactionsHandler reference be passed as an out or inout value.
 * Reading, writing and the type code are all delegated to TransactionsHandlerHelper.
 */
package sensei.middleware.domains;

import org.omg.CORBA.TypeCode;

/**
 * Generated from IDL interface "TransactionsHandler".
 */
public final class TransactionsHandlerHolder implements org.omg.CORBA.portable.Streamable
{
	public TransactionsHandler value;

	public TransactionsHandlerHolder()
	{
	}

	public TransactionsHandlerHolder(TransactionsHandler value)
	{
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = TransactionsHandlerHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		TransactionsHandlerHelper.write(out, value);
	}

	public TypeCode _type()
	{
		return TransactionsHandlerHelper.type();
	}
}
