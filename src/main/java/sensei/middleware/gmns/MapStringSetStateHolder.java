package sensei.middleware.gmns;

/**
 * Wraps one MapStringSetState for out and inout parameters; value starts null, and _read, _write
 * and _type delegate to MapStringSetStateHelper.
 */
public final class MapStringSetStateHolder implements org.omg.CORBA.portable.Streamable
{
  public MapStringSetState value = null;

  public MapStringSetStateHolder ()
  {
  }

  public MapStringSetStateHolder (MapStringSetState initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = MapStringSetStateHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    MapStringSetStateHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return MapStringSetStateHelper.type ();
  }

}
