package sensei.middleware.domains;

import java.io.Serializable;

import org.omg.CORBA.portable.ValueFactory;

import sensei.domains.DynamicSubgroupInfoAsStringImpl;
import sensei.domains.DynamicSubgroupInfoImpl;
import sensei.middleware.util.ORBcentral;

/**
 * Register the Components of a System that is built from Groups of Distributed Objects.
 */
public class DomainsRegister {
	
	/**
	 * Private constructor: the class only offers static registration.
	 */
	private DomainsRegister() {
	}
	
	/**
	 * Registration of the services of this package: the value factories of the value types whose
	 * concrete classes are not in this package, so the ORB can not find them by name (the
	 * concrete classes named &lt;Valuetype&gt;Impl in this package are found without registration).
	 * Called once, by ORBcentral, when the ORB of the process is created.
	 */
	public static void register() {
		org.omg.CORBA_2_3.ORB orb = (org.omg.CORBA_2_3.ORB) ORBcentral.getORB();
		orb.register_value_factory(DynamicSubgroupInfoHelper.id(), new ValueFactory() {
			public Serializable read_value(org.omg.CORBA_2_3.portable.InputStream in) {
				return in.read_value(new DynamicSubgroupInfoImpl());
			}
		});
		orb.register_value_factory(DynamicSubgroupInfoAsStringHelper.id(), new ValueFactory() {
			public Serializable read_value(org.omg.CORBA_2_3.portable.InputStream in) {
				return in.read_value(new DynamicSubgroupInfoAsStringImpl(null));
			}
		});
		orb.register_value_factory(PhaseCoordinationHelper.id(), new sensei.domains.PhaseCoordinationImpl());
	}
}
