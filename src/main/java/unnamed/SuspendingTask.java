package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Kind 1: MutatorMutex.mutate's body, run in a scope of its own (ComposeUtils.runAwait): the
 * mutation, at the default priority, takes the queue's place (an earlier one of no higher
 * priority is cancelled, one of higher priority makes this one fail), waits for the queue's lock
 * and runs its block (a suspend () -> result) under it; afterwards the lock is released and the
 * place cleared if it is still this mutation's. The result is the block's.
 */
public final class SuspendingTask extends SuspendLambdaBase implements kotlin.jvm.functions.Function2 {
    public final Object first;
    public final Object second;
    public final byte kind;
    private int label;
    private Mutator mutator;

    public SuspendingTask(Object first, Object second, Continuation completion, byte kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SuspendingTask) create((Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SuspendingTask(this.first, this.second, completion, this.kind);
    }

    private void release() {
        MutationQueue queue = (MutationQueue) this.first;
        queue.current.compareAndSet(this.mutator, null);
        queue.waiters.unlock(null);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (this.kind != 1) {
            throw new IllegalStateException("SuspendingTask: no body for kind " + this.kind);
        }
        MutationQueue queue = (MutationQueue) this.first;
        kotlin.jvm.functions.Function1 block = (kotlin.jvm.functions.Function1) this.second;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) getContext().get(kotlinx.coroutines.Job.Key);
                Mutator mutator = new Mutator(MutatePriority.Default, job);
                queue.mutate(mutator);
                this.mutator = mutator;
                this.label = 1;
                Object locked = queue.waiters.lock(this);
                if (locked == suspended) {
                    return suspended;
                }
                return runBlock(block);
            }
            case 1:
                // The lock is ours unless the wait failed (then it was never taken).
                ResultKt.throwOnFailure(result);
                return runBlock(block);
            case 2:
                release();
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    private Object runBlock(kotlin.jvm.functions.Function1 block) {
        this.label = 2;
        Object outcome;
        try {
            outcome = block.invoke(this);
        } catch (Throwable failure) {
            release();
            throw failure;
        }
        if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return outcome;
        }
        release();
        return outcome;
    }
}
