/*
 * Periodically prunes a map of keys to member sets. run walks every key, and checkSet drops
 * members whose group handler is invalid, so run removes any key left with no valid member.
 */
package sensei.gmns;

import java.util.TimerTask;

import sensei.middleware.domains.MemberStateException;
import sensei.middleware.gmns.MapStringSet;
import sensei.middleware.gmns.MemberInfo;
import sensei.middleware.gmns.SetMemberInfo;
import sensei.middleware.gms.GroupHandler;

class Checker
extends TimerTask
{
	MapStringSet map;

	public Checker(MapStringSet map) {
		this.map = map;
	}

	public void run() {
		try {
			// The keys are copied into an array first, so removing an entry inside the loop does
			// not disturb the iteration.
			String[] groupKeys = this.map.getKeys();
			int groupKeyCount = groupKeys.length;
			for(int p=0; p < groupKeyCount; p++) {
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
	 * Returns true at the first member whose handler is valid. A handler that throws counts as
	 * invalid, and each invalid member is removed before the next one is fetched.
	 */
	boolean checkSet(SetMemberInfo set) throws MemberStateException, Exception {
		MemberInfo member = set.get();
		while (member != null) {
			GroupHandler group = member.handler;
			try {
				if (group.isValidGroup())
					return true;
			} catch (Exception ignore) { }
			set.remove(member);
			member = set.get();
		}
		return false;
	}
}
