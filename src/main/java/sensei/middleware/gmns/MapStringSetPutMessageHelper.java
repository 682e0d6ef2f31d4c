/*
 * Static helpers for MapStringSetPutMessage: moving it into and out of an Any, reading and writing
 * it on CORBA streams, and building its TypeCode once. read and write accept only the CORBA_2_3
 * stream subclasses, because value types are marshalled through read_value and write_value keyed
 * by id(); any other stream gets BAD_PARAM.
 */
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

public final class MapStringSetPutMessageHelper
{

  /**
   * Built on the first call to type() and reused by every later call.
   */
  private static TypeCode _type = null;
  public static void insert (Any a, MapStringSetPutMessage that)
  {
    a.insert_Value (that, type ());
  }
  public static MapStringSetPutMessage extract (Any a)
  {
    // Extraction needs both an equivalent TypeCode and a value of this Java class; otherwise it
    // throws BAD_OPERATION rather than returning null.
    if (a.type().equivalent(type()))
    {
      Serializable value = a.extract_Value();
      if (value instanceof MapStringSetPutMessage)
        return (MapStringSetPutMessage)value;
    }
    throw new BAD_OPERATION();
  }

  public static TypeCode type ()
  {
    if (_type == null)
    {
      // The argument-less ORB.init() returns the singleton ORB, which is enough to build
      // TypeCodes.
      ORB orb = ORB.init();
      // Members are listed in the order _read and _write use them: key, then value.
      ValueMember[] members = new ValueMember[2];
      members[0] = new ValueMember();
      members[0].name = "key";
      members[0].type = orb.get_primitive_tc(TCKind.tk_string);
      members[0].access = org.omg.CORBA.PUBLIC_MEMBER.value;
      members[1] = new ValueMember();
      members[1].name = "value";
      members[1].type = SubgroupIdHelper.type();
      members[1].access = org.omg.CORBA.PUBLIC_MEMBER.value;
      // A concrete value type (VM_NONE) whose base TypeCode is DomainMessage's, matching the Java
      // class hierarchy.
      _type = orb.create_value_tc(id(), "MapStringSetPutMessage", org.omg.CORBA.VM_NONE.value,
          sensei.middleware.domains.DomainMessageHelper.type(), members);
    }
    return _type;
  }

  public static String id()
  {
    return "IDL:sensei/middleware/gmns/MapStringSetPutMessage:1.0";
  }

  public static MapStringSetPutMessage read (InputStream istream)
  {
    if (!(istream instanceof org.omg.CORBA_2_3.portable.InputStream))
      throw new BAD_PARAM();
    return (MapStringSetPutMessage)((org.omg.CORBA_2_3.portable.InputStream)istream).read_value(id());
  }

  public static void write (OutputStream ostream, MapStringSetPutMessage value)
  {
    if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
      throw new BAD_PARAM();
    ((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value(value, id());
  }
}
