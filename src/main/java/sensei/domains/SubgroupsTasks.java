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

/**
 * Encapsulates the tasks available to be executed by updaters.
 */
class SubgroupsTasks
{
    // Task interfaces

    /**
     * A task that can be applied to each updater of an observed object.
     */
    interface Task
    {
        /**
         * Method applied to each updater.
         *
         * @param updater the updater to allow the application of the method.
         * @throws java.lang.Exception thrown in case of any problem.
         */
        void call(STGroupMember updater) throws Exception;
    }

    /**
     * A task that can be applied to each updater, using and updating the phase
     * coordination of the member of the updaters' group. Given an updater of
     * the group and the phase coordination of the member, completes the actions
     * required by the state-transfer protocol, and updates the phase
     * coordination of the member.
     */
    interface StateTransferTask
    {
        /**
         * Given an updater and the phase coordination of the member of the
         * group the updater belongs to, completes the actions required by the
         * state-transfer protocol and updates the phase coordination of the
         * member.
         *
         * @param subgroupId the id of the subgroup handled by the updater.
         * @param updater the updater whose member must be synchronized.
         * @param phase the phase coordination of the member of the updaters'
         * group; the coordination is updated as to reflect the coordination of
         * the member of the subgroup handled by the updater.
         * @throws java.lang.Exception thrown in case of any problem.
         */
        PhaseCoordination call(IntWrapper subgroupId,
            STGroupMember updater, PhaseCoordination phase) throws Exception;
    }
    

    // Tasks

    /** Executes {@link STGroupMember#assumeState()}. */
    class AssumeStateTask implements Task
    {
        public void call(STGroupMember updater) throws Exception
        {
            updater.assumeState();
        }
    }

    /** Executes {@link STGroupMember#memberAccepted}. */
    class PostMemberAcceptanceTask implements Task
    {
        int identity;
        GroupHandler handler;
        View view;

        /**
         * Parameters live in fields, so one instance can serve every updater of a notification;
         * they stay in effect until the next set().
         */
        public PostMemberAcceptanceTask(int identity, GroupHandler handler, View view)
        { this.identity=identity; this.handler=handler; this.view=view; }

        public void set(View view)
        { this.view=view; }

        public void call(STGroupMember updater) throws Exception
        { updater.memberAccepted(identity,handler,view); }
    }

    /** Executes {@link STGroupMember#excludedFromGroup}. */
    class PostMemberExpulsionTask implements Task
    {
        public void call(STGroupMember updater) throws Exception
        { updater.excludedFromGroup(); }
    }

    /** Executes {@link STGroupMember#installView}. */
    class InstallViewTask implements Task
    {
        View view;

        public void set(View view)
        { this.view=view; }

        public void call(STGroupMember updater) throws Exception
        { updater.installView(view); }
    }

    /** Executes {@link STGroupMember#changingView}. */
    class ChangeViewTask implements Task
    {
        public void call(STGroupMember updater) throws Exception
        { updater.changingView(); }
    }

    /** Executes {@link STGroupMember#processPTPMessage}. */
    class SendMessageTask implements Task
    {
        int sender;
        Message message;

        /**
         * Must be called before the task is applied to the updaters; otherwise each updater gets
         * the sender and message of the previous delivery.
         */
        public void set(int sender, Message message)
        { this.sender = sender;  this.message=message; }

        public void call(STGroupMember updater) throws Exception
        { updater.processPTPMessage(sender,message); }
    }

    /** Executes {@link STGroupMember#processCastMessage}. */
    class CastMessageTask implements Task
    {
        int sender;
        Message message;

        public void set(int sender, Message message)
        { this.sender = sender;  this.message=message; }

        public void call(STGroupMember updater) throws Exception
        { updater.processCastMessage(sender,message);  }
    }

    /**
     * Auxiliary class that has a {@link sensei.middleware.domains.PhaseCoordinationHolder} to allow tasks to update the
     * phase coordination received as actual parameter.
     */
    abstract class TaskWithPhase implements StateTransferTask
    {
        // Attributes

