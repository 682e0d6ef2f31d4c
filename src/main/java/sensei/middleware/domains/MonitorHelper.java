/*
 * Marshals Monitor object references and turns plain CORBA objects into Monitor references. insert
 * and extract pass through a stream made by the Any under an interface TypeCode kept in typeCode_.
 * read and narrow both try a direct cast first and, when that fails, wrap the object's delegate in
 * a new _MonitorStub; narrow also checks the interface with _is_a first.
 */
package sensei.middleware.domains;

public final class MonitorHelper
{

//==============================================================

	private static org.omg.CORBA.TypeCode typeCode_;

//==============================================================

	public static void insert (org.omg.CORBA.Any a, 
				  sensei.middleware.domains.Monitor that)
	{
		// Marshals the reference to the Any's own stream and reads it back with type(), so the Any
		// holds the marshalled form.
		org.omg.CORBA.portable.OutputStream out=a.create_output_stream();
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	} // insert ()

//--------------------------------------------------------------

	public static sensei.middleware.domains.Monitor extract (org.omg.CORBA.Any a)
	{
		// Reads only when the TypeCode is equivalent; otherwise BAD_OPERATION.
		if (a.type().equivalent(type()))
			return read(a.create_input_stream());
		throw new org.omg.CORBA.BAD_OPERATION();
	} // extract ()

//--------------------------------------------------------------

	public static org.omg.CORBA.TypeCode type ()
	{
		// Interface TypeCodes carry only the id and name, so this is built once and kept.
		if (typeCode_==null)
			typeCode_=org.omg.CORBA.ORB.init().create_interface_tc(id(),"Monitor");
		return typeCode_;
	} // type ()

//--------------------------------------------------------------

	public static String id()
	{
		return "IDL:sensei/middleware/domains/Monitor:1.0";
	} // id ()

//--------------------------------------------------------------

	public static sensei.middleware.domains.Monitor read (org.omg.CORBA.portable.InputStream in)
	{
		org.omg.CORBA.Object stub=in.read_Object();
		// A nil reference on the wire comes back as null, not as a stub.
		if (stub==null) 
			return null;
		try 
			{ return (sensei.middleware.domains.Monitor)stub; }
		catch (ClassCastException e) 
			{
				// When the received object is not already a Monitor, a new _MonitorStub shares its
				// delegate, so calls go to the same remote target without another type check.
				org.omg.CORBA.portable.ObjectImpl servant=(org.omg.CORBA.portable.ObjectImpl)stub;
				sensei.middleware.domains._MonitorStub flattened=new sensei.middleware.domains._MonitorStub();
				flattened._set_delegate(servant._get_delegate());
				return flattened;
			}
	} // read ()

//--------------------------------------------------------------

	public static void write (org.omg.CORBA.portable.OutputStream out,
			    sensei.middleware.domains.Monitor that)
	{
		out.write_Object(that);
	} // write ()

//--------------------------------------------------------------

	public static sensei.middleware.domains.Monitor narrow (org.omg.CORBA.Object obj)
	{
			// A null reference narrows to null instead of throwing.
			if (obj==null)
				return null;
				try 
					{ return (sensei.middleware.domains.Monitor)obj; }
				catch (ClassCastException e) 
					{
				// Unlike read, the object must answer _is_a for the Monitor id before it is
				// wrapped; a negative answer raises BAD_PARAM.
				if (obj._is_a(id()))
					{
						sensei.middleware.domains._MonitorStub flattened=new sensei.middleware.domains._MonitorStub();
						flattened._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
						return flattened;
					}
				else
					throw new org.omg.CORBA.BAD_PARAM();
			}
	} // narrow ()

} // MonitorHelper
