/*
 * Defines a value type that adds a subgroup id, three boolean flags and a message id to the base
 * Message. _read and _write extend the base class's marshalling with these fields, always in the
 * same fixed order, and _type returns the TypeCode from DomainMessageHelper.
 */
package sensei.middleware.domains;

import sensei.middleware.gms.Message;

/** 
 * Class to send data in the Domain. An abstract class.
 *
 * @see sensei.middleware.gms.Message 
 */

public abstract class DomainMessage extends Message
{
  //
  // Instance variables
  //

  public int subgroup;
  public boolean unqueuedOnST;
  public boolean unTransactionable;
  public boolean waitReception;
  /**
   * Marshalled through MessageIdHelper, and its meaning is decided by the code that sets it.
   */
  public int id;
  /** truncatable ids **/
  private static String[] _truncatable_ids = {
    sensei.middleware.domains.DomainMessageHelper.id()
  };

  //
  // Methods - public
  //

  public String[] _truncatable_ids()
  {
    // Only this class's own repository id is listed, so a receiver cannot truncate it to the base
    // Message.
    return _truncatable_ids;
  }

  /* Read from stream */
  public void _read(org.omg.CORBA.portable.InputStream istream)
  {
    // The base fields are read first because the sender writes them first, and reordering would
    // shift every field after them.
    super._read(istream);
    subgroup = sensei.middleware.domains.SubgroupIdHelper.read(istream);
    unqueuedOnST = istream.read_boolean();
    unTransactionable = istream.read_boolean();
    waitReception = istream.read_boolean();
    id = sensei.middleware.domains.MessageIdHelper.read(istream);
  }

  /* Write into stream */
  public void _write(org.omg.CORBA.portable.OutputStream ostream)
  {
    // Field order must match _read exactly: base fields, subgroup, the three booleans, then id.
    super._write(ostream);
    sensei.middleware.domains.SubgroupIdHelper.write(ostream, subgroup);
    ostream.write_boolean(unqueuedOnST);
    ostream.write_boolean(unTransactionable);
    ostream.write_boolean(waitReception);
    sensei.middleware.domains.MessageIdHelper.write(ostream, id);
  }
    
  /* Retrieve type */
  public org.omg.CORBA.TypeCode _type()
  {
    return sensei.middleware.domains.DomainMessageHelper.type();
  }
}
