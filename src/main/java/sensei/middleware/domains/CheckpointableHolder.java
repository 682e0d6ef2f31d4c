/*
 * Out and inout container for a Checkpointable reference. _read and _write pass marshalling to
 * CheckpointableHelper, and _type reports its cached interface TypeCode.
 */
package sensei.middleware.domains;

public final class CheckpointableHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until a constructor or _read assigns it.
   */
  public sensei.middleware.domains.Checkpointable value = null;

  public CheckpointableHolder ()
  {
  }

  public CheckpointableHolder (sensei.middleware.domains.Checkpointable initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sensei.middleware.domains.CheckpointableHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    sensei.middleware.domains.CheckpointableHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sensei.middleware.domains.CheckpointableHelper.type ();
  }

}
