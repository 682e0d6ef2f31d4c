package sensei.middleware.domains;

import org.omg.CORBA.portable.IDLEntity;

import sensei.middleware.gms.GroupHandler;
import sensei.middleware.gms.GroupMember;

/**
 * Interface that all DomainGroupHandler implementations must support.
 */
public interface DomainGroupHandler
        extends DomainGroupHandlerOperations,
                GroupHandler,
                GroupMember,
                PropertiesHandler,
                SubgroupsHandler,
                TransactionsHandler,
                IDLEntity {
} // End of Interface DomainGroupHandler
