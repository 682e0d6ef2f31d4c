/*
 * Holds a GroupHandler reference for out and inout parameters and streams it through
 * GroupHandlerHelper, so a nil reference read from the wire becomes null.
 */
package sensei.middleware.gms;

/**
 * Generated from IDL interface "GroupHandler"
 */

public final class GroupHandlerHolder	implements org.omg.CORBA.portable.Streamable
{
	public GroupHandler value;

	public GroupHandlerHolder() {}
	public GroupHandlerHolder(GroupHandler initial)
	{
		value = initial;
	}
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = GroupHandlerHelper.read(in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		GroupHandlerHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return GroupHandlerHelper.type();
	}
}
