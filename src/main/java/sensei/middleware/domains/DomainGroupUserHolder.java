/*
 * Carries a DomainGroupUser reference for out and inout parameters, marshalling it through
 * DomainGroupUserHelper so its wire form and TypeCode match the helper's.
 */
package sensei.middleware.domains;

/**
 * DomainGroupUserHolder class
 */

public final class DomainGroupUserHolder
  implements org.omg.CORBA.portable.Streamable
{
  //
  // Instance variables
  //

  public sensei.middleware.domains.DomainGroupUser value;

  //
  // Constructors - public
  //

  public DomainGroupUserHolder()
  {
  }

  public DomainGroupUserHolder(
      sensei.middleware.domains.DomainGroupUser arg_value)
  {
    value = arg_value;
  }

  //
  // Methods - public
  //

  public void _read(
      org.omg.CORBA.portable.InputStream arg_input)
  {
    // The stream is read as an object reference, and a null reference leaves value null.
    value = sensei.middleware.domains.DomainGroupUserHelper.read(arg_input);
  }

  public void _write(
      org.omg.CORBA.portable.OutputStream arg_output)
  {
    sensei.middleware.domains.DomainGroupUserHelper.write(arg_output, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return sensei.middleware.domains.DomainGroupUserHelper.type();
  }
}
