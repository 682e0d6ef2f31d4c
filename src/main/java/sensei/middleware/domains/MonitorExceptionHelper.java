/*
 * Marshals MonitorException, which has no data members, so only its repository id string goes on
 * the wire. insert writes the exception to a scratch stream and reads that back into the Any under
 * type(); extract and read reverse this and check the id. Because write sends only the id and read
 * builds a new MonitorException(), a reason given to the constructor is not carried across.
 */
package sensei.middleware.domains;

public final class MonitorExceptionHelper
{

//==============================================================

	private static org.omg.CORBA.TypeCode typeCode_;

//==============================================================

	public static void insert (org.omg.CORBA.Any a, 
				  MonitorException that)
	{
		// Writes to a stream made by the Any itself, then loads the Any from that stream's input
		// side with type(), so the Any holds the marshalled form.
		org.omg.CORBA.portable.OutputStream out=a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	} // insert ()

//--------------------------------------------------------------

	public static MonitorException extract (org.omg.CORBA.Any a)
	{
		// Reads only when the TypeCode is equivalent; any other Any gets BAD_OPERATION.
		if (a.type().equivalent(type()))
			return read(a.create_input_stream());
		throw new org.omg.CORBA.BAD_OPERATION();
	} // extract ()

//--------------------------------------------------------------

	public static org.omg.CORBA.TypeCode type ()
	{
		if (typeCode_==null)
		{
			org.omg.CORBA.ORB orb=org.omg.CORBA.ORB.init();
			// An empty member array gives an exception TypeCode with no fields, matching write,
			// which emits only the id.
			org.omg.CORBA.StructMember[] m=new org.omg.CORBA.StructMember[0];

			typeCode_=orb.create_exception_tc(id(),"MonitorException",m);
		}
		return typeCode_;
	} // type ()

//--------------------------------------------------------------

	public static String id()
	{
		return "IDL:sensei/middleware/domains/MonitorException:1.0";
	} // id ()

//--------------------------------------------------------------

	public static MonitorException read (org.omg.CORBA.portable.InputStream in)
	{
		// The first string must equal this repository id; any other id raises MARSHAL instead of
		// building the wrong exception.
		if (!id().equals(in.read_string()))
			throw new org.omg.CORBA.MARSHAL();
		return new MonitorException();
	} // read ()

//--------------------------------------------------------------

	public static void write (org.omg.CORBA.portable.OutputStream out,
			    MonitorException that)
	{
		// Only the repository id is written; the argument's message is not used.
		out.write_string(id());
	} // write ()

} // MonitorExceptionHelper
