/*
 * A State value that holds the map as an array of MapStringSetEntry values. It goes on the wire as
 * an unsigned-long count followed by the entries, each marshalled with MapStringSetEntryHelper in
 * array order.
 */
package sensei.middleware.gmns;

import sensei.middleware.domains.State;

public abstract class MapStringSetState implements org.omg.CORBA.portable.StreamableValue, State
{
  public MapStringSetEntry[] groups = null;
  private static String[] _OB_truncatableIds_ = {
    MapStringSetStateHelper.id()
  };

  public String[] _truncatable_ids() {
    return _OB_truncatableIds_;
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return MapStringSetStateHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    int length = istream.read_ulong();
    // The array is sized from the count read off the wire, and a new array replaces any earlier
    // contents.
    groups = new MapStringSetEntry[length];
    int i;
    for (i = 0; i < length; i++)
      groups[i] = MapStringSetEntryHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    // groups must be non-null here; an empty array writes a count of 0 and no entries.
    int length = groups.length;
    ostream.write_ulong (length);
    int i;
    for (i = 0; i < length; i++)
      MapStringSetEntryHelper.write (ostream, groups[i]);
  }


} // class MapStringSetState
