/*
 * Abstract CORBA value type holding one int array, locks, marshalled as a GroupMemberIdList; _read
 * and _write fill and emit that single field, while its TypeCode and truncatable id come from
 * MonitorStateHelper.
 */
package sensei.middleware.domains;

//*** MonitorState Type ********************************************
public abstract class MonitorState implements org.omg.CORBA.portable.StreamableValue, sensei.middleware.domains.State
{
  /**
   * Stays null until assigned or filled by _read.
   */
  public int locks[] = null;

  public String[] _truncatable_ids() {
    return _OB_truncatableIds;
  }

  private static String[] _OB_truncatableIds = {
    sensei.middleware.domains.MonitorStateHelper.id ()
  };

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    locks = sensei.middleware.domains.GroupMemberIdListHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    sensei.middleware.domains.GroupMemberIdListHelper.write (ostream, locks);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sensei.middleware.domains.MonitorStateHelper.type ();
  }

} // class MonitorState
