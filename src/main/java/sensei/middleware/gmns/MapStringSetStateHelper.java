/*
 * Static helpers for MapStringSetState: Any insertion and extraction, value-type reading and
 * writing on CORBA_2_3 streams, and a TypeCode built on first use. Streams that are not CORBA_2_3
 * subclasses raise BAD_PARAM; an Any holding another type raises BAD_OPERATION.
 */
package sensei.middleware.gmns;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.ValueMember;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class MapStringSetStateHelper
{

  /**
   * Lazily built by type() and then shared by every caller.
   */
  private static TypeCode _type = null;
  public static void insert (Any a, MapStringSetState that)
  {
    a.insert_Value (that, type ());
  }
  public static MapStringSetState extract (Any a)
  {
    if (a.type().equivalent(type()))
    {
      Serializable value = a.extract_Value();
      if (value instanceof MapStringSetState)
        return (MapStringSetState)value;
    }
    throw new BAD_OPERATION();
  }

  public static TypeCode type ()
  {
    if (_type == null)
    {
      ORB orb = ORB.init();
      ValueMember[] members = new ValueMember[1];
      members[0] = new ValueMember();
      members[0].name = "groups";
      // A bound of 0 makes this an unbounded sequence, which fits the count-prefixed array in
      // MapStringSetState.
      members[0].type = orb.create_sequence_tc(0, MapStringSetEntryHelper.type());
      members[0].access = org.omg.CORBA.PUBLIC_MEMBER.value;
      // The base TypeCode is null because MapStringSetState has no value-type parent; it only
      // implements the State interface.
      _type = orb.create_value_tc(id(), "MapStringSetState", org.omg.CORBA.VM_NONE.value,
          null, members);
    }
    return _type;
  }

  public static String id()
  {
    return "IDL:sensei/middleware/gmns/MapStringSetState:1.0";
  }

  public static MapStringSetState read (InputStream istream)
  {
    if (!(istream instanceof org.omg.CORBA_2_3.portable.InputStream))
      throw new BAD_PARAM();
    return (MapStringSetState)((org.omg.CORBA_2_3.portable.InputStream)istream).read_value(id());
  }

  public static void write (OutputStream ostream, MapStringSetState value)
  {
    if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
      throw new BAD_PARAM();
    ((org.omg.CORBA_2_3.portable.OutputStream)ostream).write_value(value, id());
  }
}
