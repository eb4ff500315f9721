/*
 * Base for job handlers that report a single state with no list (isSingle is true and getList is
 * null). The job is assigned through the public field after construction, and getJob fails while
 * it is unset. unlinkFromJob reads the job's next node and branches. If that node is this handler,
 * it CAS-swaps the job's state to the shared trueBox. If it is an incomplete state holding a list,
 * it replaces this node's next link with a Removed wrapper. Otherwise it returns. Failed CAS steps
 * reread the state and retry.
 */
package unnamed;

public abstract class JobNodeBase extends Item implements JobHandle, IncompleteState {
    /**
     * Must be set before getJob, unlinkFromJob or toString run.
     */
    public JobState job;

    @Override
    public final boolean isSingle() {
        return true;
    }

    @Override
    public final NodeList getList() {
        return null;
    }

    public final JobState getJob() {
        JobState jobState = this.job;
        if (jobState != null) {
            return jobState;
        }
        ListUtils2.throwUninitialized("job");
        // Ends the method without returning a value once throwUninitialized has been called.
        throw null;
    }

    public boolean isCancellable() {
        return true;
    }

    public abstract void handleFailure(Throwable th);

    @Override
    public final void unlinkFromJob() {
        JobState job = getJob();
        while (true) {
            Object nextNode = job.nextNode();
            if (nextNode instanceof JobNodeBase) {
                // A different JobNodeBase as the next node leaves the job alone and leaves the
                // loop.
                if (nextNode != this) {
                    break;
                }
                EmptyState2 emptyState2 = ComposeUtils2.trueBox;
                while (true) {
                    // If the CAS fails while the state is still this node, it retries; if the
                    // state has changed, the outer loop rereads the next node.
                    if (UnsafeHolder.UNSAFE.compareAndSwapObject(job, JobState.stateOffset, nextNode, emptyState2)) {
                        return;
                    } else if (UnsafeHolder.UNSAFE.getObjectVolatile(job, JobState.stateOffset) != nextNode) {
                        break;
                    }
                }
            } else if (nextNode instanceof IncompleteState && ((IncompleteState) nextNode).getList() != null) {
                while (true) {
                    Object currentState = currentState();
                    if (currentState instanceof Removed) {
                        return;
                    } else if (currentState != this) {
                        Item item = (Item) currentState;
                        // The item's Removed wrapper is created only once and then cached in the
                        // item's field.
                        Removed removed = (Removed) UnsafeHolder.UNSAFE.getObjectVolatile(item, Item.removedRefOffset);
                        if (removed == null) {
                            removed = new Removed(item);
                            UnsafeHolder.UNSAFE.putObjectVolatile(item, Item.removedRefOffset, removed);
                        }
                        while (true) {
                            // Only a successful CAS goes on to call afterRemoval.
                            if (UnsafeHolder.UNSAFE.compareAndSwapObject(this, Item.nextOffset, currentState, removed)) {
                                item.afterRemoval();
                                return;
                            } else if (UnsafeHolder.UNSAFE.getObjectVolatile(this, Item.nextOffset) != currentState) {
                                // Changed concurrently: read the next node again.
                                break;
                            }
                        }
                    } else {
                        return;
                    }
                }
            } else {
                return;
            }
        }
    }

    @Override
    public final String toString() {
        // Calls getJob, so it throws while job is unset.
        return getClass().getSimpleName() + '@' + UtilsKt.hexIdentity(this) + "[job@" + UtilsKt.hexIdentity(getJob()) + ']';
    }
}
