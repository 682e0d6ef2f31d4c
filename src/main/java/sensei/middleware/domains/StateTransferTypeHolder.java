/*
 * Wraps one StateTransferType in a mutable value field so it can be passed as a CORBA out or inout
 * argument, handing reading, writing and the TypeCode to StateTransferTypeHelper.
 */
package sensei.middleware.domains;

public final class StateTransferTypeHolder
	implements org.omg.CORBA.portable.Streamable
{
	public StateTransferType value;

	public StateTransferTypeHolder ()
	{
	}

	public StateTransferTypeHolder (final StateTransferType initial)
	{
		value = initial;
	}

	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = StateTransferTypeHelper.read (in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		StateTransferTypeHelper.write (out,value);
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return StateTransferTypeHelper.type ();
	}

}
