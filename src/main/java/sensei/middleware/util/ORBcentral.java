package sensei.middleware.util;

import java.util.Properties;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

import sensei.util.Configuration;

/**
 * The ORB of this process and its root POA, created on first use. The ORB listens on the
 * address given by the setting sensei.orb.host (loopback by default) and, if set, on the port
 * sensei.orb.port.
 */
public class ORBcentral {

	static ORB orb;
	static POA poa;

	public static synchronized ORB getORB() {
		if (orb == null) {
			Configuration conf = Configuration.getSingleton();
			Properties props = new Properties();
			props.setProperty("org.omg.CORBA.ORBClass", "org.jacorb.orb.ORB");
			props.setProperty("org.omg.CORBA.ORBSingletonClass", "org.jacorb.orb.ORBSingleton");
			props.setProperty("OAIAddr", conf.getProperty("sensei.orb.host", "127.0.0.1"));
			String port = conf.getProperty("sensei.orb.port", null);
			if (port != null) {
				props.setProperty("OAPort", port);
			}
			orb = ORB.init(new String[0], props);
			sensei.middleware.domains.DomainsRegister.register();
		}
		return orb;
	}

	public static synchronized POA getPOA() {
		if (poa == null) {
			try {
				poa = POAHelper.narrow(getORB().resolve_initial_references("RootPOA"));
				poa.the_POAManager().activate();
			} catch (Exception ex) {
				throw new org.omg.CORBA.INITIALIZE(ex.toString());
			}
		}
		return poa;
	}
}
