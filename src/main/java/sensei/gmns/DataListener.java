/*
 * Relays changes in a map of group names to member sets to a GMNSObserver. Each put reports the
 * group and attaches a GroupListener that forwards member additions and removals. Remove and clear
 * report the groups as gone and deactivate their listeners.
 */
package sensei.gmns;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import sensei.middleware.gmns.MapStringSetObservable;
import sensei.middleware.gmns.MapStringSetObserverBaseImpl;
import sensei.middleware.gmns.MemberInfo;
import sensei.middleware.gmns.SetMemberInfo;
import sensei.middleware.gmns.SetMemberInfoObservable;
import sensei.middleware.gmns.SetMemberInfoObserverBaseImpl;

public class DataListener
extends MapStringSetObserverBaseImpl
{
	GMNSObserver observer;
	/**
	 * Maps each group name to the GroupListener observing that group's set, kept so the listener
	 * can be deactivated on remove or clear.
	 */
	Map groups;

	public DataListener(GMNSObserver o) throws Exception {
		this.observer = o;
		this.groups = new HashMap();
	}

	public void clearDone(MapStringSetObservable caller) {
		try {
			Map.Entry m;
			Iterator it = this.groups.entrySet().iterator();
			while (it.hasNext()) {
				m = (Map.Entry) it.next();
				((GroupListener)m.getValue()).deactivate();
				this.observer.removeGroup((String)m.getKey());
			}
			// The map is cleared after the loop rather than during it, because removing from a
			// HashMap while iterating its entry set would break the iterator.
			this.groups.clear();
		} catch (Exception e) {
			sensei.util.Error.unhandledException("GMNS", e);
		}
	}

	public void putDone(MapStringSetObservable caller, String key, SetMemberInfo set) {
		try {
			this.observer.addGroup(key);
			this.groups.put(key, new GroupListener(key, set));
		} catch (Exception e) {
			sensei.util.Error.unhandledException("GMNS", e);
		}
	}

	public void removeDone(MapStringSetObservable caller, String key, SetMemberInfo set) {
		try {
			this.observer.removeGroup(key);
			GroupListener gl = (GroupListener) this.groups.remove(key);
			// A key that was never put through this listener has no entry, so a null result is
			// skipped.
			if (gl != null)
				gl.deactivate();
		} catch (Exception e) {
			sensei.util.Error.unhandledException("GMNS", e);
		}
	}

	class GroupListener
	extends SetMemberInfoObserverBaseImpl
	{
		String group;

		public GroupListener(String group, SetMemberInfo set) throws Exception {
			this.group = group;
			set.addObserver(thisSetMemberInfoObserver);
		}

		public void addDone(SetMemberInfoObservable caller, MemberInfo member) {
			// The final flag tells the observer whether the member has a public reference.
			DataListener.this.observer.addGroupMember(group, member.name, member.publicReference != null);
		}

		public void removeDone(SetMemberInfoObservable caller, MemberInfo member) {
			DataListener.this.observer.removedGroupMember(group, member.name);
		}
	}
}
