package sensei.middleware.gmns;

//
// IDL:sensei/middleware/gmns/SetMemberInfoObservable:1.0
//

public interface SetMemberInfoObservable extends SetMemberInfoObservableOperations,org.omg.CORBA.Object,org.omg.CORBA.portable.IDLEntity{
} // interface SetMemberInfoObservable
