/*
 * A CORBA value type that carries one string: _read and _write marshal only the text field, and
 * _truncatable_ids gives its repository id.
 */
package sensei.gms;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

import sensei.middleware.gms.Message;

/**
 * A message of the tests: a text.
 */
public abstract class TextMessage extends Message {

	static final String[] IDS = { "IDL:sensei/gms/TextMessage:1.0" };

	public String text;

	public String[] _truncatable_ids() {
		return IDS;
	}

	public void _read(InputStream in) {
		text = in.read_string();
	}

	public void _write(OutputStream out) {
		out.write_string(text);
	}
}
