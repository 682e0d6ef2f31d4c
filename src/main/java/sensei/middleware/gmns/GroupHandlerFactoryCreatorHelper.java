/*
 * Marshalling helper for the GroupHandlerFactoryCreator value type. Insert and extract move values
 * through an Any. type() supplies a value type code with no members. Read and write pass the
 * repository id to the CORBA 2.3 value stream calls, which do the actual encoding.
 */
package sensei.middleware.gmns;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.ValueMember;

public final class GroupHandlerFactoryCreatorHelper
{
	private static TypeCode typeCode_;

	public static void insert(Any any, GroupHandlerFactoryCreator value)
	{
		any.insert_Value(value, type());
	}

	public static GroupHandlerFactoryCreator extract(Any any)
	{
		if (any.type().equivalent(type())) {
			Serializable value = any.extract_Value();
			// A value of some other class under an equivalent type code also ends in
			// BAD_OPERATION.
			if (value instanceof GroupHandlerFactoryCreator) {
				return (GroupHandlerFactoryCreator) value;
			}
		}
		throw new BAD_OPERATION();
	}

	public static TypeCode type()
	{
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			ValueMember[] members = new ValueMember[0];
			// VM_NONE means no custom or abstract modifier; the null base means the value type has
			// no concrete base type.
			typeCode_ = orb.create_value_tc(
				id(), "GroupHandlerFactoryCreator", org.omg.CORBA.VM_NONE.value, null, members
			);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:sensei/middleware/gmns/GroupHandlerFactoryCreator:1.0";
	}

	public static GroupHandlerFactoryCreator read(org.omg.CORBA.portable.InputStream is)
	{
		// Value types need the CORBA 2.3 stream API, so a plain stream is rejected with BAD_PARAM
		// instead of being cast.
		if (!(is instanceof org.omg.CORBA_2_3.portable.InputStream)) {
			throw new BAD_PARAM();
		}
		return (GroupHandlerFactoryCreator) (
			(org.omg.CORBA_2_3.portable.InputStream) is
		).read_value(id());
	}

	public static void write(org.omg.CORBA.portable.OutputStream os, GroupHandlerFactoryCreator value)
	{
		// Same check as in read, for the output side.
		if (!(os instanceof org.omg.CORBA_2_3.portable.OutputStream)) {
			throw new BAD_PARAM();
		}
		(
			(org.omg.CORBA_2_3.portable.OutputStream) os
		).write_value(value, id());
	}

}
