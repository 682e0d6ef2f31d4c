/*
 * Marshals TransactionsHandler object references and converts generic CORBA objects to that
 * interface. write and read pass the reference through write_Object and read_Object. insert and
 * extract wrap the reference in an Any that is checked against the interface type code. When a
 * plain cast fails, read and narrow build a _TransactionsHandlerStub that takes over the incoming
 * object's delegate, so calls made on the stub reach the same underlying object.
 */
package sensei.middleware.domains;

import org.omg.CORBA.TypeCode;

/**
 * Generated from IDL interface "TransactionsHandler".
 */
public final class TransactionsHandlerHelper
{
	private static TypeCode typeCode;

	public static void insert(org.omg.CORBA.Any any, TransactionsHandler it)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, it);
		any.read_value(out.create_input_stream(), type());
	}

	public static TransactionsHandler extract(org.omg.CORBA.Any any)
	{
		if(any.type().equivalent(type()))
		{
			return read(any.create_input_stream());
		}
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static TypeCode type()
	{
		if(typeCode == null)
		{
			typeCode = org.omg.CORBA.ORB.init().create_interface_tc(id(), "TransactionsHandler");
		}
		return typeCode;
	}

	public static String id()
	{
		return "IDL:sensei/middleware/domains/TransactionsHandler:1.0";
	}

	public static TransactionsHandler read(org.omg.CORBA.portable.InputStream in)
	{
		org.omg.CORBA.Object obj = in.read_Object();
		// A null reference read from the stream is returned as null rather than wrapped in a stub.
		if(obj == null)
		{
			return null;
		}
		try
		{
			return (TransactionsHandler)obj;
		}
		catch(ClassCastException ex)
		{
			org.omg.CORBA.portable.ObjectImpl o = (org.omg.CORBA.portable.ObjectImpl)obj;
			_TransactionsHandlerStub stub = new _TransactionsHandlerStub();
			stub._set_delegate(o._get_delegate());
			return stub;
		}
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, TransactionsHandler it)
	{
		out.write_Object(it);
	}

	public static TransactionsHandler narrow(org.omg.CORBA.Object obj)
	{
		if(obj == null)
		{
			return null;
		}
		try
		{
			return (TransactionsHandler)obj;
		}
		catch(ClassCastException ex)
		{
			// Unlike read, narrow asks the object whether it supports this repository id before
			// wrapping it. If that check fails, control falls through to BAD_PARAM.
			if(obj._is_a(id()))
			{
				_TransactionsHandlerStub stub = new _TransactionsHandlerStub();
				stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
				return stub;
			}
		}
		throw new org.omg.CORBA.BAD_PARAM();
	}

}
