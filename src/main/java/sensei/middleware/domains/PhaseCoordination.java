/*
 * Abstract CORBA value type carrying a single flag, transferFinished, written and read as one
 * boolean; its TypeCode and truncatable id come from PhaseCoordinationHelper.
 */
package sensei.middleware.domains;

public abstract class PhaseCoordination implements org.omg.CORBA.portable.StreamableValue
{
  public boolean transferFinished = false;

  public String[] _truncatable_ids() {
    return _OB_truncatableIds;
  }

  /**
   * Holds only this type's own repository id.
   */
  private static String[] _OB_truncatableIds = {
    sensei.middleware.domains.PhaseCoordinationHelper.id ()
  };

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    transferFinished = istream.read_boolean ();
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    ostream.write_boolean (transferFinished);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sensei.middleware.domains.PhaseCoordinationHelper.type ();
  }

} // class PhaseCoordination
