package sensei.middleware.gmns;

//
// IDL:sensei/middleware/gmns/MapStringSetObserver:1.0
//

public interface MapStringSetObserver extends MapStringSetObserverOperations,org.omg.CORBA.Object,org.omg.CORBA.portable.IDLEntity{
} // interface MapStringSetObserver
