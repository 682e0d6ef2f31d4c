/*
 * Marshals SubgroupsHandler object references and converts generic CORBA objects into typed ones.
 * read and narrow return the object unchanged if it already implements the interface. Otherwise
 * they build a _SubgroupsHandlerStub that shares the received object's ORB delegate. type lazily
 * builds and caches an interface TypeCode, which insert and extract use to tag and check Any
 * values.
 */
package sensei.middleware.domains;

public final class SubgroupsHandlerHelper
{
	private static org.omg.CORBA.TypeCode typeCode_ = null;

	public static void insert (final org.omg.CORBA.Any any, final sensei.middleware.domains.SubgroupsHandler s)
	{
		final org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		write (out, s);
		any.read_value (out.create_input_stream (), type ());
	}

	public static sensei.middleware.domains.SubgroupsHandler extract (final org.omg.CORBA.Any any)
	{
		if (any.type ().equivalent (type ()))
			return read (any.create_input_stream ());
		else
			throw new org.omg.CORBA.BAD_OPERATION ();
	}

	public static org.omg.CORBA.TypeCode type ()
	{
		if (typeCode_ == null)
		{
			final org.omg.CORBA.ORB _orb = org.omg.CORBA.ORB.init ();
			typeCode_ = _orb.create_interface_tc (id (), "SubgroupsHandler");
		}
		return typeCode_;
	}

	public static String id ()
	{
		return "IDL:sensei/middleware/domains/SubgroupsHandler:1.0";
	}

	public static sensei.middleware.domains.SubgroupsHandler read (final org.omg.CORBA.portable.InputStream in)
	{
		// A nil reference on the stream is returned as null rather than wrapped in a stub.
		final org.omg.CORBA.Object obj = in.read_Object ();
		if (obj == null)
			return null;
		try
		{
			// The cast succeeds when the ORB returns an object that already implements
			// SubgroupsHandler, such as a local one; otherwise the catch block wraps it.
			return (sensei.middleware.domains.SubgroupsHandler)obj;
		}
		catch (final ClassCastException c)
		{
			// The new stub takes over the received reference's delegate, so calls on the stub go
			// through the same underlying ORB binding.
			final org.omg.CORBA.portable.ObjectImpl impl = (org.omg.CORBA.portable.ObjectImpl)obj;
			final sensei.middleware.domains._SubgroupsHandlerStub stub = new sensei.middleware.domains._SubgroupsHandlerStub ();
			stub._set_delegate (impl._get_delegate ());
			return stub;
		}
	}

	public static void write (final org.omg.CORBA.portable.OutputStream out, final sensei.middleware.domains.SubgroupsHandler s)
	{
		out.write_Object (s);
	}

	public static sensei.middleware.domains.SubgroupsHandler narrow (final org.omg.CORBA.Object obj)
	{
		// Order of checks: null gives null, an existing SubgroupsHandler is returned as is, and
		// only then is _is_a asked about the repository id. A failed _is_a check throws BAD_PARAM.
		if (obj == null)
			return null;
		else if (obj instanceof sensei.middleware.domains.SubgroupsHandler)
			return (sensei.middleware.domains.SubgroupsHandler)obj;
		else if (!obj._is_a (id ()))
			throw new org.omg.CORBA.BAD_PARAM ();
		else
		{
			// Reached only after _is_a confirmed the id; the stub shares the original delegate
			// instead of copying the reference.
			final org.omg.CORBA.portable.ObjectImpl o = (org.omg.CORBA.portable.ObjectImpl)obj;
			final _SubgroupsHandlerStub copy = new _SubgroupsHandlerStub ();
			copy._set_delegate (o._get_delegate ());
			return copy;
		}
	}
}
