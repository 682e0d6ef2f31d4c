package sensei.middleware.domains;

/** 
 * An interface for the users of the <code>DomainGroupHandler</code>.
 * Other users should be interested in the events of their domains.
 *
 * @see sensei.middleware.domains.DomainGroupHandler
 */

public interface DomainGroupUser
  extends DomainGroupUserOperations, org.omg.CORBA.Object,
          org.omg.CORBA.portable.IDLEntity {}
