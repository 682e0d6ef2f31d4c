package sensei.middleware.domains;

/**
 * DomainGroupUserHelper class
 */

final public class DomainGroupUserHelper
{
  //
  // Static methods - public 
  //

  /**
   * Insert DomainGroupUser into an any
   *
   * @param arg_any Any
   * @param arg_value DomainGroupUser
   */
  public static void insert(org.omg.CORBA.Any arg_any, sensei.middleware.domains.DomainGroupUser arg_value)
  {
    // The value is round-tripped through a stream, so the Any stores it under this interface's
    // TypeCode.
    org.omg.CORBA.portable.OutputStream arg_value_out = arg_any.create_output_stream();
    write(arg_value_out,arg_value);
    arg_any.read_value(arg_value_out.create_input_stream(),type());
  }
    
  /**
   * Extract DomainGroupUser from an any
   *
   * @param arg_any Any
   * @return DomainGroupUser
   */
  public static sensei.middleware.domains.DomainGroupUser extract(org.omg.CORBA.Any arg_any)
  {
    // Only an Any whose TypeCode is equivalent is accepted; any other Any raises BAD_OPERATION.
    if(arg_any.type().equivalent(type())) {
      org.omg.CORBA.portable.InputStream arg_value_in = arg_any.create_input_stream();
      return read(arg_value_in);
    } else
      throw new org.omg.CORBA.BAD_OPERATION();
  }

  /**
   * Built lazily and without locking; concurrent first calls may each build a TypeCode, and those
   * TypeCodes are equivalent.
   */
  private static org.omg.CORBA.TypeCode typeCode_;

  /**
   * Return typecode of DomainGroupUser
   *
   * @return TypeCode
   */
  public static org.omg.CORBA.TypeCode type()
  {
    // The argument-less ORB.init() returns the singleton ORB, which is used here only as a
    // TypeCode factory.
    if(typeCode_ == null)
      typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc(
                      "IDL:sensei/middleware/domains/DomainGroupUser:1.0",
                      "DomainGroupUser");
    return typeCode_;
  }

  /**
   * Return id of DomainGroupUser
   *
   * @return String
   */
  public static String id()
  {
    return "IDL:sensei/middleware/domains/DomainGroupUser:1.0";
  }

  /**
   * Read DomainGroupUser from stream
   *
   * @param arg_input InputStream
   * @return DomainGroupUser
   */
  public static sensei.middleware.domains.DomainGroupUser read(org.omg.CORBA.portable.InputStream arg_input)
  {
    // A nil reference on the wire decodes to null.
    org.omg.CORBA.Object obj = arg_input.read_Object();
    if (obj == null)
      return null;
    try {
      // An object that already implements the interface is returned as is. Otherwise it is wrapped
      // in a stub without a remote type check.
      return (sensei.middleware.domains.DomainGroupUser) obj;
    } catch(ClassCastException e) {
      org.omg.CORBA.portable.ObjectImpl objImpl = (org.omg.CORBA.portable.ObjectImpl) obj;
      _DomainGroupUserStub objStub = new _DomainGroupUserStub();
      objStub._set_delegate(objImpl._get_delegate());
      return objStub;
    }
  }

  /**
   * Write DomainGroupUser into stream
   *
   * @param arg_output OutputStream
   * @param arg_value DomainGroupUser
   */
  public static void write(org.omg.CORBA.portable.OutputStream arg_output, sensei.middleware.domains.DomainGroupUser arg_value)
  {
    arg_output.write_Object(arg_value);
  }

  /**
   * Narrow DomainGroupUser
   *
   * @exception BAD_PARAM
   * @param arg_obj Object
   * @return DomainGroupUser
   */
  public static sensei.middleware.domains.DomainGroupUser narrow(org.omg.CORBA.Object arg_obj)
  {
    if (arg_obj == null)
      return null;
    else 
      try {
        return (sensei.middleware.domains.DomainGroupUser) arg_obj;
      } catch (ClassCastException e) {
        // Unlike read, narrow asks the object via _is_a; an object of the wrong type raises
        // BAD_PARAM.
        if (arg_obj._is_a(id())) {
          _DomainGroupUserStub arg_stub = new _DomainGroupUserStub();
          arg_stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) arg_obj)._get_delegate());
          return arg_stub;
        }
        else
          throw new org.omg.CORBA.BAD_PARAM();
      }
    }
}
