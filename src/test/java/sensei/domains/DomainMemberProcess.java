package sensei.domains;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import sensei.middleware.domains.Property;
import sensei.middleware.gms.GroupHandlerHelper;
import sensei.middleware.util.ORBcentral;

/**
 * A domain group member in its own process. Arguments: the reference of a member of the group to
 * join, then the features: "N:kind" (replica of subgroup N, see {@link DomainMember#register}),
 * "N:monitor", "dynamic", "properties". Its events go to the standard output; it reads commands
 * from the standard input:
 * "cast N key", "entries N", "stateful", "lock N", "property name value", "leave".
 */
public class DomainMemberProcess {

	public static void main(String[] args) throws Exception {
		DomainMember member = new DomainMember(true);
		Map<Integer, DomainMember.Replica> replicas = new HashMap<Integer, DomainMember.Replica>();
		Map<Integer, GroupMonitorImpl> monitors = new HashMap<Integer, GroupMonitorImpl>();
		for (int i = 1; i < args.length; i++) {
			String[] feature = args[i].split(":");
			if (args[i].equals("dynamic")) member.allowDynamicSubgroups();
			else if (args[i].equals("properties")) member.handler.enableProperties();
			else if (feature[1].equals("monitor")) monitors.put(Integer.valueOf(feature[0]), member.registerMonitor(Integer.parseInt(feature[0])));
			else replicas.put(Integer.valueOf(feature[0]), member.register(Integer.parseInt(feature[0]), feature[1]));
		}
		member.join(GroupHandlerHelper.narrow(ORBcentral.getORB().string_to_object(args[0])));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			String[] command = line.split(" ");
			try {
				if (command[0].equals("cast"))
					member.handler.castMessage(DomainMember.message(Integer.parseInt(command[1]), command[2]));
				else if (command[0].equals("entries"))
					System.out.println("ENTRIES " + command[1] + " " + replicas.get(Integer.valueOf(command[1])));
				else if (command[0].equals("stateful"))
					System.out.println("STATEFUL " + Arrays.toString(member.handler.getStatefulMembers()));
				else if (command[0].equals("lock")) {
					monitors.get(Integer.valueOf(command[1])).lock();
					System.out.println("LOCKED " + command[1]);
				} else if (command[0].equals("property"))
					member.handler.setProperties(new Property[] { new Property(command[1], command[2]) });
				else if (command[0].equals("leave"))
					member.handler.leaveGroup();
			} catch (Exception e) {
				System.out.println("ERROR " + e);
			}
		}
		System.exit(0);
	}
}
