/*
 * Operation set of GroupHandlerFactory: create yields a GroupHandler or reports
 * GroupHandlerFactoryException.
 */
package sensei.middleware.gmns;

import sensei.middleware.gms.GroupHandler;

public interface GroupHandlerFactoryOperations
{
	GroupHandler create()
		throws GroupHandlerFactoryException
	;

}
