/*
 * Holds one CoordinatorInformation array for out or inout parameters, reading and writing it as a
 * whole sequence through CoordinatorInformationListHelper.
 */
package sensei.middleware.domains;

public final class CoordinatorInformationListHolder
        implements org.omg.CORBA.portable.Streamable
{
  /**
   * null until assigned; _read replaces it with a newly allocated array.
   */
  public CoordinatorInformation[] value;

  public CoordinatorInformationListHolder()
  {
  }

  public CoordinatorInformationListHolder(CoordinatorInformation[] initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream $input)
  {
    value = CoordinatorInformationListHelper.read($input);
  }

  public void _write(org.omg.CORBA.portable.OutputStream $output)
  {
    CoordinatorInformationListHelper.write($output, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return CoordinatorInformationListHelper.type();
  }
}
