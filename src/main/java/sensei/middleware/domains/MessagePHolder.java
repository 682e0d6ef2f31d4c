/*
 * Holds one MessageP for out and inout parameters, passing every stream and TypeCode request on to
 * MessagePHelper.
 */
package sensei.middleware.domains;

public final class MessagePHolder
    implements org.omg.CORBA.portable.Streamable
{

//==============================================================
  
  public MessageP value;

//--------------------------------------------------------------
  
  public MessagePHolder ()
  {
  }

//--------------------------------------------------------------
  
  public MessagePHolder (MessageP initial)
  {
      value=initial;
  }

//--------------------------------------------------------------
  
  public void _read (org.omg.CORBA.portable.InputStream inp)
  {
      // Replaces value with a newly read instance; MessagePHelper.read throws BAD_PARAM if the
      // stream lacks valuetype support.
      value=MessagePHelper.read(inp);
  }

//--------------------------------------------------------------
  
  public void _write (org.omg.CORBA.portable.OutputStream outp)
  {
      // The current value, null included, goes straight to MessagePHelper.write.
      MessagePHelper.write(outp, value);
  }

//--------------------------------------------------------------
  
  public org.omg.CORBA.TypeCode _type ()
  {
      return MessagePHelper.type();
  }
     
} // MessagePHolder
