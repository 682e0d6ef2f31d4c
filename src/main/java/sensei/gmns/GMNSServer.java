package sensei.gmns;

import java.util.Timer;

import sensei.domains.DomainGroupHandlerImpl;
import sensei.util.Configuration;

/**
 * The group membership naming service program. Argument: the file for the reference of the
 * service (by default the setting sensei.gmns.reference). If that file names a replica that
 * answers, this process joins it as a new replica; else it starts the service alone, reading its
 * state from the backup (setting sensei.gmns.backup) if there is one. Then it writes its own
 * reference in the file, and every sensei.gmns.checkPeriod milliseconds it checks the groups (see
 * Checker) and writes the backup.
 */
public class GMNSServer {

	public static void main(String[] args) {
		try {
			start(args.length > 0 ? args[0] : Configuration.getSingleton().getGMNSReference());
		} catch (Exception ex) {
			// The window would keep the process alive.
			sensei.util.Error.unhandledException("GMNS", ex);
			System.exit(1);
		}
	}

	/**
	 * Starts a replica of the service and opens its window.
	 * @param referenceFile the file for the reference of the service.
	 * @return the window of the replica.
	 */
	static GMNSWindow start(String referenceFile) throws Exception {
		Configuration conf = Configuration.getSingleton();
		GMNSWindow window = new GMNSWindow();
		window.setVisible(true);
		DomainGroupHandlerImpl groupHandler = new DomainGroupHandlerImpl();
		GroupMembershipBasicServiceImpl basicService = new GroupMembershipBasicServiceImpl();
		PersistenceHandler backup = new PersistenceHandler(conf.getGMNSBackup());
		GroupMembershipNamingServiceImpl service = new GroupMembershipNamingServiceImpl(
			groupHandler.theDomainGroupHandler(), basicService.theGroupMembershipBasicService(), window, backup);
		// Attached before the state arrives: the map reports each group it receives.
		service.map.addObserver(new DataListener(window).theMapStringSetObserver());
		service.start(referenceFile, "replica " + ProcessHandle.current().pid());
		long period = conf.getGMNSCheckPeriod();
		Timer timer = new Timer("GMNS checker");
		timer.schedule(new Checker(service.map.theMapStringSet()), period, period);
		// A timer of its own: the checks of dead members wait long for their answer.
		new Timer("GMNS backup").schedule(backup, period, period);
		return window;
	}
}
