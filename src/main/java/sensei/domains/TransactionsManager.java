package sensei.domains;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import sensei.middleware.domains.DomainMessage;
import sensei.middleware.domains.DomainsNarrower;
import sensei.middleware.domains.EndOfTransactionMessage;
import sensei.middleware.domains.MemberStateException;
import sensei.middleware.domains.Monitor;
import sensei.middleware.domains.MonitorException;
import sensei.middleware.domains.TransactionException;
import sensei.middleware.gms.GroupHandler;
import sensei.middleware.gms.Message;

/**
 * Handles transactions initiated locally. This class adequates the state of
 * domain messages depending on their position on the transaction.
 */
public class TransactionsManager
{

    // Attributes

    /** Group Identity of this member on its group. */
    int memberId;
    /** The monitors involved in this transaction. */
    List transactionMonitors;
    /** Whether the member has become statefull. */
    boolean stateful;
    /** Used to queued messages during a transaction. */
    List queuedMessages;
    /** Informed of the start and end of each transaction. */
    DomainMessagesHandler domainMessagesHandler;
    /** The factory used to send transactionMessages. */
    DomainsFactory messenger;
    /** Allows sending messages to the group. */
    GroupHandler groupHandler;
    /** The events queue. */
    EventsQueue eventsQueue;
    /** Used to resolve the scope of the messages processed on end of transaction. */
    EventsQueueUser messagesConsumer;

    // Constructors

    /**
     * Main constructor.
     *
     * @param memberId see {@link #memberId}.
     * @param groupHandler see {@link #groupHandler}.
     * @param domainMessagesHandler see {@link #domainMessagesHandler}.
     * @param messenger see {@link #messenger}.
     * @param eventsQueue see {@link #eventsQueue}.
     * @param messagesConsumer see {@link #messagesConsumer}.
     */
    @SuppressWarnings("unchecked")
    public TransactionsManager(int memberId, GroupHandler groupHandler,
        DomainMessagesHandler domainMessagesHandler, DomainsFactory messenger,
        EventsQueue eventsQueue, EventsQueueUser messagesConsumer)
    {
        this.memberId = memberId;
        this.groupHandler = groupHandler;
        this.domainMessagesHandler = domainMessagesHandler;
        this.eventsQueue = eventsQueue;
        this.messenger = messenger;
        this.messagesConsumer = messagesConsumer;
        
        transactionMonitors = new ArrayList();
        queuedMessages = new ArrayList();
        stateful = false;
    }

    // Methods

    /**
     * This method is used to help the gc to free the resources used by this
     * class faster.
     */
    public void freeResources()
    {
        // A second call finds queuedMessages null and does nothing.
        if( queuedMessages!=null )
        {
            queuedMessages.clear();
            transactionMonitors.clear();

            transactionMonitors = null;
            groupHandler = null;
            domainMessagesHandler = null;
            eventsQueue = null;
            messagesConsumer = null;
            messenger = null;
            queuedMessages = null;
            stateful = false;
        }
    }

    /**
     * Informs the transactions manager that the member became statefull.
     * From now on, all messages received on end of transaction are
     * processed.
     */
    public void becameStatefull()
    { stateful = true; }

    /**
     * Informs if this manager is involved in a transaction.
     */
    public boolean isOnTransaction()
    { return !transactionMonitors.isEmpty(); }

    /**
     * Informs the monitor's manager that the monitor has been modified by the
     * service invocation that will follow next.
     *
     * @param monitor the modified monitor.
     */
    public void startTransaction(Monitor monitor) throws MemberStateException,MonitorException
    {
        try
        {
            // The monitor is locked before entering the synchronized block, so a thread waiting on
            // the lock does not hold this manager.
            monitor.lock();
            synchronized(this)
            {
                // The handler is told only when the first monitor joins; nested monitors extend
                // the same transaction.
                if( transactionMonitors.isEmpty() )
                    domainMessagesHandler.startTransaction(this);
                transactionMonitors.add(monitor);
            }
        }
        catch(MemberStateException exception)
        { throw exception; }
        catch(Exception exception)
        {
            if( DomainsNarrower.isObjectNotExistException(exception) )
                throw new MonitorException(exception.toString());
            else
                sensei.util.Error.unhandledException("DOMAINS",exception);
        }
    }

