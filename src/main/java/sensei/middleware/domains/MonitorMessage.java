/*
 * Valuetype state with one boolean lock flag, marshalled after the DomainMessage fields the
 * superclass handles. _read and _write keep the same order, and _type links the value to
 * MonitorMessageHelper's TypeCode.
 */
package sensei.middleware.domains;

public abstract class MonitorMessage
    extends DomainMessage
{

//==============================================================

    public boolean lock;

//--------------------------------------------------------------

    private static String[] _OB_truncatableIds_={
        MonitorMessageHelper.id()
    };
    
//--------------------------------------------------------------

    public String[] _truncatable_ids() {
       // Returns the shared static array holding only MonitorMessageHelper.id().
       return _OB_truncatableIds_;
    } // _truncatable_ids ()

//--------------------------------------------------------------

    public void _read (org.omg.CORBA.portable.InputStream inp)
    {
    	// Inherited fields must be read before lock, matching the order _write uses.
    	super._read(inp);
    	lock=inp.read_boolean();
    } // _read ()

//--------------------------------------------------------------

    public void _write (org.omg.CORBA.portable.OutputStream outp)
    {
    	// The superclass writes its fields first, then the single boolean, matching _read.
    	super._write(outp);
    	outp.write_boolean(lock);
    } // _write ()

//--------------------------------------------------------------

    public org.omg.CORBA.TypeCode _type ()
    {
    	return MonitorMessageHelper.type();
    } // _type ()

} // MonitorMessage
