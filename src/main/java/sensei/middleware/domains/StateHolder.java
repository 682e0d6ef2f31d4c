/*
 * Holds a State value as a Streamable for out and inout parameters, reading and writing it through
 * StateHelper; like StateHelper, it needs CORBA 2.3 streams.
 */
package sensei.middleware.domains;

/** Holder-class for : State
 *
 */
final public class StateHolder
	implements org.omg.CORBA.portable.Streamable
{
	/** internal State value */
	public State value;

	public StateHolder()
	{
	}

	public StateHolder(State initial)
	{
		value = initial;
	}

	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = StateHelper.read(i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		StateHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return StateHelper.type();
	}

} // class StateHolder
