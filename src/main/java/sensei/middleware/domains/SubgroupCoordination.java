/*
 * Plain data struct that pairs a subgroup id with its PhaseCoordination; the fields are public,
 * and SubgroupCoordinationHelper marshals them in this order.
 */
package sensei.middleware.domains;

public final class SubgroupCoordination
	implements org.omg.CORBA.portable.IDLEntity
{
	public int id;
	public PhaseCoordination phase;

	public SubgroupCoordination ()
	{
	} // ctor

	public SubgroupCoordination (int _id, PhaseCoordination _phase)
	{
		id = _id;
		phase = _phase;
	} // ctor

} // class SubgroupCoordination
