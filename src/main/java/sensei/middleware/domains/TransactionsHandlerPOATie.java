/*
 * Lets an object that implements TransactionsHandlerOperations serve requests without extending
 * the skeleton. The tie inherits dispatch from TransactionsHandlerPOA and forwards each operation
 * to the delegate, which can be replaced through _delegate.
 */
package sensei.middleware.domains;

/**
 * Generated from IDL interface "TransactionsHandler".
 */
public class TransactionsHandlerPOATie extends TransactionsHandlerPOA
{
	public TransactionsHandlerPOATie(TransactionsHandlerOperations delegate)
	{
		this.delegate = delegate;
	}

	public TransactionsHandlerPOATie(TransactionsHandlerOperations delegate, org.omg.PortableServer.POA poa)
	{
		this.delegate = delegate;
		this.poa = poa;
	}

	public TransactionsHandlerOperations _delegate()
	{
		return delegate;
	}

	public void _delegate(TransactionsHandlerOperations delegate)
	{
		this.delegate = delegate;
	}

	public org.omg.PortableServer.POA _default_POA()
	{
		// A POA passed to the constructor takes precedence. Otherwise the inherited default POA is
		// used.
		if(poa != null)
		{
			return poa;
		}
		else
		{
			return super._default_POA();
		}
	}

	public void startTransaction(Monitor monitor)
		throws MonitorException, TransactionException, MemberStateException
	{
		delegate.startTransaction(monitor);
	}

	public void endTransaction()
		throws MonitorException, TransactionException, MemberStateException
	{
		delegate.endTransaction();
	}

	private TransactionsHandlerOperations delegate;

	private org.omg.PortableServer.POA poa;

}
