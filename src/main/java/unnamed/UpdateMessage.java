package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A DataStore update on its way to the store's actor (ReadFileJob reads it; HintSolver2 kind 22 fails its ack when
 * the scope is cancelled before delivery). GUESS: the members the callers read, and the
 * transform UpdateBlock runs.
 */
public final class UpdateMessage {
    /** Completed with the update's outcome. */
    public final CompletableResult ack;
    /** The context of the updateData call. */
    public final CoroutineContext callerContext;
    /** The update: a suspend transform of the stored value. */
    public final kotlin.jvm.functions.Function2 transform;

    public UpdateMessage(CompletableResult ack, CoroutineContext callerContext, kotlin.jvm.functions.Function2 transform) {
        this.ack = ack;
        this.callerContext = callerContext;
        this.transform = transform;
    }
}
