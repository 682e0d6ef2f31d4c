/*
 * Converts ReplicaInformation structs to and from CORBA streams and Any values, and builds the
 * struct's type code. write and read marshal the two fields in the same order as the type code's
 * members, replicaId first and then replicasToCoordinate, handing each field to its member helper.
 * insert and extract reuse the same encoding through the Any's own stream.
 */
package sensei.middleware.domains;

/** Helper-class for ReplicaInformation
 *
 */
final public class ReplicaInformationHelper
{
	/**
	 * Type code built on the first call to type() and reused on later calls.
	 */
	private static org.omg.CORBA.TypeCode typeCode_;

	public static void insert (org.omg.CORBA.Any a, ReplicaInformation that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		write(out, that);
		// The Any takes its value back from the bytes just written, tagged with this struct's type
		// code.
		a.read_value (out.create_input_stream (), type ());
	}

	public static ReplicaInformation extract (org.omg.CORBA.Any a)
	{
		// An Any holding any other type is refused with BAD_OPERATION rather than decoded as this
		// struct.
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
			// Member order here fixes the wire layout, so it must match the field order used in
			// read and write.
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[2];
			{
				members[0] = new org.omg.CORBA.StructMember();
				members[0].name = "replicaId";
				members[0].type = sensei.middleware.domains.GroupMemberIdHelper.type();
			}
			{
				members[1] = new org.omg.CORBA.StructMember();
				members[1].name = "replicasToCoordinate";
				members[1].type = sensei.middleware.domains.GroupMemberIdListHelper.type();
			}
			typeCode_ = orb.create_struct_tc(id(), "ReplicaInformation", members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:sensei/middleware/domains/ReplicaInformation:1.0";
	}

	public static ReplicaInformation read(org.omg.CORBA.portable.InputStream stream)
	{
		ReplicaInformation that = new ReplicaInformation();
		that.replicaId = sensei.middleware.domains.GroupMemberIdHelper.read(stream);
		that.replicasToCoordinate = sensei.middleware.domains.GroupMemberIdListHelper.read(stream);
		return that;
	}

	public static void write(org.omg.CORBA.portable.OutputStream stream, ReplicaInformation that)
	{
		sensei.middleware.domains.GroupMemberIdHelper.write(stream, that.replicaId);
		sensei.middleware.domains.GroupMemberIdListHelper.write(stream, that.replicasToCoordinate);
	}

} // class ReplicaInformationHelper
