/*
 * Converts InternalView to and from CORBA streams and Any values and builds its IDL struct type
 * code. read and write handle the four fields in one fixed order, passing each field to its own
 * helper. insert and extract route through write and read, so any change to the field order must
 * be made in both methods or the two sides will misread each other.
 */
package sensei.middleware.gms;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class InternalViewHelper
{
  /**
   * Built on the first call to type() and reused by every later call.
   */
  private static TypeCode typeCode_;

  public static void insert (Any any, InternalView value)
  {
    OutputStream out = any.create_output_stream ();
    write (out, value);
    any.read_value (out.create_input_stream (), type ());
  }
  
  public static InternalView extract (Any any)
  {
    // Only an Any whose type code is equivalent to this struct's is read; any other content raises
    // BAD_OPERATION rather than being misparsed.
    if (any.type ().equivalent (type ()))
      return read (any.create_input_stream ());
    throw new BAD_OPERATION ();
  }
  
  public static TypeCode type ()
  {
    if (typeCode_ == null)
    {
      // The no-argument singleton ORB is enough here, since it is used only to create type codes.
      ORB orb = ORB.init ();
      StructMember members [] = new StructMember[4];
      
      members [0] = new StructMember ();
      members [0].name = "viewId";
      members [0].type = InternalViewIdHelper.type ();
      
      members [1] = new StructMember ();
      members [1].name = "members";
      members [1].type = SenseiGMSMemberListHelper.type();
     
      members [2] = new StructMember ();
      members [2].name = "memberIds";
      // memberIds and newMembers share the GroupMemberIdList type, so both go through the same
      // helper.
      members [2].type = GroupMemberIdListHelper.type();

      members [3] = new StructMember ();
      members [3].name = "newMembers";
      members [3].type = GroupMemberIdListHelper.type();

      typeCode_ = orb.create_struct_tc (id (), "InternalView", members);
    }
    return typeCode_;
  }

  public static String id ()
  {
    return "IDL:sensei/middleware/gms/InternalView:1.0";
  }

  public static InternalView read (InputStream in)
  {
    InternalView value = new InternalView ();
    value.viewId = InternalViewIdHelper.read (in);
    value.members = SenseiGMSMemberListHelper.read (in);
    value.memberIds = GroupMemberIdListHelper.read (in);
    value.newMembers = GroupMemberIdListHelper.read (in);
    return value;
  }

  public static void write (OutputStream out, InternalView value)
  {
    InternalViewIdHelper.write (out, value.viewId);
    SenseiGMSMemberListHelper.write (out, value.members);
    GroupMemberIdListHelper.write (out, value.memberIds);
    GroupMemberIdListHelper.write (out, value.newMembers);
  }
}
