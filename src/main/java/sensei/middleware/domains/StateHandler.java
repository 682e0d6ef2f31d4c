package sensei.middleware.domains;

/** A combination of a <tt>BasicStateHandler</tt> and an interface for 
 * a group-member, extended with operations to coordinate the phases 
 * of a state transfer.
 */
abstract public interface StateHandler
	extends StateHandlerOperations, sensei.middleware.domains.BasicStateHandler, org.omg.CORBA.portable.IDLEntity
{
}
