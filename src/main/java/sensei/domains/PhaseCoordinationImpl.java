package sensei.domains;

import java.io.Serializable;

import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA.portable.ValueFactory;

import sensei.middleware.domains.PhaseCoordination;

/**
 * Concrete phase coordination used by the state transfer adapters. Phases travel inside the
 * messages C and S, so this class is also the value factory that the ORB uses to unmarshal them
 * (registered by {@link sensei.middleware.domains.DomainsRegister#register}).
 */
public class PhaseCoordinationImpl extends PhaseCoordination implements ValueFactory {

	/** Builds an unfinished phase; also the instance registered as value factory.
	  */
	public PhaseCoordinationImpl() {
	}

	/** Builds a phase.
	  * @param transferFinished True if the phase ends the state transfer.
	  */
	public PhaseCoordinationImpl(boolean transferFinished) {
		this.transferFinished = transferFinished;
	}

	/** Unmarshals a phase coordination into a new instance.
	  * @param in Stream to read from.
	  */
	public Serializable read_value(InputStream in) {
		return in.read_value(new PhaseCoordinationImpl());
	}
}
