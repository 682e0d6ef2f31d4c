package sensei.middleware.gms;

/**
 * Generated from IDL interface "GroupHandler"
 */

public interface GroupHandler
	extends GroupHandlerOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
