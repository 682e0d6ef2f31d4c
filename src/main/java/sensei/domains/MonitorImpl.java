/*
 * Keeps a replicated lock (monitor) for a group whose members agree on lock order through cast
 * messages. lock casts a request through the MonitorFactory and then blocks until this member's id
 * heads the locks queue. processCastMessage applies each delivered lock or unlock on every member,
 * appending the requester to the queue or removing the head. Until setState or assumeState
 * installs a state, delivered requests are buffered in unprocessedMessages and replayed after the
 * transferred queue is loaded. At each view change, entries of expelled members are dropped and
 * the queue is copied into membersLockingAtViewChange, which getState hands out.
 */
package sensei.domains;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import sensei.middleware.domains.DomainGroupHandler;
import sensei.middleware.domains.MemberStateException;
import sensei.middleware.domains.MemberStateExceptionReason;
import sensei.middleware.domains.MonitorException;
import sensei.middleware.domains.MonitorMessage;
import sensei.middleware.domains.MonitorState;
import sensei.middleware.domains.State;
import sensei.middleware.gms.Message;
import sensei.middleware.gms.View;

public class MonitorImpl {
  /**
   * Lock and unlock requests delivered while this member has no state, in delivery order; setState
   * replays them and installView discards them.
   */
  protected List unprocessedMessages;

  /**
   * The head entry is the current holder; a holder that locks again gets another entry at the
   * head, so each unlock releases one level.
   */
  protected List locks; // List of lock requesters (Integer to Group Member IDs)

  protected MonitorFactory factory;

  protected Integer groupMemberId;

  /**
   * True once the queue is valid for this member; excludedFromGroup resets it, which also releases
   * threads blocked in waitToGetLock.
   */
  protected boolean withState;

  /**
   * Snapshot of the queue taken at the last view change; getState returns this snapshot, not the
   * live queue.
   */
  protected int[] membersLockingAtViewChange;

  public MonitorImpl (int subgroupId, DomainGroupHandler h) {
    Trace.code("MonitorImpl.java -> MonitorImpl ( int subgroupId , DomainGroupHandler groupHandler )");
    
    init(subgroupId, h);
    withState = false;
  }

  // Set subgroup of the group
  public void setSubgroupId (int id) {
    Trace.code("MonitorImpl.java -> void setSubgroupId ( int subgroupId )");
    
    factory.setSubgroup(id);
  }

  void init (int subgroupId, DomainGroupHandler h) {
    Trace.code("MonitorImpl.java -> void init ( int subgroupId , DomainGroupHandler groupHandler )");
    
    locks = new ArrayList();
    unprocessedMessages = new LinkedList();
    factory = new MonitorFactory(subgroupId, h);
    membersLockingAtViewChange = new int[0];
  }

  public State getState () {
    Trace.code("MonitorImpl.java -> State getState ( )");
    
    // With no state an error is reported through Trace, but the current snapshot is still
    // returned.
    if (!withState) {
      Trace.errorOnStateOperation(Trace.GET_STATE_OPERATION);
    } 
    return MonitorFactory.createState(membersLockingAtViewChange);
  }

  public void setState (State state) {
    Trace.code("MonitorImpl.java -> void setState ( State s )");
    if (withState) {
      Trace.errorOnStateOperation(Trace.SET_STATE_OPERATION);
    } else {
      // The incoming state must be a MonitorState, or the cast throws ClassCastException.
      int[] l = ((MonitorState) state).locks;
      int length = l.length;
      locks.clear();

      for (int i = 0; i < length; i++)
        locks.add(new Integer(l[i]));

      // process waiting messages
      UnprocessedMessage unpMsg;
              // Replaying buffered requests in delivery order on top of the transferred queue
              // keeps this queue equal to the queues of members that already had state; e.g. a
              // transferred queue [3] plus a buffered lock from 5 gives [3, 5].
              for (Object pending : unprocessedMessages) {
                  unpMsg = (UnprocessedMessage) pending;
                  if (unpMsg.lock) {
                      addLock(unpMsg.sender);
                  } else {
                      removeLock(unpMsg.sender);
                  }
              }
      unprocessedMessages.clear();
      withState = true;
    }
  }

