/*
 * Holder for a GroupHandlerFactory reference used as an out or inout argument, with stream and
 * type work done by GroupHandlerFactoryHelper.
 */
package sensei.middleware.gmns;

import org.omg.CORBA.TypeCode;

final public class GroupHandlerFactoryHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Stays null until the constructor or _read fills it.
	 */
	public GroupHandlerFactory value;

	public GroupHandlerFactoryHolder()
	{
	}

	public GroupHandlerFactoryHolder(GroupHandlerFactory value)
	{
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream is)
	{
		value = GroupHandlerFactoryHelper.read(is);
	}

	public void _write(org.omg.CORBA.portable.OutputStream os)
	{
		GroupHandlerFactoryHelper.write(os, value);
	}

	public TypeCode _type()
	{
		return GroupHandlerFactoryHelper.type();
	}

}
