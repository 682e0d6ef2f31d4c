/*
 * Mutable container for one CoordinatorElector reference, used where an out or inout parameter
 * needs it; its stream and type methods defer to CoordinatorElectorHelper.
 */
package sensei.middleware.domains;

public final class CoordinatorElectorHolder
        implements org.omg.CORBA.portable.Streamable
{
  /**
   * null until set by the constructor or replaced by _read.
   */
  public CoordinatorElector value;

  public CoordinatorElectorHolder()
  {
  }

  public CoordinatorElectorHolder(CoordinatorElector initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream $input)
  {
    value = CoordinatorElectorHelper.read($input);
  }

  public void _write(org.omg.CORBA.portable.OutputStream $output)
  {
    CoordinatorElectorHelper.write($output, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return CoordinatorElectorHelper.type();
  }
}
