/*
 * Converts MessageP valuetypes to and from CORBA Any values and CORBA 2.3 portable streams, and
 * builds their TypeCode. type() assembles a value TypeCode from eight public members layered on
 * the DomainMessage base TypeCode, reusing other helpers' type() results for the nested members,
 * and keeps it in typeCode_. insert and extract use that TypeCode to tag and check an Any, while
 * read and write pass the repository id from id() to the stream's value marshalling.
 */
package sensei.middleware.domains;

public final class MessagePHelper
{

//==============================================================
  
  private static org.omg.CORBA.TypeCode typeCode_;
  
//==============================================================
  
  public static void insert (org.omg.CORBA.Any a, 
				  MessageP that)
  {
      // The value is stored together with type(), so a later extract on the same Any passes the
      // equivalence check below.
      a.insert_Value(that, type());
  } // insert ()

//--------------------------------------------------------------
  
  public static MessageP extract (org.omg.CORBA.Any a)
  {
      // Both the TypeCode equivalence and the runtime class must match; a mismatch in either, or a
      // null extracted value, falls through to BAD_OPERATION, so extract never returns null.
      if (a.type().equivalent(type()))
	  {
	      java.io.Serializable s=a.extract_Value();
	      if (s instanceof MessageP)
		  return (MessageP)s;
	  }
      throw new org.omg.CORBA.BAD_OPERATION();
  } // extract ()

//--------------------------------------------------------------
  
  public static org.omg.CORBA.TypeCode type ()
  {
      // Built on the first call and reused afterwards, so every later caller gets the same
      // TypeCode instance.
      if (typeCode_==null)
	  {
	      org.omg.CORBA.ORB orb=org.omg.CORBA.ORB.init();
	      org.omg.CORBA.ValueMember[] m=new org.omg.CORBA.ValueMember[8];
	      
	      m[0]=new org.omg.CORBA.ValueMember();
	      m[0].name="viewId";
	      m[0].type=orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);;
	      m[0].access=org.omg.CORBA.PUBLIC_MEMBER.value;

	      m[1]=new org.omg.CORBA.ValueMember();
	      m[1].name="behaviour";
	      m[1].type=BehaviourOnViewChangesHelper.type();
	      m[1].access=org.omg.CORBA.PUBLIC_MEMBER.value;

	      m[2]=new org.omg.CORBA.ValueMember();
	      m[2].name="coordinatorElectorRegistered";
	      m[2].type=orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
	      m[2].access=org.omg.CORBA.PUBLIC_MEMBER.value;

	      m[3]=new org.omg.CORBA.ValueMember();
	      m[3].name="dynamicSubgroupsAllowed";
	      m[3].type=orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
	      m[3].access=org.omg.CORBA.PUBLIC_MEMBER.value;

	      m[4]=new org.omg.CORBA.ValueMember();
	      m[4].name="nextDynamicSubgroupId";
	      m[4].type=orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
	      m[4].access=org.omg.CORBA.PUBLIC_MEMBER.value;

	      m[5]=new org.omg.CORBA.ValueMember();
	      m[5].name="subgroupsInformation";
	      m[5].type=SubgroupsInfoHelper.type();
	      m[5].access=org.omg.CORBA.PUBLIC_MEMBER.value;

	      m[6]=new org.omg.CORBA.ValueMember();
	      m[6].name="props";
	      m[6].type=MemberPropertiesListHelper.type();
	      m[6].access=org.omg.CORBA.PUBLIC_MEMBER.value;

	      m[7]=new org.omg.CORBA.ValueMember();
	      m[7].name="replicasInfo";
	      m[7].type=ReplicasInformationHelper.type();
	      m[7].access=org.omg.CORBA.PUBLIC_MEMBER.value;

	      // Passing DomainMessage's TypeCode as the base makes this description extend it, and
	      // VM_NONE gives the value no custom, abstract or truncatable modifier.
	      org.omg.CORBA.TypeCode base_type=DomainMessageHelper.type();
	      
	      typeCode_=
		  orb.create_value_tc(id(),"MessageP",org.omg.CORBA.VM_NONE.value,base_type,m);
	  }
      return typeCode_;
  } // type ()

//--------------------------------------------------------------
  
  public static String id()
  {
      return "IDL:sensei/middleware/domains/MessageP:1.0";
  } // id ()

//--------------------------------------------------------------
  
  public static MessageP read (org.omg.CORBA.portable.InputStream in)
  {
      // Valuetypes need read_value, which only the CORBA 2.3 stream subclass offers, so a plain
      // stream is rejected with BAD_PARAM before anything is read.
      if (!(in instanceof org.omg.CORBA_2_3.portable.InputStream))
	  throw new org.omg.CORBA.BAD_PARAM();
      return
	  (MessageP)
	  ((org.omg.CORBA_2_3.portable.InputStream)in).read_value(id());
  } // read ()

//--------------------------------------------------------------
  
  public static void write (org.omg.CORBA.portable.OutputStream out,
			    MessageP that)
  {
      // Same rule as read: writing a valuetype needs write_value from the CORBA 2.3 stream
      // subclass, otherwise BAD_PARAM.
      if (!(out instanceof org.omg.CORBA_2_3.portable.OutputStream))
	  throw new org.omg.CORBA.BAD_PARAM();
      ((org.omg.CORBA_2_3.portable.OutputStream)out).write_value(that, id());
  } // write ()
     
} // MessagePHelper
