/*
 * A value-type message that adds a string key and a subgroup id to the DomainMessage fields. _read
 * and _write marshal the inherited fields first, then key, then value, matching the member order
 * in MapStringSetPutMessageHelper.type().
 */
package sensei.middleware.gmns;

import sensei.middleware.domains.DomainMessage;

public abstract class MapStringSetPutMessage extends DomainMessage 
{
  public String key;
  /**
   * Marshalled with SubgroupIdHelper, so on the wire it has the subgroup id type, not a bare int.
   */
  public int value;
  private static String[] _OB_truncatableIds_ = {
    MapStringSetPutMessageHelper.id()
  };

  public String[] _truncatable_ids() {
    return _OB_truncatableIds_;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    // The inherited fields come first on the wire; reading key before them would misalign every
    // later field.
    super._read (istream);
    key = istream.read_string();
    value = SubgroupIdHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    super._write (ostream);
    ostream.write_string (key);
    SubgroupIdHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return MapStringSetPutMessageHelper.type();
  }

}
