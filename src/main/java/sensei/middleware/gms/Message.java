/*
 * Abstract CORBA valuetype base for group messages; its own state marshals to nothing, and it
 * reports MessageHelper's repository id and type code.
 */
package sensei.middleware.gms;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.StreamableValue;

public abstract class Message
	implements StreamableValue
{

//
// Truncatable ids
//
    private static String[] _OB_truncatableIds_ = {
    	MessageHelper.id()
    };
    
    /**
     * Lists only the Message id, so a receiver lacking a concrete subclass can truncate to this
     * base type.
     */
    public String[] _truncatable_ids() 
    {
    	return _OB_truncatableIds_;
    }

//
// Missing method _read
//
	public void _read (InputStream in) 
	{
	}

//
// Missing method _write
//
	public void _write (OutputStream out) 
	{
	}

//
// Get the type code
//
    public TypeCode _type()
    {
	return MessageHelper.type();
    }
}
