/*
 * Holds one MessageS for out and inout parameters, passing all stream and TypeCode work on to
 * MessageSHelper.
 */
package sensei.middleware.domains;

public final class MessageSHolder
    implements org.omg.CORBA.portable.Streamable
{

//==============================================================
  
  public MessageS value;

//--------------------------------------------------------------
  
  public MessageSHolder ()
  {
  }

//--------------------------------------------------------------
  
  public MessageSHolder (MessageS initial)
  {
      value=initial;
  }

//--------------------------------------------------------------
  
  public void _read (org.omg.CORBA.portable.InputStream inp)
  {
      // Replaces value with the helper's result; the helper throws BAD_PARAM on a stream without
      // valuetype support.
      value=MessageSHelper.read(inp);
  }

//--------------------------------------------------------------
  
  public void _write (org.omg.CORBA.portable.OutputStream outp)
  {
      // Writes the current value, null included, through the helper.
      MessageSHelper.write(outp, value);
  }

//--------------------------------------------------------------
  
  public org.omg.CORBA.TypeCode _type ()
  {
      return MessageSHelper.type();
  }
     
}
