package sensei.gmns;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.TimerTask;

import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.ObjectImpl;

import sensei.middleware.gmns.MapStringSet;
import sensei.middleware.gmns.MemberInfo;
import sensei.middleware.gmns.SetMemberInfo;
import sensei.middleware.gmns._ReplicatedServerStub;
import sensei.middleware.gms._GroupHandlerStub;
import sensei.middleware.util.ORBcentral;

/**
 * The backup of the naming service state: a file holding each group with its members (their
 * names, group handlers and public references, as stringified references). Each run writes the
 * state of the map to the file, when it changed since the last write; a replica that starts alone
 * reads its state back from the file.
 */
public class PersistenceHandler
extends TimerTask
{
	File file;
	MapStringSet map;
	byte[] written;

	/**
	 * @param fileName the backup file.
	 */
	public PersistenceHandler(String fileName) {
		this.file = new File(fileName);
	}

	/**
	 * @return the backup file name.
	 */
	public String getFileName() {
		return file.getPath();
	}

	/**
	 * @return true if there is a backup to read.
	 */
	boolean exists() {
		return file.isFile();
	}

	/**
	 * Sets the map whose state is written on each run.
	 */
	void setMap(MapStringSet map) {
		this.map = map;
	}

	public void run() {
		try {
			this.save();
		} catch (Exception e) {
			Trace.handledException(e);
		}
	}

	/**
	 * Writes the state of the map, if it changed since the last write. The file is replaced
	 * whole: it is written under another name and then renamed.
	 */
	synchronized void save() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream output = new DataOutputStream(bytes);
		String[] groups = this.map.getKeys();
		for (int i = 0; i < groups.length; i++) {
			SetMemberInfo set = this.map.get(groups[i]);
			if (set != null) {
				MemberInfo[] members = set.toArray();
				output.writeUTF(groups[i]);
				output.writeInt(members.length);
				for (int j = 0; j < members.length; j++) {
					output.writeUTF(members[j].name);
					output.writeUTF(ORBcentral.getORB().object_to_string(members[j].handler));
					output.writeUTF(members[j].publicReference == null ? "" : ORBcentral.getORB().object_to_string(members[j].publicReference));
				}
			}
		}
		output.close();
		byte[] state = bytes.toByteArray();
		if (!Arrays.equals(state, this.written)) {
			// Named by process: the replicas may share the backup file.
			File temporary = new File(this.file.getPath() + "." + ProcessHandle.current().pid() + ".tmp");
			try (FileOutputStream stream = new FileOutputStream(temporary)) {
				stream.write(state);
			}
			if (!temporary.renameTo(this.file))
				throw new IOException("cannot rename " + temporary + " to " + this.file);
			this.written = state;
		}
	}

	/**
	 * Reads the backup, adding each member it holds to its group in the naming service.
	 */
	synchronized void restore(GroupMembershipNamingServiceImpl service) throws Exception {
		try (DataInputStream input = new DataInputStream(new FileInputStream(this.file))) {
			while (input.available() > 0) {
				String group = input.readUTF();
				int members = input.readInt();
				for (int j = 0; j < members; j++) {
					String name = input.readUTF();
					String handler = input.readUTF();
					String publicReference = input.readUTF();
					_GroupHandlerStub handlerStub = new _GroupHandlerStub();
					handlerStub._set_delegate(this.toDelegate(handler));
					_ReplicatedServerStub serverStub = null;
					if (publicReference.length() > 0) {
						serverStub = new _ReplicatedServerStub();
						serverStub._set_delegate(this.toDelegate(publicReference));
					}
					service.addMember(group, new MemberInfo(handlerStub, name, serverStub));
				}
			}
		}
	}

	/**
	 * The references are not narrowed with a call to the object: the members that are no longer
	 * there are kept, for the Checker to remove.
	 */
	Delegate toDelegate(String reference) {
		return ((ObjectImpl) ORBcentral.getORB().string_to_object(reference))._get_delegate();
	}
}
