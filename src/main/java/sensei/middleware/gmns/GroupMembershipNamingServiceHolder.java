/*
 * Streamable holder for a GroupMembershipNamingService reference, for out and inout parameters.
 * _read, _write and _type delegate to GroupMembershipNamingServiceHelper.
 */
package sensei.middleware.gmns;

public final class GroupMembershipNamingServiceHolder implements org.omg.CORBA.portable.Streamable
{
  public GroupMembershipNamingService value = null;

  public GroupMembershipNamingServiceHolder ()
  {
  }

  public GroupMembershipNamingServiceHolder (GroupMembershipNamingService initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces value with the reference just read, which is null when the stream holds a nil
   * reference.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = GroupMembershipNamingServiceHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    GroupMembershipNamingServiceHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return GroupMembershipNamingServiceHelper.type ();
  }

}
