/*
 * Holds a StateHandler reference as a Streamable for out and inout parameters. Reading replaces
 * value with the reference decoded by StateHandlerHelper.read, which is null for a nil reference.
 */
package sensei.middleware.domains;

/**
 * Holder class for : StateHandler
 * 
 */
final public class StateHandlerHolder implements org.omg.CORBA.portable.Streamable
{
	/** internal StateHandler value */
	public StateHandler value;

	public StateHandlerHolder()
	{
	}

	public StateHandlerHolder(StateHandler initial)
	{
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = StateHandlerHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		StateHandlerHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return StateHandlerHelper.type();
	}

} // class StateHandlerHolder
