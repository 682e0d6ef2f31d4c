package sensei.middleware.domains;

/**
 *	Generated from IDL definition of struct "MemberProperties"
 */


public final class MemberProperties
	implements org.omg.CORBA.portable.IDLEntity
{
        public MemberProperties () 
	{
	} // ctor

	/**
	 * Stores the given array reference without copying it.
	 */
	public MemberProperties (int _member, Property[] _props)
	{
		member = _member;
		props = _props;
	} // ctor

	public int member;
	public Property[] props;
} // class MemberProperties
