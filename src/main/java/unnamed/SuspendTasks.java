/*
 * Runs the recent-results producer as a resumable state machine. invoke makes a fresh copy with
 * the produced state as receiver. The first pass awaits one value from the repository's results
 * flow, and that value, got directly or on resumption, is written into the state.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The producer of DaybookApp's recent results (kind 9): reads the stored results once and makes
 * them the produced state's value. Its receiver is the produced state.
 */
public final class SuspendTasks extends SuspendLambdaBase implements Func2 {
    public final ProgressRepository repository;
    public final byte kind;
    /**
     * The receiver, set by create before invokeSuspend runs; it is cast to MutableState when the
     * result is written.
     */
    public Object state;
    public int label;

    public SuspendTasks(ProgressRepository repository, Continuation completion, byte kind) {
        super(2, completion);
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state, Object completion) {
        return ((SuspendTasks) create((Continuation) completion, state)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        SuspendTasks task = new SuspendTasks(repository, completion, kind);
        task.state = value;
        return task;
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Label moves to 1 before the call, so a resumption after suspension enters case 1
                // with the flow's first value as result.
                label = 1;
                result = FlowKt.first(repository.results, this);
                if (result == suspended) {
                    return suspended;
                }
                // fall through: the results are read
            case 1:
                // A failed read rethrows here, leaving the state unchanged.
                ResultKt.throwOnFailure(result);
                ((MutableState) state).setValue(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
