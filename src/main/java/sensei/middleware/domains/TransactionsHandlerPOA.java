/*
 * Server-side skeleton for TransactionsHandler. The ORB calls _invoke with an operation name, and
 * _invoke maps it to a private handler. That handler unmarshals the arguments, calls the abstract
 * operation a subclass implements, and builds either a normal reply or an exception reply. Each of
 * the three declared exceptions is written into its reply by its own helper. _this turns the
 * servant into a narrowed object reference.
 */
package sensei.middleware.domains;

/**
 * Generated from IDL interface "TransactionsHandler".
 */
public abstract class TransactionsHandlerPOA extends org.omg.PortableServer.Servant
    implements org.omg.CORBA.portable.InvokeHandler, TransactionsHandlerOperations
{
	public TransactionsHandler _this()
	{
		return TransactionsHandlerHelper.narrow(super._this_object());
	}

	public TransactionsHandler _this(org.omg.CORBA.ORB orb)
	{
		return TransactionsHandlerHelper.narrow(super._this_object(orb));
	}

	static final String[] _ob_ids_ =
    {
        "IDL:sensei/middleware/domains/TransactionsHandler:1.0"
    };

	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
	{
		return _ob_ids_;
	}

	public org.omg.CORBA.portable.OutputStream _invoke(String method,
		org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
	{
		// The names must stay sorted because binarySearch requires it. The index it returns drives
		// the switch below, so endTransaction is 0 and startTransaction is 1. An unknown name
		// gives a negative index and BAD_OPERATION.
		final String[] methods =
        {
            "endTransaction", "startTransaction"
        };
		int m = java.util.Arrays.binarySearch(methods, method);
		if(m < 0)
		{
			throw new org.omg.CORBA.BAD_OPERATION();
		}
		switch(m)
		{
			case 0:
			{
				return handleEndTransaction(in, handler);
			}
			case 1:
			{
				return handleStartTransaction(in, handler);
			}
			default:
			{
				throw new org.omg.CORBA.BAD_OPERATION();
			}
		}
	}

	private org.omg.CORBA.portable.OutputStream handleEndTransaction(
		org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		try
		{
			endTransaction();

			// The reply stream is created only after the call returns normally. A declared
			// exception instead leaves out to be built as an exception reply.
			out = handler.createReply();
		}
		catch(MonitorException ex)
		{
			out = handler.createExceptionReply();
			MonitorExceptionHelper.write(out, ex);
		}
		catch(TransactionException ex)
		{
			out = handler.createExceptionReply();
			TransactionExceptionHelper.write(out, ex);
		}
		catch(MemberStateException ex)
		{
			out = handler.createExceptionReply();
			MemberStateExceptionHelper.write(out, ex);
		}
		return out;
	}

	private org.omg.CORBA.portable.OutputStream handleStartTransaction(
		org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream out = null;
		try
		{
			// The Monitor argument is read from the request before the operation runs.
			Monitor monitor = MonitorHelper.read(in);

			startTransaction(monitor);

			out = handler.createReply();
		}
		catch(MonitorException ex)
		{
			out = handler.createExceptionReply();
			MonitorExceptionHelper.write(out, ex);
		}
		catch(TransactionException ex)
		{
			out = handler.createExceptionReply();
			TransactionExceptionHelper.write(out, ex);
		}
		catch(MemberStateException ex)
		{
			out = handler.createExceptionReply();
			MemberStateExceptionHelper.write(out, ex);
		}
		return out;
	}


}
