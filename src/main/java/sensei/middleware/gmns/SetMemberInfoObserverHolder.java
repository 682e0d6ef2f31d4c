/*
 * Holder that lets a SetMemberInfoObserver reference travel as an out or inout argument, with
 * streaming and TypeCode lookup handed to SetMemberInfoObserverHelper.
 */
package sensei.middleware.gmns;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class SetMemberInfoObserverHolder implements Streamable {

public SetMemberInfoObserver value;

/**
 * The value starts out null.
 */
public SetMemberInfoObserverHolder() {
   this(null);
}

public SetMemberInfoObserverHolder(SetMemberInfoObserver member) {
   value = member;
}

public void _read(InputStream in) {
     value = SetMemberInfoObserverHelper.read(in);
}

public void _write(OutputStream out) {
    SetMemberInfoObserverHelper.write(out,value);
}

public TypeCode _type() {
     return SetMemberInfoObserverHelper.type();
}


};
