/*
 * Holds one reusable task object per kind of event or state-transfer step, each of which forwards
 * a single call to an STGroupMember. Callers load a task's parameters through its set, setState or
 * reset method and then invoke call once per target member, so one instance serves many members in
 * turn. The Task kinds only forward an event. The StateTransferTask kinds also thread a
 * PhaseCoordination through each call and return the value the caller should carry on with.
 * freeResources drops every instance at once.
 */
package sensei.domains;

import java.util.HashMap;
import java.util.Map;

import sensei.middleware.domains.PhaseCoordination;
import sensei.middleware.domains.PhaseCoordinationHolder;
import sensei.middleware.domains.State;
import sensei.middleware.domains.SubgroupCoordination;
import sensei.middleware.gms.GroupHandler;
import sensei.middleware.gms.Message;
import sensei.middleware.gms.View;
import sensei.util.IntWrapper;

class SubgroupsTasks {
	
	/**
	 * One-step callback on a group member; any exception from the target escapes call unchanged to
	 * the caller.
	 */
	interface Task {
		void call(STGroupMember target) throws Exception;
	}
	
	/**
	 * member identifies which member the call is for and is used as a map key by some tasks; phase
	 * goes in and the returned PhaseCoordination is the one the caller should use next.
	 */
	interface StateTransferTask {
		PhaseCoordination call(IntWrapper member, STGroupMember target, PhaseCoordination phase) throws Exception;
	}
	

	
	/**
	 * identity and handler are fixed at construction; only the view can be replaced afterwards
	 * through set.
	 */
	class PostMemberAcceptanceTask implements Task {
		int identity;
		GroupHandler handler;
		View view;
		
		public PostMemberAcceptanceTask(int identity, GroupHandler handler, View view) {
			this.identity = identity;
			this.handler = handler;
			this.view = view;
		}
		
		public void set(View view) {
			this.view = view;
		}
		
		public void call(STGroupMember target) throws Exception {
			target.memberAccepted(identity, handler, view);
		}
	}
	
	class InstallViewTask implements Task {
		View view;
		
		public void set(View view) {
			this.view = view;
		}
		
		public void call(STGroupMember target) throws Exception {
			target.installView(view);
		}
	}
	
	class ChangeViewTask implements Task {
		public void call(STGroupMember target) throws Exception {
			target.changingView();
		}
	}
		
	/**
	 * Parameters are stored by set and kept until the next set, so the same sender and message
	 * reach every target called in between.
	 */
	class SendMessageTask implements Task {
		int sender;
		Message message;
		
		public void set(int sender, Message message) {
			this.sender = sender;
			this.message = message;
		}
		
		public void call(STGroupMember target) throws Exception {
			target.processPTPMessage(sender, message);
		}
	}
	
	class CastMessageTask implements Task {
		int sender;
		Message message;

		public void set(int sender, Message message) {
			this.sender = sender;
			this.message = message;
		}
		
		public void call(STGroupMember target) throws Exception {
			target.processCastMessage(sender, message);
		}
	}
	
	class PostMemberExpulsionTask implements Task {
		public void call(STGroupMember target) throws Exception {
			target.excludedFromGroup();
		}
	}
	
	class AssumeStateTask implements Task {
		public void call(STGroupMember target) throws Exception {
			target.assumeState();
		}
	}
	
	/**
	 * Each subclass owns one PhaseCoordinationHolder for its whole life: call stores the incoming
	 * phase in holder.value, the target may replace it, and call returns whatever holder.value
	 * then holds.
	 */
	abstract class TaskWithPhase implements StateTransferTask {
		PhaseCoordinationHolder phaseHolder;
		
		TaskWithPhase() {
			this.phaseHolder = new PhaseCoordinationHolder();
		}
	}

	class StartTransferTask extends TaskWithPhase {
		int[] targets;
		
		/**
		 * The one-element array is created once; set overwrites slot 0, so every startTransfer
		 * call receives this same array with the latest target.
		 */
		StartTransferTask() {
			this.targets= new int[1];
		}
		
		public void set(int target) {
			this.targets[0] = target;
		}
		
		public PhaseCoordination call(IntWrapper member, STGroupMember target, PhaseCoordination phase) throws Exception {
			phaseHolder.value = phase;
			target.startTransfer(targets, phaseHolder);
			return phaseHolder.value;
		}
	}
	
	class SendStateTask implements StateTransferTask {
		Map states;
		
		public void setState(Map states) {
			this.states = states;
		}
	
		/**
		 * Looks up the member's state in the map given to setState; with no entry, setState on the
		 * target is skipped and the phase comes back unchanged.
		 */
		public PhaseCoordination call(IntWrapper member, STGroupMember target, PhaseCoordination phase) throws Exception {
			State state = (State) states.get(member);
			
			if (state != null) {
				target.setState(state, phase);	
			}
				
			return phase;
		}
	}
		
	class StopTransferTask implements StateTransferTask {
		int[] joinings;
		boolean finished;
		
		public void set(int[] joinings, boolean endedSuccessfully) {
			this.joinings = joinings;
			this.finished = endedSuccessfully;
		}
		
