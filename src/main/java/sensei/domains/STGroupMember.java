/*
 * Wraps a group member behind one abstract adapter that the state transfer layer calls for message
 * delivery, acceptance, view changes, exclusion and the transfer operations start, get, set, sync,
 * interrupt, continue and stop. The static factory narrows a GroupMember through DomainsNarrower
 * and returns one of four concrete adapters, so callers handle every member through this type
 * whatever state interface it offers.
 */
package sensei.domains;

import sensei.middleware.domains.BasicStateHandler;
import sensei.middleware.domains.Checkpointable;
import sensei.middleware.domains.DomainsNarrower;
import sensei.middleware.domains.PhaseCoordination;
import sensei.middleware.domains.PhaseCoordinationHolder;
import sensei.middleware.domains.State;
import sensei.middleware.domains.StateHandler;
import sensei.middleware.domains.StateTransferType;
import sensei.middleware.gms.GroupHandler;
import sensei.middleware.gms.GroupMember;
import sensei.middleware.gms.Message;
import sensei.middleware.gms.View;

/**
 * Adapter that gives the state transfer layer one interface over group members with different
 * state capabilities.
 */
abstract class STGroupMember {
  public abstract GroupMember getGroupMember ();

  public abstract void freeResources ();

  public abstract boolean needsTransfer ();

  public abstract StateTransferType getStateTransferType ();

  /**
   * Every operation from here to the end of the abstract list declares throws Exception, so each
   * caller must handle failures raised through the adapter.
   */
  public abstract void processPTPMessage (int who, Message msg) throws Exception;

  public abstract void processCastMessage (int who, Message msg) throws Exception;

  public abstract void memberAccepted (int me, GroupHandler gh, View view) throws Exception;

  public abstract void changingView () throws Exception;

  public abstract void installView (View view) throws Exception;

  public abstract void excludedFromGroup () throws Exception;

  public abstract void assumeState () throws Exception;

  public abstract void startTransfer (int[] members, PhaseCoordinationHolder holder) throws Exception;

  public abstract State getState (PhaseCoordinationHolder holder) throws Exception;

  public abstract void setState (State s, PhaseCoordination coordination) throws Exception;

  public abstract void stopTransfer (int[] members, boolean success) throws Exception;

  public abstract void syncTransfer (int dest, PhaseCoordinationHolder holder) throws Exception;

  public abstract void interruptTransfer (PhaseCoordinationHolder holder) throws Exception;

  public abstract void continueTransfer (int[] members, PhaseCoordinationHolder holder, PhaseCoordination coordination) throws Exception;

  /**
   * Picks the adapter for the richest interface the member supports: StateHandler first, then
   * BasicStateHandler, then Checkpointable, otherwise stateless. A null result from a narrowing
   * call is taken as not supporting that interface.
   */
  public static STGroupMember createSTGroupMember (GroupMember member) {
    Trace.code("STGroupMember.java -> STGroupMember createSTGroupMember ( GroupMember member )");
    
    STGroupMember gm = null;
    // Each weaker interface is tried only after the richer one above it narrowed to null.
    StateHandler sh = DomainsNarrower.toStateHandler(member);
    if (sh == null) {
      BasicStateHandler bsh = DomainsNarrower.toBasicStateHandler(member);
      if (bsh == null) {
        new STGroupMemberStateless(member);
        Checkpointable ckp = DomainsNarrower.toCheckpointable(member);
        if (ckp == null) {
          // A member that narrows to none of the three interfaces is wrapped as stateless.
          gm = new STGroupMemberStateless(member);
        }
        else {
          gm = new STGroupMemberCheckpointable(ckp);
        }
      }
      else {
        gm = new STGroupMemberBasicStateHandler(bsh);
      }
    }
    else {
      gm = new STGroupMemberStateHandler(sh); 
    }

    // Every branch assigns a freshly constructed adapter, so the result is never null.
    return gm;
  }
}
