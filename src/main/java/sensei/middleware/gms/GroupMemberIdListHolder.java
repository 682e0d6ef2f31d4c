/*
 * Holds an int[] of member ids for out and inout parameters and streams it as a GroupMemberIdList
 * through GroupMemberIdListHelper.
 */
package sensei.middleware.gms;

/**
 * Generated from IDL alias "GroupMemberIdList"
 */

public final class GroupMemberIdListHolder	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Stays null until a constructor or _read assigns it.
	 */
	public int[] value;

	public GroupMemberIdListHolder() {}
	public GroupMemberIdListHolder(int[] initial)
	{
		value = initial;
	}
	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = GroupMemberIdListHelper.read(in);
	}
	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		GroupMemberIdListHelper.write(out,value);
	}
	public org.omg.CORBA.TypeCode _type()
	{
		return GroupMemberIdListHelper.type();
	}
}
