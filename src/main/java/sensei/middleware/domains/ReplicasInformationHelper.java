/*
 * Marshals the ReplicasInformation sequence, an array of ReplicaInformation, as an unsigned length
 * followed by each element encoded by ReplicaInformationHelper. insert and extract wrap the same
 * encoding in an Any, checking its type code on the way out.
 */
package sensei.middleware.domains;

/** Helper-class for ReplicasInformation
 *
 */
final public class ReplicasInformationHelper
{
	private static org.omg.CORBA.TypeCode typeCode_;

	public static void insert (org.omg.CORBA.Any a, ReplicaInformation[] that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		write(out, that);
		a.read_value (out.create_input_stream (), type ());
	}

	public static ReplicaInformation[ ] extract (org.omg.CORBA.Any a)
	{
		if (!a.type ().equivalent (type ()))
		{
			throw new org.omg.CORBA.BAD_OPERATION ();
		}
		return read (a.create_input_stream ());
	}

	public static org.omg.CORBA.TypeCode type ()
	{
		if (typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// The type code is an alias named ReplicasInformation over a sequence of the struct
			// type code, with bound 0 meaning unbounded.
			typeCode_ = orb.create_alias_tc(id(), "ReplicasInformation", orb.create_sequence_tc( 0, sensei.middleware.domains.ReplicaInformationHelper.type()));
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:sensei/middleware/domains/ReplicasInformation:1.0";
	}

	public static ReplicaInformation[] read(org.omg.CORBA.portable.InputStream stream)
	{
		// The leading count sets the array size, and a count of 0 yields an empty array. For two
		// entries the stream holds 2, then each struct's replicaId followed by its id list.
		int _len0 = stream.read_ulong();
		ReplicaInformation[] value = new ReplicaInformation[_len0];
		for (int _o1 = 0;_o1 < value.length; ++_o1)
			value[_o1] = sensei.middleware.domains.ReplicaInformationHelper.read(stream);
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream stream, ReplicaInformation[] value)
	{
		int _len0 = value.length;
		stream.write_ulong(_len0);
		for (int _i0 = 0;_i0 < _len0; ++_i0)
			sensei.middleware.domains.ReplicaInformationHelper.write (stream, value[_i0]);
	}

} // class ReplicasInformationHelper
