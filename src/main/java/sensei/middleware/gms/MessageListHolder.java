/*
 * Holder for passing a Message array as an out or inout argument; value is read and written as a
 * counted sequence through MessageListHelper.
 */
package sensei.middleware.gms;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class MessageListHolder
  implements Streamable
{
  public Message[] value;

  public MessageListHolder ()
  {
  }
  
  public MessageListHolder (Message[] _arg)
  {
    value = _arg;
  }

  public void _read (InputStream in)
  {
    value = MessageListHelper.read (in);
  }
  
  public void _write (OutputStream out)
  {
    MessageListHelper.write (out, value);
  }

  public TypeCode _type ()
  {
    return MessageListHelper.type ();
  }
}