  public void assumeState () {
    Trace.code("MonitorImpl.java -> void assumeState ( )");
    
    if (withState) {
      Trace.errorOnStateOperation(Trace.ASSUME_STATE_OPERATION);
    } else {
      locks.clear();
      unprocessedMessages.clear();
      withState = true;
    }
  }

  public void freeResources () {
    Trace.code("MonitorImpl.java -> void freeResources ( )");
    
    assert !withState; 

    if (locks != null) {
      locks.clear();
      // just in case there is some monitor using the methods waitToGetLock
      // or addLock, i.e., whenever we are in an exceptional situation we
      // are going to unblock them and finish their operations
      synchronized (this) {
        notifyAll(); 
        // locks is nulled under the monitor; hasTheLock treats a null list as having no holder.
        locks = null;
      }

      unprocessedMessages.clear();
      unprocessedMessages = null;
      factory.freeResources(); 
      factory = null; 
      groupMemberId = null;
      membersLockingAtViewChange = null;
    }
  }

  // Group Member Operations
  // -----------------------

  public void lock ()
    throws MemberStateException 
  {
    Trace.code("MonitorImpl.java -> void lock ( )");
    
    try {
      factory.castLock();
      waitToGetLock(); // this: monitor lock

    } catch (MemberStateException e) {
      throw e;
    } catch (NullPointerException e1) {
      // A NullPointerException, as when freeResources has set factory to null, is reported as the
      // member having been excluded.
      throw new MemberStateException(MemberStateExceptionReason.MemberExcluded);
    } catch (Exception e2) {
      sensei.util.Error.unhandledException("DOMAINS", e2);
    }
  }

  public void unlock ()
    throws MonitorException, MemberStateException
  {
    Trace.code("MonitorImpl.java -> void unlock ( )");
    
    // Only the current holder may unlock; the head is popped only when the cast unlock is
    // delivered back to removeLock, so haveITheLock stays true until then.
    if (haveITheLock()) {
      try {
        factory.castUnlock();
      } catch (MemberStateException e) {
        throw e;
      } catch (NullPointerException e1) {
        throw new MemberStateException(MemberStateExceptionReason.MemberExcluded);
      } catch (Exception e2) {
        sensei.util.Error.unhandledException("DOMAINS", e2);
      }
    } else {
      throw new MonitorException();
    }
  }

  // Group Member initiated operations
  // ---------------------------------

  synchronized void addLock (Integer locking) {
    Trace.code("MonitorImpl.java -> synchronized void addLock ( Integer locking )");
    
    if (hasTheLock(locking)) {
      // A reentrant request goes to the front: queue [4, 7] plus a second lock by 4 becomes [4, 4,
      // 7] and needs two unlocks.
      locks.add(0, locking);
    } else {
      // Other requesters queue at the tail in delivery order; notifyAll makes waiters recheck
      // whether they now head the queue.
      locks.add(locking);
    }

    notifyAll();
  }

  synchronized void removeLock (Integer locking) {
    Trace.code("MonitorImpl.java -> synchronized void removeLock ( Integer locking )");
    
    // An unlock from a member that is not the head is ignored, so it cannot release another
    // member's lock.
    if (hasTheLock(locking)) {
      locks.remove(0);
      notifyAll();
    }
  }

  synchronized void waitToGetLock () {
    Trace.code("MonitorImpl.java -> synchronized void waitToGetLock ( )");
    
    // Returns when this member heads the queue, or when withState turns false after exclusion, in
    // which case the caller returns without holding the lock; interrupts are swallowed and the
    // wait resumes.
    while (withState && !haveITheLock())
      try { wait(); } catch (InterruptedException e) {}
  }

