package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

/**
 * A scrollable state over a delta consumer (MotionController's delegate): e hands a raw delta to
 * onDelta and gives back the part consumed; d runs a scroll block under the mutex (a new scroll
 * interrupts the running one), with a ScrollSession over this state as its scope, and b tells
 * whether such a block is running.
 */
public final class DefaultScrollableState implements Layoutable, ScrollTarget {
    public final qn0 onDelta;
    public final MutatorMutex scrollMutex = new MutatorMutex();
    public final BooleanState isScrollingState = StateFactory2.mutableState(Boolean.FALSE);
    private final ScrollSession scrollScope = new ScrollSession(this);

    public DefaultScrollableState(qn0 onDelta) {
        this.onDelta = onDelta;
    }

    @Override
    public boolean b() {
        return ((Boolean) isScrollingState.getValue()).booleanValue();
    }

    @Override
    public Object d(MutatePriority priority, un0 block, ey continuation) {
        return scroll(block, continuation);
    }

    @Override
    public float e(float delta) {
        return ((Number) onDelta.i(delta)).floatValue();
    }

    @Override
    public float evaluate(float delta) {
        return e(delta);
    }

    @Override
    public boolean isSelected() {
        return b();
    }

    @Override
    public Object run(RequestSource source, BiFunction block, BaseContinuation continuation) {
        return scroll(block, continuation);
    }

    /**
     * Runs block(scrollScope, continuation) inside the mutex with the scrolling flag set; the flag drops when the
     * block returns, at once or (after a suspension) when its result comes back to the caller.
     */
    private Object scroll(un0 block, Continuation continuation) {
        Continuation done = new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                isScrollingState.setValue(Boolean.FALSE);
                continuation.resumeWith(result);
            }
        };
        Function1 body = inner -> {
            isScrollingState.setValue(Boolean.TRUE);
            return block.f(scrollScope, inner);
        };
        Object result;
        try {
            result = MutatorMutex.mutate(scrollMutex, body, done);
        } catch (Throwable t) {
            isScrollingState.setValue(Boolean.FALSE);
            throw t;
        }
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            isScrollingState.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        return result;
    }
}
