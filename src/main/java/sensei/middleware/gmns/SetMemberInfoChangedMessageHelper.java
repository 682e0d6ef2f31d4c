/*
 * Describes the SetMemberInfoChangedMessage value type to CORBA. On first call, type() builds a
 * value TypeCode derived from DomainMessage's TypeCode, with two public members: info, typed by
 * MemberInfoHelper, and the boolean add. It caches the result in _type.
 */
package sensei.middleware.gmns;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.ValueMember;

/**
 * TypeCode and repository id of SetMemberInfoChangedMessage.
 */
public final class SetMemberInfoChangedMessageHelper
{

  private static TypeCode _type = null;
  public static TypeCode type ()
  {
    if (_type == null)
    {
      // ORB.init() with no arguments gives the singleton ORB, which is enough to create TypeCodes
      // without starting a full ORB.
      ORB orb = ORB.init();
      ValueMember[] members = new ValueMember[2];
      members[0] = new ValueMember();
      members[0].name = "info";
      members[0].type = MemberInfoHelper.type();
      members[0].access = org.omg.CORBA.PUBLIC_MEMBER.value;
      members[1] = new ValueMember();
      members[1].name = "add";
      members[1].type = orb.get_primitive_tc(TCKind.tk_boolean);
      members[1].access = org.omg.CORBA.PUBLIC_MEMBER.value;
      // The member order info, add must match the order _write uses.
      _type = orb.create_value_tc(id(), "SetMemberInfoChangedMessage", org.omg.CORBA.VM_NONE.value,
          sensei.middleware.domains.DomainMessageHelper.type(), members);
    }
    return _type;
  }

  public static String id()
  {
    return "IDL:sensei/middleware/gmns/SetMemberInfoChangedMessage:1.0";
  }
}
