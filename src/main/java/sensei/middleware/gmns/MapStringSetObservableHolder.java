/*
 * Boxes one MapStringSetObservable reference as a Streamable for out and inout parameters. It
 * delegates marshalling and the type code to MapStringSetObservableHelper, so both classes share
 * one wire form.
 */
package sensei.middleware.gmns;

public final class MapStringSetObservableHolder implements org.omg.CORBA.portable.Streamable{
    public MapStringSetObservable value;

    public MapStringSetObservableHolder (){
    }

    public MapStringSetObservableHolder (final MapStringSetObservable initialValue){
        value = initialValue;
    }

    public void _read (final org.omg.CORBA.portable.InputStream i){
        value = MapStringSetObservableHelper.read (i);
    }

    public void _write (final org.omg.CORBA.portable.OutputStream o){
        MapStringSetObservableHelper.write (o,value);
    }

    public org.omg.CORBA.TypeCode _type (){
        return MapStringSetObservableHelper.type ();
    }

}
