/*
 * Holds one MessageRemoveSubgroup for out and inout parameters, with all marshalling and type
 * lookup done by MessageRemoveSubgroupHelper.
 */
package sensei.middleware.domains;

public final class MessageRemoveSubgroupHolder
    implements org.omg.CORBA.portable.Streamable
{

//==============================================================
  
  public MessageRemoveSubgroup value;

//--------------------------------------------------------------
  
  public MessageRemoveSubgroupHolder ()
  {
  }

//--------------------------------------------------------------
  
  public MessageRemoveSubgroupHolder (MessageRemoveSubgroup initial)
  {
      value=initial;
  }

//--------------------------------------------------------------
  
  public void _read (org.omg.CORBA.portable.InputStream inp)
  {
      // Replaces value with whatever the helper reads; the helper throws BAD_PARAM when the stream
      // cannot read valuetypes.
      value=MessageRemoveSubgroupHelper.read(inp);
  }

//--------------------------------------------------------------
  
  public void _write (org.omg.CORBA.portable.OutputStream outp)
  {
      // Writes the current value, null included, through the helper.
      MessageRemoveSubgroupHelper.write(outp, value);
  }

//--------------------------------------------------------------
  
  public org.omg.CORBA.TypeCode _type ()
  {
      // Returns the helper's cached TypeCode, not one built per holder.
      return MessageRemoveSubgroupHelper.type();
  }
     
}
