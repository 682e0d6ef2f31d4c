/*
 * Marshals SyncCastDomainMessageProcessedException, which has no fields, so on the wire it is only
 * its repository id string. read checks that the id matches and builds a fresh instance, which
 * means a reason string given to the constructor is not transmitted. type caches an exception
 * TypeCode with zero members.
 */
package sensei.middleware.domains;

public final class SyncCastDomainMessageProcessedExceptionHelper
{
	private static org.omg.CORBA.TypeCode typeCode_ = null;

	public static void insert (final org.omg.CORBA.Any any, final sensei.middleware.domains.SyncCastDomainMessageProcessedException s)
	{
		final org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		write (out, s);
		any.read_value (out.create_input_stream (), type ());
	}

	public static sensei.middleware.domains.SyncCastDomainMessageProcessedException extract (final org.omg.CORBA.Any any)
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
			// An empty members array matches the exception having no data fields.
			org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [0];
			typeCode_ = _orb.create_exception_tc (id (), "SyncCastDomainMessageProcessedException", _members0);
		}
		return typeCode_;
	}

	public static String id ()
	{
		return "IDL:sensei/middleware/domains/SyncCastDomainMessageProcessedException:1.0";
	}

	public static sensei.middleware.domains.SyncCastDomainMessageProcessedException read (final org.omg.CORBA.portable.InputStream in)
	{
		// read and check the repository id
		if (!id ().equals (in.read_string ()))
			throw new org.omg.CORBA.MARSHAL ();
		// Reached only when the id matched; any other string has already raised MARSHAL.
		return new sensei.middleware.domains.SyncCastDomainMessageProcessedException ();
	}

	public static void write (final org.omg.CORBA.portable.OutputStream out, final sensei.middleware.domains.SyncCastDomainMessageProcessedException s)
	{
		// Only the repository id is written; nothing else in s is sent.
		out.write_string (id ());
	}

}
