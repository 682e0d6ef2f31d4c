/*
 * Holder that lets an InternalView travel as an out or inout argument; reading replaces value and
 * writing sends it, both through InternalViewHelper, so it shares that wire format and type code.
 */
package sensei.middleware.gms;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class InternalViewHolder
  implements Streamable
{
  public InternalView value;

  public InternalViewHolder ()
  {
  }
  
  public InternalViewHolder (InternalView _arg)
  {
    value = _arg;
  }

  public void _read (InputStream in)
  {
    value = InternalViewHelper.read (in);
  }
  
  public void _write (OutputStream out)
  {
    InternalViewHelper.write (out, value);
  }

  public TypeCode _type ()
  {
    return InternalViewHelper.type ();
  }
}
