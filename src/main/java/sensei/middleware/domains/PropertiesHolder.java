/*
 * Wraps a Property array in a mutable field so it can be passed as a Streamable; reading replaces
 * value with a freshly unmarshalled array, and writing marshals the current one.
 */
package sensei.middleware.domains;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class PropertiesHolder implements Streamable
{
	public Property[] value = null;

	public PropertiesHolder ()
	{
	}

	public PropertiesHolder (Property[] initial)
	{
		value = initial;
	}

	public void _read (InputStream i)
	{
		value = PropertiesHelper.read(i);
	}

	public void _write (OutputStream o)
	{
		PropertiesHelper.write(o,value);
	}

	public TypeCode _type ()
	{
		return PropertiesHelper.type();
	}

}
