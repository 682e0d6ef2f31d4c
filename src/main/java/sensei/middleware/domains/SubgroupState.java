/*
 * Plain data struct that carries a subgroup id, its PhaseCoordination and a State value;
 * SubgroupStateHelper marshals the fields in this order.
 */
package sensei.middleware.domains;

public final class SubgroupState
	implements org.omg.CORBA.portable.IDLEntity
{
	public int id;
	public PhaseCoordination phase;
	public State subState;

	public SubgroupState ()
	{
	} // ctor

	public SubgroupState (int _id, PhaseCoordination _phase, State _subState)
	{
		id = _id;
		phase = _phase;
		subState = _subState;
	} // ctor

} // class SubgroupState
