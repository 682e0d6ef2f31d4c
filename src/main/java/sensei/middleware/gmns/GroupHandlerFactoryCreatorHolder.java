/*
 * Holder that lets a GroupHandlerFactoryCreator be passed as an out or inout argument; all stream
 * and type work is delegated to the helper.
 */
package sensei.middleware.gmns;

import org.omg.CORBA.TypeCode;

final public class GroupHandlerFactoryCreatorHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Null until set by the constructor or replaced by _read.
	 */
	public GroupHandlerFactoryCreator value;

	public GroupHandlerFactoryCreatorHolder()
	{
	}

	public GroupHandlerFactoryCreatorHolder(GroupHandlerFactoryCreator value)
	{
		this.value = value;
	}

	public void _read(org.omg.CORBA.portable.InputStream is)
	{
		value = GroupHandlerFactoryCreatorHelper.read(is);
	}

	public void _write(org.omg.CORBA.portable.OutputStream os)
	{
		GroupHandlerFactoryCreatorHelper.write(os, value);
	}

	public TypeCode _type()
	{
		return GroupHandlerFactoryCreatorHelper.type();
	}

}
