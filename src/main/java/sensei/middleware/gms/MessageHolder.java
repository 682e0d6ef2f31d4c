/*
 * Holder for passing a Message as an out or inout argument; value is read and written as a
 * valuetype through MessageHelper.
 */
package sensei.middleware.gms;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class MessageHolder
  implements Streamable
{
  public Message value;

  public MessageHolder ()
  {
  }
  
  public MessageHolder (Message _arg)
  {
    value = _arg;
  }

  public void _read (InputStream in)
  {
    value = MessageHelper.read (in);
  }
  
  public void _write (OutputStream out)
  {
    MessageHelper.write (out, value);
  }

  public TypeCode _type ()
  {
    return MessageHelper.type ();
  }
}
