/*
 * Holder for passing an InternalViewId as an out or inout argument; _read replaces value with a
 * freshly read object and _write sends value, both with InternalViewIdHelper's two-long layout.
 */
package sensei.middleware.gms;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class InternalViewIdHolder
  implements Streamable
{
  public InternalViewId value;

  public InternalViewIdHolder ()
  {
  }
  
  public InternalViewIdHolder (InternalViewId _arg)
  {
    value = _arg;
  }

  public void _read (InputStream in)
  {
    value = InternalViewIdHelper.read (in);
  }
  
  public void _write (OutputStream out)
  {
    InternalViewIdHelper.write (out, value);
  }

  public TypeCode _type ()
  {
    return InternalViewIdHelper.type ();
  }
}
