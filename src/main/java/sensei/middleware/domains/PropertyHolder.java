/*
 * Wraps one Property in a public field for Streamable use; _read replaces it with a newly read
 * Property, and _write marshals whatever it currently holds.
 */
package sensei.middleware.domains;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class PropertyHolder implements Streamable
{
	public Property value = null;

	public PropertyHolder ()
	{
	}

	public PropertyHolder (Property initial)
	{
		value = initial;
	}

	public void _read (InputStream i)
	{
		value = PropertyHelper.read(i);
	}

	public void _write (OutputStream o)
	{
		PropertyHelper.write(o,value);
	}

	public TypeCode _type ()
	{
		return PropertyHelper.type();
	}

}
