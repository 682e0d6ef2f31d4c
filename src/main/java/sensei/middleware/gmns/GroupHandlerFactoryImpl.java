/*
 * Servant for GroupHandlerFactory. The constructor activates the servant on the shared POA and
 * keeps its narrowed reference. Each create call builds a new ActiveGroupMember for the stored
 * member and returns that member's reference.
 */
package sensei.middleware.gmns;

import sensei.gms.ActiveGroupMember;
import sensei.middleware.gms.GroupHandler;
import sensei.middleware.gms.GroupMember;
import sensei.middleware.util.ORBcentral;

public class GroupHandlerFactoryImpl extends GroupHandlerFactoryPOA
{
	GroupMember member;
	protected GroupHandlerFactory thisGroupHandlerFactory;
	byte[] id;

	public GroupHandlerFactoryImpl(GroupMember member)
		throws Exception
	{
		this.member = member;
		// Activation must come first, because id_to_reference needs the object id it returns.
		id = ORBcentral.getPOA().activate_object(this);
		thisGroupHandlerFactory = GroupHandlerFactoryHelper.narrow(
			ORBcentral.getPOA().id_to_reference(id)
		);
	}

	public void deactivate()
		throws Exception
	{
		// The null reference marks the servant as deactivated, so a second call skips
		// deactivate_object.
		synchronized (this) {
			if (thisGroupHandlerFactory != null) {
				ORBcentral.getPOA().deactivate_object(id);
			}
			thisGroupHandlerFactory = null;
		}
	}

	public final GroupHandlerFactory theGroupHandlerFactory()
	{
		return thisGroupHandlerFactory;
	}

	public GroupHandler create()
		throws GroupHandlerFactoryException
	{
		try {
			ActiveGroupMember servant = new ActiveGroupMember(
				member
			);

			return servant.theSenseiGMSMember();
		} catch (Exception ex) {
			// Construction failures become GroupHandlerFactoryException, keeping only the message.
			throw new GroupHandlerFactoryException(ex.getMessage());
		}

	}
}
