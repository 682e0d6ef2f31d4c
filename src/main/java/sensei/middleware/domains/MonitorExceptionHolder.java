/*
 * Holds one MonitorException for out and inout parameters, with marshalling and TypeCode lookup
 * done by MonitorExceptionHelper.
 */
package sensei.middleware.domains;

public final class MonitorExceptionHolder
	implements org.omg.CORBA.portable.Streamable
{

//==============================================================

	public MonitorException value;

//--------------------------------------------------------------

	public MonitorExceptionHolder ()
	{
	}

//--------------------------------------------------------------

	public MonitorExceptionHolder (MonitorException initial)
	{
		value=initial;
	}

//--------------------------------------------------------------

	public void _read (org.omg.CORBA.portable.InputStream inp)
	{
		// Reading checks the repository id and builds a new exception with no reason text.
		value=MonitorExceptionHelper.read(inp);
	}

//--------------------------------------------------------------

	public void _write (org.omg.CORBA.portable.OutputStream outp)
	{
		// Writes just the repository id; value's message is not sent.
		MonitorExceptionHelper.write(outp, value);
	}

//--------------------------------------------------------------

	public org.omg.CORBA.TypeCode _type ()
	{
		return MonitorExceptionHelper.type();
	}

}
