package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;

public interface Job extends ContextElement {

    void cancel(CancellationException cause);

    boolean isActive();

    ChildHandle attachChild(JobState child);

    CancellationException getCancellationException();

    JobHandle invokeOnCompletion(SuspendFunction1 action);

    boolean start();

    JobHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, CompletionHandler action);

    /**
     * This is the continuation-passing form of a suspending wait, so the returned Object may be a
     * suspension marker.
     */
    Object join(Continuation continuation);
}
