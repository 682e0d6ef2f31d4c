package sensei.gms;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import sensei.middleware.gmns.GroupMembershipBasicService;
import sensei.middleware.gms.GroupHandlerHelper;
import sensei.middleware.gms.SenseiGMSMemberHelper;
import sensei.middleware.gms.View;
import sensei.middleware.util.ORBcentral;

/**
 * A group member in a process of its own, for the tests: "create" creates a group, "join IOR"
 * joins the group of the member IOR, "wrong IOR bits" joins it a WrongActiveGroupMember. It prints "READY id IOR" once accepted, then its events
 * ("VIEW view", "CAST sender:text", "PTP sender:text", "EXCLUDED"), and reads commands from its
 * input: "cast count prefix", "ptp member text", "leave".
 */
public class MemberProcess extends TestMember {

	public MemberProcess() throws Exception {
	}

	public static void main(String[] args) throws Exception {
		GroupMembershipBasicService service = TestMember.service();
		MemberProcess member = new MemberProcess();
		if (args[0].equals("create")) {
			member.create(service);
		} else if (args[0].equals("wrong")) {
			// a faulty member, with the WrongBehaviour bits of args[2]
			WrongActiveGroupMember wrong = new WrongActiveGroupMember(member.theGroupMember(), new WrongBehaviour(Integer.parseInt(args[2])));
			wrong.theSenseiGMSMember().joinGroup(SenseiGMSMemberHelper.narrow(ORBcentral.getORB().string_to_object(args[1])));
			member.handler = wrong.theSenseiGMSMember();
		} else {
			member.join(service, GroupHandlerHelper.narrow(ORBcentral.getORB().string_to_object(args[1])));
		}
		TestMember.waitFor(20000, () -> member.lastView() != null);
		System.out.println("READY " + member.id + " " + ORBcentral.getORB().object_to_string(member.handler));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			String[] words = line.split(" ");
			if (words[0].equals("cast")) {
				for (int i = 0; i < Integer.parseInt(words[1]); i++) {
					member.handler.castMessage(new TextMessageImpl(words[2] + i));
				}
			} else if (words[0].equals("ptp")) {
				member.handler.sendMessage(Integer.parseInt(words[1]), new TextMessageImpl(words[2]));
			} else if (words[0].equals("leave")) {
				member.handler.leaveGroup();
			}
		}
		System.exit(0);
	}

	public void installView(View view) {
		super.installView(view);
		System.out.println("VIEW " + lastView());
	}

	public void processCastMessage(int memberId, sensei.middleware.gms.Message msg) {
		super.processCastMessage(memberId, msg);
		System.out.println("CAST " + memberId + ":" + ((TextMessage) msg).text);
	}

	public void processPTPMessage(int memberId, sensei.middleware.gms.Message msg) {
		super.processPTPMessage(memberId, msg);
		System.out.println("PTP " + memberId + ":" + ((TextMessage) msg).text);
	}

	public void excludedFromGroup() {
		super.excludedFromGroup();
		System.out.println("EXCLUDED valid=" + handler.isValidGroup());
	}
}