        /** The holder used by tasks to update the phase. */
        PhaseCoordinationHolder phaseHolder = new PhaseCoordinationHolder();
    }

    /**
     * Executes {@link sensei.domains.STGroupMember#startTransfer} to start
     * a state transfer to a member of an updaters' group.
     */
    class StartTransferTask extends TaskWithPhase
    {
        int[] targets;

        /**
         * A single-element array is made once and reused, so every call passes the same array
         * object, with the target from the latest set().
         */
        StartTransferTask()
        { targets = new int[1]; }

        /**
         * Overwrites the only target; any earlier target is lost, and updaters already handed the
         * array will see the new value.
         */
        public void set(int target)
        { targets[0] = target; }

        /**
         * The holder takes the incoming phase, the updater may replace its value, and whatever it
         * holds afterwards is returned as the member's phase.
         */
        public PhaseCoordination call(IntWrapper subgroupId, STGroupMember updater,
            PhaseCoordination phase) throws Exception
        {
            phaseHolder.value = phase;
            updater.startTransfer(targets,phaseHolder);
            return phaseHolder.value;
        }
    }

    /**
     * Executes {@link sensei.domains.STGroupMember#stopTransfer} to stop
     * a state transfer to a member of the updaters' group.
     */
    class StopTransferTask implements StateTransferTask
    {
        int[] joinings;
        boolean finished;

        /**
         * The joinings array is kept by reference, not copied, so changes made by the caller
         * before call() are seen by every updater.
         */
        public void set(int[] joinings, boolean finished)
        {
            this.joinings = joinings;
            this.finished = finished;
        }

        /**
         * The phase is returned untouched, because stopping a transfer does not change the
         * member's coordination.
         */
        public PhaseCoordination call(IntWrapper subgroupId,
            STGroupMember updater, PhaseCoordination phase) throws Exception
        {
            updater.stopTransfer(joinings,finished);
            return phase;
        }
    }

    /**
     * Executes {@link sensei.domains.STGroupMember#syncTransfer}.
     */
    class SyncTransferTask extends TaskWithPhase
    {
        int coordinator;

        public void set(int coordinator)
        { this.coordinator = coordinator; }

        public PhaseCoordination call(IntWrapper subgroupId, STGroupMember updater,PhaseCoordination phase) throws Exception
        {
            phaseHolder.value = phase;
            updater.syncTransfer(coordinator,phaseHolder);
            return phaseHolder.value;
        }
    }

    /**
     * Executes {@link sensei.domains.STGroupMember#interruptTransfer} to
     * interrupt a state transfer to a member of the updaters' group.
     */
    class InterruptTransferTask extends TaskWithPhase
    {
        public PhaseCoordination call(IntWrapper subgroupId,
            STGroupMember updater, PhaseCoordination phase) throws Exception
        {
            phaseHolder.value = phase;
            updater.interruptTransfer(phaseHolder);
            return phaseHolder.value;
        }
    }

    /**
     * Executes {@link sensei.domains.STGroupMember#continueTransfer}.
     */
    class ContinueTransferTask extends TaskWithPhase
    {
        int[] joinings;
        Map joiningCoords;

        public void set(int[] joinings, Map joiningCoords)
        {
            this.joinings = joinings;
            this.joiningCoords = joiningCoords;
        }

        /**
         * Looks up the subgroup's coordination among the joining members. If the map has no entry
         * for it, the updater continues with a null source phase instead of failing.
         */
        public PhaseCoordination call(IntWrapper subgroupId, STGroupMember updater,
            PhaseCoordination phase) throws Exception
        {
            SubgroupCoordination coord = ((SubgroupCoordination)joiningCoords.get(subgroupId));
            PhaseCoordination from = (coord==null)?null:coord.phase;
            phaseHolder.value = phase;
            updater.continueTransfer(joinings,phaseHolder,from);
            return phaseHolder.value;
        }
    }

