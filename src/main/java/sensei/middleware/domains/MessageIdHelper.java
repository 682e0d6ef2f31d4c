/*
 * Marshals MessageId, an alias of a CORBA long held as a Java int, to streams and Any values; read
 * and write emit the plain long, and only type() adds the alias name.
 */
package sensei.middleware.domains;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class MessageIdHelper {

	private static TypeCode typeCode_ = null;

	public MessageIdHelper() {
	}

	public static void insert(Any a, int s) {
		// The int is written to a scratch stream from the Any and read back with the alias
		// TypeCode, so inserting 7 leaves the Any holding 7 typed as MessageId rather than as
		// plain long.
		OutputStream os = a.create_output_stream();
		write(os, s);
		a.read_value(os.create_input_stream(), type());
	}

	public static int extract(Any a) {
		if (a.type().equivalent(type())) {
			org.omg.CORBA.portable.InputStream is = a.create_input_stream();
			return read(is);
		} else {
			throw new BAD_OPERATION();
		}
	}

	public static TypeCode type() {
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			TypeCode primitive = orb.get_primitive_tc(TCKind.tk_long);
			typeCode_ = orb.create_alias_tc(id(),"MessageId",primitive);
		}
		return typeCode_;
	}

	public static String id() {
		return "IDL:sensei/middleware/domains/MessageId:1.0";
	}

	public static int read(InputStream is) {
		return is.read_long();
	}

	public static void write(OutputStream os, int value) {
		os.write_long(value);
	}

}
