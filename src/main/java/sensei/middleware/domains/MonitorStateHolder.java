/*
 * Holder that lets a MonitorState travel as an out or inout argument; _read, _write and _type all
 * defer to MonitorStateHelper, and value may start out null.
 */
package sensei.middleware.domains;

//*** MonitorState Type ********************************************
public final class MonitorStateHolder implements org.omg.CORBA.portable.Streamable
{
  public sensei.middleware.domains.MonitorState value = null;

  public MonitorStateHolder ()
  {
  }

  public MonitorStateHolder (sensei.middleware.domains.MonitorState initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a newly read instance rather than filling the one already held.
    value = sensei.middleware.domains.MonitorStateHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sensei.middleware.domains.MonitorStateHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sensei.middleware.domains.MonitorStateHelper.type ();
  }

}
