package sensei.middleware.gmns;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshalling, Any conversion and TypeCode support for SetMemberInfoChangedMessage.
 */
public final class SetMemberInfoChangedMessageHelper
{

  private static TypeCode _type = null;
  public static void insert (Any a, SetMemberInfoChangedMessage that)
  {
    a.insert_Value (that, type ());
  }
  public static SetMemberInfoChangedMessage extract (Any a)
  {
    // Extraction requires both an equivalent TypeCode and a matching Java type. Anything else
    // raises BAD_OPERATION.
    if (a.type().equivalent(type()))
    {
      Serializable value = a.extract_Value();
      if (value instanceof SetMemberInfoChangedMessage)
        return (SetMemberInfoChangedMessage)value;
    }
    throw new BAD_OPERATION();
  }

  public static TypeCode type ()
  {
    // The TypeCode is built on the first call and cached in _type afterwards.
    if (_type == null)
    {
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

  public static SetMemberInfoChangedMessage read (InputStream istream)
  {
    // Value types need CORBA 2.3 streams. Any other stream raises BAD_PARAM.
    if (!(istream instanceof org.omg.CORBA_2_3.portable.InputStream))
      throw new BAD_PARAM();
    return (SetMemberInfoChangedMessage)((org.omg.CORBA_2_3.portable.InputStream)istream).read_value(id());
  }

  public static void write (OutputStream ostream, SetMemberInfoChangedMessage value)
  {
    if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
      throw new BAD_PARAM();
    ((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value(value, id());
  }
}
