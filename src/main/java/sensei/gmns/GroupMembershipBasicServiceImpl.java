package sensei.gmns;

import sensei.middleware.gmns.GroupHandlerFactory;
import sensei.middleware.gmns.GroupHandlerFactoryCreator;
import sensei.middleware.gmns.GroupHandlerFactoryCreatorImpl;
import sensei.middleware.gmns.GroupHandlerFactoryException;
import sensei.middleware.gmns.GroupMembershipBasicServiceBaseImpl;
import sensei.middleware.gmns.InvalidGroupHandlerException;
import sensei.middleware.gmns.InvalidGroupHandlerFactoryException;
import sensei.middleware.gms.GroupHandler;
import sensei.middleware.gms.SenseiGMSMember;
import sensei.middleware.gms.SenseiGMSMemberHelper;

/**
 * The basic group membership service: creates groups and joins members to them. A member is
 * made by a GroupHandlerFactory, which the application gets from the factory creator of this
 * service; the factory's GroupHandler is a group member of the GMS.
 */
public class GroupMembershipBasicServiceImpl extends GroupMembershipBasicServiceBaseImpl {

	public GroupMembershipBasicServiceImpl() throws Exception {
		Trace.code("GroupMembershipBasicServiceImpl.java -> GroupMembershipBasicServiceImpl ( )");
	}

	public GroupHandlerFactoryCreator getFactoryCreator() {
		Trace.code("GroupMembershipBasicServiceImpl.java -> GroupHandlerFactoryCreator getFactoryCreator ( )");
		return new GroupHandlerFactoryCreatorImpl();
	}

	/**
	 * Creates a new group, whose first member is made by the factory.
	 * @return the GroupHandler of the new member.
	 */
	public GroupHandler createGroup(GroupHandlerFactory groupHandlerFactory)
		throws InvalidGroupHandlerFactoryException, GroupHandlerFactoryException {
		Trace.code("GroupMembershipBasicServiceImpl.java -> GroupHandler createGroup ( GroupHandlerFactory groupHandlerFactory )");
		SenseiGMSMember member = createMember(groupHandlerFactory);
		try {
			if (member.createGroup()) {
				return member;
			}
		} catch (Exception ex) {
			Trace.handledException(ex);
		}
		throw new GroupHandlerFactoryException("the group could not be created");
	}

	/**
	 * Joins to the group of the given member a new member made by the factory.
	 * @return the GroupHandler of the new member.
	 */
	public GroupHandler joinGroup(GroupHandler group, GroupHandlerFactory groupHandlerFactory)
		throws InvalidGroupHandlerException, InvalidGroupHandlerFactoryException, GroupHandlerFactoryException {
		Trace.code("GroupMembershipBasicServiceImpl.java -> GroupHandler joinGroup ( GroupHandler group , GroupHandlerFactory groupHandlerFactory )");
		SenseiGMSMember contact = toMember(group);
		if (contact == null) {
			throw new InvalidGroupHandlerException("not a group member");
		}
		SenseiGMSMember member = createMember(groupHandlerFactory);
		try {
			if (member.joinGroup(contact)) {
				return member;
			}
		} catch (Exception ex) {
			Trace.handledException(ex);
		}
		throw new InvalidGroupHandlerException("the group could not be joined");
	}

	/**
	 * Makes a new group member with the factory.
	 */
	SenseiGMSMember createMember(GroupHandlerFactory groupHandlerFactory)
		throws InvalidGroupHandlerFactoryException, GroupHandlerFactoryException {
		Trace.code("GroupMembershipBasicServiceImpl.java -> SenseiGMSMember createMember ( GroupHandlerFactory groupHandlerFactory )");
		if (groupHandlerFactory == null) {
			throw new InvalidGroupHandlerFactoryException("no factory");
		}
		GroupHandler handler;
		try {
			handler = groupHandlerFactory.create();
		} catch (GroupHandlerFactoryException ex) {
			throw ex;
		} catch (Exception ex) {
			Trace.handledException(ex);
			throw new InvalidGroupHandlerFactoryException(ex.toString());
		}
		SenseiGMSMember member = toMember(handler);
		if (member == null) {
			throw new GroupHandlerFactoryException("the factory did not create a group member");
		}
		return member;
	}

	/**
	 * Returns the group member behind a GroupHandler, or null if it is not one or cannot be
	 * reached.
	 */
	static SenseiGMSMember toMember(GroupHandler handler) {
		Trace.code("GroupMembershipBasicServiceImpl.java -> SenseiGMSMember toMember ( GroupHandler handler )");
		SenseiGMSMember member = null;
		try {
			member = SenseiGMSMemberHelper.narrow(handler);
		} catch (Exception ex) {
			Trace.handledException(ex);
		}
		return member;
	}
}
