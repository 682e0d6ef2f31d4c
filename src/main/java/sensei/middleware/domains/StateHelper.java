/*
 * Marshals State values through the CORBA 2.3 value-type stream calls and describes State as an
 * abstract value type with no members. read and write refuse streams without value support. insert
 * and extract move values in and out of an Any under the same type code.
 */
package sensei.middleware.domains;

/** Helper-class for State
 * 
 */
final public class StateHelper
{
	private static org.omg.CORBA.TypeCode typeCode_;

	public static void insert(org.omg.CORBA.Any a, State that)
	{
		a.insert_Value(that, type());
	}

	public static State extract(org.omg.CORBA.Any a)
	{
		if (a.type().equivalent(type()))
		{
			java.io.Serializable serializable = a.extract_Value();
			// An Any of the right type whose content is not a State is also refused with
			// BAD_OPERATION.
			if (serializable instanceof sensei.middleware.domains.State)
			{
				return(sensei.middleware.domains.State) serializable;
			}
		}
		throw new org.omg.CORBA.BAD_OPERATION();
	}

	public static org.omg.CORBA.TypeCode type()
	{
		if (typeCode_ == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			// An abstract value type has no state members, hence the empty member array and the
			// null base type.
			org.omg.CORBA.ValueMember[] members = new org.omg.CORBA.ValueMember[0];
			typeCode_ = orb.create_value_tc(sensei.middleware.domains.StateHelper
					.id(), "State", org.omg.CORBA.VM_ABSTRACT.value, null, members);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:sensei/middleware/domains/State:1.0";
	}

	public static State read(org.omg.CORBA.portable.InputStream istream)
	{
		// Only CORBA_2_3 streams offer read_value and write_value, so any other stream is rejected
		// with BAD_PARAM.
		if (!(istream instanceof org.omg.CORBA_2_3.portable.InputStream))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}
		return(sensei.middleware.domains.State)(
					(org.omg.CORBA_2_3.portable.InputStream) istream)
				.read_value(sensei.middleware.domains.StateHelper.id());
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream,
			sensei.middleware.domains.State value)
	{
		if (!(ostream instanceof org.omg.CORBA_2_3.portable.OutputStream))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}
		( (org.omg.CORBA_2_3.portable.OutputStream) ostream).write_value(value,
				id());
	}

} // class StateHelper
