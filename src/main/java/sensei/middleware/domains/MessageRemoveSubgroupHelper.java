/*
 * Converts MessageRemoveSubgroup valuetypes to and from CORBA Any values and CORBA 2.3 streams.
 * type() builds and keeps a value TypeCode with two public members, subgroupToRemove and info, on
 * top of the DomainMessage base TypeCode. insert and extract tag and check an Any with that
 * TypeCode, and read and write hand the repository id from id() to the stream's value marshalling.
 */
package sensei.middleware.domains;

public final class MessageRemoveSubgroupHelper
{

//==============================================================
    
    private static org.omg.CORBA.TypeCode typeCode_;
  
//==============================================================
  
    public static void insert (org.omg.CORBA.Any a, 
            MessageRemoveSubgroup that)
    {
        // Tags the Any with type(), which extract later compares against.
        a.insert_Value(that, type());
    } // insert ()

//--------------------------------------------------------------
  
    public static MessageRemoveSubgroup extract (org.omg.CORBA.Any a)
    {
        // Both the TypeCode equivalence and the class check must pass; otherwise, including when
        // the extracted value is null, BAD_OPERATION is thrown.
        if (a.type().equivalent(type()))
        {
            java.io.Serializable s=a.extract_Value();
            if (s instanceof MessageRemoveSubgroup)
                return (MessageRemoveSubgroup)s;
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    } // extract ()

//--------------------------------------------------------------
  
    public static org.omg.CORBA.TypeCode type ()
    {
        // Computed on the first call and reused afterwards; the member TypeCodes come from
        // SubgroupIdHelper and DynamicSubgroupInfoHelper.
        if (typeCode_==null)
        {
            org.omg.CORBA.ORB orb=org.omg.CORBA.ORB.init();
            org.omg.CORBA.ValueMember[] m=new org.omg.CORBA.ValueMember[2];
	      
            m[0]=new org.omg.CORBA.ValueMember();
            m[0].name="subgroupToRemove";
            m[0].type=SubgroupIdHelper.type();
            m[0].access=org.omg.CORBA.PUBLIC_MEMBER.value;

            m[1]=new org.omg.CORBA.ValueMember();
            m[1].name="info";
            m[1].type=DynamicSubgroupInfoHelper.type();
            m[1].access=org.omg.CORBA.PUBLIC_MEMBER.value;

            // Using DomainMessage's TypeCode as the base makes the description extend it, with
            // VM_NONE as the value modifier.
            org.omg.CORBA.TypeCode base_type=DomainMessageHelper.type();
	      
            typeCode_=
            orb.create_value_tc(id(),"MessageRemoveSubgroup",org.omg.CORBA.VM_NONE.value,base_type,m);
        }
        return typeCode_;
    } // type ()

//--------------------------------------------------------------
  
    public static String id()
    {
        return "IDL:sensei/middleware/domains/MessageRemoveSubgroup:1.0";
    } // id ()

//--------------------------------------------------------------
  
    public static MessageRemoveSubgroup read (org.omg.CORBA.portable.InputStream in)
    {
        // read_value exists only on the CORBA 2.3 stream subclass, so any other stream gets
        // BAD_PARAM before anything is read.
        if (!(in instanceof org.omg.CORBA_2_3.portable.InputStream))
            throw new org.omg.CORBA.BAD_PARAM();
        return
        (MessageRemoveSubgroup)
        ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(id());
    } // read ()

//--------------------------------------------------------------
  
    public static void write (org.omg.CORBA.portable.OutputStream out,
            MessageRemoveSubgroup that)
    {
        // write_value likewise needs the CORBA 2.3 stream subclass; anything else gets BAD_PARAM.
        if (!(out instanceof org.omg.CORBA_2_3.portable.OutputStream))
            throw new org.omg.CORBA.BAD_PARAM();
        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(that, id());
    } // write ()
     
} // MessageRemoveSubgroupHelper
