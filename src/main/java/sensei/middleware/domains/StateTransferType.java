package sensei.middleware.domains;

/** The state transfer types supported by the interfaces defined in this 
 * domain are listed below. In the text they are refered to as <tt>STT</tt>s.
 */
final public class StateTransferType
	implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * A lookup table indexed by value. Its size of 5 must cover the highest constant, 4.
	 */
	private static StateTransferType[] values_ = new StateTransferType[5];

	private int value_;

	protected StateTransferType (int value)
	{
		// Each instance registers itself, so from_int returns the same object for a value and
		// instances can be compared with ==.
		values_[value] = this;
		value_ = value;
	} // ctor

	public int value ()
	{
		return value_;
	} // value

	/**
	 * Values outside 0..4 throw ArrayIndexOutOfBoundsException, not a CORBA exception.
	 */
	public static StateTransferType from_int (int value)
	{
		return values_[value];
	} // from_int

	// enum things
	public final static int _STT_StateHandler = 0;
	/**
	 * These constants must stay below values_. Static initializers run in textual order, so the
	 * table has to exist before these constructors run.
	 */
	public final static StateTransferType STT_StateHandler = new StateTransferType(_STT_StateHandler);
	public final static int _STT_BasicStateHandler = 1;
	public final static StateTransferType STT_BasicStateHandler = new StateTransferType(_STT_BasicStateHandler);
	public final static int _STT_ExtendedCheckpointable = 2;
	public final static StateTransferType STT_ExtendedCheckpointable = new StateTransferType(_STT_ExtendedCheckpointable);
	public final static int _STT_Checkpointable = 3;
	public final static StateTransferType STT_Checkpointable = new StateTransferType(_STT_Checkpointable);
	public final static int _STT_StatelessTransfer = 4;
	public final static StateTransferType STT_StatelessTransfer = new StateTransferType(_STT_StatelessTransfer);
	// end enum things

} // StateTransferType
