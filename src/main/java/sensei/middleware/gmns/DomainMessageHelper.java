/*
 * Helper for the gmns DomainMessage name, an alias of the domains DomainMessage value type.
 * Reading and writing defer to the domains helper. The Any type code is an alias wrapped around
 * that helper's type code, so the same Java class travels under either repository id.
 */
package sensei.middleware.gmns;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

import sensei.middleware.domains.DomainMessage;

public final class DomainMessageHelper
{
	private static TypeCode typeCode_;

	public static void insert(Any any, DomainMessage value)
	{
		any.insert_Value(value, type());
	}

	public static DomainMessage extract(Any any)
	{
		// Extraction needs both an equivalent type code and a DomainMessage instance; failing
		// either gives BAD_OPERATION.
		if (any.type().equivalent(type())) {
			Serializable value = any.extract_Value();
			if (value instanceof DomainMessage) {
				return (DomainMessage) value;
			}
		}
		throw new BAD_OPERATION();
	}

	public static TypeCode type()
	{
		// Built lazily and cached without locking, so concurrent first calls may each build one.
		if (typeCode_ == null) {
			ORB orb = ORB.init();
			typeCode_ = orb.create_alias_tc(
				id(), "DomainMessage", sensei.middleware.domains.DomainMessageHelper.type()
			);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:sensei/middleware/gmns/DomainMessage:1.0";
	}

	public static DomainMessage read(org.omg.CORBA.portable.InputStream is)
	{
		return sensei.middleware.domains.DomainMessageHelper.read(is);
	}

	public static void write(org.omg.CORBA.portable.OutputStream os, DomainMessage value)
	{
		sensei.middleware.domains.DomainMessageHelper.write(os, value);
	}

}
