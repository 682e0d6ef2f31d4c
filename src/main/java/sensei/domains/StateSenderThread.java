package sensei.domains;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import sensei.middleware.domains.PhaseCoordination;
import sensei.middleware.domains.Property;
import sensei.middleware.domains.SubgroupCoordination;
import sensei.middleware.domains.SubgroupState;
import sensei.util.IntWrapper;

/**
 * <br>What: Orchestrates a state sender side state transfer</br>
 * <br>Protocols: All domains protocols</br>
 **/
class StateSenderThread extends Thread {

  /**
   * Status values shared by the sender thread and the main thread; every change and read of status
   * that others wait on happens under this object's lock.
   */
  static final int STOPPED          = 0;
  static final int PAUSED           = 1;
  static final int TRANSFERING      = 2;
  static final int INTERRUPTED      = 3;
  /**
   * ENDED is the same value as INTERRUPTED, so a finished transfer and an interrupted one cannot
   * be told apart by status.
   */
  static final int ENDED = INTERRUPTED;
  int status;
  /**
   * Acknowledgement flags: the main thread clears one and waits until run reaches
   * checkStateTransfer and sets it again.
   */
  boolean stoppedReceived;
  boolean pausedReceived;
  boolean messageEisReceived;
  boolean callInterrupt;
  boolean discardMessagesSReady;

  int target; // the id of the receiving stateless member (process)
  int viewId; // the view id to where to transfer state
  SubgroupsManager subgroupsManager;
  DomainsFactory messenger;
  CoordinationsMap coordinations;
  Property[] targetProperties;
  StateSenderThreadUser user;

  /**
   * The thread is started as the last step, so run sees every field assigned here.
   */
  public StateSenderThread(
      int target, SubgroupCoordination[] coordinations, SubgroupsManager subgroupsManager,
      Property[] targetProperties, DomainsFactory messenger, StateSenderThreadUser user,
      int viewId, boolean firstThreadRound) {

    this.target             = target;
    this.subgroupsManager   = subgroupsManager;
    this.messenger          = messenger;
    this.user               = user;
    this.coordinations      = convertToCoordinationsMap(coordinations);
    this.targetProperties   = targetProperties;
    this.viewId             = viewId;

    // (when it instantiates the thread the first time, it considers to
    // have received "fakes" PAUSED and STOPPED, to force the main thread
    // to interact with it appropriately)
    status                = (firstThreadRound ? PAUSED : TRANSFERING);
    stoppedReceived       = true;
    pausedReceived        = true;
    callInterrupt         = false;
    discardMessagesSReady = false;

    // the thread starts already
    start();
  }

  /*
  ----------------------------------------------
  synchronized state transfer thread interaction
  ----------------------------------------------
  */

  /** Assures the resources allocated when child thread was created are freed. */
  public synchronized void freeResources() {

    // A STOPPED thread is skipped, because stopTransfer would wait again for an acknowledgement
    // that a finished run loop never gives.
    if (status != ENDED && status != STOPPED) // if transfer not stopped, stop it!
      stopTransfer();
  }

  public CoordinationsMap getCoordinations() {
    return coordinations;
  }

