/*
 * Holder for passing a SenseiGMSMember array as an out or inout argument; value is read and
 * written as a counted sequence of references through SenseiGMSMemberListHelper.
 */
package sensei.middleware.gms;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SenseiGMSMemberListHolder
  implements Streamable
{
  public SenseiGMSMember[] value;

  public SenseiGMSMemberListHolder ()
  {
  }
  
  public SenseiGMSMemberListHolder (SenseiGMSMember[] _arg)
  {
    value = _arg;
  }

  public void _read (InputStream in)
  {
    value = SenseiGMSMemberListHelper.read (in);
  }
  
  public void _write (OutputStream out)
  {
    SenseiGMSMemberListHelper.write (out, value);
  }

  public TypeCode _type ()
  {
    return SenseiGMSMemberListHelper.type ();
  }
}
