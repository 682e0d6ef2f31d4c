/*
 * Holder for passing a GroupHandlerFactoryException by reference through streams; reads and writes
 * go through the helper, so only the repository id crosses the wire.
 */
package sensei.middleware.gmns;

import org.omg.CORBA.TypeCode;

final public class GroupHandlerFactoryExceptionHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Null until assigned; _read replaces it with a new exception that carries no reason text.
	 */
	public GroupHandlerFactoryException value;

	public GroupHandlerFactoryExceptionHolder()
	{
	}

	public GroupHandlerFactoryExceptionHolder(GroupHandlerFactoryException value)
	{
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream is)
	{
		value = GroupHandlerFactoryExceptionHelper.read(is);
	}

	public void _write(org.omg.CORBA.portable.OutputStream os)
	{
		GroupHandlerFactoryExceptionHelper.write(os, value);
	}

	public TypeCode _type()
	{
		return GroupHandlerFactoryExceptionHelper.type();
	}

}