  public void run() {
    boolean ok;

    // On a first round the status is PAUSED, so this blocks until the main thread moves it to
    // TRANSFERING or STOPPED.
    if (checkStateTransfer()) {

      try {
        // Set before startTransfer so that the first interruptTransfer call also reaches the
        // subgroups.
        callInterrupt = true;
        subgroupsManager.startTransfer(target, coordinations);

        while (checkStateTransfer()) {

          if (coordinations.anyValidCoordination) {
            // send message S (can be interrupted by message S-ready):
            discardMessagesSReady = false;
            // The state is gathered outside this object's lock, so a pause, stop or
            // continueTransfer can happen meanwhile; hence the checks below.
            Map state = subgroupsManager.getState(coordinations);

            // The gathered state is dropped when continueTransfer ran during getState, because it
            // belongs to the coordinations that were replaced; the loop then gathers it again.
            if (checkStateTransfer() && !discardMessagesSReady && // can be interrupted
                ! messenger.sendMessageS(target, viewId, getSubgroupStates(coordinations, state))) { // or the thread stopped
              // With strong consistency a failed send pauses the thread, and the next
              // checkStateTransfer waits for the main thread; otherwise the loop simply tries
              // again.
              if (user.hasStrongSTMessageConsistency()) {
                pauseAfterFailure();
              }
            }

          } else {

            // retransmit messages (can be interrupted by a message S-ready, but
            // note that if so, the Uniform Stable Order must be assured for the first
            // retransmitted message E causally issued before message S-ready):
            messageEisReceived = false;
            ok = messenger.castMessageE(viewId, target, targetProperties);

            if (user.hasStrongSTMessageConsistency()) { // assure normal behavior
              if (ok) {
                checkEndTransfer(); // ends transfer, or repeats iteration if a new message S-ready received
              } else {
                pauseAfterFailure();
              }

            } else { // stop iterating
              // With weak consistency the transfer ends after one cast whether or not it
              // succeeded.
              synchronized (this) {
                status = INTERRUPTED;
                notifyAll();
              }
            }
          }
        }

      } catch (SubgroupException se) {
        endAfterError();
        // Either failure still falls through to release the references below.
        user.stateTransferThreadSubgroupError(se);

      } catch (Exception re) {
        endAfterError();
        sensei.util.Error.unhandledException("DOMAINS", re);
      }
    }
    // coordinations is kept so getCoordinations still answers after the thread has ended.
    subgroupsManager = null;
    messenger        = null;
    targetProperties = null;
    user             = null;
  }

  /**
   * Notifies the thread it received a message E from the given receiving state
   * holding process in the view identified by the viewId it selected to
   * initialize the state transfer (thread needs no id).
   **/
  public synchronized void completedTransfer() {
    messageEisReceived = true;
    notifyAll();
  }

  /**
   * Called by the main thread to interrupt immediately the state transfer,
   * for reconfiguration of the domains subgroups.
   * Message S orders are not returned anymore to the child thread, which is temporarily disabled.
   **/
  public synchronized void pauseTransfer() {
    // A second pause, or a pause after the transfer ended, returns at once.
    if (status == INTERRUPTED || status == PAUSED) return;
    assert pausedReceived;
    assert status != STOPPED;

    // The wait releases the lock, letting run reach checkStateTransfer, where it sets
    // pausedReceived; thread interrupts are ignored and the wait goes on.
    status = PAUSED;
    pausedReceived = false;
    notifyAll();

    while (true) {
      if (status == INTERRUPTED || pausedReceived) {
        break;
      }
      try { wait(); } catch (InterruptedException ie) {}
    }
  }

  /**
   * Called by the main thread to stop safely the sender thread.
   * Message S orders are not returned anymore to the child thread, which has no
   * enough time to send all of them to the receiver.
   **/
  public synchronized void stopTransfer() {
    // An interrupted transfer needs no stop; run leaves its loop by itself.
    if (status == INTERRUPTED) {
      return;
    }
    assert stoppedReceived;

    // Also wakes run from a pause in checkStateTransfer or from the wait in checkEndTransfer.
    status = STOPPED;
    stoppedReceived = false;
    notifyAll();

    while (true) {
      if (status == INTERRUPTED || stoppedReceived){
        break;
      }
      try { wait(); } catch (InterruptedException ie) { }
    }
  }

  /**
   * Called by interruption callback in the base member.
   * This is the only safe place (point Sb) in the state transfer thread to interrupt
   * the state transfer related activities in subgroups.
   * NOTE: the thread must <b>not be performing any operation</b> in its {@code run()}
   * method body, because it can be called with the thread state in TRANSFERING
   * status, but inside {@code run()} code, if, for example, it was previously called a
   * {@code pauseTransfer()} method which paused the thread in point Sb, but not
   * performed the subgroups notification yet.
   **/
  public synchronized void interruptTransfer() throws SubgroupException {
    assert status == PAUSED || status == INTERRUPTED;

    // callInterrupt is set again by run and continueTransfer, so the subgroups are interrupted
    // once per started or continued transfer.
    if (callInterrupt) { // (first time only)
      subgroupsManager.interruptTransfer(coordinations);
      callInterrupt = false;
    }

    if (status != INTERRUPTED) { // overall state transfer must be considered advanced now
      status = INTERRUPTED;
    }
  }

