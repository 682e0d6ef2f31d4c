/*
 * Holds one DomainExpulsionReason for out and inout parameters. Reading sets value to the shared
 * instance from from_int, and writing sends its int value.
 */
package sensei.middleware.domains;

public final class DomainExpulsionReasonHolder
        implements org.omg.CORBA.portable.Streamable
{
  /**
   * null until assigned or read.
   */
  public DomainExpulsionReason value;

  public DomainExpulsionReasonHolder()
  {
  }

  public DomainExpulsionReasonHolder(DomainExpulsionReason initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream $input)
  {
    value = DomainExpulsionReasonHelper.read($input);
  }

  public void _write(org.omg.CORBA.portable.OutputStream $output)
  {
    DomainExpulsionReasonHelper.write($output, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return DomainExpulsionReasonHelper.type();
  }
}
