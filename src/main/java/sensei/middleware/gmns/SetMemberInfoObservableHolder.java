/*
 * Holds a SetMemberInfoObservable reference in the public value field so it can be passed as an
 * out or inout argument; _read, _write and _type all delegate to SetMemberInfoObservableHelper.
 */
package sensei.middleware.gmns;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SetMemberInfoObservableHolder implements Streamable {

public SetMemberInfoObservable value;

/**
 * The no-argument form starts with a null reference.
 */
public SetMemberInfoObservableHolder() {
   this(null);
}

public SetMemberInfoObservableHolder(SetMemberInfoObservable member) {
   value = member;
}

public void _read(InputStream in) {
     value = SetMemberInfoObservableHelper.read(in);
}

public void _write(OutputStream out) {
    SetMemberInfoObservableHelper.write(out,value);
}

public TypeCode _type() {
     return SetMemberInfoObservableHelper.type();
}


};
