/*
 * Boxes one MapStringSetObserver reference as a Streamable so it can be an out or inout parameter.
 * MapStringSetObserverHelper supplies the wire format and the type code.
 */
package sensei.middleware.gmns;

public final class MapStringSetObserverHolder implements org.omg.CORBA.portable.Streamable{
    public MapStringSetObserver value;

    public MapStringSetObserverHolder (){
    }

    public MapStringSetObserverHolder (final MapStringSetObserver initialValue){
        value = initialValue;
    }

    public void _read (final org.omg.CORBA.portable.InputStream i){
        value = MapStringSetObserverHelper.read (i);
    }

    public void _write (final org.omg.CORBA.portable.OutputStream o){
        MapStringSetObserverHelper.write (o,value);
    }

    public org.omg.CORBA.TypeCode _type (){
        return MapStringSetObserverHelper.type ();
    }

}
