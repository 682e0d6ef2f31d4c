/*
 * Concrete creator that builds and activates a new GroupHandlerFactoryImpl servant for the member
 * and returns that servant's reference.
 */
package sensei.middleware.gmns;

import sensei.middleware.gms.GroupMember;

public class GroupHandlerFactoryCreatorImpl extends GroupHandlerFactoryCreator
{
	public GroupHandlerFactoryCreatorImpl()
	{
	}

	public GroupHandlerFactory create(GroupMember member)
		throws GroupHandlerFactoryException
	{
		try {
			GroupHandlerFactoryImpl servant = new GroupHandlerFactoryImpl(
				member
			);

			return servant.theGroupHandlerFactory();
		} catch (Exception ex) {
			// Any failure, including POA activation, surfaces as a GroupHandlerFactoryException
			// that keeps only the original message.
			throw new GroupHandlerFactoryException(ex.getMessage());
		}
	}

}
