/*
 * Streamable holder for a stringList, giving IDL out and inout parameters a mutable String[];
 * reading, writing and the TypeCode all delegate to stringListHelper.
 */
package sensei.middleware.gmns;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class stringListHolder implements Streamable {
	public String[] value;

	public stringListHolder() {
	}
	public stringListHolder(String[] initial) {
		value = initial;
	}
	public void _read(InputStream in) {
		value = stringListHelper.read(in);
	}
	public void _write(OutputStream out) {
		stringListHelper.write(out, value);
	}
	public TypeCode _type() {
		return stringListHelper.type();
	}
}
