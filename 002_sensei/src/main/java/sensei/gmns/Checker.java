package sensei.gmns;

import java.util.TimerTask;

import sensei.middleware.domains.MemberStateException;
import sensei.middleware.gmns.MapStringSet;
import sensei.middleware.gmns.MemberInfo;
import sensei.middleware.gmns.SetMemberInfo;
import sensei.middleware.gms.GroupHandler;

/**
 * Timer task that drops the members whose handler is no longer valid, and every group whose member
 * set holds no member with a valid handler.
 */
class Checker
extends TimerTask
{
	MapStringSet map;

	public Checker(MapStringSet map) {
		this.map = map;
	}

	public void run() {
		try {
			String[] groupKeys = this.map.getKeys();
			int groupKeyCount = groupKeys.length;
			for(int p=0; p < groupKeyCount; p++) {
				// A null set or a MemberStateException ends the whole pass silently; remaining
				// keys wait for the next run.
				if (!this.checkSet(this.map.get(groupKeys[p])))
					this.map.remove(groupKeys[p]);
			}
		} catch (NullPointerException ignore) {
		} catch (MemberStateException ignore) {
		} catch (Exception e) {
			sensei.util.Error.unhandledException("GMNS", e);
		}
	}

	/**
	 * Discards every member whose handler is not valid. A member whose handler check throws
	 * counts as invalid. Returns false if no member is left.
	 */
	boolean checkSet(SetMemberInfo set) throws MemberStateException, Exception {
		boolean valid = false;
		MemberInfo[] members = set.toArray();
		for (int i = 0; i < members.length; i++) {
			GroupHandler group = members[i].handler;
			try {
				if (group.isValidGroup()) {
					valid = true;
					continue;
				}
			} catch (Exception ignore) { }
			set.remove(members[i]);
		}
		return valid;
	}
}
