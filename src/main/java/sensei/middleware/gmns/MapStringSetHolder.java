/*
 * Holds one MapStringSet reference in a mutable box so it can travel as a CORBA out or inout
 * parameter, using MapStringSetHelper for marshalling and for the type code.
 */
package sensei.middleware.gmns;

public final class MapStringSetHolder implements org.omg.CORBA.portable.Streamable{
    public MapStringSet value;

    public MapStringSetHolder (){
    }

    public MapStringSetHolder (final MapStringSet initialValue){
        value = initialValue;
    }

    public void _read (final org.omg.CORBA.portable.InputStream i){
        value = MapStringSetHelper.read (i);
    }

    public void _write (final org.omg.CORBA.portable.OutputStream o){
        MapStringSetHelper.write (o,value);
    }

    public org.omg.CORBA.TypeCode _type (){
        return MapStringSetHelper.type ();
    }

}
