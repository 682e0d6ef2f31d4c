/*
 * Holder for passing a SenseiGMSMember reference as an out or inout argument; value is read and
 * written as an object reference through SenseiGMSMemberHelper.
 */
package sensei.middleware.gms;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SenseiGMSMemberHolder
  implements Streamable
{
  public SenseiGMSMember value;

  public SenseiGMSMemberHolder ()
  {
  }
  
  public SenseiGMSMemberHolder (SenseiGMSMember _arg)
  {
    value = _arg;
  }

  public void _read (InputStream in)
  {
    value = SenseiGMSMemberHelper.read (in);
  }
  
  public void _write (OutputStream out)
  {
    SenseiGMSMemberHelper.write (out, value);
  }

  public TypeCode _type ()
  {
    return SenseiGMSMemberHelper.type ();
  }
}
