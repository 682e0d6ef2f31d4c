package sensei.middleware.domains;

/** The <tt>State</tt> interface defines the interface for valuetypes 
 * which represent the state of application objects. Such state objects 
 * may be transferred between replicas in a replica group using the 
 * state transfer facility provided by API interfaces in this domain.
 */
abstract public interface State
	extends org.omg.CORBA.portable.ValueBase
{
}