    /**
     * Informs the monitor's manager that the monitor has been modified by the
     * service invocation  that preceded this call.
     */
    public synchronized void endTransaction() throws MemberStateException,MonitorException,TransactionException
    {
        int i = transactionMonitors.size();
        // Calling this with no open transaction is an error rather than a no-op.
        if( i == 0 ) throw new TransactionException();

        try
        {
            Monitor monitor = (Monitor)transactionMonitors.remove(--i);
            // The actions are cast before the last monitor is released, so its next holder has them.
            try
            {
                if( i == 0 )
                    transactionCompleted();
            }
            finally
            { monitor.unlock(); }
        }
        catch(MemberStateException exception)
        { throw exception; }
        catch(MonitorException e)
        { throw e; }
        catch(Exception exception)
        {
            if( DomainsNarrower.isObjectNotExistException(exception) )
                throw new MonitorException(exception.toString());
            else
                sensei.util.Error.unhandledException("DOMAINS",exception);
        }
    }

    /**
     * Method called when the transaction has been completed.
     */
    void transactionCompleted() throws Exception
    {
        Message[] actions;
        int i=0, n;

        // The handler is told the transaction ended before the queued actions are cast, even when
        // nothing was queued.
        domainMessagesHandler.endTransaction();
        if( (n=queuedMessages.size())>0 )
        {
            actions = new Message[n];
            for( Iterator iterator = queuedMessages.iterator() ; iterator.hasNext() ; )
            {
                assert i<n;
                actions[i++] = (Message)iterator.next();
            }
            // Cleared before casting, so the next transaction starts with an empty queue even if
            // the cast throws.
            queuedMessages.clear();
            // Casts the end of transaction message.
            messenger.castEndOfTransaction(actions);
        }
    }

    /**
     * Casts a message to the group, or queues it while a transaction is in
     * course.
     *
     * @param message the message to be cast.
     * @return always <code>true</code>.
     */
    public synchronized boolean castMessage(Message message) throws Exception
    {
        // Within a transaction, the message goes to the local events queue now and is cast to the
        // others later. For example, three casts during one transaction produce a single
        // end-of-transaction cast carrying three actions.
        if( isOnTransaction() )
        {
            eventsQueue.newTransactionMessage(memberId,message);
            queuedMessages.add(message);
        }
        else
        {
            groupHandler.castMessage(message);
        }
        return true;
    }
    
    /**
     * Method called when an end of transaction message is delivered to
     * this member.
     *
     * @param sender the sender of the message.
     * @param message the message received.
     */
    public void processMessageEndOfTransaction(int sender, EndOfTransactionMessage message)
    {
        // Skips own transactions, whose actions were already given to the events queue when they
        // were queued in castMessage.
        if( sender==memberId ) return;
        Message[] actions = message.actions;
        for(int i=0,n=actions.length ; i<n ; i++ )
        {
            // Until the member is statefull, only domain messages flagged as
            // unqueuedOnST are processed.
            if( processMessageOnEndOfTransaction(actions[i]) )
                messagesConsumer.processCastMessageEvent(sender,actions[i]);
        }
    }

    /**
     * Informs if the message should be processed on end of transaction.
     *
     * @return <code>true</code> if the message should be processed.
     */
    boolean processMessageOnEndOfTransaction(Message message)
    {
        // Before the member is statefull, only domain messages flagged unqueuedOnST pass; any
        // non-domain message is dropped.
        return stateful ||
            ((message instanceof DomainMessage) && ((DomainMessage)message).unqueuedOnST);
    }
}
