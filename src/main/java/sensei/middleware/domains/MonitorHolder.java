/*
 * Holds one Monitor reference for out and inout parameters, with marshalling and TypeCode lookup
 * done by MonitorHelper.
 */
package sensei.middleware.domains;

public final class MonitorHolder
	implements org.omg.CORBA.portable.Streamable
{

//==============================================================

	public sensei.middleware.domains.Monitor value;

//--------------------------------------------------------------

	public MonitorHolder ()
	{
	}

//--------------------------------------------------------------

	public MonitorHolder (Monitor initial)
	{
		value=initial;
	}

//--------------------------------------------------------------

	public void _read (org.omg.CORBA.portable.InputStream inp)
	{
		// A nil reference read from the stream leaves value null.
		value=MonitorHelper.read(inp);
	}

//--------------------------------------------------------------

	public void _write (org.omg.CORBA.portable.OutputStream outp)
	{
		// Writes value as an object reference through the helper.
		MonitorHelper.write(outp, value);
	}

//--------------------------------------------------------------

	public org.omg.CORBA.TypeCode _type ()
	{
		return MonitorHelper.type();
	}

}
