/*
 * Wraps a ReplicaInformation array for use as an out or inout parameter. _read and _write delegate
 * to ReplicasInformationHelper, so each read replaces the holder's array with a new one instead of
 * filling the old array.
 */
package sensei.middleware.domains;

/** Holder-class for : ReplicasInformation
 *
 */
final public class ReplicasInformationHolder
	implements org.omg.CORBA.portable.Streamable
{
	/** internal ReplicasInformation value */
	public ReplicaInformation[] value;

	public ReplicasInformationHolder()
	{
	}

	public ReplicasInformationHolder(ReplicaInformation[] initial)
	{
		value = initial;
	}

	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = ReplicasInformationHelper.read (i);
	}

	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		ReplicasInformationHelper.write(o,value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return ReplicasInformationHelper.type();
	}

} // class ReplicasInformationHolder
