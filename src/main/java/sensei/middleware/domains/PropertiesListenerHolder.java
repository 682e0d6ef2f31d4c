/*
 * Holds a PropertiesListener reference in a public field for Streamable use. _read replaces it
 * with the reference read through PropertiesListenerHelper, _write marshals it, and _type reports
 * the interface type code.
 */
package sensei.middleware.domains;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class PropertiesListenerHolder implements Streamable
{
	public PropertiesListener value = null;

	public PropertiesListenerHolder ()
	{
	}

	public PropertiesListenerHolder (PropertiesListener initial)
	{
		value = initial;
	}

	public void _read (InputStream i)
	{
		value = PropertiesListenerHelper.read(i);
	}

	public void _write (OutputStream o)
	{
		PropertiesListenerHelper.write(o,value);
	}

	public TypeCode _type ()
	{
		return PropertiesListenerHelper.type();
	}

}
