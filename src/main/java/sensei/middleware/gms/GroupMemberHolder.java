/*
 * Holds a GroupMember reference for out and inout parameters and streams it through
 * GroupMemberHelper, so a nil reference read from the wire becomes null.
 */
package sensei.middleware.gms;

/**
 * Generated from IDL interface "GroupMember"
 */

public final class GroupMemberHolder	implements org.omg.CORBA.portable.Streamable
{
	public GroupMember value;

	public GroupMemberHolder() {}
	public GroupMemberHolder(GroupMember initial)
	{
		value = initial;
	}
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = GroupMemberHelper.read(in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		GroupMemberHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return GroupMemberHelper.type();
	}
}
