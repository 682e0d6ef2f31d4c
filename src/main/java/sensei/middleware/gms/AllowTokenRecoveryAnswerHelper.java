/*
 * Converts AllowTokenRecoveryAnswer values to and from CORBA streams and Any containers. write and
 * read marshal the fields in a fixed order: validCommunication, then recoveryAllowed, then
 * lastMessage through MessageIdHelper. Both ends must keep that order. insert marshals into a
 * scratch stream and loads the Any from it together with type(). extract checks the Any's type
 * code against type() before reading. type() builds the struct type code on its first call and
 * reuses it afterwards.
 */
package sensei.middleware.gms;

/**
 * Generated from IDL definition of struct "AllowTokenRecoveryAnswer"
 */

public final class AllowTokenRecoveryAnswerHelper
{
	public static void insert(org.omg.CORBA.Any any, sensei.middleware.gms.AllowTokenRecoveryAnswer s)
	{
		// Writing to a scratch stream and reading it back puts the struct into the Any in
		// marshalled form, tagged with this struct's type code.
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out,s);
		any.read_value(out.create_input_stream(),type());
	}
	public static sensei.middleware.gms.AllowTokenRecoveryAnswer extract(org.omg.CORBA.Any any)
	{
		// An Any whose type code is not equivalent to this struct's raises BAD_OPERATION, so its
		// bytes are never read as this struct.
		if(any.type().equivalent(type())) return read(any.create_input_stream());
		else throw new org.omg.CORBA.BAD_OPERATION();
	}
	private static org.omg.CORBA.TypeCode typeCode_;
	public static org.omg.CORBA.TypeCode type()
	{
		// The type code is built only on the first call and cached in typeCode_; the member order
		// listed here must match read and write.
		if(typeCode_==null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			org.omg.CORBA.StructMember[] members = new org.omg.CORBA.StructMember[3];
			members[0] = new org.omg.CORBA.StructMember();
			members[0].name = "validCommunication";
			members[0].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
			members[1] = new org.omg.CORBA.StructMember();
			members[1].name = "recoveryAllowed";
			members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
			members[2] = new org.omg.CORBA.StructMember();
			members[2].name = "lastMessage";
			members[2].type = sensei.middleware.gms.MessageIdHelper.type();
			typeCode_ = orb.create_struct_tc(id(),"AllowTokenRecoveryAnswer",members);
		}
		return typeCode_;
	}
	public static String id()
	{
		return "IDL:sensei/middleware/gms/AllowTokenRecoveryAnswer:1.0";
	}
	public static sensei.middleware.gms.AllowTokenRecoveryAnswer read(org.omg.CORBA.portable.InputStream in)
	{
		sensei.middleware.gms.AllowTokenRecoveryAnswer s;
		s = new sensei.middleware.gms.AllowTokenRecoveryAnswer();
		// Fields come off the stream in the order write puts them on. Swapping the two reads would
		// silently exchange the two booleans.
		s.validCommunication = in.read_boolean();
		s.recoveryAllowed = in.read_boolean();
		s.lastMessage = sensei.middleware.gms.MessageIdHelper.read(in);
		return s;
	}
	public static void write(org.omg.CORBA.portable.OutputStream out, sensei.middleware.gms.AllowTokenRecoveryAnswer s)
	{
		out.write_boolean(s.validCommunication);
		out.write_boolean(s.recoveryAllowed);
		sensei.middleware.gms.MessageIdHelper.write(out,s.lastMessage);
	}
}
