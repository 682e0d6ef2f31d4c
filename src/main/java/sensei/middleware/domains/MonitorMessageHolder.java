/*
 * Holds one MonitorMessage for out and inout parameters, with all marshalling and type lookup done
 * by MonitorMessageHelper.
 */
package sensei.middleware.domains;

public final class MonitorMessageHolder
    implements org.omg.CORBA.portable.Streamable
{

//==============================================================
  
  public MonitorMessage value;

//--------------------------------------------------------------
  
  public MonitorMessageHolder ()
  {
  }

//--------------------------------------------------------------
  
  public MonitorMessageHolder (MonitorMessage initial)
  {
      value=initial;
  }

//--------------------------------------------------------------
  
  public void _read (org.omg.CORBA.portable.InputStream inp)
  {
      // Replaces value with the helper's result; non-2.3 streams make the helper throw BAD_PARAM.
      value=MonitorMessageHelper.read(inp);
  }

//--------------------------------------------------------------
  
  public void _write (org.omg.CORBA.portable.OutputStream outp)
  {
      // Writes the current value, null included, through the helper.
      MonitorMessageHelper.write(outp, value);
  }

//--------------------------------------------------------------
  
  public org.omg.CORBA.TypeCode _type ()
  {
      return MonitorMessageHelper.type();
  }
     
}
