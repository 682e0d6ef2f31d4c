/*
 * Converts TransactionException to and from CORBA streams and Any values. write puts only the
 * repository id on the stream, and read checks that same id before creating a new exception, which
 * matches the type code's empty member list. insert and extract reuse write and read, and they tag
 * or check the Any with type().
 */
package sensei.middleware.domains;

import org.omg.CORBA.TypeCode;

/**
 * Generated from IDL exception "TransactionException".
 */
public final class TransactionExceptionHelper
{
	private static TypeCode typeCode;

	public static void insert(org.omg.CORBA.Any any, TransactionException it)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, it);
		any.read_value(out.create_input_stream(), type());
	}

	public static TransactionException extract(org.omg.CORBA.Any any)
	{
		if(any.type().equivalent(type()))
		{
			return read(any.create_input_stream());
		}
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static TypeCode type()
	{
		// Created once on first use and then cached in the static field.
		if(typeCode == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[0];
			typeCode = orb.create_exception_tc(id(), "TransactionException", members);
		}
		return typeCode;
	}

	public static String id()
	{
		return "IDL:sensei/middleware/domains/TransactionException:1.0";
	}

	public static TransactionException read(org.omg.CORBA.portable.InputStream in)
	{
		// Any other leading string raises MARSHAL.
		if(!id().equals(in.read_string()))
		{
			throw new org.omg.CORBA.MARSHAL();
		}
		TransactionException it = new TransactionException();
		return it;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, TransactionException it)
	{
		out.write_string(id());
	}

}
