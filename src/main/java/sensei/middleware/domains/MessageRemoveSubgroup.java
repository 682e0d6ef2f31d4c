/*
 * Valuetype state for removing a subgroup: a subgroup id plus its DynamicSubgroupInfo, marshalled
 * after the DomainMessage fields handled by the superclass. _read and _write must keep the same
 * field order, and _type ties the value to MessageRemoveSubgroupHelper's TypeCode.
 */
package sensei.middleware.domains;

public abstract class MessageRemoveSubgroup
    extends DomainMessage
{

//==============================================================

    public int subgroupToRemove;
    public DynamicSubgroupInfo info;

//--------------------------------------------------------------

    private static String[] _OB_truncatableIds_={
        MessageRemoveSubgroupHelper.id()
    };
    
//--------------------------------------------------------------

    public String[] _truncatable_ids() {
       // Returns the shared static array, which holds only this type's repository id from
       // MessageRemoveSubgroupHelper.id().
       return _OB_truncatableIds_;
    } // _truncatable_ids ()

//--------------------------------------------------------------

    public void _read (org.omg.CORBA.portable.InputStream inp)
    {
    	// Order must mirror _write: inherited fields first, then subgroupToRemove, then info;
    	// changing one method without the other leaves the stream out of step.
    	super._read(inp);
    	subgroupToRemove=SubgroupIdHelper.read(inp);
    	info=DynamicSubgroupInfoHelper.read(inp);
    } // _read ()

//--------------------------------------------------------------

    public void _write (org.omg.CORBA.portable.OutputStream outp)
    {
    	// Writes the fields in exactly the order _read consumes them.
    	super._write(outp);
    	SubgroupIdHelper.write(outp,subgroupToRemove);
    	DynamicSubgroupInfoHelper.write(outp,info);
    } // _write ()

//--------------------------------------------------------------

    public org.omg.CORBA.TypeCode _type ()
    {
    	return MessageRemoveSubgroupHelper.type();
    } // _type ()

} // MessageRemoveSubgroup