		/**
		 * Phase is never altered here; the target only receives the joining list and the success
		 * flag from the last set.
		 */
		public PhaseCoordination call(IntWrapper member, STGroupMember target, PhaseCoordination phase) throws Exception {
			target.stopTransfer(joinings, finished);

			return phase;
		}
	}
	
	class GetStateTask extends TaskWithPhase {
		Map state;
		
		GetStateTask() {
			super();			
		}
		
		/**
		 * Must run before the first call, because state starts null and call puts into it; each
		 * reset makes a new map, leaving any map already returned by getState untouched.
		 */
		public void reset() {
			this.state = new HashMap();
		}
	
		public PhaseCoordination call(IntWrapper member, STGroupMember target, PhaseCoordination phase) throws Exception {			
			Object old;
			
			phaseHolder.value = phase;

			// put returns the earlier value for this member, so with assertions enabled a second
			// call for the same member between resets fails the assert.
			old = state.put(member, target.getState(phaseHolder));
			assert(old == null);
			
			return phaseHolder.value;
		}
		
		public Map getState() {
			return state;
		}
	}

	class InterruptTransferTask extends TaskWithPhase {
		InterruptTransferTask() {
			super();
		}
		
		public PhaseCoordination call(IntWrapper member, STGroupMember target, PhaseCoordination phase) throws Exception {
			phaseHolder.value = phase;
			target.interruptTransfer(phaseHolder);
			
			return phaseHolder.value;
		}	
	}
	
	class ContinueTransferTask extends TaskWithPhase {
		int[] joinings;
		Map joiningCoords;
		
		ContinueTransferTask() {
			super();
		}
		
		public void set(int[] joinings, Map joiningCoords) {
			this.joinings = joinings;
			this.joiningCoords = joiningCoords;
		}
		
		public PhaseCoordination call(IntWrapper member, STGroupMember target, PhaseCoordination phase) throws Exception {
			PhaseCoordination coord;
			SubgroupCoordination subcoord;
			
			// A member missing from joiningCoords yields a null coordination for continueTransfer;
			// otherwise that subgroup's phase is passed.
			subcoord = (SubgroupCoordination) joiningCoords.get(member);
			
			coord = subcoord == null ? null : subcoord.phase;
							
			phaseHolder.value = phase;

			target.continueTransfer(joinings, phaseHolder, coord);
			
			return phaseHolder.value;
		}
	}
	
	class SyncTransferTask extends TaskWithPhase {
		int coordinator;
		
		SyncTransferTask() {
			super();
		}
		
		public void set(int coordinator) {
			this.coordinator = coordinator;
		}
		
		public PhaseCoordination call(IntWrapper member, STGroupMember target, PhaseCoordination phase) throws Exception {
			phaseHolder.value = phase;
			target.syncTransfer(coordinator, phaseHolder);
			
			return phaseHolder.value;
		}
	}
	
	/**
	 * One instance per task kind; the constructor leaves postMemberAcceptanceTask null, since that
	 * task needs identity, handler and view to be built.
	 */
	PostMemberAcceptanceTask postMemberAcceptanceTask;
	InstallViewTask installViewTask;
	ChangeViewTask changeViewTask;
	SendMessageTask sendMessageTask;
	CastMessageTask castMessageTask;
	PostMemberExpulsionTask postMemberExpulsionTask;
	
	StartTransferTask startTransferTask;
	StopTransferTask stopTransferTask;
	SyncTransferTask syncTransferTask;
	InterruptTransferTask interruptTransferTask;
	ContinueTransferTask continueTransferTask;
	GetStateTask getStateTask;
	SendStateTask sendStateTask;
	
	public SubgroupsTasks() {
		Trace.code("SubgroupsTasks.java -> SubgroupsTasks ( )");
		
		installViewTask = new InstallViewTask();
		changeViewTask = new ChangeViewTask();
		sendMessageTask = new SendMessageTask();
		castMessageTask = new CastMessageTask();
		postMemberExpulsionTask = new PostMemberExpulsionTask();

		startTransferTask = new StartTransferTask();
		stopTransferTask = new StopTransferTask();
		syncTransferTask = new SyncTransferTask();
		interruptTransferTask = new InterruptTransferTask();
		continueTransferTask = new ContinueTransferTask();
		getStateTask = new GetStateTask();
		sendStateTask = new SendStateTask();
	}	
	
	/**
	 * Synchronized so the clearing runs under this object's monitor; afterwards every task field
	 * is null and any later use of one raises NullPointerException.
	 */
	public synchronized void freeResources() {
		Trace.code("SubgroupsTasks.java -> synchronized void freeResources ( )");
		
		postMemberAcceptanceTask = null;
		installViewTask = null;
		changeViewTask = null;
		sendMessageTask = null;
		castMessageTask = null;
		postMemberExpulsionTask = null;

		startTransferTask = null;
		stopTransferTask = null;
		syncTransferTask = null;
		interruptTransferTask = null;
		continueTransferTask = null;
		getStateTask = null;
		sendStateTask = null;
	}	
}
