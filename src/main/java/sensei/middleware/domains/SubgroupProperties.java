/*
 * Plain data struct that describes one subgroup by its id, its DynamicSubgroupInfo and its
 * StateTransferType; SubgroupPropertiesHelper marshals the fields in this order.
 */
package sensei.middleware.domains;

public final class SubgroupProperties
	implements org.omg.CORBA.portable.IDLEntity
{
	public int id;
	public DynamicSubgroupInfo info;
	public StateTransferType type;

	public SubgroupProperties ()
	{
	} // ctor

	public SubgroupProperties (int _id, DynamicSubgroupInfo _info, StateTransferType _type)
	{
		id = _id;
		info = _info;
		type = _type;
	} // ctor

} // class SubgroupProperties
