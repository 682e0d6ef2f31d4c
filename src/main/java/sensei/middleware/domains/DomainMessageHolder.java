/*
 * Wraps a DomainMessage for out and inout parameters, with reading, writing and TypeCode all
 * delegated to DomainMessageHelper.
 */
package sensei.middleware.domains;

/**
 * DomainMessageHolder class
 */

public final class DomainMessageHolder
  implements org.omg.CORBA.portable.Streamable
{
  //
  // Instance variables
  //

  public sensei.middleware.domains.DomainMessage value;

  //
  // Constructors - public
  //

  public DomainMessageHolder()
  {
  }

  public DomainMessageHolder(
      sensei.middleware.domains.DomainMessage arg_value)
  {
    value = arg_value;
  }

  //
  // Methods - public
  //

  public void _read(
      org.omg.CORBA.portable.InputStream arg_input)
  {
    // The helper needs a CORBA 2.3 input stream and throws BAD_PARAM for any other kind.
    value = sensei.middleware.domains.DomainMessageHelper.read(arg_input);
  }

  public void _write(
      org.omg.CORBA.portable.OutputStream arg_output)
  {
    sensei.middleware.domains.DomainMessageHelper.write(arg_output, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return sensei.middleware.domains.DomainMessageHelper.type();
  }
}
