/*
 * Carries a ReplicaInformation as a Streamable so it can serve as an out or inout parameter. _read
 * replaces value with a struct decoded by ReplicaInformationHelper, _write encodes the current
 * value, and _type reports the helper's type code.
 */
package sensei.middleware.domains;

/** Holder-class for : ReplicaInformation
 *
 */
final public class ReplicaInformationHolder
	implements org.omg.CORBA.portable.Streamable
{
	/** internal ReplicaInformation value */
	public ReplicaInformation value;

	public ReplicaInformationHolder()
	{
	}

	public ReplicaInformationHolder(ReplicaInformation initial)
	{
		value = initial;
	}

	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = ReplicaInformationHelper.read (i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		ReplicaInformationHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return ReplicaInformationHelper.type();
	}

} // class ReplicaInformationHolder
