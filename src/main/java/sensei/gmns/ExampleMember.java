package sensei.gmns;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.Arrays;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.ValueFactory;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

import sensei.middleware.gmns.GroupHandlerFactory;
import sensei.middleware.gmns.GroupMembershipNamingService;
import sensei.middleware.gmns.GroupMembershipNamingServiceHelper;
import sensei.middleware.gmns.ReplicatedServer;
import sensei.middleware.gmns.ReplicatedServerHelper;
import sensei.middleware.gms.GroupHandler;
import sensei.middleware.gms.GroupMemberImpl;
import sensei.middleware.gms.Message;
import sensei.middleware.gms.View;
import sensei.middleware.util.ORBcentral;
import sensei.middleware.util.ObjectsHandling;

/**
 * Example of a member of a group found by name through the naming service. Arguments: the file
 * with the reference of the naming service, the name of the group and the name of the member.
 * Each line read from the standard input is cast to the group; the views and the messages
 * received are printed. At the end of the input the member leaves the group.
 */
public class ExampleMember
extends GroupMemberImpl
{
	boolean accepted;

	public static void main(String[] args) throws Exception {
		if (args.length < 3) {
			System.err.println("Usage: java -cp 'target/classes:target/dependency/*' sensei.gmns.ExampleMember referenceFile group member");
			System.exit(1);
		}
		((org.omg.CORBA_2_3.ORB) ORBcentral.getORB()).register_value_factory(TextMessage.ID, new TextMessage());
		GroupMembershipNamingService service = GroupMembershipNamingServiceHelper.narrow(ObjectsHandling.readObject(args[0]));
		ExampleMember member = new ExampleMember();
		GroupHandlerFactory factory = service.getFactoryCreator().create(member.theGroupMember());
		GroupHandler handler = service.findAndJoinGroup(args[1], factory, args[2], new Server().reference());
		member.waitAccepted();
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = input.readLine()) != null) {
			TextMessage message = new TextMessage();
			message.text = args[2] + ": " + line;
			handler.castMessage(message);
		}
		// The replica read at the start may have ended since: the file names a live one.
		service = GroupMembershipNamingServiceHelper.narrow(ObjectsHandling.readObject(args[0]));
		service.leaveGroup(args[1], handler);
		handler.leaveGroup();
		System.exit(0);
	}

	public ExampleMember() throws Exception {
	}

	synchronized void waitAccepted() throws InterruptedException {
		while (!this.accepted)
			this.wait();
	}

	public synchronized void memberAccepted(int memberId, GroupHandler handler, View view) {
		System.out.println("accepted as member " + memberId + " in view " + view.viewId + ": " + Arrays.toString(view.members));
		this.accepted = true;
		this.notifyAll();
	}

	public void installView(View view) {
		System.out.println("view " + view.viewId + ": " + Arrays.toString(view.members));
	}

	public void changingView() {
	}

	public void processCastMessage(int memberId, Message message) {
		if (message instanceof TextMessage)
			System.out.println("message from " + memberId + ": " + ((TextMessage) message).text);
	}

	public void processPTPMessage(int memberId, Message message) {
	}

	public void excludedFromGroup() {
		System.out.println("excluded from the group");
	}

	/**
	 * A line cast to the group. It is its own value factory, registered with the ORB.
	 */
	static class TextMessage
	extends Message
	implements ValueFactory
	{
		static final String ID = "IDL:sensei/gmns/ExampleMember/TextMessage:1.0";
		String text;

		public String[] _truncatable_ids() {
			return new String[] { ID };
		}

		public void _read(InputStream input) {
			super._read(input);
			this.text = input.read_string();
		}

		public void _write(OutputStream output) {
			super._write(output);
			output.write_string(this.text);
		}

		public Serializable read_value(org.omg.CORBA_2_3.portable.InputStream input) {
			return input.read_value(new TextMessage());
		}
	}

	/**
	 * The public reference of the member: a ReplicatedServer, which has no operations.
	 */
	static class Server
	extends Servant
	implements InvokeHandler
	{
		ReplicatedServer reference() throws Exception {
			return ReplicatedServerHelper.narrow(ORBcentral.getPOA().id_to_reference(ORBcentral.getPOA().activate_object(this)));
		}

		public String[] _all_interfaces(POA poa, byte[] objectId) {
			return new String[] { ReplicatedServerHelper.id() };
		}

		public OutputStream _invoke(String method, InputStream input, ResponseHandler handler) {
			throw new BAD_OPERATION(method);
		}
	}
}