    /**
     * Executes {@link sensei.domains.STGroupMember#getState(sensei.middleware.domains.PhaseCoordinationHolder)}.
     */
    class GetStateTask extends TaskWithPhase
    {
        Map state;

        public void reset()
        { state = new HashMap(); }

        /**
         * reset() must have run before this, or state is null and put fails. Each subgroup id may be
         * stored only once per reset, which the assert checks.
         */
        public PhaseCoordination call(IntWrapper subgroupId, STGroupMember updater,
            PhaseCoordination phase) throws Exception
        {
            phaseHolder.value = phase;
            Object res;
            res = state.put(subgroupId,updater.getState(phaseHolder));
            assert res==null;
            return phaseHolder.value;
        }

        /**
         * Returns the map itself, so later calls after this still add to what the caller holds
         * until reset() replaces it.
         */
        public Map getState()
        { return state; }
    }

    /**
     * Executes {@link sensei.domains.STGroupMember#setState} to transfer the
     * state of a member of the subgroup to another.
     */
    class SendStateTask implements StateTransferTask
    {
        Map states;

        public void setState(Map states)
        { this.states = states; }

        /**
         * States are looked up by subgroup id. An updater whose subgroup has no entry is skipped,
         * and the phase comes back unchanged.
         */
        public PhaseCoordination call(IntWrapper subgroupId, STGroupMember updater,
            PhaseCoordination phase) throws Exception
        {
            State state = (State)states.get(subgroupId);
            if( state!=null )
                updater.setState(state,phase);
            return phase;
        }
    }


    // Attributes

    /** The task {@link sensei.domains.SubgroupsTasks.PostMemberAcceptanceTask}. */
    PostMemberAcceptanceTask postMemberAcceptanceTask;
    /** The task {@link sensei.domains.SubgroupsTasks.InstallViewTask}. */
    InstallViewTask installViewTask;
    /** The task {@link sensei.domains.SubgroupsTasks.ChangeViewTask}. */
    ChangeViewTask changeViewTask;
    /** The task {@link sensei.domains.SubgroupsTasks.SendMessageTask}. */
    SendMessageTask sendMessageTask;
    /** The task {@link sensei.domains.SubgroupsTasks.CastMessageTask}. */
    CastMessageTask castMessageTask;
    /** The task {@link sensei.domains.SubgroupsTasks.PostMemberExpulsionTask}. */
    PostMemberExpulsionTask postMemberExpulsionTask;
    /** The task {@link sensei.domains.SubgroupsTasks.StartTransferTask}. */
    StartTransferTask startTransferTask;
    /** The task {@link sensei.domains.SubgroupsTasks.StopTransferTask}. */
    StopTransferTask stopTransferTask;
    /** The task {@link sensei.domains.SubgroupsTasks.SyncTransferTask}. */
    SyncTransferTask syncTransferTask;
    /** The task {@link sensei.domains.SubgroupsTasks.InterruptTransferTask}. */
    InterruptTransferTask interruptTransferTask;
    /** The task {@link sensei.domains.SubgroupsTasks.ContinueTransferTask}. */
    ContinueTransferTask continueTransferTask;
    /** The task {@link sensei.domains.SubgroupsTasks.GetStateTask}. */
    GetStateTask getStateTask;
    /** The task {@link sensei.domains.SubgroupsTasks.SendStateTask}. */
    SendStateTask sendStateTask;


    // Constructors

    /**
     * Default constructor.
     */
    public SubgroupsTasks()
    {
        // Tasks

        installViewTask = new InstallViewTask();
        // Each task is created once and reused for every dispatch; callers set its parameters and
        // then apply it to all updaters.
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

    
    // Methods

    /**
     * This method is used to help the gc to free this instance faster.
     */
    public synchronized void freeResources()
    {
        // Attributes

        postMemberAcceptanceTask = null;
        // After this the instance can no longer dispatch tasks; any further use of these fields
        // fails with a NullPointerException.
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
