/*
 * A plain IDL struct grouping a member's group handler, name and public server reference; the
 * no-argument constructor leaves all three null, and the other constructor stores the given values
 * as they are.
 */
package sensei.middleware.gmns;

import sensei.middleware.gms.GroupHandler;

public final class MemberInfo implements org.omg.CORBA.portable.IDLEntity
{
  public GroupHandler handler = null;
  public String name = null;
  public ReplicatedServer publicReference = null;

  public MemberInfo ()
  {
  } // ctor

  public MemberInfo (GroupHandler _handler, String _name, ReplicatedServer _publicReference)
  {
    handler = _handler;
    name = _name;
    publicReference = _publicReference;
  } // ctor

} // class MemberInfo
