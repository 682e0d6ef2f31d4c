package sensei.middleware.domains;

/**
 * Generated from IDL interface "TransactionsHandler".
 */
public interface TransactionsHandlerOperations
{
	/**
	 * @exception MonitorException
	 * @exception TransactionException
	 * @exception MemberStateException
	 */
	public void startTransaction(Monitor monitor)
		throws MonitorException, TransactionException, MemberStateException;

	/**
	 * @exception MonitorException
	 * @exception TransactionException
	 * @exception MemberStateException
	 */
	public void endTransaction()
		throws MonitorException, TransactionException, MemberStateException;
}
