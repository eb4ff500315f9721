package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A DataStore update on its way to the store's actor (ReadFileJob reads it; HintSolver2 kind 22 fails its ack when
 * the scope is cancelled before delivery). GUESS: only the members the callers read; the update block itself
 * (UpdateBlock's) is not among them.
 */
public final class UpdateMessage {
    /** Completed with the update's outcome. */
    public final JobState ack;
    /** The context of the updateData call. */
    public final CoroutineContext callerContext;

    public UpdateMessage(JobState ack, CoroutineContext callerContext) {
        this.ack = ack;
        this.callerContext = callerContext;
    }
}
