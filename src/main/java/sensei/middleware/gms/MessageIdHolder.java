/*
 * Holder for passing a MessageId as an out or inout argument; _read replaces value and _write
 * sends it, both through MessageIdHelper's two-long layout.
 */
package sensei.middleware.gms;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class MessageIdHolder
  implements Streamable
{
  public MessageId value;

  public MessageIdHolder ()
  {
  }
  
  public MessageIdHolder (MessageId _arg)
  {
    value = _arg;
  }

  public void _read (InputStream in)
  {
    value = MessageIdHelper.read (in);
  }
  
  public void _write (OutputStream out)
  {
    MessageIdHelper.write (out, value);
  }

  public TypeCode _type ()
  {
    return MessageIdHelper.type ();
  }
}
