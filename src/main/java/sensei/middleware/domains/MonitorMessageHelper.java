/*
 * Converts MonitorMessage valuetypes to and from CORBA Any values and CORBA 2.3 streams. type()
 * builds and keeps a value TypeCode with one public boolean member, lock, on top of the
 * DomainMessage base TypeCode. insert and extract tag and check an Any with that TypeCode, and
 * read and write pass the repository id from id() to the stream's value marshalling.
 */
package sensei.middleware.domains;

public final class MonitorMessageHelper
{

//==============================================================
    
    private static org.omg.CORBA.TypeCode typeCode_;
  
//==============================================================
  
    public static void insert (org.omg.CORBA.Any a, 
            MonitorMessage that)
    {
        // Tags the Any with type(), which extract compares against later.
        a.insert_Value(that, type());
    } // insert ()

//--------------------------------------------------------------
  
    public static MonitorMessage extract (org.omg.CORBA.Any a)
    {
        // The TypeCode must be equivalent and the extracted object a MonitorMessage; otherwise,
        // null included, BAD_OPERATION is thrown.
        if (a.type().equivalent(type()))
        {
            java.io.Serializable s=a.extract_Value();
            if (s instanceof MonitorMessage)
                return (MonitorMessage)s;
        }
        throw new org.omg.CORBA.BAD_OPERATION();
    } // extract ()

//--------------------------------------------------------------
  
    public static org.omg.CORBA.TypeCode type ()
    {
        // Built on the first call and kept in typeCode_ for all later calls.
        if (typeCode_==null)
        {
            org.omg.CORBA.ORB orb=org.omg.CORBA.ORB.init();
            org.omg.CORBA.ValueMember[] m=new org.omg.CORBA.ValueMember[1];
	      
            m[0]=new org.omg.CORBA.ValueMember();
            m[0].name="lock";
            m[0].type=orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);;
            m[0].access=org.omg.CORBA.PUBLIC_MEMBER.value;

            // DomainMessage's TypeCode becomes the base, so this description extends it, with
            // VM_NONE as the modifier.
            org.omg.CORBA.TypeCode base_type=DomainMessageHelper.type();
	      
            typeCode_=
            orb.create_value_tc(id(),"MonitorMessage",org.omg.CORBA.VM_NONE.value,base_type,m);
        }
        return typeCode_;
    } // type ()

//--------------------------------------------------------------
  
    public static String id()
    {
        return "IDL:sensei/middleware/domains/MonitorMessage:1.0";
    } // id ()

//--------------------------------------------------------------
  
    public static MonitorMessage read (org.omg.CORBA.portable.InputStream in)
    {
        // read_value exists only on the CORBA 2.3 stream subclass, so other streams get BAD_PARAM
        // before any read.
        if (!(in instanceof org.omg.CORBA_2_3.portable.InputStream))
            throw new org.omg.CORBA.BAD_PARAM();
        return
        (MonitorMessage)
        ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(id());
    } // read ()

//--------------------------------------------------------------
  
    public static void write (org.omg.CORBA.portable.OutputStream out,
            MonitorMessage that)
    {
        // Writing a valuetype needs the CORBA 2.3 stream subclass as well; anything else gets
        // BAD_PARAM.
        if (!(out instanceof org.omg.CORBA_2_3.portable.OutputStream))
            throw new org.omg.CORBA.BAD_PARAM();
        ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(that, id());
    } // write ()
     
} // MonitorMessageHelper
