package sensei.domains;

import java.util.Iterator;
import java.util.Map;

import sensei.middleware.domains.PhaseCoordination;
import sensei.middleware.domains.SubgroupCoordination;
import sensei.util.IntWrapper;

/**
 * <br>What: the coordinations of a state transfer, one {@link SubgroupCoordination} per subgroup
 * id, and whether any of them is still valid, that is, has a transfer not finished yet.</br>
 * <br>Protocols: State transfer</br>
 **/
class CoordinationsMap {

	/** Subgroup id (IntWrapper) to SubgroupCoordination. */
	Map coordinationsMap;

	/** True if some coordination in the map was valid when last computed. */
	boolean anyValidCoordination;

	/** Builds the coordinations, computing their validity from the map. */
	public CoordinationsMap(Map coordinationsMap) {
		this.coordinationsMap = coordinationsMap;
		getMapState();
	}

	/** Builds the coordinations with the given validity. */
	public CoordinationsMap(Map coordinationsMap, boolean anyValidCoordination) {
		this.coordinationsMap = coordinationsMap;
		this.anyValidCoordination = anyValidCoordination;
	}

	/** Returns the phase of the given subgroup, or null if the subgroup has no coordination. */
	public PhaseCoordination getPhase(IntWrapper subgroupId) {
		SubgroupCoordination coordination = (SubgroupCoordination) coordinationsMap.get(subgroupId);
		return coordination == null ? null : coordination.phase;
	}

	/** Recomputes the validity from the phases in the map, and returns it. */
	public boolean getMapState() {
		resetValidity();
		for (Iterator it = coordinationsMap.values().iterator(); it.hasNext(); )
			updateValidity(((SubgroupCoordination) it.next()).phase);
		return anyValidCoordination;
	}

	/** Marks every coordination as invalid, before validity is computed again. */
	public void resetValidity() {
		anyValidCoordination = false;
	}

	/** A coordination is valid while its transfer has not finished. */
	public boolean isValidSubgroupCoordination(PhaseCoordination phase) {
		return phase == null || !phase.transferFinished;
	}

	/** Adds the validity of a phase to the validity of the map. */
	public void updateValidity(PhaseCoordination phase) {
		anyValidCoordination = anyValidCoordination || isValidSubgroupCoordination(phase);
	}
}
