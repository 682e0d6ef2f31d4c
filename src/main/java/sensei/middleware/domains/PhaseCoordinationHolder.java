/*
 * Holder that lets a PhaseCoordination travel as an out or inout argument; its _read, _write and
 * _type calls all go through PhaseCoordinationHelper.
 */
package sensei.middleware.domains;

//*** PhaseCoordination Type ********************************************
public final class PhaseCoordinationHolder implements org.omg.CORBA.portable.Streamable
{
  public sensei.middleware.domains.PhaseCoordination value = null;

  public PhaseCoordinationHolder ()
  {
  }

  public PhaseCoordinationHolder (sensei.middleware.domains.PhaseCoordination initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Assigns a newly read instance rather than updating the one already held.
    value = sensei.middleware.domains.PhaseCoordinationHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sensei.middleware.domains.PhaseCoordinationHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sensei.middleware.domains.PhaseCoordinationHelper.type ();
  }

}