  /**
   * Called by interruption callback in the base member (point Sb).
   * Tells the message E dispatcher to restart sending messages E to the state
   * receiving process in the new view.
   * If message E service must be started again, re-executes point Sb, so that,
   * before flushing messages E, subgroups services that were stopped by an
   * earlier run of the {@code interruptTransfer()} method, are enabled again.
   **/
  public synchronized void continueTransfer(
      SubgroupCoordination[] coordinations, Property[] targetProperties)
      throws SubgroupException {
    assert status == INTERRUPTED;

    // A null argument keeps the previous target properties.
    if (targetProperties != null) {
      this.targetProperties = targetProperties;
    }

    // The field and the map handed to the subgroups are two separate maps built from the same
    // array.
    this.coordinations = convertToCoordinationsMap(coordinations);
    subgroupsManager.continueTransfer(
        target, this.coordinations, convertToCoordinationsMap(coordinations).coordinationsMap);

    callInterrupt = true;
    // Tells run to drop any state it gathered before this call instead of sending it.
    discardMessagesSReady = true;
    // TRANSFERING releases run from the pause wait in checkStateTransfer.
    status = TRANSFERING;
    notifyAll();
  }

  /**
   * The new id is used by the next message S or E that run sends.
   */
  public void changeViewId(int id) {
    this.viewId = id;
  }

  /*
  --------------------------------
  internal synchronized operations
  --------------------------------
  */

  /**
   * A failed send or cast with strong consistency pauses the thread, unless the main thread has
   * already paused, stopped or interrupted it.
   */
  synchronized void pauseAfterFailure() {
    if (status == TRANSFERING) status = PAUSED;
    notifyAll();
  }

  /**
   * An error ends the thread, so that stopTransfer and pauseTransfer do not wait for it.
   */
  synchronized void endAfterError() {
    status = ENDED;
    notifyAll();
  }

  synchronized boolean checkStateTransfer() {

    if (status == PAUSED) {
      pausedReceived = true;
      notifyAll();

      while (true) {
        // INTERRUPTED does not end this wait; only continueTransfer or stopTransfer does.
        if (status == TRANSFERING || status == STOPPED) {
          break;
        }
        try { wait(); } catch (InterruptedException ie) { }
      }
    }

    boolean stateTransfer = (status != STOPPED);

    if (!stateTransfer) {
      stoppedReceived = true;
      notifyAll();
    }

    return (stateTransfer && (status != INTERRUPTED));
  }

  synchronized void checkEndTransfer() {

    while (true) {

      // Any status change, such as a pause or a stop, also ends the wait, leaving the decision to
      // the next checkStateTransfer.
      if (messageEisReceived || status != TRANSFERING) {
        break;
      }
      try { wait(); } catch (InterruptedException ie) { }
    }

    if (messageEisReceived) {
      status = INTERRUPTED;
    }
  }

  /**
   * Every key in state must have an entry in coordinationsM, or reading its phase fails.
   */
  SubgroupState[] getSubgroupStates(CoordinationsMap coordinationsM, Map state) {
    int n = state.size();
    SubgroupState subgroupsState[] = new SubgroupState[n];

    for (Iterator it = state.entrySet().iterator(); it.hasNext();) {
      Map.Entry entry = (Map.Entry) it.next();

      IntWrapper      subgroupId = (IntWrapper) entry.getKey();
      sensei.middleware.domains.State subgroupState = (sensei.middleware.domains.State) entry.getValue();
      PhaseCoordination phase =
          ((SubgroupCoordination) coordinationsM.coordinationsMap.get(subgroupId)).phase;
      assert subgroupState != null;
      assert phase != null;
      // The array is filled from the end: with 3 entries the iteration writes indexes 2, 1, 0.
      subgroupsState[--n] = new SubgroupState(subgroupId.i, phase, subgroupState);
    }
    assert n == 0;
    return subgroupsState;
  }

  /**
   * Entries are keyed by subgroup id; if an id appears twice, the later coordination replaces the
   * earlier one.
   */
  CoordinationsMap convertToCoordinationsMap(SubgroupCoordination coordinations[]) {
    int n = coordinations.length;
    Map map = new HashMap(n);

    for (int i = 0; i < n; i++) {
      SubgroupCoordination coordination = coordinations[i];
      map.put(new IntWrapper(coordination.id), coordination);
    }
    return new CoordinationsMap(map);
  }
}
