/*
 * Streamable holder for a GroupMembershipBasicService reference, for out and inout parameters.
 * _read, _write and _type all go through GroupMembershipBasicServiceHelper.
 */
package sensei.middleware.gmns;

public final class GroupMembershipBasicServiceHolder implements org.omg.CORBA.portable.Streamable
{
  public GroupMembershipBasicService value = null;

  public GroupMembershipBasicServiceHolder ()
  {
  }

  public GroupMembershipBasicServiceHolder (GroupMembershipBasicService initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces value with the reference read from the stream, which may be null for a nil reference.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = GroupMembershipBasicServiceHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    GroupMembershipBasicServiceHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return GroupMembershipBasicServiceHelper.type ();
  }

}
