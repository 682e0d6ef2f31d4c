/*
 * Maps the four subgroup-handler failure reasons to the integer codes 0 to 3. One shared instance
 * is kept per code, so reasons can be compared by reference and rebuilt from the integer that
 * travels on the wire.
 */
package sensei.middleware.domains;

public final class SubgroupsHandlerExceptionReason
	implements org.omg.CORBA.portable.IDLEntity
{
	private        int __value;
	private static int __size = 4;
	/**
	 * Registry indexed by code, filled by the constructor as each constant below is created; it
	 * must stay declared above those constants so it already exists when they initialize.
	 */
	private static SubgroupsHandlerExceptionReason[] __array = new SubgroupsHandlerExceptionReason [__size];

	public static final int _SubgroupIdAlreadyInUse = 0;
	public static final SubgroupsHandlerExceptionReason SubgroupIdAlreadyInUse = new SubgroupsHandlerExceptionReason(_SubgroupIdAlreadyInUse);
	public static final int _InvalidStaticSubgroupId = 1;
	public static final SubgroupsHandlerExceptionReason InvalidStaticSubgroupId = new SubgroupsHandlerExceptionReason(_InvalidStaticSubgroupId);
	public static final int _InvalidDynamicSubgroupId = 2;
	public static final SubgroupsHandlerExceptionReason InvalidDynamicSubgroupId = new SubgroupsHandlerExceptionReason(_InvalidDynamicSubgroupId);
	public static final int _DynamicBehaviourNotRegistered = 3;
	public static final SubgroupsHandlerExceptionReason DynamicBehaviourNotRegistered = new SubgroupsHandlerExceptionReason(_DynamicBehaviourNotRegistered);

	public int value ()
	{
		return __value;
	}

	/**
	 * Returns the shared instance for a code; a code outside 0 to 3 throws
	 * ArrayIndexOutOfBoundsException from the array access.
	 */
	public static SubgroupsHandlerExceptionReason from_int (int value)
	{
		return __array[value];
	}

	protected SubgroupsHandlerExceptionReason (int value)
	{
		__array[value] = this;
		__value = value;
	}

} // class SubgroupsHandlerExceptionReason
