/*
 * Models the four-valued IDL enum as a class with one instance per value. Each constructor stores
 * its instance in values_ at its int, and from_int maps an int back to that same instance, so
 * instances can be compared by reference.
 */
package sensei.middleware.domains;

/**
 *	Generated from IDL enum "MemberStateExceptionReason"
 */

public final class MemberStateExceptionReason
	implements org.omg.CORBA.portable.IDLEntity
{
	private int value_ = 0;
	/**
	 * Must be declared before the constants, because static initializers run in textual order and
	 * each constructor stores into this array.
	 */
	private static MemberStateExceptionReason[] values_ = new MemberStateExceptionReason[4];

	public static final int _MemberNotJoined = 0;
	public static final MemberStateExceptionReason MemberNotJoined = new MemberStateExceptionReason(_MemberNotJoined);
	public static final int _MemberJoined = 1;
	public static final MemberStateExceptionReason MemberJoined = new MemberStateExceptionReason(_MemberJoined);
	public static final int _MemberWithoutState = 2;
	public static final MemberStateExceptionReason MemberWithoutState = new MemberStateExceptionReason(_MemberWithoutState);
	public static final int _MemberExcluded = 3;
	public static final MemberStateExceptionReason MemberExcluded = new MemberStateExceptionReason(_MemberExcluded);

	public int value()
	{
		return value_;
	}

	/**
	 * Accepts only 0 to 3. Any other int makes the array lookup throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public static MemberStateExceptionReason from_int(int value)
	{
		return values_[value];
	}

	/**
	 * Registers the new instance under its int, so a second instance with the same int would
	 * replace the first in from_int lookups.
	 */
	protected MemberStateExceptionReason(int _value_)
	{
		values_[_value_] = this;
		value_ = _value_;
	}

}