  boolean haveITheLock () {
    Trace.code("MonitorImpl.java -> boolean haveITheLock ( )");
    
    // groupMemberId is null until memberAccepted, so before then this never matches.
    return hasTheLock(groupMemberId);
  }

  synchronized boolean hasTheLock (Integer id) {
    Trace.code("MonitorImpl.java -> synchronized boolean hasTheLock ( Integer who )");
    return locks != null && !locks.isEmpty() && locks.get(0).equals(id);
  }

  // Runtime system initiated operations
  // -----------------------------------

  public void memberAccepted (int me) {
    Trace.code("MonitorImpl.java -> void memberAccepted ( int identity )");
    
    groupMemberId = new Integer(me); 
    // Entries gathered before acceptance are dropped; the queue is rebuilt by setState or
    // assumeState.
    locks.clear(); 
  }

  public void excludedFromGroup () {
    Trace.code("MonitorImpl.java -> void excludedFromGroup ( )");
    
    withState = false;
    locks.clear(); 
    synchronized (this) {
      notifyAll(); // wake up any thread waiting for the lock
    } 
  }

  public void installView (View v) {
    Trace.code("MonitorImpl.java -> void installView ( View view )");
    
    if (withState) {
      // Expelled members' entries are removed first so the snapshot taken next excludes them.
      removeInvalidLocks(v);
      storeCurrentState();
    } else {
      // Buffered requests were delivered before this view, so the snapshot taken by members with
      // state at this view change already includes them.
      unprocessedMessages.clear();
    } 
  }

  // State transfer 
  // --------------
  
  void storeCurrentState () {
    Trace.code("MonitorImpl.java -> void storeCurrentState ( )");
    
    int i=0;
    int length = locks.size();

    membersLockingAtViewChange = new int[length];
    for (Object lock : locks) {
      assert i < length;
      // Copies the queue head first, unboxing each member id.
      membersLockingAtViewChange[i++] = (Integer) lock;
    }
  }

  void removeInvalidLocks (View v) {
    Trace.code("MonitorImpl.java -> void removeInvalidLocks ( View view )");
    
    int[] excluded = v.expulsedMembers;
    int exclLength = excluded.length;

    if (exclLength > 0 && locks.size() > 0) {
      boolean removed = false;
      synchronized (this) {
        for (Iterator iter = locks.iterator(); iter.hasNext();) {
          Integer ilocker = (Integer) iter.next();
          int locker = ilocker.intValue();
          for (int i = 0; i < exclLength; i++) {
            // Every entry of an expelled member is removed, including repeated reentrant entries;
            // waiters are woken only if something changed, since the head may now be another
            // member.
            if (locker == excluded[i]) {
              removed = true;
              iter.remove();
              break;
            }
          }
        }
        if (removed) {
          notifyAll();
        }
      }
    }
  }

  public void processCastMessage (int who, Message msg) {
    Trace.code("MonitorImpl.java -> void processCastMessage ( int sender , Message message )");
    
    try {
      // Cast messages of other types are ignored.
      if (msg instanceof MonitorMessage) {
        Integer senderId = new Integer(who);
        boolean isLock = ((MonitorMessage) msg).lock;

        if (withState) {
          if (isLock) {
            addLock(senderId);
          } else {
            removeLock(senderId);
          }
        } else { // store the message for later processing
          unprocessedMessages.add(new UnprocessedMessage(senderId, isLock));
        }
      }
    } catch (Exception e) {
      sensei.util.Error.unhandledException("DOMAINS", e);
    }
  }

  /**
   * A lock (lock true) or unlock request recorded while this member had no state.
   */
  class UnprocessedMessage {

    public Integer sender;

    public boolean lock;

    public UnprocessedMessage (Integer sender, boolean lock) {
      this.sender = sender;
      this.lock = lock;
    }
  }
}
