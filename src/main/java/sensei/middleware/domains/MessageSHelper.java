/*
 * Converts MessageS valuetypes to and from CORBA Any values and CORBA 2.3 streams. type() builds
 * and keeps a value TypeCode with the public members viewId, a CORBA long, and states, on top of
 * the DomainMessage base TypeCode. insert and extract tag and check an Any with that TypeCode,
 * while read and write pass the repository id from id() to the stream's value marshalling.
 */
package sensei.middleware.domains;

public final class MessageSHelper
{

//==============================================================
    
    private static org.omg.CORBA.TypeCode typeCode_;
  
//==============================================================
  
    public static void insert (org.omg.CORBA.Any a, 
            MessageS that)
    {
        // Tags the Any with type(), so extract on it passes the equivalence check.
        a.insert_Value(that, type());
    } // insert ()

//--------------------------------------------------------------
  
    public static MessageS extract (org.omg.CORBA.Any a)
    {
        // The TypeCode must be equivalent and the extracted object a MessageS; otherwise, null
        // included, BAD_OPERATION is thrown.
        if (a.type().equivalent(type()))
        {
            java.io.Serializable s=a.extract_Value();
            if (s instanceof MessageS)
                return (MessageS)s;
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    } // extract ()

//--------------------------------------------------------------
  
    public static org.omg.CORBA.TypeCode type ()
    {
        // Built once and kept in typeCode_; the states member reuses SubgroupStatesHelper's
        // TypeCode.
        if (typeCode_==null)
        {
            org.omg.CORBA.ORB orb=org.omg.CORBA.ORB.init();
            org.omg.CORBA.ValueMember[] m=new org.omg.CORBA.ValueMember[2];
	      
            m[0]=new org.omg.CORBA.ValueMember();
            m[0].name="viewId";
            m[0].type=orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
            m[0].access=org.omg.CORBA.PUBLIC_MEMBER.value;

            m[1]=new org.omg.CORBA.ValueMember();
            m[1].name="states";
            m[1].type=SubgroupStatesHelper.type();
            m[1].access=org.omg.CORBA.PUBLIC_MEMBER.value;

            // DomainMessage's TypeCode becomes the base, so this description extends it, with
            // VM_NONE as the modifier.
            org.omg.CORBA.TypeCode base_type=DomainMessageHelper.type();
	      
            typeCode_=
            orb.create_value_tc(id(),"MessageS",org.omg.CORBA.VM_NONE.value,base_type,m);
        }
        return typeCode_;
    } // type ()

//--------------------------------------------------------------
  
    public static String id()
    {
        return "IDL:sensei/middleware/domains/MessageS:1.0";
    } // id ()

//--------------------------------------------------------------
  
    public static MessageS read (org.omg.CORBA.portable.InputStream in)
    {
        // Only the CORBA 2.3 stream subclass has read_value, so other streams get BAD_PARAM before
        // anything is read.
        if (!(in instanceof org.omg.CORBA_2_3.portable.InputStream))
            throw new org.omg.CORBA.BAD_PARAM();
        return
        (MessageS)
        ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(id());
    } // read ()

//--------------------------------------------------------------
  
    public static void write (org.omg.CORBA.portable.OutputStream out,
            MessageS that)
    {
        // write_value needs the CORBA 2.3 stream subclass too; any other stream gets BAD_PARAM.
        if (!(out instanceof org.omg.CORBA_2_3.portable.OutputStream))
            throw new org.omg.CORBA.BAD_PARAM();
        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(that, id());
    } // write ()
     
} // MessageSHelper
