package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The pending bring-into-view requests of a ViewportNode: stack holds StackEntry items, newest last, each resumed
 * (RunnableTask kind 3) once its bounds are in view. execute adds a request for the bounds and suspends until then.
 * A guess from RunnableTask kind 3 and SuspendContinuation6.
 */
public final class SuspendAction {
    public final NodeStack stack = new NodeStack(new Object[16]);

    /** Adds a request for the given bounds (a Producer of a Rect2) and suspends the caller until it is resumed. */
    public final Object execute(Object bounds, ContinuationImpl continuation) {
        Producer boundsSupplier = (Producer) bounds;
        if (boundsSupplier == null || boundsSupplier.run() == null) {
            // Nothing to show: the request completes at once.
            return UnitValue.INSTANCE;
        }
        stack.add(new StackEntry(boundsSupplier, continuation::resumeWith));
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
