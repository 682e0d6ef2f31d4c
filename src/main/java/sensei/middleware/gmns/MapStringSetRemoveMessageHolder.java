package sensei.middleware.gmns;

/**
 * Wraps one MapStringSetRemoveMessage for out and inout parameters; value is null until set, and
 * marshalling plus the TypeCode come from MapStringSetRemoveMessageHelper.
 */
public final class MapStringSetRemoveMessageHolder implements org.omg.CORBA.portable.Streamable
{
  public MapStringSetRemoveMessage value = null;

  public MapStringSetRemoveMessageHolder ()
  {
  }

  public MapStringSetRemoveMessageHolder (MapStringSetRemoveMessage initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = MapStringSetRemoveMessageHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    MapStringSetRemoveMessageHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return MapStringSetRemoveMessageHelper.type ();
  }

}
