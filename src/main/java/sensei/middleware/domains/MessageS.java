/*
 * Valuetype state carrying a view id and an array of SubgroupState, marshalled after the
 * DomainMessage fields the superclass handles. _read and _write keep the same field order, and
 * _type links the value to MessageSHelper's TypeCode.
 */
package sensei.middleware.domains;

public abstract class MessageS
    extends DomainMessage
{

//==============================================================

    public int viewId;
    /**
     * Marshalled as one unit through SubgroupStatesHelper, not element by element here.
     */
    public SubgroupState[] states;

//--------------------------------------------------------------

    private static String[] _OB_truncatableIds_={
        MessageSHelper.id()
    };
    
//--------------------------------------------------------------

    public String[] _truncatable_ids() {
       // Returns the shared static array holding only MessageSHelper.id().
       return _OB_truncatableIds_;
    } // _truncatable_ids ()

//--------------------------------------------------------------

    public void _read (org.omg.CORBA.portable.InputStream inp)
    {
    	// Order must match _write: inherited fields, then viewId as a CORBA long, then states.
    	super._read(inp);
    	viewId=inp.read_long();
    	states=SubgroupStatesHelper.read(inp);
    } // _read ()

//--------------------------------------------------------------

    public void _write (org.omg.CORBA.portable.OutputStream outp)
    {
    	// Writes the fields in exactly the order _read consumes them.
    	super._write(outp);
    	outp.write_long(viewId);
    	SubgroupStatesHelper.write(outp,states);
    } // _write ()

//--------------------------------------------------------------

    public org.omg.CORBA.TypeCode _type ()
    {
    	return MessageSHelper.type();
    } // _type ()

} // MessageS
