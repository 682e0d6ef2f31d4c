package sensei.middleware.gmns;

/**
 * Wraps one MapStringSetPutMessage for out and inout parameters; value stays null until assigned
 * or read, and _read, _write and _type all delegate to MapStringSetPutMessageHelper.
 */
public final class MapStringSetPutMessageHolder implements org.omg.CORBA.portable.Streamable
{
  public MapStringSetPutMessage value = null;

  public MapStringSetPutMessageHolder ()
  {
  }

  public MapStringSetPutMessageHolder (MapStringSetPutMessage initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = MapStringSetPutMessageHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    MapStringSetPutMessageHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return MapStringSetPutMessageHelper.type ();
  }

}
