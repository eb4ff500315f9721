/*
 * Suspend lambdas that start (mode 0) or stop (other modes) the job held by a ToggleTarget, with
 * owner.job as the shared state. Starting creates an rv0 job only when none is held, launches a
 * SuspendStep on it in the owner's scope when the owner has a state, and stores it. Stopping wraps
 * a held job in a JobHandle, launches the stopping SuspendStep and clears the field. Repeated
 * starts or stops therefore do nothing extra. invoke always returns Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ToggleContinuation extends SuspendLambdaBase implements Function2 {
    public final byte mode;
    public final ToggleTarget owner;

    public ToggleContinuation(ToggleTarget owner, Continuation completion, byte mode) {
        super(2, completion);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.mode) {
            case 0 -> {
                ((ToggleContinuation) this.create((Continuation) continuation, (CoroutineScope2) scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default -> {
                ((ToggleContinuation) this.create((Continuation) continuation, (CoroutineScope2) scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return switch (this.mode) {
            // The scope passed to invoke is not kept, since only owner and mode carry state.
            case 0 -> new ToggleContinuation(owner, completion, (byte) 0);
            default -> new ToggleContinuation(owner, completion, (byte) 1);
        };
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0 -> {
                Ranges.checkNotNull(result);
                // A held job makes a repeated start do nothing.
                if (this.owner.job == null) {
                    rv0 job = new rv0();
                    NodeState state = this.owner.state;
                    if (state != null) {
                        // Without a node state no coroutine is launched, but the job is still
                        // recorded, so a later stop clears it.
                        FlowUtils2.startCoroutine(this.owner.getScope(), null, new SuspendStep(state, job, null, (byte) 0), 3);
                    }

                    this.owner.job = job;
                }

                return unit;
            }
            default -> {
                Ranges.checkNotNull(result);
                rv0 job = this.owner.job;
                if (job != null) {
                    JobHandle handle = new JobHandle(job);
                    NodeState state = this.owner.state;
                    if (state != null) {
                        FlowUtils2.startCoroutine(this.owner.getScope(), null, new SuspendStep(state, handle, null, (byte) 1), 3);
                    }

                    // Cleared even when nothing was launched, so the next start creates a new job.
                    this.owner.job = null;
                }

                return unit;
            }
        }
    }
}
