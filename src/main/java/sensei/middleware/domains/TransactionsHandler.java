package sensei.middleware.domains;

/**
 * Generated from IDL interface "TransactionsHandler".
 */
public interface TransactionsHandler
    extends TransactionsHandlerOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
}
