/*
 * Container that lets a BehaviourOnViewChanges value travel as an out or inout parameter;
 * marshalling goes through BehaviourOnViewChangesHelper.
 */
package sensei.middleware.domains;

public final class BehaviourOnViewChangesHolder implements org.omg.CORBA.portable.Streamable
{
  public sensei.middleware.domains.BehaviourOnViewChanges value = null;

  public BehaviourOnViewChangesHolder ()
  {
  }

  public BehaviourOnViewChangesHolder (sensei.middleware.domains.BehaviourOnViewChanges initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = sensei.middleware.domains.BehaviourOnViewChangesHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    // Writing while value is null throws NullPointerException, since the helper calls value() on
    // it.
    sensei.middleware.domains.BehaviourOnViewChangesHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return sensei.middleware.domains.BehaviourOnViewChangesHelper.type ();
  }

}
