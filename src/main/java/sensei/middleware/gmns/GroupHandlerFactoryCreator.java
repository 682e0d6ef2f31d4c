/*
 * Abstract CORBA value type whose subclasses build a GroupHandlerFactory for a given group member.
 */
package sensei.middleware.gmns;

import org.omg.CORBA.TypeCode;

import sensei.middleware.gms.GroupMember;

abstract public class GroupHandlerFactoryCreator
	implements org.omg.CORBA.portable.StreamableValue
{
	//
	// IDL:sensei/middleware/gmns/GroupHandlerFactoryCreator:1.0
	//

	private static String[] _OB_truncatableIds_ = {
		GroupHandlerFactoryCreatorHelper.id()
	};

	abstract public GroupHandlerFactory create(GroupMember member)
		throws GroupHandlerFactoryException
	;

	public String[] _truncatable_ids()
	{
		return _OB_truncatableIds_;
	}

	/**
	 * Left empty because the value has no state; the matching type code declares zero members, so
	 * nothing is read or written.
	 */
	public void _read(org.omg.CORBA.portable.InputStream is)
	{
	}

	public void _write(org.omg.CORBA.portable.OutputStream os)
	{
	}

	public TypeCode _type()
	{
		return GroupHandlerFactoryCreatorHelper.type();
	}

}
