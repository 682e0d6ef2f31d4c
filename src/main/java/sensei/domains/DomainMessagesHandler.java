package sensei.domains;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import sensei.middleware.domains.DomainMessage;
import sensei.middleware.domains.SyncCastDomainMessageProcessedException;
import sensei.middleware.gms.GroupHandler;

/**
 * <br>What: handles the synchronous casts of domain messages. Each message is numbered and has a
 * semaphore that blocks its caster until this member's own copy is delivered: in normal
 * processing the semaphore is released when the delivery upcall returns; in controlled processing
 * (messages with waitReception set) the own copy is not passed to the subgroup: the caster is woken
 * when it is delivered, applies it itself and then calls {@link #syncCastDomainMessageProcessed},
 * which the delivery waits for.</br>
 * <br>While a transaction is open, the messages that accept transactions are cast through the
 * transactions manager.</br>
 * <br>Protocols: Synchronous casts, transactions</br>
 **/
class DomainMessagesHandler {

	/** Semaphore of one synchronous cast. */
	class Semaphore {
		int id;
		boolean controlled;
		boolean delivered;
		boolean released;

		Semaphore(int id, boolean controlled) {
			this.id = id;
			this.controlled = controlled;
		}
	}

	/** Member id of this process. */
	int thisMemberId;

	/** The handler of the group membership service. */
	GroupHandler gms;

	/** The transactions manager while a transaction is open, null otherwise. */
	TransactionsManager transactionsManager;

	/** Last number given to a message. */
	int lastId;

	/** Semaphores of the casts not finished yet: Integer id to Semaphore. */
	Map semaphores;

	/** Builds the handler.
	  * @param thisMemberId Member id of this process.
	  * @param gms The handler of the group membership service.
	  */
	public DomainMessagesHandler(int thisMemberId, GroupHandler gms) {
		this.thisMemberId = thisMemberId;
		this.gms = gms;
		semaphores = new HashMap();
	}

	/** Releases every waiting caster; later casts return false at once. */
	public synchronized void freeResources() {
		if (semaphores != null) {
			semaphores.clear();
			semaphores = null;
			gms = null;
			transactionsManager = null;
			Trace.semaphoresReleased();
			notifyAll();
		}
	}

	/** A transaction starts: casts go through the transactions manager until it ends. */
	public synchronized void startTransaction(TransactionsManager transactionsManager) {
		this.transactionsManager = transactionsManager;
	}

	/** The open transaction ends. */
	public synchronized void endTransaction() {
		transactionsManager = null;
	}

	/** Casts a domain message and waits until this member's own copy is processed.
	  * @param message Message to cast; its id is set here.
	  * @param stateful True to have the message processed only by members with state (members
	  * without state hold it until they get the state), false to have it processed by all.
	  * @return True when the own copy was processed (delivered, if controlled), false if the cast
	  * failed or the member left.
	  */
	public boolean syncCastDomainMessage(DomainMessage message, boolean stateful) throws Exception {
		Semaphore semaphore;
		GroupHandler gms;
		TransactionsManager transactions;
		synchronized (this) {
			if (semaphores == null) return false;
			message.id = ++lastId;
			message.unqueuedOnST = !stateful;
			semaphore = new Semaphore(message.id, message.waitReception);
			semaphores.put(new Integer(message.id), semaphore);
			gms = this.gms;
			transactions = message.unTransactionable ? null : transactionsManager;
		}
		Trace.semaphoreCreated(semaphore.id, semaphore.controlled);
		Trace.syncCastDomainMessageStarts(semaphore.id, !semaphore.controlled);
		boolean sent = transactions != null ? transactions.castMessage(message) : gms.castMessage(message);
		synchronized (this) {
			if (!sent) {
				if (semaphores != null) semaphores.remove(new Integer(semaphore.id));
				return false;
			}
			Trace.semaphoreJoining(semaphore.id);
			while (!semaphore.released && !(semaphore.controlled && semaphore.delivered) && semaphores != null)
				try { wait(); } catch (InterruptedException e) { }
			Trace.semaphoreJoined(semaphore.id);
			if (semaphores != null && !semaphore.controlled) {
				semaphores.remove(new Integer(semaphore.id));
				Trace.semaphoreRemoved(semaphore.id);
			}
		}
		Trace.syncCastDomainMessageEnded(semaphore.id, semaphore.released);
		return semaphore.released || (semaphore.controlled && semaphore.delivered);
	}

	/** Called before a delivered domain message is processed.
	  * @return The semaphore of the message if this member cast it synchronously, null otherwise.
	  */
	public synchronized Object processingDomainMessage(int sender, DomainMessage message) {
		if (sender != thisMemberId || message.id == 0 || semaphores == null) return null;
		Semaphore semaphore = (Semaphore) semaphores.get(new Integer(message.id));
		if (semaphore != null) {
			Trace.processingDomainMessage(message.id);
			semaphore.delivered = true;
			notifyAll();
		}
		return semaphore;
	}

	/** Called once a delivered domain message has been processed; releases its semaphore unless it
	  * is controlled, else waits until its caster calls {@link #syncCastDomainMessageProcessed}.
	  * @param semaphore What {@link #processingDomainMessage} returned.
	  */
	public synchronized void processedDomainMessage(Object semaphore) {
		if (semaphore != null) {
			Semaphore s = (Semaphore) semaphore;
			Trace.processedDomainMessage(s.id);
			if (!s.controlled) release(s);
			else while (!s.released && semaphores != null) try { wait(); } catch (InterruptedException e) { }
		}
	}

	/** The application has processed the oldest delivered message cast in controlled mode.
	  * @throws SyncCastDomainMessageProcessedException If no such message waits for it.
	  */
	public synchronized void syncCastDomainMessageProcessed() throws SyncCastDomainMessageProcessedException {
		Semaphore oldest = null;
		if (semaphores != null)
			for (Iterator it = semaphores.values().iterator(); it.hasNext(); ) {
				Semaphore s = (Semaphore) it.next();
				if (s.controlled && s.delivered && !s.released && (oldest == null || s.id < oldest.id)) oldest = s;
			}
		if (oldest == null) throw new SyncCastDomainMessageProcessedException();
		Trace.syncCastDomainMessageProcessed(oldest.id);
		release(oldest);
		semaphores.remove(new Integer(oldest.id));
		Trace.semaphoreRemoved(oldest.id);
	}

	/** Releases the caster waiting on a semaphore. */
	void release(Semaphore semaphore) {
		Trace.semaphoreReleasing(semaphore.id);
		semaphore.released = true;
		notifyAll();
		Trace.semaphoreReleased(semaphore.id);
	}
}
