package unnamed;

/**
 * The in-process coordinator of one store file (DataStore's single-process coordinator), made from
 * the file's canonical path; two stores on the same path share it by the path.
 */
public final class DelayProvider implements Coordinator {
    public final String filePath;
    /** The file's write lock (coordinator.lock / tryLock) and the version each write moves on. GUESS: one process. */
    public final Owner owner = new Owner();
    public final java.util.concurrent.atomic.AtomicInteger version = new java.util.concurrent.atomic.AtomicInteger();

    public DelayProvider(String filePath) {
        this.filePath = filePath;
    }

    /**
     * coordinator.lock(block) in compiled form (its frame DelayContinuation keeps the block and the lock): block runs
     * holding owner, which is released however it ends. GUESS: from DelayContinuation's fields (base, owner).
     */
    public final Object delay(SuspendLambdaBase block, kotlin.coroutines.Continuation completion) {
        DelayContinuation frame;
        if (completion instanceof DelayContinuation && (((DelayContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (DelayContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new DelayContinuation(this, completion);
        }
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.result;
        Owner lock;
        switch (frame.label) {
            case 0:
                CoreUtils.throwOnFailure(result);
                frame.base = block;
                frame.owner = this.owner;
                frame.label = 1;
                if (this.owner.lock(frame) == suspended) {
                    return suspended;
                }
                lock = this.owner;
                break;
            case 1:
                CoreUtils.throwOnFailure(result);
                block = frame.base;
                lock = frame.owner;
                break;
            case 2:
                lock = frame.owner;
                try {
                    CoreUtils.throwOnFailure(result);
                    return result;
                } finally {
                    lock.unlock(null);
                }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            frame.base = null;
            frame.owner = lock;
            frame.label = 2;
            Object value = ((kotlin.jvm.functions.Function1) block).invoke(frame);
            if (value == suspended) {
                return suspended;
            }
            lock.unlock(null);
            return value;
        } catch (Throwable thrown) {
            lock.unlock(null);
            throw thrown;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DelayProvider && this.filePath.equals(((DelayProvider) other).filePath);
    }

    @Override
    public int hashCode() {
        return this.filePath.hashCode();
    }

    @Override
    public String toString() {
        return "DelayProvider(" + this.filePath + ")";
    }
}
