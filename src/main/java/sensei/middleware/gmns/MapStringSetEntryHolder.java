/*
 * Wraps one MapStringSetEntry in a mutable Streamable box so CORBA out and inout parameters can
 * carry it. Reading, writing and the type code all come from MapStringSetEntryHelper, which
 * decides the wire format.
 */
package sensei.middleware.gmns;

public final class MapStringSetEntryHolder implements org.omg.CORBA.portable.Streamable{
    public MapStringSetEntry value;

    public MapStringSetEntryHolder (){
    }

    public MapStringSetEntryHolder (final MapStringSetEntry initialValue){
        value = initialValue;
    }

    public void _read (final org.omg.CORBA.portable.InputStream i){
        value = MapStringSetEntryHelper.read (i);
    }

    public void _write (final org.omg.CORBA.portable.OutputStream o){
        MapStringSetEntryHelper.write (o,value);
    }

    public org.omg.CORBA.TypeCode _type (){
        return MapStringSetEntryHelper.type ();
    }

}
