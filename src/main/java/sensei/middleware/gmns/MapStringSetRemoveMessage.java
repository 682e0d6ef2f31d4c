/*
 * A value-type message that adds only a string key to the DomainMessage fields. _read and _write
 * handle the inherited fields first and the key last, matching the single member in
 * MapStringSetRemoveMessageHelper.type().
 */
package sensei.middleware.gmns;

import sensei.middleware.domains.DomainMessage;

public abstract class MapStringSetRemoveMessage extends DomainMessage 
{
  public String key;
  private static String[] _OB_truncatableIds_ = {
    MapStringSetRemoveMessageHelper.id()
  };

  public String[] _truncatable_ids() {
    return _OB_truncatableIds_;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    super._read (istream);
    // Must run after super._read, mirroring the order _write uses.
    key = istream.read_string();
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    super._write (ostream);
    ostream.write_string (key);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return MapStringSetRemoveMessageHelper.type();
  }

}
