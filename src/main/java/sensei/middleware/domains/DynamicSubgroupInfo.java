package sensei.middleware.domains;

/** 
 * Class to register information about dynamic subgroup. An abstract class.
 *
 * @see     DynamicSubgroupInfoAsString
 * @see     DynamicSubgroupsHandler
 * @see     DynamicSubgroupsUser 
 */

/**
 * Dynamic subgroup information
 *
 */
public abstract class DynamicSubgroupInfo implements org.omg.CORBA.portable.StreamableValue
{
  /** truncatable ids **/
  private static String[] _truncatable_ids= {
    sensei.middleware.domains.DynamicSubgroupInfoHelper.id()
  };

  /**
   * Only this type's id is listed, so receivers cannot truncate a subclass down to this base.
   */
  public String[] _truncatable_ids()
  {
    return _truncatable_ids;
  }

  /* Read from stream */
  public void _read(org.omg.CORBA.portable.InputStream istream){} 

  /* Write into stream */
  public void _write(org.omg.CORBA.portable.OutputStream ostream){}

  /* Retrieve type */    
  public org.omg.CORBA.TypeCode _type()
  {
    // The base carries no fields; its empty _read and _write let subclasses call super without
    // adding any data.
    return sensei.middleware.domains.DynamicSubgroupInfoHelper.type();
  }
}
