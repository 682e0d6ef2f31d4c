package sensei.middleware.domains;

/**
 * Holder class for : GroupMemberIdList
 */
final public class GroupMemberIdListHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * Internal GroupMemberIdList value
     */
    public int[] value;

    /**
     * Default constructor
     */
    public GroupMemberIdListHolder()
    { }

    /**
     * Constructor with value initialisation
     * @param initial the initial value
     */
    public GroupMemberIdListHolder(int[] initial)
    {
        // Stores the array reference without copying it, so later changes to the array are seen
        // here.
        value = initial;
    }

    /**
     * Read GroupMemberIdList from a marshalled stream
     * @param istream the input stream
     */
    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        // Replaces the held array with a newly unmarshalled one.
        value = (int[])GroupMemberIdListHelper.read(istream);
    }

    /**
     * Write GroupMemberIdList into a marshalled stream
     * @param ostream the output stream
     */
    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        // Marshals the array currently held in value.
        GroupMemberIdListHelper.write(ostream,value);
    }

    /**
     * Return the GroupMemberIdList TypeCode
     * @return a TypeCode
     */
    public org.omg.CORBA.TypeCode _type()
    {
        // Reports the alias TypeCode from the helper.
        return GroupMemberIdListHelper.type();
    }

}
