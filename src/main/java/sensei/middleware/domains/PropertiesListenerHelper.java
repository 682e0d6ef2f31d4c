/*
 * Converts PropertiesListener references to and from CORBA streams, Any values and plain
 * org.omg.CORBA.Object references. Whenever a reference does not already implement the interface,
 * it produces a _PropertiesListenerStub.
 */
package sensei.middleware.domains;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class PropertiesListenerHelper
{
	private static TypeCode typeCode_ = null;

	public static void insert (Any any, PropertiesListener that)
	{
		OutputStream stream = any.create_output_stream();
		write (stream,that);
		any.read_value(stream.create_input_stream(),type());
	}

	public static PropertiesListener extract (Any any)
	{
		if (any.type().equivalent(type()))
			return read (any.create_input_stream());
		throw new BAD_OPERATION();
	}

	public static TypeCode type ()
	{
		if (typeCode_ == null)
		{
			typeCode_ = ORB.init().create_interface_tc(id(),"PropertiesListener");
		}
		return typeCode_;
	}

	public static String id ()
	{
		return "IDL:sensei/middleware/domains/PropertiesListener:1.0";
	}

	public static PropertiesListener read (InputStream istream)
	{
		// A nil reference comes back as null. If the object already implements PropertiesListener
		// it is returned as is; otherwise its delegate is moved onto a new stub, so the stub
		// forwards calls through that same delegate.
		org.omg.CORBA.Object obj = istream.read_Object();
		if (obj == null)
			return null;
		try
		{
			return (PropertiesListener ) obj;
		}
		catch (ClassCastException e)
		{
			ObjectImpl raw = (ObjectImpl) obj;
			_PropertiesListenerStub ret = new _PropertiesListenerStub();
			ret._set_delegate(raw._get_delegate());
			return ret;
		}
	}

	public static void write (OutputStream ostream, PropertiesListener value)
	{
		ostream.write_Object(value);
	}

	/**
	 * Unlike read, this checks _is_a against the repository id before wrapping, and throws
	 * BAD_PARAM when the object is not a PropertiesListener; a null argument returns null.
	 */
	public static PropertiesListener narrow (org.omg.CORBA.Object that)
	{
		if (that != null)
		{
			try
			{
				return (PropertiesListener) that;
			}
			catch (ClassCastException e)
			{
			}
			if (that._is_a(id()))
			{
				_PropertiesListenerStub stub = new _PropertiesListenerStub();
				stub._set_delegate(((ObjectImpl)that)._get_delegate());
				return stub;
			}
			throw new BAD_PARAM();
		}
		return null;
	}

}
