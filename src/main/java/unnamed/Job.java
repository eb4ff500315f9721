/*
 * Declares the lifecycle of a coroutine job: start it, cancel it with a cause, query whether it is
 * active, attach children, register completion callbacks, and suspend in join until it finishes.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;

public interface Job extends Element {

    void cancel(CancellationException cause);

    boolean isActive();

    ChildHandle attachChild(ChildJob child);

    CancellationException getCancellationException();

    JobHandle invokeOnCompletion(SuspendFunction1 action);

    boolean start();

    JobHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, kotlin.jvm.functions.Function1 action);

    Object join(Continuation continuation);
}
