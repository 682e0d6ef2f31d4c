package sensei.middleware.gmns;

//
// IDL:sensei/middleware/gmns/MapStringSetObservable:1.0
//

public interface MapStringSetObservable extends MapStringSetObservableOperations,org.omg.CORBA.Object,org.omg.CORBA.portable.IDLEntity{
} // interface MapStringSetObservable
