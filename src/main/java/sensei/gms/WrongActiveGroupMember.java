package sensei.gms;

import sensei.middleware.gms.GroupMember;
import sensei.middleware.gms.InternalView;
import sensei.middleware.gms.InternalViewId;
import sensei.middleware.gms.SenseiGMSMember;
import sensei.middleware.gms.Token;
import sensei.util.RestartableThread;

/**
 * The WrongActiveGroupMember class is used to carry out tests with specially wrong members.
 */
public class WrongActiveGroupMember extends ActiveGroupMember {
	/**
	 * Determines if the send of a view to join (and others) should be delayed.
	 * Delay depends on view status.
	 */
	boolean delayJoin;

	/**
	 * WrongBehaviour object used to check out desired wrongness steps.
	 */
	WrongBehaviour behaviour;

	/**
	 * Constructor used to configure some members of the class.
	 *
	 * @param observer       An indirect reference to the group multicast service user.
	 * @param behaviour      A short-state variable that enables a set of alternate behaviours.
	 * @throws Exception     If the base member cannot be created.
	 */
	public WrongActiveGroupMember(GroupMember observer, WrongBehaviour behaviour) throws Exception {
		super(observer);
		Trace.code("WrongActiveGroupMember.java -> WrongActiveGroupMember ( GroupMember observer , WrongBehaviour behaviour )");
		this.behaviour = behaviour;

		// The delay flag is read once, at construction.
		delayJoin = behaviour.delayJoinOfMembersUntilTemporalView();
	}

	/**
	 * Sends a new view to the joining members and to the members that comeback if necessary.
	 * <p>
	 * If joins are delayed, joining members are only taken while the view is not installed.
	 *
	 * @param sendViewAnyway  If true, send the view anyway, may be innecessary to recover a comingback member.
	 * @return                False if a view was sent and some member of it failed to get it.
	 */
	boolean sendViewIfNeeded(boolean sendViewAnyway) {
		Trace.code("WrongActiveGroupMember.java -> boolean sendViewIfNeeded ( boolean sendViewAnyway )");
		boolean viewNeeded, viewSent = true;
		SenseiGMSMember[] joiningMembersNow = null;

		// With delayed joins, joining members stay queued while viewStatus is VIEW_INSTALLED. A later
		// call picks them up once the status changes.
		if (!delayJoin || viewStatus != VIEW_INSTALLED)
			joiningMembersNow = joiningMembers.getMembers();

		if (joiningMembersNow != null) {
			viewHandler.addNewChannels(joiningMembersNow);
			viewNeeded = true;
		}
		else
			viewNeeded = viewHandler.faultyMembersToCommunicate();

		// A view is sent only when new channels exist or the caller forces it. Otherwise
		// viewSent stays true.
		if (viewNeeded || sendViewAnyway)
			viewSent = sendView();

		// Only the snapshot taken above is passed for removal.
		if (joiningMembersNow != null)
			joiningMembers.removeMembers(joiningMembersNow);

		return viewSent;
	}

	/**
	 * Initializes the variables that keep the state of the group/token.
	 *
	 * @param initialView  Initial view of the group.
	 * @param initialToken Initial token of the group.
	 * @return True if the group activities were started, false otherwise.
	 */
	boolean startGroupActivities(InternalView initialView, Token initialToken) {
		Trace.code("WrongActiveGroupMember.java -> boolean startGroupActivities ( InternalView initialView , Token initialToken )");
		boolean started = true;

		synchronized(this) {
			// The group starts only from status NO_VIEW and while not leaving. Otherwise nothing is
			// changed and false is returned.
			if (!leaving && viewStatus == NO_VIEW) {
				view = new InternalView(new InternalViewId(initialView.viewId.id, initialView.viewId.installing), initialView.members, initialView.memberIds, initialView.newMembers);
				memberRecoveringToken = 0;
				viewStatus = VIEW_STARTED;
				memberAccepted = false;
				restartableThread = new RestartableThread(this);
				// The Wrong* handler and message center receive the behaviour, so the chosen
				// faults apply to views and messages.
				viewHandler = new WrongViewHandler(thisSenseiGMSMember, initialView, behaviour);
				thisMemberId = viewHandler.getMyId();

				// This must follow getMyId(), because TokenState is built from thisMemberId.
				tokenState = new TokenState(thisMemberId, viewHandler, initialToken);

				eventsDispatcher = new GroupEventsDispatcher(thisMemberId, thisSenseiGMSMember, groupMember);
				messageCenter = new WrongMessageCenter(eventsDispatcher, behaviour);
				joiningMembers = new JoiningMembersHandler();

				tokenRecoverer = new TokenRecoverer(this, thisSenseiGMSMember, initialView);

				// PASS_TOKEN_SLOWLY selects the control that holds the token before passing it.
				if (behaviour.passTokenSlowly()) tokenControl = new WrongTokenPassControl();
				else tokenControl = new TokenPassControl();

				// InternalView testing indications
				Trace.viewReceived(initialView);
				Trace.viewAccepted(initialView, thisMemberId);
			}
			else started = false;
		}

		return started;
	}
}
