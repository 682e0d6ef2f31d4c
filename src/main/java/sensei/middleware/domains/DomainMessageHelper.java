package sensei.middleware.domains;

/**
 * DomainMessageHelper class
 */

/** 
 * Class to send data in the Domain. An abstract class.
 *
 * @see sensei.middleware.gms.Message 
 */

final public class DomainMessageHelper
{
  //
  // Static methods - public
  //

  /**
   * Insert DomainMessage into an any
   *
   * @param arg_any Any
   * @param arg_value DomainMessage
   */
  public static void insert(org.omg.CORBA.Any arg_any, sensei.middleware.domains.DomainMessage arg_value)
  {
    // Inserted as a value type, so the Any keeps the concrete subclass object.
    arg_any.insert_Value(arg_value,type());
  }
    
  /**
   * Extract DomainMessage from an any
   *
   * @param arg_any Any
   * @return DomainMessage
   */
  public static sensei.middleware.domains.DomainMessage extract(org.omg.CORBA.Any arg_any)
  {
    // Both the TypeCode and the runtime class must match; otherwise BAD_OPERATION is thrown.
    if(arg_any.type().equivalent(type())) {
      java.io.Serializable arg = arg_any.extract_Value();
      if (arg instanceof sensei.middleware.domains.DomainMessage)
        return (sensei.middleware.domains.DomainMessage) arg;
    }
    throw new org.omg.CORBA.BAD_OPERATION();
  }

  private static org.omg.CORBA.TypeCode typeCode_;

  /**
   * Return typecode of DomainMessage
   *
   * @return TypeCode
   */
  public static org.omg.CORBA.TypeCode type()
  {
    if(typeCode_ == null) {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      // Five members, in the same order as DomainMessage._read and _write. A new field needs the
      // array size, this list and both stream methods changed together.
      org.omg.CORBA.ValueMember[] members = new org.omg.CORBA.ValueMember[5];
      members[0] = new org.omg.CORBA.ValueMember();
      members[0].name = "subgroup";
      members[0].type = SubgroupIdHelper.type();
      // Access 1 marks a public member, matching the public fields of DomainMessage.
      members[0].access = 1;
      members[1] = new org.omg.CORBA.ValueMember();
      members[1].name = "unqueuedOnST";
      members[1].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
      members[1].access = 1;
      members[2] = new org.omg.CORBA.ValueMember();
      members[2].name = "unTransactionable";
      members[2].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
      members[2].access = 1;
      members[3] = new org.omg.CORBA.ValueMember();
      members[3].name = "waitReception";
      members[3].type = orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
      members[3].access = 1;
      members[4] = new org.omg.CORBA.ValueMember();
      members[4].name = "id";
      members[4].type = MessageIdHelper.type();
      members[4].access = 1;
      // The Message TypeCode is the base, so this TypeCode describes only the fields DomainMessage
      // adds.
      org.omg.CORBA.TypeCode baseType = sensei.middleware.gms.MessageHelper.type();
      // VM_NONE: the value type is neither custom, abstract nor truncatable in its TypeCode.
      typeCode_ = orb.create_value_tc(
          "IDL:sensei/middleware/domains/DomainMessage:1.0",
          "DomainMessage",
          (short)org.omg.CORBA.VM_NONE.value,
          baseType, members );
    }
    return typeCode_;
  }

  /**
   * Return id of DomainMessage
   *
   * @return String
   */
  public static String id()
  {
    return "IDL:sensei/middleware/domains/DomainMessage:1.0";
  }

  /**
   * Read DomainMessage from stream
   *
   * @exception BAD_PARAM
   * @param istream InputStream
   * @return DomainMessage
   */
  public static sensei.middleware.domains.DomainMessage read(org.omg.CORBA.portable.InputStream istream)
  {
    // Value types need CORBA 2.3 streams; any other stream gives BAD_PARAM instead of a
    // ClassCastException.
    if (!(istream instanceof org.omg.CORBA_2_3.portable.InputStream))
      throw new org.omg.CORBA.BAD_PARAM();
    return (sensei.middleware.domains.DomainMessage) ((org.omg.CORBA_2_3.portable.InputStream) 
        istream).read_value(id());
  }

  /**
   * Write DomainMessage into stream
   *
   * @exception BAD_PARAM
   * @param ostream OutputStream
   * @param value DomainMessage
   */
  public static void write(org.omg.CORBA.portable.OutputStream ostream, sensei.middleware.domains.DomainMessage value)
  {
    // Same rule for output: writing a value needs a CORBA 2.3 stream.
    if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
      throw new org.omg.CORBA.BAD_PARAM();
    ((org.omg.CORBA_2_3.portable.OutputStream) ostream).
        write_value(value, id());
  }
}
