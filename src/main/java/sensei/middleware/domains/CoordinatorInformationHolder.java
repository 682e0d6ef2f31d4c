package sensei.middleware.domains;

/**
 * Streamable wrapper for out and inout CoordinatorInformation parameters. Reads and writes go
 * through CoordinatorInformationHelper.
 */
public final class CoordinatorInformationHolder
        implements org.omg.CORBA.portable.Streamable
{
  public CoordinatorInformation value;

  public CoordinatorInformationHolder()
  {
  }

  public CoordinatorInformationHolder(CoordinatorInformation initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream $input)
  {
    value = CoordinatorInformationHelper.read($input);
  }

  public void _write(org.omg.CORBA.portable.OutputStream $output)
  {
    CoordinatorInformationHelper.write($output, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return CoordinatorInformationHelper.type();
  }
}
